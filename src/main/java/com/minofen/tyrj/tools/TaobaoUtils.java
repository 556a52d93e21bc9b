package com.minofen.tyrj.tools;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a product's page in the shop app or the browser, whichever handles its address.
 */
public class TaobaoUtils {

    public static void to(Context context, String itemid) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://item.taobao.com/item.htm?id=" + itemid));
        context.startActivity(intent);
    }
}
