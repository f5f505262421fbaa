/*
 * Connects EnvironmentConfigActivity's fields and handlers to its layout views. The constructor
 * looks up each required view and casts it into the activity's field. It also attaches a listener
 * that first calls the activity's handler and then reports the event to
 * SensorsDataAutoTrackHelper. The views are kept here so that unbind can detach those listeners
 * and null the activity's fields; unbind may be called only once.
 */
package com.dorredor.config;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorredor.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class EnvironmentConfigActivity_ViewBinding implements Unbinder {
  private EnvironmentConfigActivity target;

  private View forceDebugModeView;
  private View devDeviceView;
  private View envSpinnerView;

  public EnvironmentConfigActivity_ViewBinding(EnvironmentConfigActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public EnvironmentConfigActivity_ViewBinding(final EnvironmentConfigActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent from the layout, so all
    // three ids must exist in it.
    view = Utils.findRequiredView(source, R.id.cb_force_debug_mode, "field 'cb_force_debug_mode' and method 'onDebugStateChanged'");
    target.cb_force_debug_mode = Utils.castView(view, R.id.cb_force_debug_mode, "field 'cb_force_debug_mode'", CheckBox.class);
    forceDebugModeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onDebugStateChanged(buttonView, isChecked);
        // Tracking runs after the handler, so an exception in the handler skips it.
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_dev_device, "field 'cb_dev_device' and method 'onSetDevDeviceChanged'");
    target.cb_dev_device = Utils.castView(view, R.id.cb_dev_device, "field 'cb_dev_device'", CheckBox.class);
    devDeviceView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onSetDevDeviceChanged(buttonView, isChecked);
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sp_switch_envi, "field 'sp_switch_envi' and method 'onEnvItemSelected'");
    target.sp_switch_envi = Utils.castView(view, R.id.sp_switch_envi, "field 'sp_switch_envi'", Spinner.class);
    envSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        // Passes the raw spinner position; onEnvItemSelected does its own range check.
        target.onEnvItemSelected(position);
        SensorsDataAutoTrackHelper.trackListView(parent, itemView, position);
      }

      // A cleared selection is not forwarded to the activity.
      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }

  @Override
  public void unbind() {
    EnvironmentConfigActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_force_debug_mode = null;
    target.cb_dev_device = null;
    target.sp_switch_envi = null;

    ((CompoundButton) forceDebugModeView).setOnCheckedChangeListener(null);
    // The listeners capture target, so removing them stops later view events from reaching the
    // activity after unbind.
    forceDebugModeView = null;
    ((CompoundButton) devDeviceView).setOnCheckedChangeListener(null);
    devDeviceView = null;
    ((AdapterView<?>) envSpinnerView).setOnItemSelectedListener(null);
    envSpinnerView = null;
  }
}
