package com.solmenix.studio.plugin.module.wipedev.basesetting.phonenumsetting;

import static org.junit.Assert.*;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.TestSupport;
import com.solmenix.studio.plugin.config.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhoneNumSettingActivityTest {
    static String save(PhoneNumSettingActivity a, String num) {
        a.edtPhoneNum.setText(num);
        a.findViewById(R.id.phone_num_setting_btn_save).performClick();
        TestSupport.idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void switchAndModeSavedNumberChecked() {
        PhoneNumSettingActivity a = Robolectric.buildActivity(PhoneNumSettingActivity.class).setup().get();
        a.swhPhoneNumSet.performClick();
        assertTrue(AppSettings.isMockPhoneNumEnabled());
        a.rbModeCustom.performClick();
        assertTrue(AppSettings.isCustomPhoneNumMode());
        assertFalse(a.rbModeSysRandrom.isChecked());

        assertEquals("请填写电话号码", save(a, ""));
        assertEquals("请填写正确的电话号码", save(a, "138abc"));
        assertEquals("号码过长，请填写正确电话号码", save(a, "1234567890123456"));
        assertEquals("保存成功", save(a, "+8613800138000"));
        assertEquals("+8613800138000", AppSettings.getCustomPhoneNum());

        a = Robolectric.buildActivity(PhoneNumSettingActivity.class).setup().get();
        assertTrue(a.swhPhoneNumSet.isChecked() && a.rbModeCustom.isChecked() && !a.rbModeSysRandrom.isChecked());
        assertEquals("+8613800138000", a.edtPhoneNum.getText().toString());
        a.rbModeSysRandrom.performClick();
        assertFalse(AppSettings.isCustomPhoneNumMode());
        assertFalse(a.rbModeCustom.isChecked());
    }
}
