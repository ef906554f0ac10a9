/*
 * Short toasts from any thread: show() uses the application context on the main thread,
 * showToast() posts through the caller's own handler and context.
 */
package com.solmenix.studio.plugin.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.solmenix.studio.plugin.common.PluginApplication;

public class ToastUtils {

    /**
     * Shows at once on the main thread; from another thread the toast is posted to the main
     * thread.
     */
    public static void show(final String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(PluginApplication.instance, msg, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(PluginApplication.instance, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public static void showToast(Handler handler, final Context context, final String msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
