/*
 * Wires BindingPhoneNumFragment's views: the constructor looks up each required view in the
 * inflated layout, assigns it to the fragment's field, and gives the four clickable ones a
 * debouncing click listener that forwards to the fragment's onClick. The clickable views are also
 * kept in the view7f090197-style fields so unbind can detach their listeners. unbind clears the
 * fragment's fields and listeners and may be called only once.
 */
package com.dorredor.liveroom.applyanchor;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

public class BindingPhoneNumFragment_ViewBinding implements Unbinder {
  private BindingPhoneNumFragment target;

  private View view7f090197;

  private View view7f0905ba;

  private View view7f0900d7;

  private View view7f090423;

  /**
   * Each required lookup throws IllegalStateException naming the field when the layout lacks that
   * id, so a layout change fails at bind time rather than on first use. One local view variable is
   * reused for each clickable view before it is stored.
   */
  public BindingPhoneNumFragment_ViewBinding(final BindingPhoneNumFragment target, View source) {
    this.target = target;

    View view;
    target.unbind_layout = Utils.findRequiredViewAsType(source, R.id.unbind_layout, "field 'unbind_layout'", LinearLayout.class);
    target.input_phone_num_et = Utils.findRequiredViewAsType(source, R.id.input_phone_num_et, "field 'input_phone_num_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.country_code_tv, "field 'country_code_tv' and method 'onClick'");
    target.country_code_tv = Utils.castView(view, R.id.country_code_tv, "field 'country_code_tv'", TextView.class);
    view7f090197 = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly on the previous one, so a
    // fast double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.input_verifi_et = Utils.findRequiredViewAsType(source, R.id.input_verifi_et, "field 'input_verifi_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_verifi_tv, "field 'send_verifi_tv' and method 'onClick'");
    target.send_verifi_tv = Utils.castView(view, R.id.send_verifi_tv, "field 'send_verifi_tv'", TextView.class);
    view7f0905ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_suc_result_v, "field 'bind_suc_result_v' and method 'onClick'");
    target.bind_suc_result_v = Utils.castView(view, R.id.bind_suc_result_v, "field 'bind_suc_result_v'", TextView.class);
    view7f0900d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_step_tv, "field 'next_step_tv' and method 'onClick'");
    target.next_step_tv = Utils.castView(view, R.id.next_step_tv, "field 'next_step_tv'", TextView.class);
    view7f090423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BindingPhoneNumFragment target = this.target;
    // A second call throws, because target was cleared on the first; the later steps null the
    // fragment's view fields, which its SMS callbacks check, and detach each stored click
    // listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unbind_layout = null;
    target.input_phone_num_et = null;
    target.country_code_tv = null;
    target.input_verifi_et = null;
    target.send_verifi_tv = null;
    target.bind_suc_result_v = null;
    target.next_step_tv = null;

    view7f090197.setOnClickListener(null);
    view7f090197 = null;
    view7f0905ba.setOnClickListener(null);
    view7f0905ba = null;
    view7f0900d7.setOnClickListener(null);
    view7f0900d7 = null;
    view7f090423.setOnClickListener(null);
    view7f090423 = null;
  }
}
