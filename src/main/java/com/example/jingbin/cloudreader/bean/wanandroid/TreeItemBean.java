package com.example.jingbin.cloudreader.bean.wanandroid;

/**
 * The item_tree binding's variable type.
 */
public class TreeItemBean {
}
