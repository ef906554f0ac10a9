/*
 * Location setting screen: three switches (shake, relocate on env restore, follow IP) saved in
 * AppSettings, a manually entered latitude/longitude that is checked and saved, and a map row that
 * opens a map at the saved point through a geo: intent.
 */
package com.solmenix.studio.plugin.module.wipedev.basesetting.locationsetting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.config.AppSettings;
import com.solmenix.studio.plugin.util.StringUtils;
import com.solmenix.studio.plugin.util.ToastUtils;

public class LocationSettingActivity extends AppCompatActivity {

    @BindView(R.id.location_setting_toolbar)
    Toolbar toolbar;

    @BindView(R.id.location_setting_switch_shake)
    Switch swhShake;

    @BindView(R.id.location_setting_env_relocation_switch)
    Switch swhEnvRestoreRelocation;

    @BindView(R.id.location_setting_switch_follow_ip)
    Switch swhFollowIp;

    @BindView(R.id.location_setting_rl_map)
    RelativeLayout rlMap;

    @BindView(R.id.location_setting_edt_value_latitude)
    EditText edtLatitude;

    @BindView(R.id.location_setting_edt_value_longitude)
    EditText edtLongitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_setting);
        ButterKnife.bind(this);
        setupViews();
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
        swhShake.setChecked(AppSettings.isShakeEnabled());
        swhEnvRestoreRelocation.setChecked(AppSettings.isEnvRestoreRelocationEnabled());
        swhFollowIp.setChecked(AppSettings.isFollowIpEnabled());
        edtLatitude.setText(AppSettings.getLatitude());
        edtLongitude.setText(AppSettings.getLongitude());
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.location_setting_switch_shake:
                AppSettings.setShakeEnabled(isChecked);
                break;
            case R.id.location_setting_env_relocation_switch:
                AppSettings.setEnvRestoreRelocationEnabled(isChecked);
                break;
            case R.id.location_setting_switch_follow_ip:
                AppSettings.setFollowIpEnabled(isChecked);
                break;
            default:
                break;
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.location_setting_rl_map:
                String lat = AppSettings.getLatitude();
                String lng = AppSettings.getLongitude();
                if (StringUtils.isEmpty(lat) || StringUtils.isEmpty(lng)) {
                    ToastUtils.show("请先保存经纬度");
                    break;
                }
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + lat + "," + lng)));
                break;
            case R.id.location_setting_rl_save_manual_param:
                String latitude = edtLatitude.getText().toString().trim();
                String longitude = edtLongitude.getText().toString().trim();
                if (StringUtils.isEmpty(latitude) || StringUtils.isEmpty(longitude)) {
                    ToastUtils.show("请填写经纬度");
                    break;
                }
                if (!inRange(latitude, 90)) {
                    ToastUtils.show("纬度应在-90到90之间");
                    break;
                }
                if (!inRange(longitude, 180)) {
                    ToastUtils.show("经度应在-180到180之间");
                    break;
                }
                AppSettings.setLatitude(latitude);
                AppSettings.setLongitude(longitude);
                ToastUtils.show("保存成功");
                break;
            default:
                break;
        }
    }

    /** Whether the text is a number between -limit and limit. */
    private static boolean inRange(String value, double limit) {
        try {
            double d = Double.parseDouble(value);
            return d >= -limit && d <= limit;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
