/*
 * Connects PhoneNumSettingActivity's fields and handler methods to its layout when
 * ButterKnife.bind runs, and undoes this in unbind. The switch and both radio buttons all forward
 * to the single target.onCheckedChanged, which picks its case by view id. The save button forwards
 * to target.onClick. The private View fields keep each listened-to view so unbind can detach its
 * listener, including the save button, which has no field in the activity.
 */
package com.solmenix.studio.plugin.module.wipedev.basesetting.phonenumsetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmenix.studio.plugin.R;

public class PhoneNumSettingActivity_ViewBinding<T extends PhoneNumSettingActivity> implements Unbinder {
  /**
   * Becomes null after unbind, and that null is what makes a second unbind throw.
   */
  protected T target;

  private View swhPhoneNumSet;
  private View rbModeSysRandrom;
  private View rbModeCustom;
  private View btnSave;

  @UiThread
  public PhoneNumSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView split the lookup so the same untyped view can fill the typed
    // field and also receive the listener. Either step throws if the id is absent or the type is
    // wrong.
    view = Utils.findRequiredView(source, R.id.phone_num_setting_switch, "field 'swhPhoneNumSet' and method 'onCheckedChanged'");
    target.swhPhoneNumSet = Utils.castView(view, R.id.phone_num_setting_switch, "field 'swhPhoneNumSet'", Switch.class);
    swhPhoneNumSet = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(
        CompoundButton p0,
        boolean p1
      ) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_num_setting_rb_mode_sysrandom, "field 'rbModeSysRandrom' and method 'onCheckedChanged'");
    target.rbModeSysRandrom = Utils.castView(view, R.id.phone_num_setting_rb_mode_sysrandom, "field 'rbModeSysRandrom'", RadioButton.class);
    rbModeSysRandrom = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(
        CompoundButton p0,
        boolean p1
      ) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_num_setting_rb_mode_custom, "field 'rbModeCustom' and method 'onCheckedChanged'");
    target.rbModeCustom = Utils.castView(view, R.id.phone_num_setting_rb_mode_custom, "field 'rbModeCustom'", RadioButton.class);
    rbModeCustom = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(
        CompoundButton p0,
        boolean p1
      ) {
        target.onCheckedChanged(p0, p1);
      }
    });
    target.edtPhoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num_setting_edt_phonenum, "field 'edtPhoneNum'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.phone_num_setting_toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.phone_num_setting_btn_save, "method 'onClick'");
    btnSave = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has
    // re-enabled it after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Target fields are cleared first, then each kept view loses its listener. After that no view
    // holds an anonymous listener, and through it a reference to the activity.
    target.swhPhoneNumSet = null;
    target.rbModeSysRandrom = null;
    target.rbModeCustom = null;
    target.edtPhoneNum = null;
    target.toolbar = null;

    ((CompoundButton) swhPhoneNumSet).setOnCheckedChangeListener(null);
    swhPhoneNumSet = null;
    ((CompoundButton) rbModeSysRandrom).setOnCheckedChangeListener(null);
    rbModeSysRandrom = null;
    ((CompoundButton) rbModeCustom).setOnCheckedChangeListener(null);
    rbModeCustom = null;
    btnSave.setOnClickListener(null);
    btnSave = null;

    this.target = null;
  }
}
