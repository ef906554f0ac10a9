/*
 * Lists apps the user can mark for stopping and stores the marked package names in AppSettings.
 * onCreate first drops saved packages that are no longer installed. loadApps then builds AppItems
 * from the installed apps plus every entry from PackageRepository and checks those whose package
 * name is saved. Finally, initViews wires the list to RunstopAppLVAdapter. The order matters: the
 * cleanup must finish before loadApps reads the settings again, and the adapter needs apps filled
 * first. Taps go to the adapter, which flips the item and saves the full checked set.
 */
package com.solmenix.studio.plugin.module.wipedev.basesetting.runstopsetting;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.config.AppSettings;
import com.solmenix.studio.plugin.data.PackageRepository;
import com.solmenix.studio.plugin.util.AppQuery;
import com.solmenix.studio.plugin.util.CollectionUtils;
import com.solmenix.studio.plugin.util.LogUtil;
import com.solmenix.studio.plugin.util.model.AppEntry;
import com.solmenix.studio.plugin.module.wipedev.basesetting.model.AppInfoFactory;
import com.solmenix.studio.plugin.module.wipedev.basesetting.model.AppItem;
import com.solmenix.studio.plugin.module.wipedev.basesetting.runstopsetting.adapter.RunstopAppLVAdapter;

import java.util.List;

/**
 * "停止运行"的设置
 */
public class RunStopSettingActivity extends AppCompatActivity {
    List<String> selectedPackages = null;
    List<AppItem> apps = null;
    RunstopAppLVAdapter adapter = null;

    @BindView(R.id.runstop_setting_toolbar)
    Toolbar toolbar;
    @BindView(R.id.runstop_setting_lv)
    ListView runstopAppListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_runstop_setting);
        ButterKnife.bind(this);

        //移除卸载的应用
        removeUninstalled();
        //加载界面数据
        loadApps();
        //初始化视图
        initViews();
    }

    /**
     * 移除卸载的应用
     */
    public void removeUninstalled() {
        //获取已保存的包名
        selectedPackages = AppSettings.getRunStopPackages();
        //移除卸载的应用
        for (String pkg : selectedPackages) {
            // Only the stored settings change here. loadApps reads the settings again rather than
            // reusing this list.
            if (!AppQuery.isInstalled(pkg)) {
                AppSettings.removeRunStopPackage(pkg);
            }
        }
    }

    /**
     * 加载初始数据
     */
    public void loadApps() {
        try {
            //获取已保存的包名
            selectedPackages = AppSettings.getRunStopPackages();
            //填充控件数据
            apps = AppInfoFactory.createItems(AppQuery.getInstalledApps());
            for (AppEntry entry : PackageRepository.getAllPackages()) {
                apps.add(AppInfoFactory.createItem(entry));
            }
            for (AppItem item : apps) {
                // The check state depends only on whether the package name is in the saved list.
                // For example, saved [x] checks every item whose package is x and clears all
                // others.
                if (CollectionUtils.contains(item.getPackageName(), selectedPackages)) {
                    item.setCheck(true);
                } else {
                    item.setCheck(false);
                }
            }
        } catch (Exception e) {
            // Any failure is only logged, and the activity goes on to initViews with apps as far
            // as it was built.
            LogUtil.log(e);
        }
    }

    /**
     * 初始化视图
     */
    public void initViews() {
        //toolbar
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        //列表
        adapter = new RunstopAppLVAdapter(this, apps);
        runstopAppListView.setAdapter(adapter);
        runstopAppListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps directly into apps, which the adapter shows as one row per
                // entry in order.
                adapter.toggleItem(position);
            }
        });
    }
}
