/*
 * Screen size, used to size the dialogs.
 */
package com.solmenix.studio.plugin.util;

import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils {
    /**
     * The width of the default display in pixels.
     */
    public static int getScreenWidth(WindowManager windowManager) {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
}
