/*
 * Queries about apps and processes on this device, answered by the PackageManager and the
 * ActivityManager: user-installed apps, whether a package is installed, the running processes by
 * group, and this app's version.
 */
package com.solmenix.studio.plugin.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.solmenix.studio.plugin.common.PluginApplication;
import com.solmenix.studio.plugin.module.tool.process.model.RunningProcessGroups;
import com.solmenix.studio.plugin.util.model.AppEntry;

import java.util.ArrayList;
import java.util.List;

public class AppQuery {

    /**
     * The apps the user installed (no ApplicationInfo.FLAG_SYSTEM), this app included.
     */
    public static List<AppEntry> getInstalledApps() {
        PackageManager pm = PluginApplication.instance.getPackageManager();
        List<AppEntry> apps = new ArrayList<>();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                AppEntry entry = new AppEntry();
                entry.setPackageName(info.packageName);
                entry.setAppName(info.loadLabel(pm).toString());
                entry.setIcon(info.loadIcon(pm));
                apps.add(entry);
            }
        }
        return apps;
    }

    public static boolean isInstalled(String packageName) {
        try {
            PluginApplication.instance.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Process names of the running processes: all of them, and split into system processes
     * (their package is a system app or unknown to the PackageManager) and user processes.
     */
    public static RunningProcessGroups getRunningProcessGroups(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<String> userPackages = InstalledAppsProvider.getUserInstallApps(context);
        List<String> all = new ArrayList<>();
        List<String> system = new ArrayList<>();
        List<String> user = new ArrayList<>();
        for (ActivityManager.RunningAppProcessInfo process : am.getRunningAppProcesses()) {
            all.add(process.processName);
            if (userPackages.contains(packageOf(process))) {
                user.add(process.processName);
            } else {
                system.add(process.processName);
            }
        }
        return new RunningProcessGroups(all, system, user);
    }

    /**
     * The package a process runs: the first of its package list, or else its process name up to
     * the ':' of a private process ("com.a.b:remote" -> "com.a.b").
     */
    public static String packageOf(ActivityManager.RunningAppProcessInfo process) {
        if (process.pkgList != null && process.pkgList.length > 0) {
            return process.pkgList[0];
        }
        return process.processName.split(":")[0];
    }

    /**
     * The versionName of the app's manifest; "" if the package cannot be found.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.log(e);
            return "";
        }
    }
}
