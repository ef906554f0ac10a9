/*
 * Tests the app-control page. The open-app switch starts from the saved setting, and each click
 * flips the setting and saves it. The accessibility row starts the system accessibility settings.
 */
package com.solmenix.studio.plugin.module.appcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.widget.Switch;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.TestSupport;
import com.solmenix.studio.plugin.config.OpenAppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppControlActivityTest {

    @Test
    public void switchSavesAndRowOpensAccessibility() {
        // Set before the page is built, so the switch's starting state must come from this saved
        // value.
        OpenAppSettings.setOpenAppEnabled(true);
        AppControlActivity a = Robolectric.buildActivity(AppControlActivity.class).setup().get();
        Switch sw = a.findViewById(R.id.appcontrol_openapp_switch);
        assertTrue(sw.isChecked());
        sw.performClick();
        assertFalse(OpenAppSettings.isOpenAppEnabled());
        sw.performClick();
        assertTrue(OpenAppSettings.isOpenAppEnabled());

        // Idles after the switch clicks, so their pending work is done before the row is clicked.
        TestSupport.idle();
        a.findViewById(R.id.appcontrol_openapp_rl_accessibility).performClick();
        TestSupport.idle();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
    }
}
