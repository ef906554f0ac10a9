package com.solmenix.studio.plugin.module.wipedev.deviceinfo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoActivityTest {
    @Test
    public void valuesShownRefusedOnesEmpty() {
        ShadowTelephonyManager tm = shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class));
        tm.setDeviceId("861234567890123");
        tm.setSimSerialNumber("89860012345678901234");
        tm.setReadPhoneStatePermission(false);
        DeviceInfoActivity a = Robolectric.buildActivity(DeviceInfoActivity.class).setup().get();
        assertEquals("", a.tvImei.getText().toString());
        assertEquals(Build.MODEL, a.tvModel.getText().toString());
        assertEquals(Build.FINGERPRINT, a.tvFingerPrint.getText().toString());
        assertEquals(Build.VERSION.RELEASE, a.tvRelease.getText().toString());
        assertTrue(a.tvResolution.getText().toString().matches("\\d+x\\d+"));
        assertEquals(String.valueOf(a.getResources().getDisplayMetrics().densityDpi), a.tvDensityDpi.getText().toString());
        assertFalse(a.tvCpu.getText().toString().isEmpty());

        tm.setReadPhoneStatePermission(true);
        a = Robolectric.buildActivity(DeviceInfoActivity.class).setup().get();
        assertEquals("861234567890123", a.tvImei.getText().toString());
        assertEquals("89860012345678901234", a.tvIccid.getText().toString());
    }
}
