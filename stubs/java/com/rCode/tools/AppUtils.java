// Stand-in for the rCode tools library's AppUtils, written from this project's callers only.
package com.rCode.tools;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class AppUtils {

    /**
     * Asks the system to install the package file, shared through the app's FileProvider.
     */
    public static void install(Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context, "com.minofen.tyrj.fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
