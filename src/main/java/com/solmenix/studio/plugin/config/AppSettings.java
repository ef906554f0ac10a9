/*
 * Basic settings of the app (env-backup directory and the daemon switch), kept in the app's one
 * SharedPreferences file. The other settings classes of this package read and write the same file
 * through the package-level helpers below.
 */
package com.solmenix.studio.plugin.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solmenix.studio.plugin.common.PluginApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppSettings {
    static final String PREFS_NAME = "plugin_settings";

    private static final String KEY_ENVBACKUP_PATH_MODE = "envbackupPathMode";
    private static final String KEY_ENVBACKUP_PATH = "envbackupPath";
    private static final String KEY_DAEMON_ENABLED = "daemonEnabled";

    /**
     * 0 = 默认目录, 1 = 共享目录, 2 = 自定义目录 (see EnvbackupDirSetDialogFrgm).
     */
    public static int getEnvbackupPathMode() {
        return prefs().getInt(KEY_ENVBACKUP_PATH_MODE, 0);
    }

    public static void setEnvbackupPathMode(int mode) {
        prefs().edit().putInt(KEY_ENVBACKUP_PATH_MODE, mode).apply();
    }

    public static String getEnvbackupPath() {
        return prefs().getString(KEY_ENVBACKUP_PATH, "/sdcard/yztc/studioplugin/wipeKing/env");
    }

    public static void setEnvbackupPath(String path) {
        prefs().edit().putString(KEY_ENVBACKUP_PATH, path).apply();
    }

    public static boolean isDaemonEnabled() {
        return prefs().getBoolean(KEY_DAEMON_ENABLED, false);
    }

    public static void setDaemonEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_DAEMON_ENABLED, enabled).apply();
    }

    // ---- helpers shared by the settings classes of this package ----

    /**
     * The app's settings file, looked up on every call so a new application object (a restart, or
     * a new test) is always the one read.
     */
    static SharedPreferences prefs() {
        return PluginApplication.instance.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A stored list (a JSON array) as a new ArrayList; empty when nothing is stored.
     */
    static List<String> getList(String key) {
        String json = prefs().getString(key, null);
        if (json == null) {
            return new ArrayList<>();
        }
        List<String> list = new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
        return list == null ? new ArrayList<String>() : list;
    }

    static void putList(String key, List<String> list) {
        prefs().edit().putString(key, new Gson().toJson(list)).apply();
    }

    /**
     * Appends the items not stored yet, so the list never holds an item twice.
     */
    static void addToList(String key, List<String> items) {
        List<String> list = getList(key);
        for (String item : items) {
            if (!list.contains(item)) {
                list.add(item);
            }
        }
        putList(key, list);
    }

    static void removeFromList(String key, String item) {
        List<String> list = getList(key);
        list.removeAll(Collections.singleton(item));
        putList(key, list);
    }
}
