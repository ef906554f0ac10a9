/*
 * Connects SdbackupSettingActivity's views and click handler to its inflated layout: the
 * constructor looks up the toolbar, list view and add button by id and forwards add-button clicks
 * to target.onClick, and unbind drops those references.
 */
package com.solmenix.studio.plugin.module.wipedev.basesetting.sdbackupsetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmenix.studio.plugin.R;

public class SdbackupSettingActivity_ViewBinding<T extends SdbackupSettingActivity> implements Unbinder {
  protected T target;

  private View addButton;

  @UiThread
  public SdbackupSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is missing or has the wrong
    // type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.sdbackup_setting_toolbar, "field 'toolbar'", Toolbar.class);
    target.sdbackupAppListView = Utils.findRequiredViewAsType(source, R.id.sdbackup_setting_lv, "field 'sdbackupAppListView'", ListView.class);
    addButton = Utils.findRequiredView(source, R.id.sdbackup_setting_btn_add, "method 'onClick'");
    // DebouncingOnClickListener ignores a second click arriving right after the first.
    addButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.sdbackupAppListView = null;

    addButton.setOnClickListener(null);
    addButton = null;

    this.target = null;
  }
}
