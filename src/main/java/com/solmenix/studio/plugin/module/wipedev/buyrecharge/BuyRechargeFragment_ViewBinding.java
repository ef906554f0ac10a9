package com.solmenix.studio.plugin.module.wipedev.buyrecharge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmenix.studio.plugin.R;

public class BuyRechargeFragment_ViewBinding<T extends BuyRechargeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BuyRechargeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.buy_recharge_srl, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.buy_recharge_webview, "field 'webView'", WebView.class);
    target.llBuy = Utils.findRequiredViewAsType(source, R.id.buy_recharge_ll, "field 'llBuy'", LinearLayout.class);
    target.btnBuy = Utils.findRequiredViewAsType(source, R.id.buy_recharge_btn, "field 'btnBuy'", Button.class);
    target.llError = Utils.findRequiredViewAsType(source, R.id.buy_recharge_ll_error, "field 'llError'", LinearLayout.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.buy_recharge_btn_retry, "field 'btnRetry'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeRefreshLayout = null;
    target.webView = null;
    target.llBuy = null;
    target.btnBuy = null;
    target.llError = null;
    target.btnRetry = null;

    this.target = null;
  }
}
