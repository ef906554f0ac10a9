package com.solmenix.studio.plugin.module.wipedev.basesetting.sdcleansetting.ui;

import static org.junit.Assert.*;

import android.widget.ListView;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.TestSupport;
import com.solmenix.studio.plugin.config.AppSettings;
import com.solmenix.studio.plugin.module.wipedev.basesetting.sdcleansetting.SdcleanSettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PathAddDialogFragmentTest {
    private final ActivityController<SdcleanSettingActivity> ctrl = Robolectric.buildActivity(SdcleanSettingActivity.class).setup();

    @After
    public void tearDown() {
        ctrl.destroy();
    }

    @Test
    public void refusesBadInputThenSavesAndRefreshesList() {
        PathAddDialogFragment d = PathAddDialogFragment.newInstance();
        d.show(ctrl.get().getSupportFragmentManager(), "add");
        TestSupport.idle();
        d.confirmButton.performClick();
        assertEquals("请输入sd卡下文件夹名或文件名", ShadowToast.getTextOfLatestToast());
        d.pathEdit.setText("acmex");
        d.confirmButton.performClick();
        assertEquals("/sdcard/acme路径禁止被添加", ShadowToast.getTextOfLatestToast());
        d.pathEdit.setText("DCIM");
        d.confirmButton.performClick();
        TestSupport.idle();
        assertEquals("[/sdcard/DCIM]", AppSettings.getSdCleanPaths().toString());
        assertEquals(1, ((ListView) ctrl.get().findViewById(R.id.sdclean_setting_lv)).getCount());
    }
}
