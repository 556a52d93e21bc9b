package com.example.jingbin.cloudreader.adapter;

/**
 * The adapter variable type of the item_wan_android bindings.
 */
public class WanAndroidAdapter {
}
