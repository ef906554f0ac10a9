package com.solmenix.studio.plugin.module.wipedev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.DialogFragment;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.TestSupport;
import com.solmenix.studio.plugin.module.main.activity.MainActivity;
import com.solmenix.studio.plugin.module.wipedev.basesetting.envbackupsetting.EnvbackupDirSetDialogFrgm;
import com.solmenix.studio.plugin.module.wipedev.basesetting.envbackupsetting.EnvbackupNameSetDialogFrgm;
import com.solmenix.studio.plugin.module.wipedev.basesetting.hideappsetting.HideAppSettingActivity;
import com.solmenix.studio.plugin.module.wipedev.basesetting.locationsetting.LocationSettingActivity;
import com.solmenix.studio.plugin.module.wipedev.basesetting.othersetting.OtherSettingActivity;
import com.solmenix.studio.plugin.module.wipedev.basesetting.phonenumsetting.PhoneNumSettingActivity;
import com.solmenix.studio.plugin.module.wipedev.basesetting.privacysetting.PrivacySettingActivity;
import com.solmenix.studio.plugin.module.wipedev.basesetting.relesesetting.ReleaseSettingActivity;
import com.solmenix.studio.plugin.module.wipedev.basesetting.runstopsetting.RunStopSettingActivity;
import com.solmenix.studio.plugin.module.wipedev.basesetting.sdbackupsetting.SdbackupSettingActivity;
import com.solmenix.studio.plugin.module.wipedev.basesetting.sdcleansetting.SdcleanSettingActivity;
import com.solmenix.studio.plugin.module.wipedev.deviceinfo.DeviceInfoActivity;
import com.solmenix.studio.plugin.module.wipedev.flowsetting.WipeAfterSettingActivity;
import com.solmenix.studio.plugin.module.wipedev.flowsetting.WipeBeforeSettingActivity;
import com.solmenix.studio.plugin.module.wipedev.quicksetting.QuickSettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WipedevFragmentTest {
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);

    @After
    public void tearDown() {
        controller.destroy();
    }

    @Test
    public void eachRowOpensItsScreenOrDialog() {
        MainActivity a = controller.setup().get();
        TestSupport.idle();
        int[] rows = {R.id.wipedev_row_hide_app, R.id.wipedev_row_other, R.id.wipedev_row_phone_num,
                R.id.wipedev_row_privacy, R.id.wipedev_row_location, R.id.wipedev_row_release,
                R.id.wipedev_row_run_stop, R.id.wipedev_row_sd_backup, R.id.wipedev_row_sd_clean,
                R.id.wipedev_row_wipe_before, R.id.wipedev_row_wipe_after, R.id.wipedev_row_quick,
                R.id.wipedev_row_device_info};
        Class<?>[] screens = {HideAppSettingActivity.class, OtherSettingActivity.class,
                PhoneNumSettingActivity.class, PrivacySettingActivity.class, LocationSettingActivity.class,
                ReleaseSettingActivity.class, RunStopSettingActivity.class, SdbackupSettingActivity.class,
                SdcleanSettingActivity.class, WipeBeforeSettingActivity.class, WipeAfterSettingActivity.class,
                QuickSettingActivity.class, DeviceInfoActivity.class};
        for (int i = 0; i < rows.length; i++) {
            a.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        a.findViewById(R.id.wipedev_row_envbackup_dir).performClick();
        a.findViewById(R.id.wipedev_row_envbackup_name).performClick();
        TestSupport.idle();
        DialogFragment dir = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("envbackupDir");
        DialogFragment name = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("envbackupName");
        assertTrue(dir instanceof EnvbackupDirSetDialogFrgm && dir.getDialog().isShowing());
        assertTrue(name instanceof EnvbackupNameSetDialogFrgm && name.getDialog().isShowing());
    }
}
