/*
 * Connects HideAppSettingActivity's toolbar and list fields to the views found in its layout, and
 * later releases them. unbind clears those fields and the target, and calling it a second time
 * throws.
 */
package com.solmenix.studio.plugin.module.wipedev.basesetting.hideappsetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmenix.studio.plugin.R;

public class HideAppSettingActivity_ViewBinding<T extends HideAppSettingActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HideAppSettingActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.hideapp_setting_toolbar, "field 'toolbar'", Toolbar.class);
    target.hideAppListView = Utils.findRequiredViewAsType(source, R.id.sandbox_setting_lv, "field 'hideAppListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.hideAppListView = null;

    this.target = null;
  }
}
