package com.solmenix.studio.plugin.module.wipedev.basesetting.sdcleansetting;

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
public class SdcleanSettingActivityTest {
    private ActivityController<SdcleanSettingActivity> ctrl;

    @After
    public void tearDown() {
        ctrl.destroy();
    }

    private SdcleanSettingActivity start() {
        if (ctrl != null) ctrl.destroy();
        ctrl = Robolectric.buildActivity(SdcleanSettingActivity.class).setup();
        return ctrl.get();
    }

    @Test
    public void addsChooserResultDeletesRowAndSavesDeleteMode() {
        SdcleanSettingActivity a = start();
        a.findViewById(R.id.sdclean_setting_btn_add).performClick();
        TestSupport.idle();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), 2005, new Intent().putExtra("result", "/sdcard/a,/sdcard/b"));
        assertEquals("[/sdcard/a, /sdcard/b]", AppSettings.getSdCleanPaths().toString());
        ListView lv = a.sdcleanAppListView;
        lv.getAdapter().getView(1, null, lv).findViewById(R.id.itemlist_sdclean_setting_imgv_delete).performClick();
        assertEquals("[/sdcard/a]", AppSettings.getSdCleanPaths().toString());

        a.rbDelModeDelUnSel.performClick();
        assertTrue(start().rbDelModeDelUnSel.isChecked());
        ctrl.get().rbDelModeDelSel.performClick();
        assertTrue(start().rbDelModeDelSel.isChecked());
    }
}
