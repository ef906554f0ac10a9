/*
 * Binds GetBackPsdActivity2's toolbar, text views and edit texts from a root view, and routes
 * clicks on the resend text and the update button to the activity's onClick. The two clickable
 * views are kept in fields so unbind can detach their listeners. unbind may be called only once.
 */
package com.solmenix.studio.plugin.module.wipedev.login;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmenix.studio.plugin.R;

public class GetBackPsdActivity2_ViewBinding<T extends GetBackPsdActivity2> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View resendView;

  private View updateView;

  @UiThread
  public GetBackPsdActivity2_ViewBinding(final T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.global_toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.get_back_psd2_tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.edtAuthCode = Utils.findRequiredViewAsType(source, R.id.get_back_psd2_edt_auth_code, "field 'edtAuthCode'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.get_back_psd2_edt_password, "field 'edtPassword'", EditText.class);
    target.edtPassword2 = Utils.findRequiredViewAsType(source, R.id.get_back_psd2_edt_password2, "field 'edtPassword2'", EditText.class);
    // The resend view is looked up once and then serves both as the tvCodeSend field and as a
    // click source, which is why its description names both.
    View view = Utils.findRequiredView(source, R.id.get_back_psd2_tv_resend, "field 'tvCodeSend' and method 'onClick'");
    target.tvCodeSend = Utils.castView(view, R.id.get_back_psd2_tv_resend, "field 'tvCodeSend'", TextView.class);
    resendView = view;
    // Clicks pass through DebouncingOnClickListener to target.onClick, where the activity tells
    // the two sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The update button is a click source only and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.get_back_psd2_btn_update, "method 'onClick'");
    updateView = view;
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
    target.tvPhoneNum = null;
    target.edtAuthCode = null;
    target.edtPassword = null;
    target.edtPassword2 = null;
    target.tvCodeSend = null;

    // Removing the listeners stops later clicks from calling onClick on an activity whose fields
    // are already null.
    resendView.setOnClickListener(null);
    resendView = null;
    updateView.setOnClickListener(null);
    updateView = null;

    // Nulled last, so a second unbind fails at the guard above.
    this.target = null;
  }
}
