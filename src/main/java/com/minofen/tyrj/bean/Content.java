package com.minofen.tyrj.bean;

/**
 * One article row: type "text" holds the text in content; any other type holds a picture address.
 */
public class Content {
    private String type;
    private String content;

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
