package com.solmenix.studio.plugin.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {
    @Test
    public void phoneNumAndChineseChecks() {
        assertTrue(StringUtils.isPhoneNum("13800138000"));
        assertTrue(StringUtils.isPhoneNum("+8613800138000"));
        assertFalse(StringUtils.isPhoneNum("138-0013"));
        assertFalse(StringUtils.isPhoneNum("1380+0138"));
        assertFalse(StringUtils.isPhoneNum("+"));
        assertFalse(StringUtils.isPhoneNum(""));
        assertTrue(StringUtils.containsChinese("env备份"));
        assertFalse(StringUtils.containsChinese("env_01/backup"));
        assertTrue(StringUtils.isEmpty(null));
        assertTrue(StringUtils.isEmpty(""));
        assertFalse(StringUtils.isEmpty(" "));
    }
}
