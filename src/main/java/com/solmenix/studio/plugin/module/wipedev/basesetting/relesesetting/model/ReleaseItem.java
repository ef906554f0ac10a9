/*
 * One cell of the release setting grid: a candidate package name and whether it is selected.
 */
package com.solmenix.studio.plugin.module.wipedev.basesetting.relesesetting.model;

public class ReleaseItem {
    private String name;
    public boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
