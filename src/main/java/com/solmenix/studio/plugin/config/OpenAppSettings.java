/*
 * The app-control switch that lets the plugin open apps by itself, kept in the app's settings
 * file (off by default).
 */
package com.solmenix.studio.plugin.config;

import static com.solmenix.studio.plugin.config.AppSettings.prefs;

public class OpenAppSettings {
    private static final String KEY_OPEN_APP_ENABLED = "openAppEnabled";

    public static boolean isOpenAppEnabled() {
        return prefs().getBoolean(KEY_OPEN_APP_ENABLED, false);
    }

    public static void setOpenAppEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_OPEN_APP_ENABLED, enabled).apply();
    }
}
