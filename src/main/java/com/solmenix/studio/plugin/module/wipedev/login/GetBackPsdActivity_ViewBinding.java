/*
 * Binds GetBackPsdActivity's toolbar and phone field from a root view, and routes clicks on the
 * get-back button to the activity's onClick through a debouncing listener. unbind clears the
 * fields, detaches the listener and may run only once.
 */
package com.solmenix.studio.plugin.module.wipedev.login;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmenix.studio.plugin.R;

public class GetBackPsdActivity_ViewBinding<T extends GetBackPsdActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can remove the listener set on it.
   */
  private View getBackView;

  @UiThread
  public GetBackPsdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.global_toolbar, "field 'toolbar'", Toolbar.class);
    target.edtPhoneNum = Utils.findRequiredViewAsType(source, R.id.get_back_psd_edt_phone_num, "field 'edtPhoneNum'", EditText.class);
    // The button gets no field in the activity; it is used only as a click source.
    View view = Utils.findRequiredView(source, R.id.get_back_psd_btn_getback, "method 'onClick'");
    getBackView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.edtPhoneNum = null;

    // Detaching the listener keeps a late click from reaching onClick after edtPhoneNum has been
    // nulled.
    getBackView.setOnClickListener(null);
    getBackView = null;

    this.target = null;
  }
}
