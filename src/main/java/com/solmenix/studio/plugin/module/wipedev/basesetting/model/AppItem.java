/*
 * One row of the app-list setting screens: an app and whether the user has checked it.
 */
package com.solmenix.studio.plugin.module.wipedev.basesetting.model;

import android.graphics.drawable.Drawable;

public class AppItem {
    private String packageName;
    private String appName;
    private Drawable icon;
    public boolean isCheck;

    public AppItem(String packageName, String appName, Drawable icon) {
        this.packageName = packageName;
        this.appName = appName;
        this.icon = icon;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppName() {
        return appName;
    }

    public Drawable getIcon() {
        return icon;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
