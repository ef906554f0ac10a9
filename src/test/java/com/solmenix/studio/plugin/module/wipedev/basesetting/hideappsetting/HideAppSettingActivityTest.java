package com.solmenix.studio.plugin.module.wipedev.basesetting.hideappsetting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;
import android.widget.ListView;

import com.solmenix.studio.plugin.config.AppSettings;
import com.solmenix.studio.plugin.module.wipedev.basesetting.model.AppItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HideAppSettingActivityTest {
    public static void install(String pkg) {
        PackageInfo p = new PackageInfo();
        p.packageName = pkg;
        p.applicationInfo = new ApplicationInfo();
        p.applicationInfo.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(p);
    }

    @Test
    public void hidesTappedAppsAndPreChecksSavedOnes() {
        install("a.one");
        install("b.two");
        AppSettings.saveHideAppList(Arrays.asList("b.two"));
        HideAppSettingActivity a = Robolectric.buildActivity(HideAppSettingActivity.class).setup().get();
        ListView lv = a.hideAppListView;
        shadowOf(lv).populateItems();
        List<String> pkgs = new ArrayList<>();
        for (int i = 0; i < lv.getCount(); i++) {
            pkgs.add(((AppItem) lv.getItemAtPosition(i)).getPackageName());
        }
        assertFalse(pkgs.contains(a.getPackageName()));
        int one = pkgs.indexOf("a.one"), two = pkgs.indexOf("b.two");
        assertTrue(((ViewGroup) lv.getChildAt(two)).getChildAt(0).isSelected());
        assertFalse(((ViewGroup) lv.getChildAt(one)).getChildAt(0).isSelected());

        lv.performItemClick(lv.getChildAt(one), one, one);
        shadowOf(lv).populateItems();
        assertTrue(((ViewGroup) lv.getChildAt(one)).getChildAt(0).isSelected());
        List<String> saved = AppSettings.getHideAppList();
        assertEquals(2, saved.size());
        assertTrue(saved.containsAll(Arrays.asList("a.one", "b.two")));
    }
}
