package com.solmenix.studio.plugin.module.wipedev.flowsetting;

import static org.junit.Assert.*;

import com.solmenix.studio.plugin.config.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WipeBeforeSettingActivityTest {
    @Test
    public void flowsSavedAndCheckedAgain() {
        WipeBeforeSettingActivity a = Robolectric.buildActivity(WipeBeforeSettingActivity.class).setup().get();
        a.ckCleanSdcard.performClick();
        a.ckCleanCache.performClick();
        assertEquals(Arrays.asList("cleanCache", "cleanSdcard"), AppSettings.getWipeBeforeFlows());

        a = Robolectric.buildActivity(WipeBeforeSettingActivity.class).setup().get();
        assertTrue(a.ckCleanCache.isChecked() && a.ckCleanSdcard.isChecked());
        assertFalse(a.ckCleanData.isChecked() || a.ckStopRunningApp.isChecked());
    }
}
