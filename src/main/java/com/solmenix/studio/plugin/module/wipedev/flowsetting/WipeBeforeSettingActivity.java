/*
 * Shows the before-wipe steps as checkboxes and keeps the stored list of chosen steps in step with
 * them. onCreate binds the views and gathers the seven boxes into checkBoxes. It then restores
 * each box's checked state by matching its label against AppSettings.getWipeBeforeFlows().
 * Listeners are attached only after that restore, and every later toggle rewrites the whole stored
 * list from all seven boxes through FlowCheckListener.
 */
package com.solmenix.studio.plugin.module.wipedev.flowsetting;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.config.flow.FeatureFlag;
import com.solmenix.studio.plugin.config.AppSettings;

import java.util.ArrayList;
import java.util.List;

public class WipeBeforeSettingActivity extends AppCompatActivity {

    @BindView(R.id.wipe_befset_ck_stopRunningApp)
    CheckBox ckStopRunningApp;
    @BindView(R.id.wipe_befset_ck_backCurrentEnv)
    CheckBox ckBackCurrentEnv;
    @BindView(R.id.wipe_befset_ck_cleanCache)
    CheckBox ckCleanCache;
    @BindView(R.id.wipe_befset_ck_cleanData)
    CheckBox ckCleanData;
    @BindView(R.id.wipe_befset_ck_cleanSdard)
    CheckBox ckCleanSdcard;
    @BindView(R.id.wipe_befset_ck_cleanEnvParam)
    CheckBox ckCleanEnvParam;
    @BindView(R.id.wipe_befset_ck_uninstallApk)
    CheckBox ckUninstallApk;
    @BindView(R.id.wipe_bef_set_toolbar)
    Toolbar toolbar;

    /**
     * Holds the seven boxes in a fixed order that both the restore loop and FlowCheckListener
     * walk, so a box left out here is neither restored nor saved.
     */
    private List<CheckBox> checkBoxes = new ArrayList<>();
    FlowCheckListener checkListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wipe_before_setting);
        // Binding has to come first: before it the CheckBox fields are null, and initCheckBoxList
        // would fill the list with nulls.
        ButterKnife.bind(this);
        initCheckBoxList();
        initViews();
    }

    private void initCheckBoxList() {
        checkBoxes.add(ckStopRunningApp);
        checkBoxes.add(ckBackCurrentEnv);
        checkBoxes.add(ckCleanCache);
        checkBoxes.add(ckCleanData);
        checkBoxes.add(ckCleanSdcard);
        checkBoxes.add(ckCleanEnvParam);
        checkBoxes.add(ckUninstallApk);
    }

    private void initViews() {
        //actionbar部分
        setSupportActionBar(toolbar);
        // The toolbar's navigation icon closes this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        //遍历所有复选框，与配置进行比对，用于复选框的初始化选中状态
        List<String> flows = AppSettings.getWipeBeforeFlows();
        for (CheckBox checkBox : checkBoxes) {
            // A box is checked only when the flow id of its label appears in the stored list; boxes whose
            // text is absent keep the state the layout gives them.
            if (flows.contains(FeatureFlag.getFlowId(checkBox.getText().toString()))) {
                checkBox.setChecked(true);
            }
        }
        // One shared listener serves all seven boxes, and attaching it after the restore loop
        // means restoring the saved state triggers no writes back to settings.
        checkListener = new FlowCheckListener();
        ckStopRunningApp.setOnCheckedChangeListener(checkListener);
        ckBackCurrentEnv.setOnCheckedChangeListener(checkListener);
        ckCleanData.setOnCheckedChangeListener(checkListener);
        ckCleanCache.setOnCheckedChangeListener(checkListener);
        ckCleanSdcard.setOnCheckedChangeListener(checkListener);
        ckCleanEnvParam.setOnCheckedChangeListener(checkListener);
        ckUninstallApk.setOnCheckedChangeListener(checkListener);
    }

    /**
     * Ignores which box changed and its new value; each toggle recomputes the full selection, so
     * the stored list always reflects every box at once.
     */
    class FlowCheckListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            List<String> checkedFlows = new ArrayList<>();

            for (CheckBox checkBox : checkBoxes) {
                if (checkBox.isChecked()) {
                    // Stores the flow id that FeatureFlag.getFlowId returns for the box's label,
                    // in checkBoxes order. For example, with only ckCleanCache and ckCleanData
                    // checked, the list holds their two ids, the cache one first.
                    checkedFlows.add(FeatureFlag.getFlowId(checkBox.getText().toString()));
                }
            }
            // Replaces the stored list on every toggle; unchecking every box stores an empty list.
            AppSettings.setWipeBeforeFlows(checkedFlows);
        }
    }
}
