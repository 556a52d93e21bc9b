/*
 * Sets up the LeanCloud SDK at process start from app ID, key and server URL string resources.
 */
package com.minofen.tyrj;

import android.app.Application;

import cn.leancloud.AVOSCloud;

public class MyApp extends Application {
    public static MyApp app;

    @Override
    public void onCreate() {
        super.onCreate();
        // Exposes this instance through a static field.
        app =this;

        // 初始化参数依次为 this, AppId, AppKey, ServerUrl
        AVOSCloud.initialize(this, getString(R.string.appid), getString(R.string.appkey), getString(R.string.serverUrl));
    }
}
