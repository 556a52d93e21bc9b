package com.minofen.tyrj.tools;

import android.app.Activity;
import android.os.Handler;

public class WebViewUtils {

    public static void getJsonInfo(Activity activity, Handler handler, boolean isMain, int index) {
        // Nothing in the app uses a result of this call, so it fetches nothing and redirects nowhere.
    }
}
