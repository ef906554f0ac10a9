/*
 * Turns the apps of the app queries into unchecked rows of the app-list setting screens.
 */
package com.solmenix.studio.plugin.module.wipedev.basesetting.model;

import com.solmenix.studio.plugin.util.model.AppEntry;

import java.util.ArrayList;
import java.util.List;

public class AppInfoFactory {
    /**
     * One item per entry, in order, in a list the caller may add to.
     */
    public static List<AppItem> createItems(List<AppEntry> entries) {
        List<AppItem> items = new ArrayList<>();
        for (AppEntry entry : entries) {
            items.add(createItem(entry));
        }
        return items;
    }

    public static AppItem createItem(AppEntry entry) {
        return new AppItem(entry.getPackageName(), entry.getAppName(), entry.getIcon());
    }
}
