/*
 * Connects GuidanceDialogFragment's annotated fields and its click handler to views in the
 * inflated layout, and undoes that on unbind. The constructor looks up each required view by id
 * and fails with a message naming the field if a view is missing or has the wrong type. Clicks on
 * the root view are routed to target.onClick. unbind clears the fields and the listener and may be
 * called only once.
 */
package com.dorredor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GuidanceDialogFragment_ViewBinding implements Unbinder {
  private GuidanceDialogFragment target;

  /**
   * Kept so unbind can detach the click listener after the target's field has been cleared.
   */
  private View rootView;

  public GuidanceDialogFragment_ViewBinding(final GuidanceDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, cn.talrolor.justmi.R.id.root_view, "field 'mFrameLayout' and method 'onClick'");
    target.mFrameLayout = Utils.castView(view, cn.talrolor.justmi.R.id.root_view, "field 'mFrameLayout'", FrameLayout.class);
    rootView = view;
    // The debouncing wrapper filters back-to-back clicks, so a burst of taps calls onClick once
    // instead of skipping guide steps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mGuidanceOneIv = Utils.findRequiredViewAsType(source, R.id.guidance_one_iv, "field 'mGuidanceOneIv'", ImageView.class);
    target.mGuidanceTwoIv = Utils.findRequiredViewAsType(source, R.id.guidance_two_iv, "field 'mGuidanceTwoIv'", ImageView.class);
    target.mGuidanceThreeIv = Utils.findRequiredViewAsType(source, R.id.guidance_three_iv, "field 'mGuidanceThreeIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    GuidanceDialogFragment target = this.target;
    // target is set to null on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameLayout = null;
    target.mGuidanceOneIv = null;
    target.mGuidanceTwoIv = null;
    target.mGuidanceThreeIv = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}
