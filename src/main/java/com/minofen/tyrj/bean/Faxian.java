package com.minofen.tyrj.bean;

/**
 * One news row read from assets: its url names the article's JSON file; time is set after reading.
 */
public class Faxian {
    private String title;
    private String img;
    private String url;
    private long time;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
