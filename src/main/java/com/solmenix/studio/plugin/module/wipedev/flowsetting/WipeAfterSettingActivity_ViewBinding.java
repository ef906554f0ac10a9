/*
 * Copies the toolbar and sixteen checkboxes of a WipeAfterSettingActivity out of a root view into
 * the activity's fields, and clears them again on unbind. The constructor must run once the root
 * view holds those ids. unbind may run only once, because it nulls target at the end and then
 * refuses a second call. No listeners are attached here, so unbind has only fields to clear.
 */
package com.solmenix.studio.plugin.module.wipedev.flowsetting;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmenix.studio.plugin.R;

public class WipeAfterSettingActivity_ViewBinding<T extends WipeAfterSettingActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled as the last step of unbind; a null value is what marks the
   * bindings as already cleared.
   */
  protected T target;

  @UiThread
  public WipeAfterSettingActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each field is assigned from a call given the root view, the layout id, a description naming
    // the field for error text, and the class the view is expected to have.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.wipe_aft_set_toolbar, "field 'toolbar'", Toolbar.class);
    target.ckNewEnvParamEffect = Utils.findRequiredViewAsType(source, R.id.wipe_aftset_ck_newEnvParamEffect, "field 'ckNewEnvParamEffect'", CheckBox.class);
    target.ckNewEnvParamGlobalEffect = Utils.findRequiredViewAsType(source, R.id.wipe_aftset_ck_newEnvParamGlobalEffect, "field 'ckNewEnvParamGlobalEffect'", CheckBox.class);
    target.ckNatHookEffect = Utils.findRequiredViewAsType(source, R.id.wipe_aftset_ck_natHookEffect, "field 'ckNatHookEffect'", CheckBox.class);
    target.ckEnableForceChangeMode = Utils.findRequiredViewAsType(source, R.id.wipe_aftset_ck_enableForceChangeMode, "field 'ckEnableForceChangeMode'", CheckBox.class);
    target.ckMockContract = Utils.findRequiredViewAsType(source, R.id.wipe_aftset_ck_mockContract, "field 'ckMockContract'", CheckBox.class);
    target.ckMockCallRecord = Utils.findRequiredViewAsType(source, R.id.wipe_aftset_ck_mockCallRecord, "field 'ckMockCallRecord'", CheckBox.class);
    target.ckMockSms = Utils.findRequiredViewAsType(source, R.id.wipe_aftset_ck_mockSms, "field 'ckMockSms'", CheckBox.class);
    target.ckCreateCurrentNewEnv = Utils.findRequiredViewAsType(source, R.id.wipe_aftset_ck_createCurrentNewEnv, "field 'ckCreateCurrentNewEnv'", CheckBox.class);
    target.ckPrivacyProtect = Utils.findRequiredViewAsType(source, R.id.wipe_aftset_ck_privacyProtect, "field 'ckPrivacyProtect'", CheckBox.class);
    target.ckHideRoot = Utils.findRequiredViewAsType(source, R.id.wipe_aftset_ck_hideRoot, "field 'ckHideRoot'", CheckBox.class);
    target.ckHideApp = Utils.findRequiredViewAsType(source, R.id.wipe_aftset_ck_hideApp, "field 'ckHideApp'", CheckBox.class);
    target.ckNetOptimize = Utils.findRequiredViewAsType(source, R.id.wipe_aftset_ck_netOptimize, "field 'ckNetOptimize'", CheckBox.class);
    target.ckBatteryOptimize = Utils.findRequiredViewAsType(source, R.id.wipe_aftset_ck_batteryOptimize, "field 'ckBatteryOptimize'", CheckBox.class);
    target.ckMockLocation = Utils.findRequiredViewAsType(source, R.id.wipe_aftset_ck_mockLocation, "field 'ckMockLocation'", CheckBox.class);
    target.ckInstallApk = Utils.findRequiredViewAsType(source, R.id.wipe_aftset_ck_installApk, "field 'ckInstallApk'", CheckBox.class);
    target.ckAirMode = Utils.findRequiredViewAsType(source, R.id.wipe_aftset_ck_airMode, "field 'ckAirMode'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here at once instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field drops the activity's references to views of the layout it was
    // bound to.
    target.toolbar = null;
    target.ckNewEnvParamEffect = null;
    target.ckNewEnvParamGlobalEffect = null;
    target.ckNatHookEffect = null;
    target.ckEnableForceChangeMode = null;
    target.ckMockContract = null;
    target.ckMockCallRecord = null;
    target.ckMockSms = null;
    target.ckCreateCurrentNewEnv = null;
    target.ckPrivacyProtect = null;
    target.ckHideRoot = null;
    target.ckHideApp = null;
    target.ckNetOptimize = null;
    target.ckBatteryOptimize = null;
    target.ckMockLocation = null;
    target.ckInstallApk = null;
    target.ckAirMode = null;

    // Cleared last so the guard above trips only on a later call.
    this.target = null;
  }
}
