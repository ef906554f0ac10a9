package com.solmenix.studio.plugin.module.wipedev.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmenix.studio.plugin.R;

public class MoreFragment_ViewBinding<T extends MoreFragment> implements Unbinder {
  protected T target;

  private View viewUpdate;

  private View viewOfficialWebsite;

  private View viewPermission;

  private View viewDaemon;

  private View viewOrderQuery;

  private View viewHelp;

  private View viewDevEnvDetect;

  private View viewLogout;

  @UiThread
  public MoreFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.more_tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_ll_update, "field 'llUpdate' and method 'onClick'");
    target.llUpdate = Utils.castView(view, R.id.more_ll_update, "field 'llUpdate'", LinearLayout.class);
    viewUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_ll_official_website, "field 'llOfficialWebsite' and method 'onClick'");
    target.llOfficialWebsite = Utils.castView(view, R.id.more_ll_official_website, "field 'llOfficialWebsite'", LinearLayout.class);
    viewOfficialWebsite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_ll_permission, "field 'llHelp' and method 'onClick'");
    target.llHelp = Utils.castView(view, R.id.more_ll_permission, "field 'llHelp'", LinearLayout.class);
    viewPermission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_ll_daemon, "field 'llDaemon' and method 'onClick'");
    target.llDaemon = Utils.castView(view, R.id.more_ll_daemon, "field 'llDaemon'", LinearLayout.class);
    viewDaemon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDaemon = Utils.findRequiredViewAsType(source, R.id.more_tv_daemon, "field 'tvDaemon'", TextView.class);
    view =Utils.findRequiredView(source,R.id.more_ll_order_query, "method 'onClick'");
    viewOrderQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_ll_help, "method 'onClick'");
    viewHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_ll_dev_env_detect, "method 'onClick'");
    viewDevEnvDetect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_ll_logout, "method 'onClick'");
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvVersion = null;
    target.llUpdate = null;
    target.llOfficialWebsite = null;
    target.llHelp = null;
    target.llDaemon = null;
    target.tvDaemon = null;

    viewUpdate.setOnClickListener(null);
    viewUpdate = null;
    viewOfficialWebsite.setOnClickListener(null);
    viewOfficialWebsite = null;
    viewPermission.setOnClickListener(null);
    viewPermission = null;
    viewDaemon.setOnClickListener(null);
    viewDaemon = null;
    viewOrderQuery.setOnClickListener(null);
    viewOrderQuery = null;
    viewHelp.setOnClickListener(null);
    viewHelp = null;
    viewDevEnvDetect.setOnClickListener(null);
    viewDevEnvDetect = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;

    this.target = null;
  }
}
