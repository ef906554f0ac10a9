/*
 * Privacy setting screen: three checkboxes switch contact, call-record and SMS mocking on and off
 * in AppSettings, and three buttons make this app the default SMS app, give the role back to the
 * app it replaced, and ask for the contacts / call log / SMS permissions.
 */
package com.solmenix.studio.plugin.module.wipedev.basesetting.privacysetting;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Telephony;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.config.AppSettings;
import com.solmenix.studio.plugin.util.StringUtils;
import com.solmenix.studio.plugin.util.ToastUtils;

public class PrivacySettingActivity extends AppCompatActivity {

    @BindView(R.id.privacy_setting_toolbar)
    Toolbar toolbar;

    @BindView(R.id.privacy_set_ck_mock_contract)
    CheckBox ckMockContract;

    @BindView(R.id.privacy_set_ck_mock_callRecord)
    CheckBox ckMockCallRecord;

    @BindView(R.id.privacy_set_ck_mock_sms)
    CheckBox ckMockSms;

    @BindView(R.id.privacy_set_tv_def_sms_app)
    TextView tvDefSmsApp;

    @BindView(R.id.privacy_set_btn_set_defapp)
    Button btnSetDefApp;

    @BindView(R.id.privacy_set_btn_restore_defapp)
    Button btnRestoreDefApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_setting);
        ButterKnife.bind(this);
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从系统的默认短信应用选择页回来时刷新显示
        String defSmsApp = Telephony.Sms.getDefaultSmsPackage(this);
        tvDefSmsApp.setText(defSmsApp == null ? "" : defSmsApp);
    }

    private void setupViews() {
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The listeners are already bound, so restoring writes the same values back.
        ckMockContract.setChecked(AppSettings.isMockContactEnabled());
        ckMockCallRecord.setChecked(AppSettings.isMockCallRecordEnabled());
        ckMockSms.setChecked(AppSettings.isMockSmsEnabled());
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.privacy_set_ck_mock_contract:
                AppSettings.setMockContactEnabled(isChecked);
                break;
            case R.id.privacy_set_ck_mock_callRecord:
                AppSettings.setMockCallRecordEnabled(isChecked);
                break;
            case R.id.privacy_set_ck_mock_sms:
                AppSettings.setMockSmsEnabled(isChecked);
                break;
            default:
                break;
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.privacy_set_btn_set_defapp:
                // 记下被替换的默认短信应用，以便恢复
                String current = Telephony.Sms.getDefaultSmsPackage(this);
                if (current != null && !current.equals(getPackageName())) {
                    AppSettings.setOriginalSmsApp(current);
                }
                requestDefaultSmsApp(getPackageName());
                break;
            case R.id.privacy_set_btn_restore_defapp:
                String original = AppSettings.getOriginalSmsApp();
                if (StringUtils.isEmpty(original)) {
                    ToastUtils.show("没有可恢复的默认短信应用");
                    break;
                }
                requestDefaultSmsApp(original);
                break;
            case R.id.privacy_set_btn_apply_permission:
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS,
                        Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_SMS}, 1);
                break;
            default:
                break;
        }
    }

    /** Asks the system to make the given package the default SMS app. */
    private void requestDefaultSmsApp(String packageName) {
        Intent intent = new Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT);
        intent.putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, packageName);
        startActivity(intent);
    }
}
