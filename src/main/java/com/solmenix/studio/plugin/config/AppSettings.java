/*
 * The app's settings, kept in its one SharedPreferences file: the env-backup directory and the
 * daemon switch, and the wipe settings of the wipedev screens (app lists, SD-card paths, phone
 * number, mock switches, env-backup name, wipe flows, privacy and location). Each list comes back
 * as a new ArrayList the caller may change freely. The other settings classes of this package read
 * and write the same file through the package-level helpers below.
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

/**
 * Every getter returns a default when its key was never written, and every setter commits with
 * apply(), which updates the in-memory values at once and writes the file in the background, so a
 * read right after a set already sees the new value.
 */
public class AppSettings {
    /**
     * Package-visible because the other settings classes share this file through prefs(); renaming
     * it would leave every stored value, login and app-control switch included, unread and back at
     * its defaults.
     */
    static final String PREFS_NAME = "plugin_settings";

    /**
     * These key strings are what the file holds on disk: renaming one strands the value stored
     * under the old name, and its getter falls back to the default.
     */
    private static final String KEY_ENVBACKUP_PATH_MODE = "envbackupPathMode";
    private static final String KEY_ENVBACKUP_PATH = "envbackupPath";
    private static final String KEY_DAEMON_ENABLED = "daemonEnabled";
    /**
     * Shared with AppListSettings.getHiddenPackages: the hide-app screen and the quick setting
     * screen work on the same hidden apps.
     */
    static final String KEY_HIDE_APP_LIST = "hideAppList";
    private static final String KEY_RELEASE_PACKAGES = "releasePackages";
    private static final String KEY_RUN_STOP_PACKAGES = "runStopPackages";
    private static final String KEY_SD_BACKUP_PATHS = "sdBackupPaths";
    private static final String KEY_SD_CLEAN_PATHS = "sdCleanPaths";
    private static final String KEY_DELETE_SELECTED_MODE = "deleteSelectedMode";
    private static final String KEY_CUSTOM_PHONE_NUM = "customPhoneNum";
    private static final String KEY_CUSTOM_PHONE_NUM_MODE = "customPhoneNumMode";
    private static final String KEY_MOCK_PHONE_NUM = "mockPhoneNumEnabled";
    private static final String KEY_MOCK_RESOLUTION = "mockResolutionEnabled";
    private static final String KEY_MOCK_DENSITY = "mockDensityEnabled";
    private static final String KEY_ENVBACKUP_NAME = "envbackupName";
    private static final String KEY_WIPE_BEFORE_FLOWS = "wipeBeforeFlows";
    private static final String KEY_WIPE_AFTER_FLOWS = "wipeAfterFlows";
    private static final String KEY_MOCK_CONTACT = "mockContactEnabled";
    private static final String KEY_MOCK_CALL_RECORD = "mockCallRecordEnabled";
    private static final String KEY_MOCK_SMS = "mockSmsEnabled";
    private static final String KEY_ORIGINAL_SMS_APP = "originalSmsApp";
    private static final String KEY_SHAKE = "shakeEnabled";
    private static final String KEY_ENV_RESTORE_RELOCATION = "envRestoreRelocationEnabled";
    private static final String KEY_FOLLOW_IP = "followIpEnabled";
    private static final String KEY_LATITUDE = "latitude";
    private static final String KEY_LONGITUDE = "longitude";

    /**
     * 0 = 默认目录, 1 = 共享目录, 2 = 自定义目录 (see EnvbackupDirSetDialogFrgm).
     */
    public static int getEnvbackupPathMode() {
        // Any int is stored and returned as is; nothing here limits it to the three modes, so a
        // value outside 0 to 2 passes through unchanged.
        return prefs().getInt(KEY_ENVBACKUP_PATH_MODE, 0);
    }

    public static void setEnvbackupPathMode(int mode) {
        prefs().edit().putInt(KEY_ENVBACKUP_PATH_MODE, mode).apply();
    }

    public static String getEnvbackupPath() {
        // The mode is not consulted here: this returns the stored path, or the fixed default until
        // setEnvbackupPath is called, whatever getEnvbackupPathMode says.
        return prefs().getString(KEY_ENVBACKUP_PATH, "/sdcard/yztc/studioplugin/wipeKing/env");
    }

    public static void setEnvbackupPath(String path) {
        prefs().edit().putString(KEY_ENVBACKUP_PATH, path).apply();
    }

    public static boolean isDaemonEnabled() {
        // Off until setDaemonEnabled(true) is called; this only stores the switch and starts or
        // stops nothing itself.
        return prefs().getBoolean(KEY_DAEMON_ENABLED, false);
    }

    public static void setDaemonEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_DAEMON_ENABLED, enabled).apply();
    }

    // ---- 隐藏应用 ----
    public static List<String> getHideAppList() {
        return getList(KEY_HIDE_APP_LIST);
    }

    public static void saveHideAppList(List<String> packages) {
        // Overwrites the whole list as given, so duplicates in the argument are stored too, unlike
        // the add methods, which skip items already present.
        putList(KEY_HIDE_APP_LIST, packages);
    }

    // ---- 发布设置 ----
    public static List<String> getReleasePackages() {
        return getList(KEY_RELEASE_PACKAGES);
    }

    public static void saveReleasePackages(List<String> packages) {
        putList(KEY_RELEASE_PACKAGES, packages);
    }

    // ---- 停止运行 ----
    public static List<String> getRunStopPackages() {
        return getList(KEY_RUN_STOP_PACKAGES);
    }

    public static void saveRunStopPackages(List<String> packages) {
        putList(KEY_RUN_STOP_PACKAGES, packages);
    }

    public static void removeRunStopPackage(String packageName) {
        // Drops every occurrence of the name; a name that is not listed leaves the list unchanged,
        // though it is still written back.
        removeFromList(KEY_RUN_STOP_PACKAGES, packageName);
    }

    // ---- SD卡备份路径 ----
    public static List<String> getSdBackupPaths() {
        return getList(KEY_SD_BACKUP_PATHS);
    }

    public static void setSdBackupPaths(List<String> paths) {
        // Replaces the stored paths; an empty list clears them, and getSdBackupPaths then returns
        // an empty list.
        putList(KEY_SD_BACKUP_PATHS, paths);
    }

    public static void addSdBackupPaths(List<String> paths) {
        // Merges rather than replaces: stored [a, b] plus [b, c] becomes [a, b, c], keeping the
        // stored order and appending new items in argument order.
        addToList(KEY_SD_BACKUP_PATHS, paths);
    }

    public static void addSdBackupPath(String path) {
        // Goes through the same duplicate check as the list form, so adding an existing path again
        // still stores it once.
        addToList(KEY_SD_BACKUP_PATHS, Collections.singletonList(path));
    }

    // ---- SD卡清理路径 ----
    public static List<String> getSdCleanPaths() {
        return getList(KEY_SD_CLEAN_PATHS);
    }

    public static void saveSdCleanPaths(List<String> paths) {
        putList(KEY_SD_CLEAN_PATHS, paths);
    }

    public static void addSdCleanPaths(List<String> paths) {
        addToList(KEY_SD_CLEAN_PATHS, paths);
    }

    public static void addSdCleanPath(String path) {
        addToList(KEY_SD_CLEAN_PATHS, Collections.singletonList(path));
    }

    /**
     * true (the default): the listed paths are deleted; false: everything else on the SD card is.
     */
    public static boolean isDeleteSelectedMode() {
        return prefs().getBoolean(KEY_DELETE_SELECTED_MODE, true);
    }

    /**
     * The mode changes only through this pair, each writing a fixed value; setDeleteSelectedMode
     * restores the same state a fresh install has.
     */
    public static void setDeleteSelectedMode() {
        prefs().edit().putBoolean(KEY_DELETE_SELECTED_MODE, true).apply();
    }

    public static void setDeleteUnselectedMode() {
        prefs().edit().putBoolean(KEY_DELETE_SELECTED_MODE, false).apply();
    }

    // ---- 电话号码 ----
    public static String getCustomPhoneNum() {
        // Empty string, not null, while no number was saved, so an unset number and one saved as
        // "" look the same to callers.
        return prefs().getString(KEY_CUSTOM_PHONE_NUM, "");
    }

    public static void setCustomPhoneNum(String phoneNum) {
        // A null number removes the key, after which getCustomPhoneNum gives the empty default
        // again.
        prefs().edit().putString(KEY_CUSTOM_PHONE_NUM, phoneNum).apply();
    }

    /**
     * true: the custom number is used; false (the default): the system makes a random one.
     */
    public static boolean isCustomPhoneNumMode() {
        // The mode and the number are separate keys: turning custom mode on does not check that a
        // number was saved.
        return prefs().getBoolean(KEY_CUSTOM_PHONE_NUM_MODE, false);
    }

    public static void setCustomPhoneNumMode(boolean customMode) {
        prefs().edit().putBoolean(KEY_CUSTOM_PHONE_NUM_MODE, customMode).apply();
    }

    // ---- 其他设置 ----
    public static boolean isMockPhoneNumEnabled() {
        // Off by default like each mock switch below; each setter only stores its flag and applies
        // nothing itself.
        return prefs().getBoolean(KEY_MOCK_PHONE_NUM, false);
    }

    public static void setMockPhoneNumEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_MOCK_PHONE_NUM, enabled).apply();
    }

    public static boolean isMockResolutionEnabled() {
        return prefs().getBoolean(KEY_MOCK_RESOLUTION, false);
    }

    public static void setMockResolutionEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_MOCK_RESOLUTION, enabled).apply();
    }

    public static boolean isMockDensityEnabled() {
        return prefs().getBoolean(KEY_MOCK_DENSITY, false);
    }

    public static void setMockDensityEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_MOCK_DENSITY, enabled).apply();
    }

    // ---- 环境备份名 ----
    public static String getEnvbackupName() {
        // Falls back to "env" while no name was saved; a null passed to setEnvbackupName removes
        // the key and brings that default back.
        return prefs().getString(KEY_ENVBACKUP_NAME, "env");
    }

    public static void setEnvbackupName(String name) {
        prefs().edit().putString(KEY_ENVBACKUP_NAME, name).apply();
    }

    // ---- 一键新机前后的流程 (flow ids, see FeatureFlag) ----
    public static List<String> getWipeBeforeFlows() {
        // Returned in the order they were saved, empty when none were; the before and after flows
        // are kept under separate keys and do not affect each other.
        return getList(KEY_WIPE_BEFORE_FLOWS);
    }

    public static void setWipeBeforeFlows(List<String> flows) {
        putList(KEY_WIPE_BEFORE_FLOWS, flows);
    }

    public static List<String> getWipeAfterFlows() {
        return getList(KEY_WIPE_AFTER_FLOWS);
    }

    public static void setWipeAfterFlows(List<String> flows) {
        putList(KEY_WIPE_AFTER_FLOWS, flows);
    }

    // ---- 隐私设置 ----
    public static boolean isMockContactEnabled() {
        return prefs().getBoolean(KEY_MOCK_CONTACT, false);
    }

    public static void setMockContactEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_MOCK_CONTACT, enabled).apply();
    }

    public static boolean isMockCallRecordEnabled() {
        return prefs().getBoolean(KEY_MOCK_CALL_RECORD, false);
    }

    public static void setMockCallRecordEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_MOCK_CALL_RECORD, enabled).apply();
    }

    public static boolean isMockSmsEnabled() {
        return prefs().getBoolean(KEY_MOCK_SMS, false);
    }

    public static void setMockSmsEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_MOCK_SMS, enabled).apply();
    }

    /**
     * The default SMS app before mocking took over; empty when none was stored.
     */
    public static String getOriginalSmsApp() {
        return prefs().getString(KEY_ORIGINAL_SMS_APP, "");
    }

    public static void setOriginalSmsApp(String packageName) {
        // A null package removes the key, and getOriginalSmsApp then gives the empty default.
        prefs().edit().putString(KEY_ORIGINAL_SMS_APP, packageName).apply();
    }

    // ---- 定位设置 ----
    public static boolean isShakeEnabled() {
        return prefs().getBoolean(KEY_SHAKE, false);
    }

    public static void setShakeEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_SHAKE, enabled).apply();
    }

    public static boolean isEnvRestoreRelocationEnabled() {
        return prefs().getBoolean(KEY_ENV_RESTORE_RELOCATION, false);
    }

    public static void setEnvRestoreRelocationEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_ENV_RESTORE_RELOCATION, enabled).apply();
    }

    public static boolean isFollowIpEnabled() {
        return prefs().getBoolean(KEY_FOLLOW_IP, false);
    }

    public static void setFollowIpEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_FOLLOW_IP, enabled).apply();
    }

    public static String getLatitude() {
        // Kept as text exactly as saved, empty while unset; nothing here parses the value or
        // checks its range, so "91.5" would be stored as is.
        return prefs().getString(KEY_LATITUDE, "");
    }

    public static void setLatitude(String latitude) {
        prefs().edit().putString(KEY_LATITUDE, latitude).apply();
    }

    public static String getLongitude() {
        // Saved and read independently of the latitude, so one can be set while the other is still
        // empty.
        return prefs().getString(KEY_LONGITUDE, "");
    }

    public static void setLongitude(String longitude) {
        prefs().edit().putString(KEY_LONGITUDE, longitude).apply();
    }

    // ---- helpers shared by the settings classes of this package ----

    /**
     * The app's settings file, looked up on every call so a new application object (a restart, or
     * a new test) is always the one read.
     */
    static SharedPreferences prefs() {
        // Reading instance before PluginApplication.onCreate has run throws NullPointerException,
        // since the field is still null then.
        return PluginApplication.instance.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A stored list (a JSON array) as a new ArrayList; empty when nothing is stored.
     */
    static List<String> getList(String key) {
        // A null default separates an absent key, answered with an empty list, from a stored value
        // that Gson has to parse.
        String json = prefs().getString(key, null);
        if (json == null) {
            return new ArrayList<>();
        }
        // The anonymous TypeToken subclass carries ArrayList<String> as the target type, which a
        // plain class literal cannot express.
        List<String> list = new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
        // Gson gives null for the stored text "null", which putList writes when handed a null
        // list, so the caller still gets an empty list.
        return list == null ? new ArrayList<String>() : list;
    }

    static void putList(String key, List<String> list) {
        // Writes the JSON array text, e.g. the list [a, b] is stored as ["a","b"], which getList
        // parses back into a list of the same order.
        prefs().edit().putString(key, new Gson().toJson(list)).apply();
    }

    /**
     * Appends the items not stored yet, so the list never holds an item twice.
     */
    static void addToList(String key, List<String> items) {
        // Works on a fresh copy from getList, so nothing on disk changes until the putList at the
        // end.
        List<String> list = getList(key);
        for (String item : items) {
            // Checking the growing list also catches duplicates inside items: items [x, x] on an
            // empty list store [x].
            if (!list.contains(item)) {
                list.add(item);
            }
        }
        // Written back even when every item was already present, which leaves the stored text as
        // it was.
        putList(key, list);
    }

    static void removeFromList(String key, String item) {
        List<String> list = getList(key);
        // removeAll with a singleton set drops every copy, where remove(item) would drop only the
        // first: [a, b, a] minus a leaves [b].
        list.removeAll(Collections.singleton(item));
        putList(key, list);
    }
}
