/*
 * The signed-in account (user name and the token the login service returned), kept in the app's
 * settings file. Logging out clears both.
 */
package com.solmenix.studio.plugin.config;

import static com.solmenix.studio.plugin.config.AppSettings.prefs;

import android.text.TextUtils;

public class LoginState {
    private static final String KEY_USER_NAME = "userName";
    private static final String KEY_USER_TOKEN = "userToken";

    /**
     * Empty when nobody is signed in.
     */
    public static String getUserName() {
        return prefs().getString(KEY_USER_NAME, "");
    }

    public static String getUserToken() {
        return prefs().getString(KEY_USER_TOKEN, "");
    }

    public static void save(String userName, String userToken) {
        prefs().edit().putString(KEY_USER_NAME, userName).putString(KEY_USER_TOKEN, userToken).apply();
    }

    public static void logout() {
        prefs().edit().remove(KEY_USER_NAME).remove(KEY_USER_TOKEN).apply();
    }

    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(getUserToken());
    }
}
