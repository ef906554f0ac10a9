/*
 * Copies the toolbar and the seven before-wipe checkboxes of a WipeBeforeSettingActivity out of a
 * root view, using the same ids as that activity's @BindView annotations, and clears them on
 * unbind. The constructor runs once the layout is in place, and unbind may run only once.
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

public class WipeBeforeSettingActivity_ViewBinding<T extends WipeBeforeSettingActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WipeBeforeSettingActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.wipe_bef_set_toolbar, "field 'toolbar'", Toolbar.class);
    target.ckStopRunningApp = Utils.findRequiredViewAsType(source, R.id.wipe_befset_ck_stopRunningApp, "field 'ckStopRunningApp'", CheckBox.class);
    target.ckBackCurrentEnv = Utils.findRequiredViewAsType(source, R.id.wipe_befset_ck_backCurrentEnv, "field 'ckBackCurrentEnv'", CheckBox.class);
    target.ckCleanCache = Utils.findRequiredViewAsType(source, R.id.wipe_befset_ck_cleanCache, "field 'ckCleanCache'", CheckBox.class);
    target.ckCleanData = Utils.findRequiredViewAsType(source, R.id.wipe_befset_ck_cleanData, "field 'ckCleanData'", CheckBox.class);
    // The field ckCleanSdcard pairs with the layout id spelled cleanSdard, the same id the
    // activity's annotation names.
    target.ckCleanSdcard = Utils.findRequiredViewAsType(source, R.id.wipe_befset_ck_cleanSdard, "field 'ckCleanSdcard'", CheckBox.class);
    target.ckCleanEnvParam = Utils.findRequiredViewAsType(source, R.id.wipe_befset_ck_cleanEnvParam, "field 'ckCleanEnvParam'", CheckBox.class);
    target.ckUninstallApk = Utils.findRequiredViewAsType(source, R.id.wipe_befset_ck_uninstallApk, "field 'ckUninstallApk'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the first one nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.ckStopRunningApp = null;
    target.ckBackCurrentEnv = null;
    target.ckCleanCache = null;
    target.ckCleanData = null;
    target.ckCleanSdcard = null;
    target.ckCleanEnvParam = null;
    target.ckUninstallApk = null;

    // Nulled last so the guard only fires on a repeated call.
    this.target = null;
  }
}
