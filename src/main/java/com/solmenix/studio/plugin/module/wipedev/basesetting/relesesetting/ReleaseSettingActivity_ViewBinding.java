/*
 * Fills the activity's toolbar and gridView fields from the inflated layout by view id and clears
 * them again on unbind. It is created by ButterKnife.bind(this) in the activity.
 */
package com.solmenix.studio.plugin.module.wipedev.basesetting.relesesetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmenix.studio.plugin.R;

public class ReleaseSettingActivity_ViewBinding<T extends ReleaseSettingActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ReleaseSettingActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.release_setting_toolbar, "field 'toolbar'", Toolbar.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.release_setting_gv, "field 'gridView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.gridView = null;

    this.target = null;
  }
}
