/*
 * Lets the user turn phone-number mocking on or off, choose between a system-random and a custom
 * number, and store the custom number in AppSettings. The switch writes the same flag as
 * OtherSettingActivity's phone-number checkbox, so both screens show one shared setting.
 * ButterKnife.bind attaches onCheckedChanged and onClick before setupViews runs, so the handlers
 * are already live while the stored state is restored.
 */
package com.solmenix.studio.plugin.module.wipedev.basesetting.phonenumsetting;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.config.AppSettings;
import com.solmenix.studio.plugin.util.StringUtils;
import com.solmenix.studio.plugin.util.ToastUtils;

public class PhoneNumSettingActivity extends AppCompatActivity {

    @BindView(R.id.phone_num_setting_toolbar)
    Toolbar toolbar;

    @BindView(R.id.phone_num_setting_edt_phonenum)
    EditText edtPhoneNum;

    @BindView(R.id.phone_num_setting_rb_mode_sysrandom)
    RadioButton rbModeSysRandrom;

    @BindView(R.id.phone_num_setting_rb_mode_custom)
    RadioButton rbModeCustom;

    @BindView(R.id.phone_num_setting_switch)
    Switch swhPhoneNumSet;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_num_setting);
        ButterKnife.bind(this);
        setupViews();
    }

    public void setupViews(){
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The listeners are already attached, so any state change made here runs onCheckedChanged
        // and writes the same value back. setChecked fires nothing when the state is unchanged.
        swhPhoneNumSet.setChecked(AppSettings.isMockPhoneNumEnabled());
        // For example, with custom mode stored, ticking rbModeCustom runs the custom case. That
        // case saves true again and unticks rbModeSysRandrom, whose callback then arrives with
        // isChecked false and is ignored.
        if(AppSettings.isCustomPhoneNumMode()){
           rbModeCustom.setChecked(true);
           rbModeSysRandrom.setChecked(false);
        }else{
            rbModeCustom.setChecked(false);
            rbModeSysRandrom.setChecked(true);
        }
        edtPhoneNum.setText(AppSettings.getCustomPhoneNum());
    }

    @OnCheckedChanged({R.id.phone_num_setting_switch,R.id.phone_num_setting_rb_mode_sysrandom,R.id.phone_num_setting_rb_mode_custom})
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()){
            case R.id.phone_num_setting_switch:
                AppSettings.setMockPhoneNumEnabled(isChecked);
                break;
            case R.id.phone_num_setting_rb_mode_sysrandom:
                // The radio buttons are kept exclusive by hand. Only the button becoming checked
                // saves the mode and unticks its partner, and the partner's own unchecked callback
                // then does nothing.
                if(isChecked) {
                    AppSettings.setCustomPhoneNumMode(false);
                    rbModeCustom.setChecked(false);
                }
                break;
            case R.id.phone_num_setting_rb_mode_custom:
                if(isChecked) {
                    AppSettings.setCustomPhoneNumMode(true);
                    rbModeSysRandrom.setChecked(false);
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.phone_num_setting_btn_save})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.phone_num_setting_btn_save:
                String phoneNum = edtPhoneNum.getText().toString();
                // Checks run in this order: empty input, then StringUtils.isPhoneNum, then a
                // 15-character limit. Each failure shows its own toast and breaks out of the
                // switch, so nothing is saved. For example, a 16-character string that passes
                // isPhoneNum is still rejected.
                if(StringUtils.isEmpty(phoneNum)){
                    ToastUtils.show("请填写电话号码");
                    break;
                }

                if(!StringUtils.isPhoneNum(phoneNum)){
                    ToastUtils.show("请填写正确的电话号码");
                    break ;
                }
                if(edtPhoneNum.getText().toString().length() >15){
                    ToastUtils.show("号码过长，请填写正确电话号码");
                    break ;
                }
                // Saving only stores the number; it changes neither the mode nor the enable
                // switch.
                AppSettings.setCustomPhoneNum(phoneNum);
                ToastUtils.show("保存成功");
                break;
            default:
                break;
        }
    }

}
