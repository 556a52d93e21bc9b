package com.example.jingbin.cloudreader.bean.wanandroid;

/**
 * One row of the navigation list: an article, or a group's header row carrying its navigation name.
 */
public class ArticlesBean {

    private String navigationName;

    public void setNavigationName(String navigationName) {
        this.navigationName = navigationName;
    }
}
