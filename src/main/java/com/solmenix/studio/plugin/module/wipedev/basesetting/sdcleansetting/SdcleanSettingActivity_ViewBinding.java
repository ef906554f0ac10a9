/*
 * Binds SdcleanSettingActivity's views for ButterKnife. The constructor looks up each view in
 * source by id, writes it into the activity's fields and wires the add button to the activity's
 * onClick. unbind reverses all of this and can run only once per binding.
 */
package com.solmenix.studio.plugin.module.wipedev.basesetting.sdcleansetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmenix.studio.plugin.R;

public class SdcleanSettingActivity_ViewBinding<T extends SdcleanSettingActivity> implements Unbinder {
  protected T target;

  private View addButtonView;

  @UiThread
  public SdcleanSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.sdclean_setting_toolbar, "field 'toolbar'", Toolbar.class);
    target.rgDelMode = Utils.findRequiredViewAsType(source, R.id.sdclean_setting_rg_delmode, "field 'rgDelMode'", RadioGroup.class);
    target.rbDelModeDelSel = Utils.findRequiredViewAsType(source, R.id.sdclean_setting_rb_delmode_delsel, "field 'rbDelModeDelSel'", RadioButton.class);
    target.rbDelModeDelUnSel = Utils.findRequiredViewAsType(source, R.id.sdclean_setting_rb_delmode_undelsel, "field 'rbDelModeDelUnSel'", RadioButton.class);
    target.sdcleanAppListView = Utils.findRequiredViewAsType(source, R.id.sdclean_setting_lv, "field 'sdcleanAppListView'", ListView.class);
    // The add button is kept in a field so unbind can detach its listener later; the debouncing
    // wrapper passes accepted clicks through to target.onClick.
    view = Utils.findRequiredView(source, R.id.sdclean_setting_btn_add, "method 'onClick'");
    addButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.rgDelMode = null;
    target.rbDelModeDelSel = null;
    target.rbDelModeDelUnSel = null;
    target.sdcleanAppListView = null;

    addButtonView.setOnClickListener(null);
    addButtonView = null;

    this.target = null;
  }
}
