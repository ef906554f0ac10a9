/*
 * Package data beyond the user-installed apps: the launchable system apps for the app-list
 * screens, and ending the user processes for the process tool.
 */
package com.solmenix.studio.plugin.data;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.solmenix.studio.plugin.common.PluginApplication;
import com.solmenix.studio.plugin.util.AppQuery;
import com.solmenix.studio.plugin.util.InstalledAppsProvider;
import com.solmenix.studio.plugin.util.model.AppEntry;

import java.util.ArrayList;
import java.util.List;

public class PackageRepository {

    /**
     * The system apps (ApplicationInfo.FLAG_SYSTEM) that have a launcher entry, i.e. those the
     * user sees in the launcher, such as the browser or the dialer. Together with
     * AppQuery.getInstalledApps (the user apps) this gives every app the user can open, each
     * once; system packages without a launcher entry (services, providers) are left out.
     */
    public static List<AppEntry> getAllPackages() {
        PackageManager pm = PluginApplication.instance.getPackageManager();
        List<AppEntry> apps = new ArrayList<>();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0
                    && pm.getLaunchIntentForPackage(info.packageName) != null) {
                AppEntry entry = new AppEntry();
                entry.setPackageName(info.packageName);
                entry.setAppName(info.loadLabel(pm).toString());
                entry.setIcon(info.loadIcon(pm));
                apps.add(entry);
            }
        }
        return apps;
    }

    /**
     * Ends the background processes of every running user app except this app itself.
     */
    public static void killUserProcesses(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<String> userPackages = InstalledAppsProvider.getUserInstallApps(context);
        for (ActivityManager.RunningAppProcessInfo process : am.getRunningAppProcesses()) {
            String packageName = AppQuery.packageOf(process);
            if (userPackages.contains(packageName) && !packageName.equals(context.getPackageName())) {
                am.killBackgroundProcesses(packageName);
            }
        }
    }
}
