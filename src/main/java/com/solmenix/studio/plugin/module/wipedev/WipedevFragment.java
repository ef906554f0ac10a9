package com.solmenix.studio.plugin.module.wipedev;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.module.wipedev.basesetting.envbackupsetting.EnvbackupDirSetDialogFrgm;
import com.solmenix.studio.plugin.module.wipedev.basesetting.envbackupsetting.EnvbackupNameSetDialogFrgm;
import com.solmenix.studio.plugin.module.wipedev.basesetting.hideappsetting.HideAppSettingActivity;
import com.solmenix.studio.plugin.module.wipedev.basesetting.locationsetting.LocationSettingActivity;
import com.solmenix.studio.plugin.module.wipedev.basesetting.othersetting.OtherSettingActivity;
import com.solmenix.studio.plugin.module.wipedev.basesetting.phonenumsetting.PhoneNumSettingActivity;
import com.solmenix.studio.plugin.module.wipedev.basesetting.privacysetting.PrivacySettingActivity;
import com.solmenix.studio.plugin.module.wipedev.basesetting.relesesetting.ReleaseSettingActivity;
import com.solmenix.studio.plugin.module.wipedev.basesetting.runstopsetting.RunStopSettingActivity;
import com.solmenix.studio.plugin.module.wipedev.basesetting.sdbackupsetting.SdbackupSettingActivity;
import com.solmenix.studio.plugin.module.wipedev.basesetting.sdcleansetting.SdcleanSettingActivity;
import com.solmenix.studio.plugin.module.wipedev.deviceinfo.DeviceInfoActivity;
import com.solmenix.studio.plugin.module.wipedev.flowsetting.WipeAfterSettingActivity;
import com.solmenix.studio.plugin.module.wipedev.flowsetting.WipeBeforeSettingActivity;
import com.solmenix.studio.plugin.module.wipedev.quicksetting.QuickSettingActivity;

/**
 * 设备清理页：每个设置界面一行，点击打开对应界面；两行环境备份设置弹出对话框。
 */
public class WipedevFragment extends Fragment {

    /** 行 id 与其打开的界面，一一对应 */
    private static final int[] ROW_IDS = {
            R.id.wipedev_row_hide_app, R.id.wipedev_row_other, R.id.wipedev_row_phone_num,
            R.id.wipedev_row_privacy, R.id.wipedev_row_location, R.id.wipedev_row_release,
            R.id.wipedev_row_run_stop, R.id.wipedev_row_sd_backup, R.id.wipedev_row_sd_clean,
            R.id.wipedev_row_wipe_before, R.id.wipedev_row_wipe_after, R.id.wipedev_row_quick,
            R.id.wipedev_row_device_info};
    private static final Class<?>[] SCREENS = {
            HideAppSettingActivity.class, OtherSettingActivity.class, PhoneNumSettingActivity.class,
            PrivacySettingActivity.class, LocationSettingActivity.class, ReleaseSettingActivity.class,
            RunStopSettingActivity.class, SdbackupSettingActivity.class, SdcleanSettingActivity.class,
            WipeBeforeSettingActivity.class, WipeAfterSettingActivity.class, QuickSettingActivity.class,
            DeviceInfoActivity.class};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wipedev, container, false);
        View.OnClickListener listener = this::onRowClick;
        for (int id : ROW_IDS) {
            view.findViewById(id).setOnClickListener(listener);
        }
        view.findViewById(R.id.wipedev_row_envbackup_dir).setOnClickListener(listener);
        view.findViewById(R.id.wipedev_row_envbackup_name).setOnClickListener(listener);
        return view;
    }

    private void onRowClick(View row) {
        switch (row.getId()) {
            case R.id.wipedev_row_envbackup_dir:
                EnvbackupDirSetDialogFrgm.newDirSetDialog().show(getFragmentManager(), "envbackupDir");
                break;
            case R.id.wipedev_row_envbackup_name:
                EnvbackupNameSetDialogFrgm.newNameSetDialog().show(getFragmentManager(), "envbackupName");
                break;
            default:
                for (int i = 0; i < ROW_IDS.length; i++) {
                    if (ROW_IDS[i] == row.getId()) {
                        startActivity(new Intent(getContext(), SCREENS[i]));
                    }
                }
                break;
        }
    }
}
