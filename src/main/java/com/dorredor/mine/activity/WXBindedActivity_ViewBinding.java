/*
 * Binds the single user-name text view into WXBindedActivity and clears it on unbind, with no
 * click listeners involved.
 */
package com.dorredor.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorredor.R;

public class WXBindedActivity_ViewBinding implements Unbinder {
  private WXBindedActivity target;

  public WXBindedActivity_ViewBinding(WXBindedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WXBindedActivity_ViewBinding(WXBindedActivity target, View source) {
    this.target = target;

    target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'mUserNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    WXBindedActivity target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserNameTv = null;
  }
}
