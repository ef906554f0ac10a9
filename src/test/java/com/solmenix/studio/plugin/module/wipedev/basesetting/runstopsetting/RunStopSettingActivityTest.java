package com.solmenix.studio.plugin.module.wipedev.basesetting.runstopsetting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ListView;

import com.solmenix.studio.plugin.config.AppSettings;
import com.solmenix.studio.plugin.module.wipedev.basesetting.hideappsetting.HideAppSettingActivityTest;
import com.solmenix.studio.plugin.module.wipedev.basesetting.model.AppItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RunStopSettingActivityTest {
    @Test
    public void dropsUninstalledAndTapToggles() {
        HideAppSettingActivityTest.install("a.one");
        AppSettings.saveRunStopPackages(Arrays.asList("gone.pkg", "a.one"));
        ListView lv = Robolectric.buildActivity(RunStopSettingActivity.class).setup().get().runstopAppListView;
        assertEquals(Arrays.asList("a.one"), AppSettings.getRunStopPackages());
        shadowOf(lv).populateItems();
        int i = 0;
        while (!((AppItem) lv.getItemAtPosition(i)).getPackageName().equals("a.one")) i++;
        assertTrue(((ViewGroup) lv.getChildAt(i)).getChildAt(0).isSelected());

        lv.performItemClick(lv.getChildAt(i), i, i);
        shadowOf(lv).populateItems();
        assertFalse(((ViewGroup) lv.getChildAt(i)).getChildAt(0).isSelected());
        assertTrue(AppSettings.getRunStopPackages().isEmpty());
    }
}
