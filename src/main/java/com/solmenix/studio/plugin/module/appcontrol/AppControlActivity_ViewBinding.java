package com.solmenix.studio.plugin.module.appcontrol;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmenix.studio.plugin.R;

public class AppControlActivity_ViewBinding<T extends AppControlActivity> implements Unbinder {
  protected T target;

  private View accessibilityView;

  @UiThread
  public AppControlActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.appcontrol_toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.appcontrol_openapp_rl_accessibility, "method 'onClick'");
    accessibilityView = view;
    // Debounced, so a quick double tap does not open the settings screen twice.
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
    // A second unbind fails, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;

    // Dropping the listener releases the activity reference held by the view.
    accessibilityView.setOnClickListener(null);
    accessibilityView = null;

    this.target = null;
  }
}
