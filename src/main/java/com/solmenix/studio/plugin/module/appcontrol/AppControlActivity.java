package com.solmenix.studio.plugin.module.appcontrol;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.config.OpenAppSettings;

public class AppControlActivity extends AppCompatActivity {


    @BindView(R.id.appcontrol_toolbar)
    Toolbar toolbar;
    Switch openAppSwitch;
    OpenAppSwitchListener switchListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_control);
        // Binding must follow setContentView so the toolbar view exists; setSupportActionBar below
        // depends on it.
        ButterKnife.bind(this);
        openAppSwitch = findViewById(R.id.appcontrol_openapp_switch);
        switchListener = new OpenAppSwitchListener();
        // The listener is attached before the initial setChecked, so if that call changes the
        // state it writes the stored value straight back to OpenAppSettings.
        openAppSwitch.setOnCheckedChangeListener(switchListener);

        if (OpenAppSettings.isOpenAppEnabled())
            openAppSwitch.setChecked(true);
        else
            openAppSwitch.setChecked(false);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    class OpenAppSwitchListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only the open-app switch is handled; any other button sharing this listener is
            // ignored.
            switch (buttonView.getId()) {
                case R.id.appcontrol_openapp_switch:
                    OpenAppSettings.setOpenAppEnabled(isChecked);
                    break;
            }
        }
    }
    @OnClick(R.id.appcontrol_openapp_rl_accessibility)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.appcontrol_openapp_rl_accessibility:
                // Opens the system accessibility settings screen; nothing here checks whether the
                // service was enabled afterwards.
                Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
                startActivity(intent);
                break;
        }
    }
}
