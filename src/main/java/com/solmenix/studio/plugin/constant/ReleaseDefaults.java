/*
 * The candidate packages offered on the release setting screen, in grid order: package names of
 * common apps.
 */
package com.solmenix.studio.plugin.constant;

public class ReleaseDefaults {
    public static String[] packages = {
            "com.tencent.mm",
            "com.tencent.mobileqq",
            "com.eg.android.AlipayGphone",
            "com.taobao.taobao",
            "com.sina.weibo",
            "com.ss.android.ugc.aweme",
    };
}
