/*
 * Shows the SD-card backup paths stored through AppSettings and lets the user add folders to that
 * list. onCreate loads the paths and gives the same list to SdBackupAppLVAdapter. The add button
 * opens FileChooseActivity; a result with code 2005 carries a comma-joined string, which is split,
 * saved through AppSettings and reloaded into the adapter. From onStart until onDestroy the
 * activity also listens on the default EventBus. It reloads the list the same way when event code
 * 22 arrives, which PathAddDialogFragment posts after saving a path.
 */
package com.solmenix.studio.plugin.module.wipedev.basesetting.sdbackupsetting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.config.AppSettings;
import com.solmenix.studio.plugin.event.EventMessage;
import com.solmenix.studio.plugin.util.LogUtil;
import com.solmenix.studio.plugin.module.wipedev.basesetting.FileChooseActivity;
import com.solmenix.studio.plugin.module.wipedev.basesetting.sdbackupsetting.adapter.SdBackupAppLVAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SdbackupSettingActivity extends AppCompatActivity {

    @BindView(R.id.sdbackup_setting_toolbar)
    Toolbar toolbar;
    @BindView(R.id.sdbackup_setting_lv)
    ListView sdbackupAppListView;

    /**
     * Holds the list last read from AppSettings, and stays null if loadPaths catches an
     * exception.
     */
    List<String> paths = null;

    SdBackupAppLVAdapter adapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sdbackup_setting);
        ButterKnife.bind(this);
        // loadPaths must run before initView, because initView hands paths to the adapter's
        // constructor.
        loadPaths();
        initView();
    }

    public void loadPaths() {
        try {
            // Any exception from reading the settings is only logged, so the screen still opens.
            paths = AppSettings.getSdBackupPaths();
        } catch (Exception e) {
            LogUtil.log(e);
        }
    }

    public void initView() {
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The adapter keeps this same list reference, so its delete button edits the list held
        // here until refreshPaths or toUiEvent replaces it.
        adapter = new SdBackupAppLVAdapter(SdbackupSettingActivity.this, paths);
        sdbackupAppListView.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground but unregister runs only in onDestroy,
        // and EventBus rejects a second registration of the same subscriber, hence the check.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @OnClick({R.id.sdbackup_setting_btn_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sdbackup_setting_btn_add: // 添加文件夹按钮
                Intent intent = new Intent(this, FileChooseActivity.class);
                intent.putExtra("multipleCheck", true); // 允许多选
                intent.putExtra("fileMode", FileChooseActivity.MODE_FILE);
                intent.putExtra("showAddButton", true);
                intent.putExtra("saveTxt", "保存");
                intent.putExtra("toolbarTitle", "请选择要添加的路径");
                // onActivityResult below dispatches on the result code alone, not on this request
                // code.
                startActivityForResult(intent, 2004);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch(resultCode) {
            case 2005: // 多文件选择回来的
                String resultStr = data.getExtras().getString("result");
                if(!TextUtils.isEmpty(resultStr)) {
                    // For example "/sdcard/a,/sdcard/b" becomes a two-element list; wrapping
                    // Arrays.asList in an ArrayList gives a resizable list.
                    AppSettings.addSdBackupPaths(new ArrayList<String>(Arrays.asList(resultStr.split(","))));
                    // Reloads from AppSettings instead of appending locally, so the rows come
                    // from the same store the adapter writes back to.
                    refreshPaths();
                }
                break;
        }
    }

    private void refreshPaths() {
        paths = AppSettings.getSdBackupPaths();
        // setPaths only swaps the reference; notifyDataSetChanged is what redraws the visible
        // rows.
        adapter.setPaths(paths);
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toUiEvent(EventMessage msg) {
        switch(msg.getEventCode()) {
            case 22: // 添加了一个新的目录
                paths = AppSettings.getSdBackupPaths();
                adapter.setPaths(paths);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onStart.
        EventBus.getDefault().unregister(this);
    }

}
