/*
 * List lookups used when marking the saved packages of an app list.
 */
package com.solmenix.studio.plugin.util;

import java.util.List;

public class CollectionUtils {
    public static boolean contains(String item, List<String> list) {
        return list.contains(item);
    }
}
