/*
 * Wires a LocationSettingActivity's views to its fields and handlers when constructed, and undoes
 * that wiring in unbind. The constructor finds each view in the source tree by id and stores typed
 * references into the target's fields. It sends check changes on the three switches to
 * target.onCheckedChanged, and clicks on the two clickable rows to target.onClick. Views that get
 * listeners are also kept in private fields so that unbind can detach those listeners. unbind may
 * run only once.
 */
package com.solmenix.studio.plugin.module.wipedev.basesetting.locationsetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmenix.studio.plugin.R;

public class LocationSettingActivity_ViewBinding<T extends LocationSettingActivity> implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener attached to this view.
   */
  private View shakeSwitchView;

  private View envRestoreRelocationSwitchView;

  private View followIpSwitchView;

  private View rlMapView;

  private View saveManualParamView;

  @UiThread
  public LocationSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method that needed the view in that failure.
    view = Utils.findRequiredView(source, R.id.location_setting_switch_shake, "field 'swhShake' and method 'onCheckedChanged'");
    target.swhShake = Utils.castView(view, R.id.location_setting_switch_shake, "field 'swhShake'", Switch.class);
    shakeSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // All three switches share one handler, so the target must tell them apart by buttonView.
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.location_setting_env_relocation_switch, "field 'swhEnvRestoreRelocation' and method 'onCheckedChanged'");
    target.swhEnvRestoreRelocation = Utils.castView(view, R.id.location_setting_env_relocation_switch, "field 'swhEnvRestoreRelocation'", Switch.class);
    envRestoreRelocationSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.location_setting_switch_follow_ip, "field 'swhFollowIp' and method 'onCheckedChanged'");
    target.swhFollowIp = Utils.castView(view, R.id.location_setting_switch_follow_ip, "field 'swhFollowIp'", Switch.class);
    followIpSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.location_setting_rl_map, "field 'rlMap' and method 'onClick'");
    target.rlMap = Utils.castView(view, R.id.location_setting_rl_map, "field 'rlMap'", RelativeLayout.class);
    rlMapView = view;
    // DebouncingOnClickListener collapses clicks that arrive in quick succession, so rapid taps
    // reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These views get no listener, so only the target field is set and nothing is kept for unbind.
    target.edtLatitude = Utils.findRequiredViewAsType(source, R.id.location_setting_edt_value_latitude, "field 'edtLatitude'", EditText.class);
    target.edtLongitude = Utils.findRequiredViewAsType(source, R.id.location_setting_edt_value_longitude, "field 'edtLongitude'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.location_setting_toolbar, "field 'toolbar'", Toolbar.class);
    // The save row has no target field. Only its click handler is bound, and it shares onClick
    // with the map row.
    view = Utils.findRequiredView(source, R.id.location_setting_rl_save_manual_param, "method 'onClick'");
    saveManualParamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swhShake = null;
    target.swhEnvRestoreRelocation = null;
    target.swhFollowIp = null;
    target.rlMap = null;
    target.edtLatitude = null;
    target.edtLongitude = null;
    target.toolbar = null;

    ((CompoundButton) shakeSwitchView).setOnCheckedChangeListener(null);
    // Listeners are detached before the view references are dropped, because each anonymous
    // listener holds the target and would keep it reachable from the view.
    shakeSwitchView = null;
    ((CompoundButton) envRestoreRelocationSwitchView).setOnCheckedChangeListener(null);
    envRestoreRelocationSwitchView = null;
    ((CompoundButton) followIpSwitchView).setOnCheckedChangeListener(null);
    followIpSwitchView = null;
    rlMapView.setOnClickListener(null);
    rlMapView = null;
    saveManualParamView.setOnClickListener(null);
    saveManualParamView = null;

    // Clearing target last is what makes the check at the top reject a repeat call.
    this.target = null;
  }
}
