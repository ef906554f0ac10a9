package com.solmenix.studio.plugin.config;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppSettings2Test {
    @Test
    public void pathListsKeepNoRepeats() {
        AppSettings2.addSdBackupPath("/sdcard/a");
        AppSettings2.addSdBackupPaths(new ArrayList<>(asList("/sdcard/a", "/sdcard/b", "/sdcard/b")));
        AppSettings2.addSdBackupPath("/sdcard/b");
        AppSettings2.getSdBackupPaths().add("/sdcard/c"); // a returned list is the caller's own
        assertEquals(asList("/sdcard/a", "/sdcard/b"), AppSettings2.getSdBackupPaths());

        AppSettings2.addSdCleanPaths(new ArrayList<>(asList("/sdcard/x", "/sdcard/x")));
        AppSettings2.addSdCleanPath("/sdcard/y");
        AppSettings2.addSdCleanPath("/sdcard/x");
        assertEquals(asList("/sdcard/x", "/sdcard/y"), AppSettings2.getSdCleanPaths());
    }

    @Test
    public void removeRunStopPackageWhileIterating() {
        AppSettings2.saveRunStopPackages(asList("p.a", "p.b", "p.a", "p.c"));
        // as RunStopSettingActivity.removeUninstalled does
        for (String pkg : AppSettings2.getRunStopPackages()) {
            if (!pkg.equals("p.b")) {
                AppSettings2.removeRunStopPackage(pkg);
            }
        }
        assertEquals(asList("p.b"), AppSettings2.getRunStopPackages());
    }
}
