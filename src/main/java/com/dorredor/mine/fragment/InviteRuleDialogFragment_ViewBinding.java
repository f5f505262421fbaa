/*
 * Sends taps on i_know_tv to the InviteRuleDialogFragment's onClick and removes that listener in
 * unbind. No fragment fields are set, so unbind only clears the listener and fails on a second
 * call.
 */
package com.dorredor.mine.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

public class InviteRuleDialogFragment_ViewBinding implements Unbinder {
  private InviteRuleDialogFragment target;

  /**
   * Held only so unbind can detach the listener.
   */
  private View mIKnowView;

  public InviteRuleDialogFragment_ViewBinding(final InviteRuleDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.i_know_tv, "method 'onClick'");
    mIKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // With no fragment fields to clear, the target field is checked and nulled in place.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    mIKnowView.setOnClickListener(null);
    mIKnowView = null;
  }
}
