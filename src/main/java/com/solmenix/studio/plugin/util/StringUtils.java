/*
 * String checks used by the input forms: empty input, phone numbers, Chinese characters.
 */
package com.solmenix.studio.plugin.util;

import java.util.regex.Pattern;

public class StringUtils {
    private static final Pattern PHONE_NUM = Pattern.compile("\\+?\\d+");
    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");

    /**
     * true for null and "".
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Only digits, with an optional leading +; the length is checked by the callers.
     */
    public static boolean isPhoneNum(String str) {
        return str != null && PHONE_NUM.matcher(str).matches();
    }

    /**
     * Whether any character is a Chinese (CJK unified) character.
     */
    public static boolean containsChinese(String str) {
        return str != null && CHINESE.matcher(str).find();
    }
}
