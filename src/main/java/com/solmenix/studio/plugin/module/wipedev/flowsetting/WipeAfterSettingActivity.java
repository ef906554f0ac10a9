/*
 * Shows the after-wipe steps as sixteen checkboxes and keeps the stored list of chosen flow ids
 * (AppSettings.getWipeAfterFlows) in step with them, the same way WipeBeforeSettingActivity does
 * for the before-wipe steps.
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
import com.solmenix.studio.plugin.config.AppSettings;
import com.solmenix.studio.plugin.config.flow.FeatureFlag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WipeAfterSettingActivity extends AppCompatActivity {

    @BindView(R.id.wipe_aft_set_toolbar)
    Toolbar toolbar;
    @BindView(R.id.wipe_aftset_ck_newEnvParamEffect)
    CheckBox ckNewEnvParamEffect;
    @BindView(R.id.wipe_aftset_ck_newEnvParamGlobalEffect)
    CheckBox ckNewEnvParamGlobalEffect;
    @BindView(R.id.wipe_aftset_ck_natHookEffect)
    CheckBox ckNatHookEffect;
    @BindView(R.id.wipe_aftset_ck_enableForceChangeMode)
    CheckBox ckEnableForceChangeMode;
    @BindView(R.id.wipe_aftset_ck_mockContract)
    CheckBox ckMockContract;
    @BindView(R.id.wipe_aftset_ck_mockCallRecord)
    CheckBox ckMockCallRecord;
    @BindView(R.id.wipe_aftset_ck_mockSms)
    CheckBox ckMockSms;
    @BindView(R.id.wipe_aftset_ck_createCurrentNewEnv)
    CheckBox ckCreateCurrentNewEnv;
    @BindView(R.id.wipe_aftset_ck_privacyProtect)
    CheckBox ckPrivacyProtect;
    @BindView(R.id.wipe_aftset_ck_hideRoot)
    CheckBox ckHideRoot;
    @BindView(R.id.wipe_aftset_ck_hideApp)
    CheckBox ckHideApp;
    @BindView(R.id.wipe_aftset_ck_netOptimize)
    CheckBox ckNetOptimize;
    @BindView(R.id.wipe_aftset_ck_batteryOptimize)
    CheckBox ckBatteryOptimize;
    @BindView(R.id.wipe_aftset_ck_mockLocation)
    CheckBox ckMockLocation;
    @BindView(R.id.wipe_aftset_ck_installApk)
    CheckBox ckInstallApk;
    @BindView(R.id.wipe_aftset_ck_airMode)
    CheckBox ckAirMode;

    /** The sixteen boxes in layout order; both the restore and the save walk this list. */
    private List<CheckBox> checkBoxes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wipe_after_setting);
        ButterKnife.bind(this);
        checkBoxes.addAll(Arrays.asList(ckNewEnvParamEffect, ckNewEnvParamGlobalEffect, ckNatHookEffect,
                ckEnableForceChangeMode, ckMockContract, ckMockCallRecord, ckMockSms, ckCreateCurrentNewEnv,
                ckPrivacyProtect, ckHideRoot, ckHideApp, ckNetOptimize, ckBatteryOptimize, ckMockLocation,
                ckInstallApk, ckAirMode));
        initViews();
    }

    private void initViews() {
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        //与已保存的流程id比对，初始化复选框的选中状态
        List<String> flows = AppSettings.getWipeAfterFlows();
        for (CheckBox checkBox : checkBoxes) {
            if (flows.contains(FeatureFlag.getFlowId(checkBox.getText().toString()))) {
                checkBox.setChecked(true);
            }
        }
        // Attached after the restore, so restoring writes nothing back.
        FlowCheckListener checkListener = new FlowCheckListener();
        for (CheckBox checkBox : checkBoxes) {
            checkBox.setOnCheckedChangeListener(checkListener);
        }
    }

    /** Each toggle stores the flow ids of all checked boxes, in list order. */
    class FlowCheckListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            List<String> checkedFlows = new ArrayList<>();
            for (CheckBox checkBox : checkBoxes) {
                if (checkBox.isChecked()) {
                    checkedFlows.add(FeatureFlag.getFlowId(checkBox.getText().toString()));
                }
            }
            AppSettings.setWipeAfterFlows(checkedFlows);
        }
    }
}
