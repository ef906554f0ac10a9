/*
 * Shows this device's identifiers and build values as read from the system (Build, Settings.Secure,
 * TelephonyManager, WifiManager, BluetoothAdapter, DisplayMetrics, system properties). A value the
 * system refuses to give shows as empty.
 */
package com.solmenix.studio.plugin.module.wipedev.deviceinfo;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.util.FileUtil;

import java.util.concurrent.Callable;

public class DeviceInfoActivity extends AppCompatActivity {

    @BindView(R.id.deviceinfo_toolbar) Toolbar toolbar;
    @BindView(R.id.deviceinfo_tv_imei) TextView tvImei;
    @BindView(R.id.deviceinfo_tv_androidId) TextView tvAndroidId;
    @BindView(R.id.deviceinfo_tv_serial) TextView tvSerial;
    @BindView(R.id.deviceinfo_tv_mac) TextView tvMac;
    @BindView(R.id.deviceinfo_tv_bluemac) TextView tvBlueMac;
    @BindView(R.id.deviceinfo_tv_wifiName) TextView tvWifiname;
    @BindView(R.id.deviceinfo_tv_bssid) TextView tvBssid;
    @BindView(R.id.deviceinfo_tv_model) TextView tvModel;
    @BindView(R.id.deviceinfo_tv_brand) TextView tvBrand;
    @BindView(R.id.deviceinfo_tv_release) TextView tvRelease;
    @BindView(R.id.deviceinfo_tv_buildid) TextView tvBuildId;
    @BindView(R.id.deviceinfo_tv_softversion) TextView tvSoftversion;
    @BindView(R.id.deviceinfo_tv_cpu) TextView tvCpu;
    @BindView(R.id.deviceinfo_tv_phoneNum) TextView tvPhoneNum;
    @BindView(R.id.deviceinfo_tv_simSerialNum) TextView tvSimSerialNum;
    @BindView(R.id.deviceinfo_tv_iccid) TextView tvIccid;
    @BindView(R.id.deviceinfo_tv_version_incremental) TextView tvVersionIncremental;
    @BindView(R.id.deviceinfo_tv_board) TextView tvBoard;
    @BindView(R.id.deviceinfo_tv_host) TextView tvHost;
    @BindView(R.id.deviceinfo_tv_display) TextView tvDispaly;
    @BindView(R.id.deviceinfo_tv_hardware) TextView tvHardware;
    @BindView(R.id.deviceinfo_tv_fingerprint) TextView tvFingerPrint;
    @BindView(R.id.deviceinfo_tv_resolution) TextView tvResolution;
    @BindView(R.id.deviceinfo_tv_densitydpi) TextView tvDensityDpi;
    @BindView(R.id.deviceinfo_tv_sim_operator) TextView tvSimOperator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_info);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        showInfo();
    }

    @SuppressWarnings({"deprecation", "MissingPermission", "HardwareIds"})
    private void showInfo() {
        final TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        final WifiManager wm = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        final DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);

        tvImei.setText(read(() -> tm.getDeviceId()));
        tvAndroidId.setText(read(() -> Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID)));
        tvSerial.setText(read(() -> FileUtil.getSystemProperty("ro.serialno")));
        tvMac.setText(read(() -> wm.getConnectionInfo().getMacAddress()));
        tvBlueMac.setText(read(() -> BluetoothAdapter.getDefaultAdapter().getAddress()));
        tvWifiname.setText(read(() -> wm.getConnectionInfo().getSSID()));
        tvBssid.setText(read(() -> wm.getConnectionInfo().getBSSID()));
        tvModel.setText(read(() -> Build.MODEL));
        tvBrand.setText(read(() -> Build.BRAND));
        tvRelease.setText(read(() -> Build.VERSION.RELEASE));
        tvBuildId.setText(read(() -> Build.ID));
        tvSoftversion.setText(read(() -> tm.getDeviceSoftwareVersion()));
        tvCpu.setText(read(() -> {
            String abi = FileUtil.getSystemProperty("ro.product.cpu.abi");
            return abi.isEmpty() ? Build.SUPPORTED_ABIS[0] : abi;
        }));
        tvPhoneNum.setText(read(() -> tm.getLine1Number()));
        tvSimSerialNum.setText(read(() -> tm.getSimSerialNumber()));
        // ICCID 即 SIM 卡序列号
        tvIccid.setText(read(() -> tm.getSimSerialNumber()));
        tvVersionIncremental.setText(read(() -> Build.VERSION.INCREMENTAL));
        tvBoard.setText(read(() -> Build.BOARD));
        tvHost.setText(read(() -> Build.HOST));
        tvDispaly.setText(read(() -> Build.DISPLAY));
        tvHardware.setText(read(() -> Build.HARDWARE));
        tvFingerPrint.setText(read(() -> Build.FINGERPRINT));
        tvResolution.setText(read(() -> dm.widthPixels + "x" + dm.heightPixels));
        tvDensityDpi.setText(read(() -> dm.densityDpi));
        tvSimOperator.setText(read(() -> tm.getSimOperator()));
    }

    /** The value the call returns as text; "" when it is null or the system refuses it. */
    private static String read(Callable<Object> value) {
        try {
            Object v = value.call();
            return v == null ? "" : String.valueOf(v);
        } catch (Exception e) {
            return "";
        }
    }
}
