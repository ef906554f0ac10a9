package com.solmenix.studio.plugin.module.wipedev.basesetting.privacysetting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Telephony.Sms.Intents;

import com.solmenix.studio.plugin.TestSupport;
import com.solmenix.studio.plugin.config.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTelephony;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrivacySettingActivityTest {
    static PrivacySettingActivity open() {
        return Robolectric.buildActivity(PrivacySettingActivity.class).setup().get();
    }

    @Test
    public void mockSavedAndDefaultSmsAppSwapped() {
        ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.android.messaging");
        PrivacySettingActivity a = open();
        assertEquals("com.android.messaging", a.tvDefSmsApp.getText().toString());
        a.ckMockSms.performClick();
        assertTrue(AppSettings.isMockSmsEnabled());
        PrivacySettingActivity b = open();
        assertTrue(b.ckMockSms.isChecked());
        assertFalse(b.ckMockContract.isChecked());

        a.btnRestoreDefApp.performClick();
        TestSupport.idle();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertNotNull(ShadowToast.getTextOfLatestToast());

        a.btnSetDefApp.performClick();
        TestSupport.idle();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intents.ACTION_CHANGE_DEFAULT, i.getAction());
        assertEquals(a.getPackageName(), i.getStringExtra(Intents.EXTRA_PACKAGE_NAME));
        assertEquals("com.android.messaging", AppSettings.getOriginalSmsApp());

        a.btnRestoreDefApp.performClick();
        TestSupport.idle();
        i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intents.ACTION_CHANGE_DEFAULT, i.getAction());
        assertEquals("com.android.messaging", i.getStringExtra(Intents.EXTRA_PACKAGE_NAME));
    }
}
