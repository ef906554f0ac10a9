/*
 * Reads Android system properties (android.os.SystemProperties is hidden, so through reflection).
 */
package com.solmenix.studio.plugin.util;

import java.lang.reflect.Method;

public class FileUtil {
    /**
     * The value of a system property such as ro.serialno; "" when it is unset or cannot be read.
     */
    public static String getSystemProperty(String key) {
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class);
            String value = (String) get.invoke(null, key);
            return value == null ? "" : value;
        } catch (Exception e) {
            LogUtil.log(e);
            return "";
        }
    }
}
