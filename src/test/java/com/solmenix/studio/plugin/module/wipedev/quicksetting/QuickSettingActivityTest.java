package com.solmenix.studio.plugin.module.wipedev.quicksetting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ListView;

import com.solmenix.studio.plugin.config.AppListSettings;
import com.solmenix.studio.plugin.config.AppSettings;
import com.solmenix.studio.plugin.module.wipedev.basesetting.hideappsetting.HideAppSettingActivityTest;
import com.solmenix.studio.plugin.module.wipedev.basesetting.model.AppItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuickSettingActivityTest {
    @Test
    public void dropsUninstalledAndTapSavesProtected() {
        HideAppSettingActivityTest.install("a.one");
        HideAppSettingActivityTest.install("b.two");
        List<String> saved = Arrays.asList("gone.pkg", "a.one");
        AppListSettings.saveProtectedPackages(saved);
        AppSettings.saveHideAppList(saved);
        RuntimeEnvironment.getApplication().getSharedPreferences("plugin_settings", Context.MODE_PRIVATE).edit()
                .putString("lockedPackages", "[\"gone.pkg\",\"a.one\"]")
                .putString("blockedPackages", "[\"gone.pkg\",\"a.one\"]").commit();
        ListView lv = Robolectric.buildActivity(QuickSettingActivity.class).setup().get().quickSettingAppListView;
        List<String> one = Arrays.asList("a.one");
        assertEquals(one, AppListSettings.getProtectedPackages());
        assertEquals(one, AppListSettings.getHiddenPackages());
        assertEquals(one, AppListSettings.getLockedPackages());
        assertEquals(one, AppListSettings.getBlockedPackages());

        shadowOf(lv).populateItems();
        int i = 0;
        while (!((AppItem) lv.getItemAtPosition(i)).getPackageName().equals("b.two")) i++;
        assertFalse(((ViewGroup) lv.getChildAt(i)).getChildAt(0).isSelected());
        lv.performItemClick(lv.getChildAt(i), i, i);
        shadowOf(lv).populateItems();
        assertTrue(((ViewGroup) lv.getChildAt(i)).getChildAt(0).isSelected());
        List<String> prot = AppListSettings.getProtectedPackages();
        assertEquals(2, prot.size());
        assertTrue(prot.containsAll(Arrays.asList("a.one", "b.two")));
    }
}
