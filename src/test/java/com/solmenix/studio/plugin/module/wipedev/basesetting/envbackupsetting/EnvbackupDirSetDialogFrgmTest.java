package com.solmenix.studio.plugin.module.wipedev.basesetting.envbackupsetting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.solmenix.studio.plugin.TestSupport;
import com.solmenix.studio.plugin.config.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EnvbackupDirSetDialogFrgmTest {
    private final AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    private EnvbackupDirSetDialogFrgm show() {
        EnvbackupDirSetDialogFrgm d = EnvbackupDirSetDialogFrgm.newDirSetDialog();
        d.show(a.getSupportFragmentManager(), "dir");
        TestSupport.idle();
        return d;
    }

    private void confirm(EnvbackupDirSetDialogFrgm d, String path) {
        if (path != null) d.pathText.setText(path);
        d.confirmButton.performClick();
        TestSupport.idle();
    }

    @Test
    public void threeModesCustomThroughChooserConfirmChecks() {
        EnvbackupDirSetDialogFrgm d = show();
        d.sharePathRadio.performClick();
        String share = d.pathText.getText().toString();
        assertTrue(share.startsWith("/sdcard/Pictures/env/"));
        confirm(d, null);
        assertEquals(1, AppSettings.getEnvbackupPathMode());
        assertEquals(share, AppSettings.getEnvbackupPath());

        d = show();
        assertTrue(d.sharePathRadio.isChecked());
        d.customPathRadio.performClick();
        assertEquals(20, shadowOf(a).getNextStartedActivity().getIntExtra("fileMode", 0));
        d.onActivityResult(2004, 2005, new Intent().putExtra("result", ""));
        assertTrue(d.sharePathRadio.isChecked());
        d.onActivityResult(2004, 2005, new Intent().putExtra("result", "/sdcard/备份"));
        confirm(d, null);
        assertEquals("请使用英文配置文件名", ShadowToast.getTextOfLatestToast());
        confirm(d, "");
        assertEquals("请输入自定义环境目录", ShadowToast.getTextOfLatestToast());
        d.onActivityResult(2004, 2005, new Intent().putExtra("result", "/sdcard/mine"));
        confirm(d, null);
        assertEquals(2, AppSettings.getEnvbackupPathMode());
        assertEquals("/sdcard/mine", AppSettings.getEnvbackupPath());

        d = show();
        d.defPathRadio.performClick();
        confirm(d, null);
        assertEquals(0, AppSettings.getEnvbackupPathMode());
        assertEquals("/sdcard/yztc/studioplugin/wipeKing/env", AppSettings.getEnvbackupPath());
    }
}
