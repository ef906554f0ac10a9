/*
 * Maps the label of each flow checkbox on the wipe-before and wipe-after screens to the flow id
 * that is stored in the settings. The layouts use exactly these labels.
 */
package com.solmenix.studio.plugin.config.flow;

import java.util.HashMap;
import java.util.Map;

public class FeatureFlag {
    private static final Map<String, String> FLOW_IDS = new HashMap<>();

    static {
        // 一键新机前
        FLOW_IDS.put("停止运行应用", "stopRunningApp");
        FLOW_IDS.put("备份当前环境", "backCurrentEnv");
        FLOW_IDS.put("清除缓存", "cleanCache");
        FLOW_IDS.put("清除数据", "cleanData");
        FLOW_IDS.put("清理SD卡", "cleanSdcard");
        FLOW_IDS.put("清除环境参数", "cleanEnvParam");
        FLOW_IDS.put("卸载应用", "uninstallApk");
        // 一键新机后
        FLOW_IDS.put("新环境参数生效", "newEnvParamEffect");
        FLOW_IDS.put("新环境参数全局生效", "newEnvParamGlobalEffect");
        FLOW_IDS.put("底层Hook生效", "natHookEffect");
        FLOW_IDS.put("开启强制改机模式", "enableForceChangeMode");
        FLOW_IDS.put("模拟通讯录", "mockContract");
        FLOW_IDS.put("模拟通话记录", "mockCallRecord");
        FLOW_IDS.put("模拟短信", "mockSms");
        FLOW_IDS.put("创建当前新环境", "createCurrentNewEnv");
        FLOW_IDS.put("隐私保护", "privacyProtect");
        FLOW_IDS.put("隐藏Root", "hideRoot");
        FLOW_IDS.put("隐藏应用", "hideApp");
        FLOW_IDS.put("网络优化", "netOptimize");
        FLOW_IDS.put("电池优化", "batteryOptimize");
        FLOW_IDS.put("模拟定位", "mockLocation");
        FLOW_IDS.put("安装应用", "installApk");
        FLOW_IDS.put("飞行模式", "airMode");
    }

    /**
     * The flow id of a checkbox label, e.g. "清除缓存" -> "cleanCache"; null for an unknown label.
     */
    public static String getFlowId(String label) {
        return FLOW_IDS.get(label);
    }
}
