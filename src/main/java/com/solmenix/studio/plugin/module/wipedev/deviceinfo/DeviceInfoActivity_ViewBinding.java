package com.solmenix.studio.plugin.module.wipedev.deviceinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmenix.studio.plugin.R;

public class DeviceInfoActivity_ViewBinding<T extends DeviceInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DeviceInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.deviceinfo_toolbar, "field 'toolbar'", Toolbar.class);
    target.tvImei = Utils.findRequiredViewAsType(source, R.id.deviceinfo_tv_imei, "field 'tvImei'", TextView.class);
    target.tvAndroidId = Utils.findRequiredViewAsType(source, R.id.deviceinfo_tv_androidId, "field 'tvAndroidId'", TextView.class);
    target.tvSerial = Utils.findRequiredViewAsType(source, R.id.deviceinfo_tv_serial, "field 'tvSerial'", TextView.class);
    target.tvMac = Utils.findRequiredViewAsType(source, R.id.deviceinfo_tv_mac, "field 'tvMac'", TextView.class);
    target.tvBlueMac = Utils.findRequiredViewAsType(source, R.id.deviceinfo_tv_bluemac, "field 'tvBlueMac'", TextView.class);
    target.tvWifiname = Utils.findRequiredViewAsType(source, R.id.deviceinfo_tv_wifiName, "field 'tvWifiname'", TextView.class);
    target.tvBssid = Utils.findRequiredViewAsType(source, R.id.deviceinfo_tv_bssid, "field 'tvBssid'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.deviceinfo_tv_model, "field 'tvModel'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.deviceinfo_tv_brand, "field 'tvBrand'", TextView.class);
    target.tvRelease = Utils.findRequiredViewAsType(source, R.id.deviceinfo_tv_release, "field 'tvRelease'", TextView.class);
    target.tvBuildId = Utils.findRequiredViewAsType(source, R.id.deviceinfo_tv_buildid, "field 'tvBuildId'", TextView.class);
    target.tvSoftversion = Utils.findRequiredViewAsType(source, R.id.deviceinfo_tv_softversion, "field 'tvSoftversion'", TextView.class);
    target.tvCpu = Utils.findRequiredViewAsType(source, R.id.deviceinfo_tv_cpu, "field 'tvCpu'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.deviceinfo_tv_phoneNum, "field 'tvPhoneNum'", TextView.class);
    target.tvSimSerialNum = Utils.findRequiredViewAsType(source, R.id.deviceinfo_tv_simSerialNum, "field 'tvSimSerialNum'", TextView.class);
    target.tvIccid = Utils.findRequiredViewAsType(source, R.id.deviceinfo_tv_iccid, "field 'tvIccid'", TextView.class);
    target.tvVersionIncremental = Utils.findRequiredViewAsType(source, R.id.deviceinfo_tv_version_incremental, "field 'tvVersionIncremental'", TextView.class);
    target.tvBoard = Utils.findRequiredViewAsType(source, R.id.deviceinfo_tv_board, "field 'tvBoard'", TextView.class);
    target.tvHost = Utils.findRequiredViewAsType(source, R.id.deviceinfo_tv_host, "field 'tvHost'", TextView.class);
    target.tvDispaly = Utils.findRequiredViewAsType(source, R.id.deviceinfo_tv_display, "field 'tvDispaly'", TextView.class);
    target.tvHardware = Utils.findRequiredViewAsType(source, R.id.deviceinfo_tv_hardware, "field 'tvHardware'", TextView.class);
    target.tvFingerPrint = Utils.findRequiredViewAsType(source, R.id.deviceinfo_tv_fingerprint, "field 'tvFingerPrint'", TextView.class);
    target.tvResolution = Utils.findRequiredViewAsType(source, R.id.deviceinfo_tv_resolution, "field 'tvResolution'", TextView.class);
    target.tvDensityDpi = Utils.findRequiredViewAsType(source, R.id.deviceinfo_tv_densitydpi, "field 'tvDensityDpi'", TextView.class);
    target.tvSimOperator = Utils.findRequiredViewAsType(source, R.id.deviceinfo_tv_sim_operator, "field 'tvSimOperator'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvImei = null;
    target.tvAndroidId = null;
    target.tvSerial = null;
    target.tvMac = null;
    target.tvBlueMac = null;
    target.tvWifiname = null;
    target.tvBssid = null;
    target.tvModel = null;
    target.tvBrand = null;
    target.tvRelease = null;
    target.tvBuildId = null;
    target.tvSoftversion = null;
    target.tvCpu = null;
    target.tvPhoneNum = null;
    target.tvSimSerialNum = null;
    target.tvIccid = null;
    target.tvVersionIncremental = null;
    target.tvBoard = null;
    target.tvHost = null;
    target.tvDispaly = null;
    target.tvHardware = null;
    target.tvFingerPrint = null;
    target.tvResolution = null;
    target.tvDensityDpi = null;
    target.tvSimOperator = null;

    this.target = null;
  }
}
