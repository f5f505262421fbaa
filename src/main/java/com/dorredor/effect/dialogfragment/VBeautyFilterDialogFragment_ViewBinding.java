/*
 * Binds the dialog's views by id into the fragment's fields and routes reset button taps to its
 * onClick through a debouncing listener. Each lookup is required, so a missing view or a view of
 * the wrong type fails at bind time with the quoted field name in the message. unbind reverses
 * this once: it nulls the fields and removes the click listener, and a second call throws
 * IllegalStateException.
 */
package com.dorredor.effect.dialogfragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;
import com.google.android.material.tabs.TabLayout;
import com.jaygoo.widget.RangeSeekBar;

public class VBeautyFilterDialogFragment_ViewBinding implements Unbinder {
  private VBeautyFilterDialogFragment target;

  /**
   * Kept so that unbind can detach the click listener it set on the reset button.
   */
  private View view7f090541;

  @UiThread
  public VBeautyFilterDialogFragment_ViewBinding(final VBeautyFilterDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.mSeekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'mSeekbar'", RangeSeekBar.class);
    view = Utils.findRequiredView(source, R.id.reset_tv, "field 'mResetTv' and method 'onClick'");
    target.mResetTv = Utils.castView(view, R.id.reset_tv, "field 'mResetTv'", TextView.class);
    view7f090541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.viewpager, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VBeautyFilterDialogFragment target = this.target;
    // target doubles as the bound flag: it is cleared first, so any later unbind call reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSeekbar = null;
    target.mResetTv = null;
    target.mTabLayout = null;
    target.mViewpager = null;

    view7f090541.setOnClickListener(null);
    view7f090541 = null;
  }
}
