package com.solmenix.studio.plugin.module.wipedev.quicksetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmenix.studio.plugin.R;

public class QuickSettingActivity_ViewBinding<T extends QuickSettingActivity> implements Unbinder {
  protected T target;

  @UiThread
  public QuickSettingActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.quick_setting_toolbar, "field 'toolbar'", Toolbar.class);
    target.quickSettingAppListView = Utils.findRequiredViewAsType(source, R.id.quick_setting_lv, "field 'quickSettingAppListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.quickSettingAppListView = null;

    this.target = null;
  }
}
