/*
 * The white list: packages the uninstall report of the app tool spares, namely this app itself
 * and the Xposed installer it runs under.
 */
package com.solmenix.studio.plugin.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WhiteListStore {
    public static List<String> whiteList = new ArrayList<>(Arrays.asList(
            "com.solmenix.studio.plugin",
            "de.robv.android.xposed.installer"));

    public static List<String> getWhiteList() {
        return whiteList;
    }
}
