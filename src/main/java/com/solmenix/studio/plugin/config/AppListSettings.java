/*
 * The four app lists of the quick setting screen (protected, hidden, locked, blocked packages),
 * kept in the app's settings file. The hidden list is the one the hide-app screen edits.
 */
package com.solmenix.studio.plugin.config;

import static com.solmenix.studio.plugin.config.AppSettings.getList;
import static com.solmenix.studio.plugin.config.AppSettings.putList;
import static com.solmenix.studio.plugin.config.AppSettings.removeFromList;

import java.util.List;

/**
 * Each list is a JSON array in the shared settings file, read and written through the AppSettings
 * helpers, so every getter returns a new list that nothing stores until a save call.
 */
public class AppListSettings {
    private static final String KEY_PROTECTED = "protectedPackages";
    /**
     * Reuses the hide-app key instead of a key of its own, so removeHiddenPackage also shrinks
     * what AppSettings.getHideAppList returns.
     */
    private static final String KEY_HIDDEN = AppSettings.KEY_HIDE_APP_LIST;
    private static final String KEY_LOCKED = "lockedPackages";
    private static final String KEY_BLOCKED = "blockedPackages";

    public static List<String> getProtectedPackages() {
        return getList(KEY_PROTECTED);
    }

    /**
     * The protected list is the only one this class can replace whole; the other three can only
     * shrink through it.
     */
    public static void saveProtectedPackages(List<String> packages) {
        putList(KEY_PROTECTED, packages);
    }

    public static void removeProtectedPackage(String packageName) {
        // Removes every copy of the name; an unlisted name leaves the list unchanged.
        removeFromList(KEY_PROTECTED, packageName);
    }

    public static List<String> getHiddenPackages() {
        return getList(KEY_HIDDEN);
    }

    public static void removeHiddenPackage(String packageName) {
        removeFromList(KEY_HIDDEN, packageName);
    }

    public static List<String> getLockedPackages() {
        return getList(KEY_LOCKED);
    }

    public static void removeLockedPackage(String packageName) {
        removeFromList(KEY_LOCKED, packageName);
    }

    public static List<String> getBlockedPackages() {
        return getList(KEY_BLOCKED);
    }

    public static void removeBlockedPackage(String packageName) {
        removeFromList(KEY_BLOCKED, packageName);
    }
}
