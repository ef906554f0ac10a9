/*
 * Wires MainActivity's four menu entries and its ViewPager to views found inside a source view,
 * and later undoes that wiring. The constructor looks up each required view by id and casts it
 * into the matching field on the target. For each of the four menu containers it also installs a
 * debouncing click listener that forwards to target.onClick, and keeps its own reference to that
 * container. unbind clears the target's fields, detaches the four listeners through the kept
 * references, and then nulls target, so it can succeed only once per binding.
 */
package com.solmenix.studio.plugin.module.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmenix.studio.plugin.R;

/**
 * The type parameter lets any subclass of MainActivity reuse this binding. The private View fields
 * below keep the clickable containers so unbind can remove their listeners without a new lookup.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * This becomes null after unbind, and that null is what marks the bindings as cleared.
   */
  protected T target;

  private View viewMenuWipedev;

  private View viewMenuBound;

  private View viewMenuBuyRecharge;

  private View viewMenuMore;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // If an id is missing from source or a view has the wrong type, the Butter Knife lookups
    // throw, and the quoted description names the field in the message. A layout change therefore
    // fails here instead of leaving a null field to fail later.
    View view;
    // A clickable container needs both a typed field and a raw View for its listener. So it uses
    // findRequiredView followed by castView rather than findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.main_menu_ll_wipedev, "field 'llMenuWipedev' and method 'onClick'");
    target.llMenuWipedev = Utils.castView(view, R.id.main_menu_ll_wipedev, "field 'llMenuWipedev'", LinearLayout.class);
    viewMenuWipedev = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap on a menu entry
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four containers share target.onClick, which receives the clicked view and has to
        // tell them apart by its id.
        target.onClick(p0);
      }
    });
    target.imgvMenuWipedev = Utils.findRequiredViewAsType(source, R.id.main_menu_imgv_wipedev, "field 'imgvMenuWipedev'", ImageView.class);
    target.tvMenuWipedev = Utils.findRequiredViewAsType(source, R.id.main_menu_tv_wipedev, "field 'tvMenuWipedev'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_menu_ll_bind, "field 'llMenuBound' and method 'onClick'");
    target.llMenuBound = Utils.castView(view, R.id.main_menu_ll_bind, "field 'llMenuBound'", LinearLayout.class);
    viewMenuBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgvMenuBound = Utils.findRequiredViewAsType(source, R.id.main_menu_imgv_bound, "field 'imgvMenuBound'", ImageView.class);
    target.tvMenuBound = Utils.findRequiredViewAsType(source, R.id.main_menu_tv_bound, "field 'tvMenuBound'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_menu_ll_buyrecharge, "field 'llMenuBuyRecharge' and method 'onClick'");
    target.llMenuBuyRecharge = Utils.castView(view, R.id.main_menu_ll_buyrecharge, "field 'llMenuBuyRecharge'", LinearLayout.class);
    viewMenuBuyRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgvMenuBuyRecharge = Utils.findRequiredViewAsType(source, R.id.main_menu_imgv_buyrecharge, "field 'imgvMenuBuyRecharge'", ImageView.class);
    target.tvMenuBuyRecharge = Utils.findRequiredViewAsType(source, R.id.main_menu_tv_buyrecharge, "field 'tvMenuBuyRecharge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_menu_ll_more, "field 'llMenuMore' and method 'onClick'");
    target.llMenuMore = Utils.castView(view, R.id.main_menu_ll_more, "field 'llMenuMore'", LinearLayout.class);
    viewMenuMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgvMenuMore = Utils.findRequiredViewAsType(source, R.id.main_menu_imgv_more, "field 'imgvMenuMore'", ImageView.class);
    target.tvMenuMore = Utils.findRequiredViewAsType(source, R.id.main_menu_tv_more, "field 'tvMenuMore'", TextView.class);
    // The ViewPager gets no listener, so only the field is bound and no reference is kept for
    // unbind.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local first lets a repeated unbind fail with a clear message instead
    // of a NullPointerException further down.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llMenuWipedev = null;
    target.imgvMenuWipedev = null;
    target.tvMenuWipedev = null;
    target.llMenuBound = null;
    target.imgvMenuBound = null;
    target.tvMenuBound = null;
    target.llMenuBuyRecharge = null;
    target.imgvMenuBuyRecharge = null;
    target.tvMenuBuyRecharge = null;
    target.llMenuMore = null;
    target.imgvMenuMore = null;
    target.tvMenuMore = null;
    target.viewPager = null;

    // Listeners are detached through the saved views, because the target's fields were already
    // nulled above.
    viewMenuWipedev.setOnClickListener(null);
    viewMenuWipedev = null;
    viewMenuBound.setOnClickListener(null);
    viewMenuBound = null;
    viewMenuBuyRecharge.setOnClickListener(null);
    viewMenuBuyRecharge = null;
    viewMenuMore.setOnClickListener(null);
    viewMenuMore = null;

    // Clearing target last is what makes a second unbind throw.
    this.target = null;
  }
}
