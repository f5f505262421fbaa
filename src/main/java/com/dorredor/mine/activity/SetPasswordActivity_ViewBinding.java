/*
 * Wires SetPasswordActivity's password field, eye icon and submit view to its fields, and sends
 * taps on the icon and the submit view to the activity's onClick. The one-argument constructor
 * uses the window's decor view, so setContentView must come first. Each clickable view is kept in
 * its own field so unbind can remove the listeners after the activity's fields are nulled. A
 * second unbind throws.
 */
package com.dorredor.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

/**
 * Binds the views of SetPasswordActivity and its click handler; every view is required.
 */
public class SetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check there uses it to reject a repeated call.
   */
  private SetPasswordActivity target;

  /**
   * Kept so unbind can clear this view's listener after the activity's field is nulled.
   */
  private View viewShowOrGonePasswordIv;

  /**
   * Kept for the same reason as viewShowOrGonePasswordIv.
   */
  private View viewBindTv;

  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mPasswordEditView = Utils.findRequiredViewAsType(source, com.dorredor.R.id.password_edit_view, "field 'mPasswordEditView'", EditText.class);
    // One view reference feeds the typed field, the listener and viewShowOrGonePasswordIv.
    view = Utils.findRequiredView(source, com.dorredor.R.id.show_or_gone_password_iv, "field 'mShowOrGonePasswordIv' and method 'onClick'");
    target.mShowOrGonePasswordIv = Utils.castView(view, com.dorredor.R.id.show_or_gone_password_iv, "field 'mShowOrGonePasswordIv'", ImageView.class);
    viewShowOrGonePasswordIv = view;
    // Debounced, so a rapid double tap toggles visibility once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dorredor.R.id.bind_tv, "field 'mBindTv' and method 'onClick'");
    target.mBindTv = Utils.castView(view, com.dorredor.R.id.bind_tv, "field 'mBindTv'", TextView.class);
    viewBindTv = view;
    // Also debounced, so a double tap reaches onClick once and sends one password request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPasswordEditView = null;
    target.mShowOrGonePasswordIv = null;
    target.mBindTv = null;

    // Clearing the listeners drops the views' references back to the activity.
    viewShowOrGonePasswordIv.setOnClickListener(null);
    viewShowOrGonePasswordIv = null;
    viewBindTv.setOnClickListener(null);
    viewBindTv = null;
  }
}
