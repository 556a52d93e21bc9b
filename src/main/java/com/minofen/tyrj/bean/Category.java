package com.minofen.tyrj.bean;

/**
 * A product category: its name, its icon (a mipmap id) and the name of its file under
 * assets/category/.
 */
public class Category {
    private String name;
    private int icon;
    private String jsonName;

    public Category(String name, int icon, String jsonName) {
        this.name = name;
        this.icon = icon;
        this.jsonName = jsonName;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public String getJsonName() {
        return jsonName;
    }
}
