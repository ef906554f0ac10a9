/*
 * Formats a list of strings for a message view: the heading, then one item per line.
 */
package com.solmenix.studio.plugin.helper;

import java.util.List;

public class StringListFormatter {
    /**
     * E.g. ("头", [a, b]) -> "头\na\nb".
     */
    public static String listToString(List<String> list, String head) {
        StringBuilder sb = new StringBuilder(head);
        for (String item : list) {
            sb.append("\n").append(item);
        }
        return sb.toString();
    }
}
