package com.solmenix.studio.plugin.module.wipedev.basesetting.locationsetting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.TestSupport;
import com.solmenix.studio.plugin.config.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LocationSettingActivityTest {
    static String save(LocationSettingActivity a, String lat, String lng) {
        a.edtLatitude.setText(lat);
        a.edtLongitude.setText(lng);
        a.findViewById(R.id.location_setting_rl_save_manual_param).performClick();
        TestSupport.idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void switchesAndPointSavedMapOpensGeo() {
        LocationSettingActivity a = Robolectric.buildActivity(LocationSettingActivity.class).setup().get();
        a.swhShake.performClick();
        a.swhFollowIp.performClick();
        assertTrue(AppSettings.isShakeEnabled() && AppSettings.isFollowIpEnabled());
        assertFalse(AppSettings.isEnvRestoreRelocationEnabled());

        String empty = "请填写经纬度", lat = "纬度应在-90到90之间", lng = "经度应在-180到180之间";
        for (String[] bad : new String[][]{{"", "120", empty}, {"30", "", empty}, {"90.1", "120", lat},
                {"30", "-180.5", lng}, {"abc", "120", lat}}) {
            assertEquals(bad[2], save(a, bad[0], bad[1]));
            assertEquals("", AppSettings.getLatitude());
        }
        assertEquals("保存成功", save(a, "-90", "180"));
        assertEquals("保存成功", save(a, "30.5", "-120.25"));
        assertEquals("30.5", AppSettings.getLatitude());
        assertEquals("-120.25", AppSettings.getLongitude());

        a.rlMap.performClick();
        TestSupport.idle();
        assertEquals("geo:30.5,-120.25", shadowOf(a).getNextStartedActivity().getData().toString());
        a = Robolectric.buildActivity(LocationSettingActivity.class).setup().get();
        assertTrue(a.swhShake.isChecked() && !a.swhEnvRestoreRelocation.isChecked());
        assertEquals("30.5", a.edtLatitude.getText().toString());
    }
}
