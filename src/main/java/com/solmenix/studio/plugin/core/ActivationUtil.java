package com.solmenix.studio.plugin.core;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.solmenix.studio.plugin.common.PluginApplication;
import com.solmenix.studio.plugin.module.active.bean.ActiveInfo;

/**
 * Keeps this device's activation (the ActiveInfo of the last successful activation) in the app's
 * SharedPreferences.
 */
public class ActivationUtil {

    private static final String KEY_ACTIVE_INFO = "active_info";

    public static void saveActiveInfo(ActiveInfo info) {
        prefs().edit().putString(KEY_ACTIVE_INFO, new Gson().toJson(info)).apply();
    }

    /** The stored activation, or null when this device was never activated. */
    public static ActiveInfo getActiveInfo() {
        String json = prefs().getString(KEY_ACTIVE_INFO, null);
        return json == null ? null : new Gson().fromJson(json, ActiveInfo.class);
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(PluginApplication.instance);
    }
}
