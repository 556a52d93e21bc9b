/*
 * Reads the app's version name from the package manager and puts plain text on the clipboard.
 */
package com.minofen.tyrj.tools;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's version name from the manifest, and copying text to the clipboard.
 */
public class SystemUtils {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Looking up the app's own package should not fail; if it does, an empty string is
            // returned.
            return "";
        }
    }

    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label "text" is only a description shown by the system; the copied value is the text
        // argument.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
