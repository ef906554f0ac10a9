/*
 * Package names of the apps the user installed (apps without ApplicationInfo.FLAG_SYSTEM).
 */
package com.solmenix.studio.plugin.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.ArrayList;
import java.util.List;

public class InstalledAppsProvider {
    /**
     * AppQuery.getRunningProcessGroups uses this list and counts a process as a user process only
     * if its package appears here.
     */
    public static List<String> getUserInstallApps(Context context) {
        List<String> packages = new ArrayList<>();
        // Flags 0 asks for every installed app, and the FLAG_SYSTEM test keeps only user apps. The
        // result is a new list in the order the PackageManager returns.
        for (ApplicationInfo info : context.getPackageManager().getInstalledApplications(0)) {
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                packages.add(info.packageName);
            }
        }
        return packages;
    }
}
