package com.solmenix.studio.plugin.module.wipedev.basesetting.othersetting;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.widget.TextView;

import com.solmenix.studio.plugin.config.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OtherSettingActivityTest {
    @Test
    public void flagsSavedAndDensityShowsTip() {
        OtherSettingActivity a = Robolectric.buildActivity(OtherSettingActivity.class).setup().get();
        a.ckMockPhoneNum.performClick();
        a.ckMockResolution.performClick();
        assertNull(ShadowDialog.getLatestDialog());
        a.ckMockDensity.performClick();
        assertTrue(AppSettings.isMockPhoneNumEnabled() && AppSettings.isMockResolutionEnabled()
                && AppSettings.isMockDensityEnabled());
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertTrue(((TextView) tip.findViewById(android.R.id.message)).getText().toString().startsWith("注意："));

        a.ckMockResolution.performClick();
        assertFalse(AppSettings.isMockResolutionEnabled());
        a = Robolectric.buildActivity(OtherSettingActivity.class).setup().get();
        assertTrue(a.ckMockDensity.isChecked());
        assertFalse(a.ckMockResolution.isChecked());
    }
}
