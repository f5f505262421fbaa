/*
 * Binds CloseDownDialogFragment's time, reason and confirm views, and routes clicks on the confirm
 * button and the close icon to the fragment's onClick. unbind clears the fields and both
 * listeners.
 */
package com.dorredor.liveroom.push.view.dialogfragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

public class CloseDownDialogFragment_ViewBinding implements Unbinder {
  private CloseDownDialogFragment target;

  /**
   * The two click views are kept so unbind can remove their listeners.
   */
  private View confirmView;

  private View closeIconView;

  /**
   * Each required lookup throws if the layout lacks the id, so a wrong layout fails when it is
   * bound rather than on first use.
   */
  public CloseDownDialogFragment_ViewBinding(final CloseDownDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mReasonTv = Utils.findRequiredViewAsType(source, R.id.reason_tv, "field 'mReasonTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'mConfirm' and method 'onClick'");
    target.mConfirm = Utils.castView(view, R.id.confirm, "field 'mConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The close icon is bound only for its click handler; it has no field in the fragment.
    view = Utils.findRequiredView(source, cn.talrolor.justmi.R.id.close_iv, "method 'onClick'");
    closeIconView = view;
    // Both listeners debounce, so rapid repeat taps do not call onClick more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CloseDownDialogFragment target = this.target;
    // A second unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeTv = null;
    target.mReasonTv = null;
    target.mConfirm = null;

    // Clearing both listeners drops the anonymous classes' references to the fragment.
    confirmView.setOnClickListener(null);
    confirmView = null;
    closeIconView.setOnClickListener(null);
    closeIconView = null;
  }
}
