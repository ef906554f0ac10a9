/*
 * Lists installed apps so the user can mark which ones are hidden. loadApps merges apps from
 * AppQuery.getInstalledApps with entries from PackageRepository and drops this tool's own package. It
 * pre-checks every app whose package is in the hide list from AppSettings. initViews hands that
 * list to HideAppLVAdapter, where tapping a row toggles its check. onCreate must bind views before
 * initViews and load the apps before the adapter is built.
 */
package com.solmenix.studio.plugin.module.wipedev.basesetting.hideappsetting;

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
import com.solmenix.studio.plugin.module.wipedev.basesetting.hideappsetting.adapter.HideAppLVAdapter;

import java.util.Iterator;
import java.util.List;

public class HideAppSettingActivity extends AppCompatActivity {
    @BindView(R.id.hideapp_setting_toolbar)
    Toolbar toolbar;
    @BindView(R.id.sandbox_setting_lv)
    ListView hideAppListView;

    List<AppItem> apps = null;
    List<String> hiddenPackages = null;
    HideAppLVAdapter adapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hideapp_setting);

        ButterKnife.bind(this);
        loadApps();
        initViews();
    }

    /**
     * Any exception is logged and swallowed, so apps can stay null or partly filled and is
     * still handed to the adapter.
     */
    public void loadApps(){
        try {
            //先加载隐藏列表
            hiddenPackages = AppSettings.getHideAppList();
            apps = AppInfoFactory.createItems(AppQuery.getInstalledApps());
            // Entries from both sources are appended to one list without removing repeated
            // packages.
            for (AppEntry appEntry : PackageRepository.getAllPackages()){
                apps.add(AppInfoFactory.createItem(appEntry));
            }

            Iterator<AppItem> iterator = apps.iterator();
            // 排除本工具的包
            while (iterator.hasNext()){
                AppItem appItem = iterator.next();
                if (appItem.getPackageName().equals("com.solmenix.studio.plugin")){
                    // Removing through the iterator avoids ConcurrentModificationException; the
                    // removed item still gets its check set below but is no longer in the list.
                    iterator.remove();
                }
                //在存在隐藏列表中的,默认选中
                if (CollectionUtils.contains(appItem.getPackageName(), hiddenPackages)){
                    appItem.setCheck(true);
                }
                else {
                    appItem.setCheck(false);
                }
            }
        }
        catch (Exception ex){
            LogUtil.log(ex);
        }
    }

    public void initViews(){
        // 设置ToolBar
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // 设置沙盒应用list
        adapter = new HideAppLVAdapter(this, apps);
        hideAppListView.setAdapter(adapter);
        hideAppListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap toggles the check state of the row at that position through the adapter.
                adapter.toggleCheck(position);
            }
        });
    }
}
