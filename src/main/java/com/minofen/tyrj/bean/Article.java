package com.minofen.tyrj.bean;

import java.util.List;

/**
 * An article read from assets: its title and its rows of text and pictures, in order.
 */
public class Article {
    private String title;
    private List<Content> contents;

    public String getTitle() {
        return title;
    }

    public List<Content> getContents() {
        return contents;
    }
}
