/*
 * Binds SafetyVerifyPhoneActivity's views and its click handler. The constructor looks up the tip
 * text, the code input and the Next view under the source root, writes them to the activity's
 * fields and forwards debounced clicks on Next to target.onClick. unbind clears those fields and
 * the listener, and it may run only once.
 */
package com.dorredor.mine.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

/**
 * Binds the views of SafetyVerifyPhoneActivity and its click handler; every view is required.
 */
public class SafetyVerifyPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private SafetyVerifyPhoneActivity target;

  /**
   * Kept only so unbind can remove the click listener from it.
   */
  private View viewNextCtv;

  public SafetyVerifyPhoneActivity_ViewBinding(SafetyVerifyPhoneActivity target) {
    // With no source given, the activity's decor view is the root of all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public SafetyVerifyPhoneActivity_ViewBinding(final SafetyVerifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.mTips = Utils.findRequiredViewAsType(source, com.dorredor.R.id.tips, "field 'mTips'", TextView.class);
    target.mMessageCodeEditview = Utils.findRequiredViewAsType(source, com.dorredor.R.id.message_code_editview, "field 'mMessageCodeEditview'", EditText.class);
    // The view is looked up once as a plain View for the listener, then cast for the typed field,
    // so both refer to the same view.
    view = Utils.findRequiredView(source, com.dorredor.R.id.next_ctv, "field 'mNextCtv' and method 'onClick'");
    // castView throws if the view is not a CheckedTextView.
    target.mNextCtv = Utils.castView(view, com.dorredor.R.id.next_ctv, "field 'mNextCtv'", CheckedTextView.class);
    viewNextCtv = view;
    // The debouncing listener drops a click that arrives right after another, so one tap calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SafetyVerifyPhoneActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTips = null;
    target.mMessageCodeEditview = null;
    target.mNextCtv = null;

    // Clearing the listener drops the reference to the activity that it holds.
    viewNextCtv.setOnClickListener(null);
    viewNextCtv = null;
  }
}
