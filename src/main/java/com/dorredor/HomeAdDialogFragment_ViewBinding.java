/*
 * Binds HomeAdDialogFragment's image field and close-icon field to the inflated layout and routes
 * clicks on both to its onClick. Each lookup is required and fails with a message naming the field
 * if the id is missing or has the wrong type. unbind clears the fields and both listeners, and
 * throws if it is called a second time.
 */
package com.dorredor;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeAdDialogFragment_ViewBinding implements Unbinder {
  private HomeAdDialogFragment target;

  /**
   * The bound views are kept here so unbind can detach their listeners separately from clearing
   * the target's fields.
   */
  private View adIvView;

  private View closeIvView;

  public HomeAdDialogFragment_ViewBinding(final HomeAdDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ad_iv, "field 'mAdIv' and method 'onClick'");
    target.mAdIv = Utils.castView(view, R.id.ad_iv, "field 'mAdIv'", ImageView.class);
    adIvView = view;
    // The debouncing wrapper filters back-to-back clicks, so a burst of taps on the ad sends one
    // click report and leads to one jump.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, cn.talrolor.justmi.R.id.close_iv, "field 'mCloseIv' and method 'onClick'");
    target.mCloseIv = Utils.castView(view, cn.talrolor.justmi.R.id.close_iv, "field 'mCloseIv'", ImageView.class);
    closeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeAdDialogFragment target = this.target;
    // Bindings are single use: target is set to null below, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdIv = null;
    target.mCloseIv = null;

    adIvView.setOnClickListener(null);
    adIvView = null;
    closeIvView.setOnClickListener(null);
    closeIvView = null;
  }
}
