package com.solmenix.studio.plugin.util;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.solmenix.studio.plugin.common.PluginApplication;
import com.solmenix.studio.plugin.data.PackageRepository;
import com.solmenix.studio.plugin.module.tool.process.model.RunningProcessGroups;
import com.solmenix.studio.plugin.util.model.AppEntry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppQueryTest {
    Context app;

    @Before
    public void setUp() {
        app = PluginApplication.instance;
        install("com.user.app", 0);
        install("com.sys.browser", ApplicationInfo.FLAG_SYSTEM);
        install("com.sys.service", ApplicationInfo.FLAG_SYSTEM);
        ComponentName main = new ComponentName("com.sys.browser", "com.sys.browser.Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    void install(String pkg, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.flags = flags;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    static List<String> names(List<AppEntry> entries) {
        List<String> names = new ArrayList<>();
        for (AppEntry e : entries) names.add(e.getPackageName());
        return names;
    }

    @Test
    public void userAppsAndLaunchableSystemApps() throws Exception {
        List<String> user = names(AppQuery.getInstalledApps());
        assertTrue(user.contains("com.user.app"));
        assertFalse(user.contains("com.sys.browser") || user.contains("com.sys.service"));
        assertEquals(asList("com.sys.browser"), names(PackageRepository.getAllPackages()));
        assertTrue(AppQuery.isInstalled("com.sys.service"));
        assertFalse(AppQuery.isInstalled("com.gone"));
    }

    @Test
    public void processSplitAndKill() {
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setProcesses(asList(
                new RunningAppProcessInfo("com.user.app", 10, null),
                new RunningAppProcessInfo("remote", 11, new String[]{"com.user.app"}),
                new RunningAppProcessInfo("com.sys.browser:web", 12, null),
                new RunningAppProcessInfo("com.gone", 13, null),
                new RunningAppProcessInfo(app.getPackageName(), 14, null)));
        RunningProcessGroups groups = AppQuery.getRunningProcessGroups(app);
        assertEquals(5, groups.getAllList().size());
        assertEquals(asList("com.user.app", "remote", app.getPackageName()), groups.getUserList());
        assertEquals(asList("com.sys.browser:web", "com.gone"), groups.getSystemList());
        PackageRepository.killUserProcesses(app);
        assertEquals("com.user.app", shadowOf(am).getBackgroundPackage());
    }
}
