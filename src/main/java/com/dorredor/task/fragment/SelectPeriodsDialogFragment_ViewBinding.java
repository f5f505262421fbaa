/*
 * Binds a SelectPeriodsDialogFragment's views from an inflated layout. The constructor finds the
 * cancel and finish text views and the wheel view by id and stores them in the target's fields.
 * Clicks on the two text views go through debouncing listeners to the target's single onClick.
 * unbind clears those fields and detaches the listeners, and it may run only once per binding.
 */
package com.dorredor.task.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;
import com.contrarywind.view.WheelView;

public class SelectPeriodsDialogFragment_ViewBinding implements Unbinder {
  private SelectPeriodsDialogFragment target;

  /**
   * Kept so unbind can detach the click listener after the target's field has been cleared.
   */
  private View cancleTvView;

  private View finishTvView;

  public SelectPeriodsDialogFragment_ViewBinding(SelectPeriodsDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.cancle_tv, "field 'mCancleTv' and method 'onClick'");
    target.mCancleTv = Utils.castView(view, R.id.cancle_tv, "field 'mCancleTv'", TextView.class);
    cancleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_tv, "field 'mFinishTv' and method 'onClick'");
    target.mFinishTv = Utils.castView(view, R.id.finish_tv, "field 'mFinishTv'", TextView.class);
    finishTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mWheelview = Utils.findRequiredViewAsType(source, R.id.wheelview, "field 'mWheelview'", WheelView.class);
  }

  @Override
  public void unbind() {
    SelectPeriodsDialogFragment target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancleTv = null;
    target.mFinishTv = null;
    target.mWheelview = null;

    cancleTvView.setOnClickListener(null);
    cancleTvView = null;
    finishTvView.setOnClickListener(null);
    finishTvView = null;
  }
}
