/*
 * Assigns the activity's toolbar and runstopAppListView fields from the layout by view id and
 * nulls them on unbind. It is set up by ButterKnife.bind(this) in RunStopSettingActivity.
 */
package com.solmenix.studio.plugin.module.wipedev.basesetting.runstopsetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmenix.studio.plugin.R;

public class RunStopSettingActivity_ViewBinding<T extends RunStopSettingActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RunStopSettingActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.runstop_setting_toolbar, "field 'toolbar'", Toolbar.class);
    target.runstopAppListView = Utils.findRequiredViewAsType(source, R.id.runstop_setting_lv, "field 'runstopAppListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.runstopAppListView = null;

    this.target = null;
  }
}
