package com.example.jingbin.cloudreader.bean.wanandroid;

import java.util.List;

/**
 * The navigation API's answer: one group per entry of data, each with its name and articles.
 */
public class NaviJsonBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private List<ArticlesBean> articles;

        public String getName() {
            return name;
        }

        public List<ArticlesBean> getArticles() {
            return articles;
        }
    }
}
