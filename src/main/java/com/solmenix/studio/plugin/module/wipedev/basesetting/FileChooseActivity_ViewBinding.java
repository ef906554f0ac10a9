/*
 * Connects FileChooseActivity's @BindView fields and its @OnClick method to views inside a source
 * view, and takes them apart again. The constructor looks up every required id and stores each
 * view in the target. For the add link, the save button and the back link it also keeps the raw
 * view and installs a debouncing listener that calls target.onClick. unbind clears the target's
 * fields, detaches those three listeners through the kept views, and nulls target so a second call
 * throws.
 */
package com.solmenix.studio.plugin.module.wipedev.basesetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmenix.studio.plugin.R;

public class FileChooseActivity_ViewBinding<T extends FileChooseActivity> implements Unbinder {
  protected T target;

  private View viewTvAdd;

  private View viewBtnSave;

  private View viewTvBack;

  @UiThread
  public FileChooseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The toolbar and recycler view need no click handler, so each is looked up and cast in a
    // single step.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.file_choose_toolbar, "field 'toolbar'", Toolbar.class);
    // Each lookup fails at once if the id is missing or the view has another type, and the message
    // names the field.
    view = Utils.findRequiredView(source, R.id.file_choose_tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, R.id.file_choose_tv_add, "field 'tvAdd'", TextView.class);
    viewTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share target.onClick, which switches on the view id.
        target.onClick(p0);
      }
    });
    target.tvCurrentPath = Utils.findRequiredViewAsType(source, R.id.file_choose_tv_currpath, "field 'tvCurrentPath'", TextView.class);
    view = Utils.findRequiredView(source, R.id.file_choose_btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.file_choose_btn_save, "field 'btnSave'", Button.class);
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.file_choose_tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.file_choose_tv_back, "field 'tvBack'", TextView.class);
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.file_choose_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of with a
    // NullPointerException below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvAdd = null;
    target.tvCurrentPath = null;
    target.btnSave = null;
    target.tvBack = null;
    target.recyclerView = null;

    // The kept views are used here because the target's fields were just nulled.
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;

    this.target = null;
  }
}
