/*
 * Binds the password field and the cancel and OK text views of CheckEnvironmentDialogFragment from
 * its root view. Clicks on cancel and OK go to the fragment's onClick through ButterKnife's
 * debouncing listeners, which drop rapid repeat taps. The constructor must run once with the
 * inflated view. unbind then clears the fields and detaches both listeners, and a second call
 * throws.
 */
package com.dorredor.mine.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

public class CheckEnvironmentDialogFragment_ViewBinding implements Unbinder {
  private CheckEnvironmentDialogFragment target;

  /**
   * Holds the cancel view only so unbind can remove its click listener.
   */
  private View view9a4;

  /**
   * Holds the OK view only so unbind can remove its click listener.
   */
  private View view4b3;

  public CheckEnvironmentDialogFragment_ViewBinding(final CheckEnvironmentDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.mPasswordEditView = Utils.findRequiredViewAsType(source, R.id.password_edit_view, "field 'mPasswordEditView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancle_tv, "field 'mCancleTv' and method 'onClick'");
    target.mCancleTv = Utils.castView(view, R.id.cancle_tv, "field 'mCancleTv'", TextView.class);
    view9a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_tv, "field 'mOkTv' and method 'onClick'");
    target.mOkTv = Utils.castView(view, R.id.ok_tv, "field 'mOkTv'", TextView.class);
    view4b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckEnvironmentDialogFragment target = this.target;
    // A null target means unbind already ran, so a repeat call fails at once instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPasswordEditView = null;
    target.mCancleTv = null;
    target.mOkTv = null;

    view9a4.setOnClickListener(null);
    view9a4 = null;
    view4b3.setOnClickListener(null);
    view4b3 = null;
  }
}
