package com.solmenix.studio.plugin.module.wipedev.quicksetting;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.config.AppListSettings;
import com.solmenix.studio.plugin.data.PackageRepository;
import com.solmenix.studio.plugin.util.AppQuery;
import com.solmenix.studio.plugin.util.CollectionUtils;
import com.solmenix.studio.plugin.util.LogUtil;
import com.solmenix.studio.plugin.util.model.AppEntry;
import com.solmenix.studio.plugin.module.wipedev.basesetting.model.AppInfoFactory;
import com.solmenix.studio.plugin.module.wipedev.basesetting.model.AppItem;
import com.solmenix.studio.plugin.module.wipedev.quicksetting.adapter.QuickSettingAppLVAdapter;

import java.util.List;

public class QuickSettingActivity extends AppCompatActivity {

    @BindView(R.id.quick_setting_toolbar)
    Toolbar toolbar;
    @BindView(R.id.quick_setting_lv)
    ListView quickSettingAppListView;

    List<String> protectedPackages = null;
    List<String> hiddenPackages = null;
    List<String> lockedPackages = null;
    List<String> blockedPackages = null;

    List<AppItem> appItems = null;
    List<AppItem> appItemsCache = null;

    QuickSettingAppLVAdapter adapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_setting);
        ButterKnife.bind(this);

        loadSettings();
        loadAppList();
        initViews();
    }


    public void loadSettings() {
        protectedPackages = AppListSettings.getProtectedPackages();
        hiddenPackages = AppListSettings.getHiddenPackages();
        lockedPackages = AppListSettings.getLockedPackages();
        blockedPackages = AppListSettings.getBlockedPackages();

        // 如果列表中的软件不存在了，则将其从对应列表中删除
        for (String packageName : protectedPackages) {
            if (!AppQuery.isInstalled(packageName)) {
                AppListSettings.removeProtectedPackage(packageName);
            }
        }

        for (String packageName : hiddenPackages) {
            if (!AppQuery.isInstalled(packageName)) {
                AppListSettings.removeHiddenPackage(packageName);
            }
        }

        for (String packageName : lockedPackages) {
            if (!AppQuery.isInstalled(packageName)) {
                AppListSettings.removeLockedPackage(packageName);
            }
        }

        for (String packageName : blockedPackages) {
            if (!AppQuery.isInstalled(packageName)) {
                AppListSettings.removeBlockedPackage(packageName);
            }
        }
    }

    public void loadAppList() {

        try {
            protectedPackages = AppListSettings.getProtectedPackages();
            appItems = AppInfoFactory.createItems(AppQuery.getInstalledApps());
            for (AppEntry appEntry : PackageRepository.getAllPackages()) {
                appItems.add(AppInfoFactory.createItem(appEntry));
            }
            for (AppItem item : appItems) {
                // 已在保护列表中的软件标记为选中
                if (CollectionUtils.contains(item.getPackageName(), protectedPackages)) {
                    item.setCheck(true);
                } else {
                    item.setCheck(false);
                }
            }
        } catch (Exception e) {
            LogUtil.log(e);
        }
    }

    public void initViews() {
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        adapter = new QuickSettingAppLVAdapter(this,appItems);
        quickSettingAppListView.setAdapter(adapter);
        quickSettingAppListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.toggleCheck(position);
            }
        });
        quickSettingAppListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                return false;
            }
        });

    }

}
