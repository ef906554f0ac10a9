/*
 * Checks that FeatureFlag.getFlowId maps each feature's label to its flow id: six labels map to
 * fixed ids.
 */
package com.solmenix.studio.plugin.config.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeatureFlagTest {
    @Test
    public void flowIdsOfLabels() {
        assertEquals("cleanCache", FeatureFlag.getFlowId("清除缓存"));
        assertEquals("cleanSdcard", FeatureFlag.getFlowId("清理SD卡"));
        assertEquals("uninstallApk", FeatureFlag.getFlowId("卸载应用"));
        assertEquals("natHookEffect", FeatureFlag.getFlowId("底层Hook生效"));
        assertEquals("installApk", FeatureFlag.getFlowId("安装应用"));
        assertEquals("airMode", FeatureFlag.getFlowId("飞行模式"));
        // A label that is only the start of a known one, such as 清除 within 清除缓存, must not match
        // and gives null.
        assertNull(FeatureFlag.getFlowId("清除"));
    }
}
