/*
 * Binds PrivacySettingActivity's fields to views in the inflated layout when ButterKnife.bind
 * runs, and releases them in unbind. The checkboxes ckMockContract, ckMockCallRecord and ckMockSms
 * all forward to the one target.onCheckedChanged(CompoundButton, boolean). The three buttons all
 * forward to target.onClick(View), so the activity must tell them apart by view id. Views that
 * carry a listener are also kept in private fields here, because unbind still has to detach those
 * listeners after the activity's fields are nulled.
 */
package com.solmenix.studio.plugin.module.wipedev.basesetting.privacysetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmenix.studio.plugin.R;

public class PrivacySettingActivity_ViewBinding<T extends PrivacySettingActivity> implements Unbinder {
  protected T target;

  /**
   * These mirror the listened-to views. btnApplyPermission has no field in the activity, so this
   * is its only reference.
   */
  private View ckMockContract;
  private View ckMockCallRecord;
  private View ckMockSms;
  private View btnSetDefApp;
  private View btnRestoreDefApp;
  private View btnApplyPermission;

  @UiThread
  public PrivacySettingActivity_ViewBinding(final T target, View source) {
    // Stored so unbind can null the activity's fields; it is cleared again at the end of unbind.
    this.target = target;

    View view;
    // Every lookup throws if the id is absent or the view is of another type, so the layout must
    // contain all these ids. The quoted text names the field or method in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.privacy_setting_toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.privacy_set_ck_mock_contract, "field 'ckMockContract' and method 'onCheckedChanged'");
    target.ckMockContract = Utils.castView(view, R.id.privacy_set_ck_mock_contract, "field 'ckMockContract'", CheckBox.class);
    ckMockContract = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(
        CompoundButton p0,
        boolean p1
      ) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_set_ck_mock_callRecord, "field 'ckMockCallRecord' and method 'onCheckedChanged'");
    target.ckMockCallRecord = Utils.castView(view, R.id.privacy_set_ck_mock_callRecord, "field 'ckMockCallRecord'", CheckBox.class);
    ckMockCallRecord = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(
        CompoundButton p0,
        boolean p1
      ) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_set_ck_mock_sms, "field 'ckMockSms' and method 'onCheckedChanged'");
    target.ckMockSms = Utils.castView(view, R.id.privacy_set_ck_mock_sms, "field 'ckMockSms'", CheckBox.class);
    ckMockSms = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(
        CompoundButton p0,
        boolean p1
      ) {
        target.onCheckedChanged(p0, p1);
      }
    });
    // tvDefSmsApp is a plain field with no listener, so it needs no private copy here, and unbind
    // only nulls it.
    target.tvDefSmsApp = Utils.findRequiredViewAsType(source, R.id.privacy_set_tv_def_sms_app, "field 'tvDefSmsApp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.privacy_set_btn_set_defapp, "field 'btnSetDefApp' and method 'onClick'");
    target.btnSetDefApp = Utils.castView(view, R.id.privacy_set_btn_set_defapp, "field 'btnSetDefApp'", Button.class);
    btnSetDefApp = view;
    // Both default-app buttons and the permission button share onClick through
    // DebouncingOnClickListener. That listener ignores clicks until the main thread re-enables it
    // after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_set_btn_restore_defapp, "field 'btnRestoreDefApp' and method 'onClick'");
    target.btnRestoreDefApp = Utils.castView(view, R.id.privacy_set_btn_restore_defapp, "field 'btnRestoreDefApp'", Button.class);
    btnRestoreDefApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Bound by method only: the activity has no field for this button, so the view is never cast.
    view = Utils.findRequiredView(source, R.id.privacy_set_btn_apply_permission, "method 'onClick'");
    btnApplyPermission = view;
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
    // Unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.ckMockContract = null;
    target.ckMockCallRecord = null;
    target.ckMockSms = null;
    target.tvDefSmsApp = null;
    target.btnSetDefApp = null;
    // After this last activity field is cleared, each kept view has its listener removed. No view
    // then keeps an anonymous listener that still captures target.
    target.btnRestoreDefApp = null;

    ((CompoundButton) ckMockContract).setOnCheckedChangeListener(null);
    ckMockContract = null;
    ((CompoundButton) ckMockCallRecord).setOnCheckedChangeListener(null);
    ckMockCallRecord = null;
    ((CompoundButton) ckMockSms).setOnCheckedChangeListener(null);
    ckMockSms = null;
    btnSetDefApp.setOnClickListener(null);
    btnSetDefApp = null;
    btnRestoreDefApp.setOnClickListener(null);
    btnRestoreDefApp = null;
    btnApplyPermission.setOnClickListener(null);
    btnApplyPermission = null;

    this.target = null;
  }
}
