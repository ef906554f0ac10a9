/*
 * The hide-app list: the run-stop list's rows (icon, app name, package name, the row selected when
 * checked); toggleCheck flips one item and saves the checked packages as the hide list.
 */
package com.solmenix.studio.plugin.module.wipedev.basesetting.hideappsetting.adapter;

import android.content.Context;

import com.solmenix.studio.plugin.config.AppSettings;
import com.solmenix.studio.plugin.module.wipedev.basesetting.model.AppItem;
import com.solmenix.studio.plugin.module.wipedev.basesetting.runstopsetting.adapter.RunstopAppLVAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * "隐藏应用"设置的列表
 */
public class HideAppLVAdapter extends RunstopAppLVAdapter {

    public HideAppLVAdapter(Context context, List<AppItem> apps) {
        super(context, apps);
    }

    /**
     * 点击改变选中状态
     */
    public void toggleCheck(int position) {
        toggleItem(position);
    }

    /**
     * 保存选中到隐藏列表
     */
    @Override
    public void saveChecked() {
        AppSettings.saveHideAppList(getCheckedPackages());
    }

    protected List<String> getCheckedPackages() {
        List<String> checked = new ArrayList<>();
        for (int i = 0; i < getCount(); i++) {
            AppItem item = (AppItem) getItem(i);
            if (item.isCheck()) {
                checked.add(item.getPackageName());
            }
        }
        return checked;
    }
}
