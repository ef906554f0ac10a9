package com.solmenix.studio.plugin.module.wipedev.basesetting.envbackupsetting;

import static org.junit.Assert.*;

import android.support.v7.app.AppCompatActivity;

import com.solmenix.studio.plugin.TestSupport;
import com.solmenix.studio.plugin.config.AppSettings;
import com.solmenix.studio.plugin.event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EnvbackupNameSetDialogFrgmTest {
    private final AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private int event;

    @Subscribe
    public void onEvent(EventMessage msg) {
        event = msg.getEventCode();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private EnvbackupNameSetDialogFrgm show() {
        EnvbackupNameSetDialogFrgm d = EnvbackupNameSetDialogFrgm.newNameSetDialog();
        d.show(a.getSupportFragmentManager(), "name");
        TestSupport.idle();
        return d;
    }

    @Test
    public void timeBoxChineseRefusedSavesAndPosts() {
        EventBus.getDefault().register(this);
        EnvbackupNameSetDialogFrgm d = show();
        d.insTimeCheck.performClick();
        assertEquals("env_@dateTime", d.nameEdit.getText().toString());
        d.insTimeCheck.performClick();
        assertEquals("env", d.nameEdit.getText().toString());
        d.nameEdit.setText("环境");
        d.confirmButton.performClick();
        assertEquals("请使用英文配置文件名", ShadowToast.getTextOfLatestToast());
        d.nameEdit.setText("bk");
        d.insTimeCheck.performClick();
        d.confirmButton.performClick();
        TestSupport.idle();
        assertEquals("bk_@dateTime", AppSettings.getEnvbackupName());
        assertEquals(20, event);

        d = show();
        assertTrue(d.insTimeCheck.isChecked());
        assertEquals("bk_@dateTime", d.nameEdit.getText().toString());
    }
}
