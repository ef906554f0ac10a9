package com.solmenix.studio.plugin.module.wipedev.basesetting.sdbackupsetting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.TestSupport;
import com.solmenix.studio.plugin.config.AppSettings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SdbackupSettingActivityTest {
    private final ActivityController<SdbackupSettingActivity> ctrl = Robolectric.buildActivity(SdbackupSettingActivity.class).setup();

    @After
    public void tearDown() {
        ctrl.destroy();
    }

    @Test
    public void addsChooserResultAndDeletesRow() {
        SdbackupSettingActivity a = ctrl.get();
        a.findViewById(R.id.sdbackup_setting_btn_add).performClick();
        TestSupport.idle();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), 2005, new Intent().putExtra("result", "/sdcard/a,/sdcard/b"));
        assertEquals("[/sdcard/a, /sdcard/b]", AppSettings.getSdBackupPaths().toString());
        ListView lv = a.sdbackupAppListView;
        assertEquals(2, lv.getCount());
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.itemlist_sdclean_setting_imgv_delete).performClick();
        assertEquals("[/sdcard/b]", AppSettings.getSdBackupPaths().toString());
    }
}
