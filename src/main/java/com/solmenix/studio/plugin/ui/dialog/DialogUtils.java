/*
 * Simple message dialogs with one OK button.
 */
package com.solmenix.studio.plugin.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class DialogUtils {

    public static void show(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("确定", null)
                .show();
    }

    /**
     * The same dialog under the title "提示".
     */
    public static void showTip(Context context, String message) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("确定", null)
                .show();
    }
}
