/*
 * Builds and shows a loading dialog, optionally with its message text set.
 */
package com.minofen.tyrj.tools;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.TextView;

import com.minofen.tyrj.R;

/**
 * A shown loading dialog; its text is in R.id.text_tv.
 */
public class LoadDialog {

    public static AlertDialog show(Context context) {
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.dialog).create();
        // show comes first because an AlertDialog installs its own content when first shown, which
        // would replace a view set earlier.
        dialog.show();
        dialog.setContentView(R.layout.dialog_load_xinsaibotiyu);
        return dialog;
    }

    public static AlertDialog show(Context context, String text) {
        AlertDialog dialog = show(context);
        // Works only after the content view is set, since text_tv lives in that layout.
        TextView text_tv = dialog.findViewById(R.id.text_tv);
        text_tv.setText(text);
        return dialog;
    }
}
