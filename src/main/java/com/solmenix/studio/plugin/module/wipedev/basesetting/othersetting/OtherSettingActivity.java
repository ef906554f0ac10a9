/*
 * Shows a screen with three checkboxes that switch phone-number, resolution and density mocking on
 * and off in AppSettings. onCreate inflates the layout and fills the fields through ButterKnife
 * before setupViews runs, so the views are non-null there. setupViews first copies the stored
 * flags into the boxes and only then attaches the shared CheckedChangeListener. From then on every
 * tick writes straight back to AppSettings.
 */
package com.solmenix.studio.plugin.module.wipedev.basesetting.othersetting;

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
import com.solmenix.studio.plugin.ui.dialog.DialogUtils;

public class OtherSettingActivity extends AppCompatActivity{

    @BindView(R.id.wipe_other_set_toolbar)
    Toolbar toolbar;

    @BindView(R.id.wipe_other_set_ck_mockphonenum)
    CheckBox ckMockPhoneNum;

    @BindView(R.id.wipe_other_set_ck_mock_resolution)
    CheckBox ckMockResolution;

    @BindView(R.id.wipe_other_set_ck_mock_density)
    CheckBox ckMockDensity;



    /**
     * A single listener instance serves all three checkboxes and tells them apart by view id.
     */
    CheckedChangeListener checkedListener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_setting);
        // Fills the @BindView fields from the inflated layout, so it must run after
        // setContentView.
        ButterKnife.bind(this);
        setupViews();
    }

    private void setupViews(){
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Boxes are only ever ticked here, never unticked, so a disabled flag leaves the box as
        // the layout inflated it. No listener is attached yet, so restoring the state neither
        // writes back to AppSettings nor shows the density tip.
        if(AppSettings.isMockPhoneNumEnabled())
            ckMockPhoneNum.setChecked(true);
        if(AppSettings.isMockResolutionEnabled())
            ckMockResolution.setChecked(true);
        if(AppSettings.isMockDensityEnabled())
            ckMockDensity.setChecked(true);
        checkedListener = new CheckedChangeListener();
        ckMockPhoneNum.setOnCheckedChangeListener(checkedListener);
        ckMockResolution.setOnCheckedChangeListener(checkedListener);
        ckMockDensity.setOnCheckedChangeListener(checkedListener);
    }

    class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener{

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            switch (buttonView.getId()){
                case R.id.wipe_other_set_ck_mockphonenum:
                    AppSettings.setMockPhoneNumEnabled(isChecked);
                    break;
                case R.id.wipe_other_set_ck_mock_resolution:
                    AppSettings.setMockResolutionEnabled(isChecked);
                    break;
                case R.id.wipe_other_set_ck_mock_density:
                    AppSettings.setMockDensityEnabled(isChecked);
                    // Only switching density on shows the tip, which warns that the display may
                    // become abnormal. Switching it off saves silently.
                    if(isChecked){
                        DialogUtils.showTip(OtherSettingActivity.this,"注意：开启此功能后可能会导致软件显示异常");
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
