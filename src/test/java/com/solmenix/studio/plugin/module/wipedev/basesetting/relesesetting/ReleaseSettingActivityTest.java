package com.solmenix.studio.plugin.module.wipedev.basesetting.relesesetting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.GridView;

import com.solmenix.studio.plugin.config.AppSettings;
import com.solmenix.studio.plugin.constant.ReleaseDefaults;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ReleaseSettingActivityTest {
    static GridView open() {
        GridView gv = Robolectric.buildActivity(ReleaseSettingActivity.class).setup().get().gridView;
        shadowOf(gv).populateItems();
        return gv;
    }

    @Test
    public void tapTogglesSavesAndShowsAgain() {
        GridView gv = open();
        assertFalse(((ViewGroup) gv.getChildAt(1)).getChildAt(0).isSelected());
        gv.performItemClick(gv.getChildAt(1), 1, 1);
        assertEquals(Arrays.asList(ReleaseDefaults.packages[1]), AppSettings.getReleasePackages());

        gv = open();
        assertTrue(((ViewGroup) gv.getChildAt(1)).getChildAt(0).isSelected());
        gv.performItemClick(gv.getChildAt(1), 1, 1);
        assertTrue(AppSettings.getReleasePackages().isEmpty());
    }
}
