/*
 * The app's logging: everything goes to android.util.Log under one tag.
 */
package com.solmenix.studio.plugin.util;

import android.util.Log;

public class LogUtil {
    public static final String TAG = "StudioPlugin";

    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    public static void log(Throwable e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }
}
