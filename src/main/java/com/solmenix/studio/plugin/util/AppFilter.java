/*
 * Filters package lists, e.g. the user apps minus the white list.
 */
package com.solmenix.studio.plugin.util;

import java.util.ArrayList;
import java.util.List;

public class AppFilter {
    /**
     * The items of list that are not in excluded, in list order, as a new list.
     */
    public static List<String> exclude(List<String> list, List<String> excluded) {
        List<String> result = new ArrayList<>();
        for (String item : list) {
            if (!excluded.contains(item)) {
                result.add(item);
            }
        }
        return result;
    }
}
