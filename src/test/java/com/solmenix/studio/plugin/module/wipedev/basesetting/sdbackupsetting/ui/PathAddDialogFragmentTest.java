package com.solmenix.studio.plugin.module.wipedev.basesetting.sdbackupsetting.ui;

import static org.junit.Assert.*;

import android.widget.ListView;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.TestSupport;
import com.solmenix.studio.plugin.config.AppSettings;
import com.solmenix.studio.plugin.module.wipedev.basesetting.sdbackupsetting.SdbackupSettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PathAddDialogFragmentTest {
    private final ActivityController<SdbackupSettingActivity> ctrl = Robolectric.buildActivity(SdbackupSettingActivity.class).setup();

    @After
    public void tearDown() {
        ctrl.destroy();
    }

    @Test
    public void refusesBadInputThenSavesAndRefreshesList() {
        PathAddDialogFragment d = PathAddDialogFragment.newInstance();
        d.show(ctrl.get().getSupportFragmentManager(), "add");
        TestSupport.idle();
        String[][] bad = {{"", "请输入sd卡下文件夹名或文件名"}, {"下载", "请使用英文路径"},
                {"a/b", "仅支持一级路径"}, {"yztcx", "/sdcard/yztc路径禁止被添加"}};
        for (String[] b : bad) {
            d.pathEditText.setText(b[0]);
            d.confirmButton.performClick();
            assertEquals(b[1], ShadowToast.getTextOfLatestToast());
        }
        d.pathEditText.setText("Download");
        d.confirmButton.performClick();
        TestSupport.idle();
        assertEquals("[/sdcard/Download]", AppSettings.getSdBackupPaths().toString());
        assertEquals(1, ((ListView) ctrl.get().findViewById(R.id.sdbackup_setting_lv)).getCount());
        assertFalse(d.isAdded());
    }
}
