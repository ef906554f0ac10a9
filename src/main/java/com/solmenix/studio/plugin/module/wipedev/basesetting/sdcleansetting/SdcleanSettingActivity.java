/*
 * Shows and edits the list of SD-card paths kept in AppSettings, plus the choice between deleting
 * selected or unselected entries. onCreate binds views, reads the stored paths, then builds the
 * adapter over that same list. New paths arrive either as FileChooseActivity's comma-separated
 * result or through an event with code 19. Either way, the page re-reads settings and hands the
 * fresh list to the adapter. The EventBus registration made in onStart is removed only in
 * onDestroy, so events still arrive while the page is stopped.
 */
package com.solmenix.studio.plugin.module.wipedev.basesetting.sdcleansetting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.config.AppSettings;
import com.solmenix.studio.plugin.event.EventMessage;
import com.solmenix.studio.plugin.util.LogUtil;
import com.solmenix.studio.plugin.module.wipedev.basesetting.FileChooseActivity;
import com.solmenix.studio.plugin.module.wipedev.basesetting.sdcleansetting.adapter.SdCleanAppLVAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * sdclean 设置页
 */
public class SdcleanSettingActivity extends AppCompatActivity {
    @BindView(R.id.sdclean_setting_lv)
    ListView sdcleanAppListView ;
    @BindView(R.id.sdclean_setting_rb_delmode_delsel)
    RadioButton rbDelModeDelSel ;
    @BindView(R.id.sdclean_setting_rb_delmode_undelsel)
    RadioButton rbDelModeDelUnSel ;
    @BindView(R.id.sdclean_setting_rg_delmode)
    RadioGroup rgDelMode ;
    @BindView(R.id.sdclean_setting_toolbar)
    Toolbar toolbar ;
    /**
     * Holds the list last read from AppSettings; the adapter keeps the same reference, so its row
     * deletions change this list too until a refresh replaces both.
     */
    List<String> paths = null ;
    SdCleanAppLVAdapter adapter = null ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sdclean_setting);
        ButterKnife.bind(this);

        // Must run before setupViews, which hands paths to the adapter.
        loadPaths();

        setupViews();
    }

    /**
     * 加载路径
     */
    public void loadPaths() {
        // A failure while reading is only logged, leaving paths as it was before the call.
        try {
            paths = AppSettings.getSdCleanPaths() ;
        } catch (Exception e) {
            LogUtil.log(e);
        }
    }

    /**
     * 加载视图
     */
    public void setupViews() {
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        adapter = new SdCleanAppLVAdapter(this,paths) ;
        sdcleanAppListView.setAdapter(adapter);

        // The matching button is checked before the listener below is attached, so this initial
        // check does not write the setting back.
        if(AppSettings.isDeleteSelectedMode()) {
            rbDelModeDelSel.setChecked(true);
        }else {
            rbDelModeDelUnSel.setChecked(true);
        }

        rgDelMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.sdclean_setting_rb_delmode_delsel) {
                    // Any checked id other than the delete-selected button stores the
                    // delete-unselected mode.
                    AppSettings.setDeleteSelectedMode();
                }else {
                    AppSettings.setDeleteUnselectedMode();
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering twice would throw, and onStart runs again each time the stopped page comes
        // back.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @OnClick(R.id.sdclean_setting_btn_add)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sdclean_setting_btn_add:
                Intent intent = new Intent(this, FileChooseActivity.class);
                // These extras ask FileChooseActivity for multi-selection across levels with a
                // save button; the request code 2004 is not checked when the result returns.
                intent.putExtra("multipleCheck", true);
                intent.putExtra("fileMode", FileChooseActivity.MODE_FILE);
                intent.putExtra("multipleLevel",true) ;
                intent.putExtra("showAddButton", true);
                intent.putExtra("saveTxt", "保存");
                intent.putExtra("toolbarTitle", "请选择要添加的路径");
                startActivityForResult(intent, 2004);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2005 is acted on, whatever the request code; any other result, such as
        // a cancel, leaves the list unchanged.
        if(resultCode == 2005) {
            String resultStr = data.getExtras().getString("result") ;
            if(!TextUtils.isEmpty(resultStr)) {
                // The result is split on commas, so "a,b" adds the two paths a and b in one call
                // before the refresh.
                AppSettings.addSdCleanPaths(new ArrayList<String>(Arrays.asList(resultStr.split(","))));
                refreshList();
            }
        }
    }

    /**
     * 刷新adapter数据
     */
    private void refreshList() {
        paths = AppSettings.getSdCleanPaths() ;
        adapter.setPaths(paths);
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toUiEvent(EventMessage eventMessage) {
        switch (eventMessage.getEventCode()) {
            // PathAddDialogFragment posts code 19 after saving a path; the handler repeats
            // refreshList's steps on the main thread.
            case 19:
                paths = AppSettings.getSdCleanPaths() ;
                adapter.setPaths(paths);
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
