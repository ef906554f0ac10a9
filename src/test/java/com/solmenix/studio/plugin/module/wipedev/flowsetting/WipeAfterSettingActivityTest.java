package com.solmenix.studio.plugin.module.wipedev.flowsetting;

import static org.junit.Assert.*;

import com.solmenix.studio.plugin.config.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WipeAfterSettingActivityTest {
    @Test
    public void flowsSavedAndCheckedAgain() {
        WipeAfterSettingActivity a = Robolectric.buildActivity(WipeAfterSettingActivity.class).setup().get();
        a.ckAirMode.performClick();
        a.ckNatHookEffect.performClick();
        assertEquals(Arrays.asList("natHookEffect", "airMode"), AppSettings.getWipeAfterFlows());

        a = Robolectric.buildActivity(WipeAfterSettingActivity.class).setup().get();
        assertTrue(a.ckAirMode.isChecked() && a.ckNatHookEffect.isChecked());
        assertFalse(a.ckMockSms.isChecked() || a.ckNewEnvParamEffect.isChecked());
    }
}
