/*
 * Wires OtherSettingActivity's four @BindView fields to views in the inflated layout when
 * ButterKnife.bind creates this class, and clears them again on unbind.
 */
package com.solmenix.studio.plugin.module.wipedev.basesetting.othersetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmenix.studio.plugin.R;

public class OtherSettingActivity_ViewBinding<T extends OtherSettingActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OtherSettingActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is missing or the view has another type, and the quoted
    // field name goes into that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.wipe_other_set_toolbar, "field 'toolbar'", Toolbar.class);
    target.ckMockPhoneNum = Utils.findRequiredViewAsType(source, R.id.wipe_other_set_ck_mockphonenum, "field 'ckMockPhoneNum'", CheckBox.class);
    target.ckMockResolution = Utils.findRequiredViewAsType(source, R.id.wipe_other_set_ck_mock_resolution, "field 'ckMockResolution'", CheckBox.class);
    target.ckMockDensity = Utils.findRequiredViewAsType(source, R.id.wipe_other_set_ck_mock_density, "field 'ckMockDensity'", CheckBox.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.ckMockPhoneNum = null;
    target.ckMockResolution = null;
    target.ckMockDensity = null;

    this.target = null;
  }
}
