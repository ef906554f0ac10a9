/*
 * The quick-setting list: the hide-app list's rows and toggle, saving the checked packages as the
 * protected list instead.
 */
package com.solmenix.studio.plugin.module.wipedev.quicksetting.adapter;

import android.content.Context;

import com.solmenix.studio.plugin.config.AppListSettings;
import com.solmenix.studio.plugin.module.wipedev.basesetting.hideappsetting.adapter.HideAppLVAdapter;
import com.solmenix.studio.plugin.module.wipedev.basesetting.model.AppItem;

import java.util.List;

public class QuickSettingAppLVAdapter extends HideAppLVAdapter {

    public QuickSettingAppLVAdapter(Context context, List<AppItem> apps) {
        super(context, apps);
    }

    /**
     * 保存选中到保护列表
     */
    @Override
    public void saveChecked() {
        AppListSettings.saveProtectedPackages(getCheckedPackages());
    }
}
