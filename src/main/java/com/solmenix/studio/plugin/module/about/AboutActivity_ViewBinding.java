/*
 * Connects an AboutActivity's fields and click handling to views found under a root view, and
 * disconnects them in unbind. The constructor looks up each required id, casts it and stores it on
 * the target. For the three clickable rows it also keeps its own reference, so unbind can detach
 * their listeners later. Every row click is forwarded to target.onClick, and unbind may run only
 * once.
 */
package com.solmenix.studio.plugin.module.about;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmenix.studio.plugin.R;

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null to detect a repeated call.
     */
    protected T target;

    /**
     * Kept apart from the target's fields because unbind nulls those first and still needs these
     * to detach listeners.
     */
    private View updateView;
    private View officialWebsiteView;
    private View helpView;

    @UiThread
    public AboutActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Throws, quoting the description string, if the id is absent from source or has another
        // type, so a layout missing any of these ids cannot be bound.
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.about_tv_version, "field 'tvVersion'", TextView.class);
        View view;
        // The view is looked up once and reused three times: it is cast for the field, kept for
        // unbind and given the listener.
        view = Utils.findRequiredView(source, R.id.about_rl_update, "field 'rlUpdate' and method 'onClick'");
        target.rlUpdate = Utils.castView(view, R.id.about_rl_update, "field 'rlUpdate'", RelativeLayout.class);
        updateView = view;
        // DebouncingOnClickListener drops taps arriving in quick succession, so a rapid double tap
        // reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.about_rl_official_website, "field 'rlOfficialWebsite' and method 'onClick'");
        target.rlOfficialWebsite = Utils.castView(view, R.id.about_rl_official_website, "field 'rlOfficialWebsite'", RelativeLayout.class);
        officialWebsiteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.about_rl_help, "field 'rlHelp' and method 'onClick'");
        target.rlHelp = Utils.castView(view, R.id.about_rl_help, "field 'rlHelp'", RelativeLayout.class);
        helpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.about_toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws instead of passing silently, because the first call ends by setting
        // target to null.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvVersion = null;
        target.rlUpdate = null;
        target.rlOfficialWebsite = null;
        target.rlHelp = null;
        target.toolbar = null;

        updateView.setOnClickListener(null);
        updateView = null;
        officialWebsiteView.setOnClickListener(null);
        officialWebsiteView = null;
        helpView.setOnClickListener(null);
        helpView = null;

        // Dropping the reference lets the activity be collected even if this binding object lives
        // on.
        this.target = null;
    }
}
