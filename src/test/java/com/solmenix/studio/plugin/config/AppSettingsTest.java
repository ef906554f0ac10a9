/*
 * Tests how AppSettings keeps its lists. The backup and clean path lists drop repeats, whether
 * paths come one at a time or in a batch, and keep the order of first insertion. A list returned
 * by a getter can be changed without affecting the settings. The run-stop packages can be removed
 * while the test iterates over a list that getRunStopPackages returned.
 */
package com.solmenix.studio.plugin.config;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {
    @Test
    public void pathListsKeepNoRepeats() {
        AppSettings.addSdBackupPath("/sdcard/a");
        AppSettings.addSdBackupPaths(new ArrayList<>(asList("/sdcard/a", "/sdcard/b", "/sdcard/b")));
        AppSettings.addSdBackupPath("/sdcard/b");
        AppSettings.getSdBackupPaths().add("/sdcard/c"); // a returned list is the caller's own
        assertEquals(asList("/sdcard/a", "/sdcard/b"), AppSettings.getSdBackupPaths());

        AppSettings.addSdCleanPaths(new ArrayList<>(asList("/sdcard/x", "/sdcard/x")));
        AppSettings.addSdCleanPath("/sdcard/y");
        AppSettings.addSdCleanPath("/sdcard/x");
        assertEquals(asList("/sdcard/x", "/sdcard/y"), AppSettings.getSdCleanPaths());
    }

    @Test
    public void removeRunStopPackageWhileIterating() {
        // p.a is saved twice. Removing every entry other than p.b must leave only p.b, whether or
        // not the repeat was kept.
        AppSettings.saveRunStopPackages(asList("p.a", "p.b", "p.a", "p.c"));
        // as RunStopSettingActivity.removeUninstalled does
        for (String pkg : AppSettings.getRunStopPackages()) {
            if (!pkg.equals("p.b")) {
                AppSettings.removeRunStopPackage(pkg);
            }
        }
        assertEquals(asList("p.b"), AppSettings.getRunStopPackages());
    }
}
