/*
 * Binds AboutUsActivity's views and its click handler. The constructor looks up each view under
 * the source root, writes it to the activity's fields and attaches a debouncing listener that
 * forwards to target.onClick. unbind clears those fields and the listener, and it may run only
 * once.
 */
package com.dorredor.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

/**
 * Binds the views of AboutUsActivity and its click handler; every view is required.
 */
public class AboutUsActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; a second unbind uses this to detect the repeat.
   */
  private AboutUsActivity target;

  /**
   * Kept only so unbind can remove the click listener from it.
   */
  private View viewCheckEnvironmentView;

  public AboutUsActivity_ViewBinding(AboutUsActivity target) {
    // With no source given, the activity's decor view is the root of all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public AboutUsActivity_ViewBinding(final AboutUsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mVersion = Utils.findRequiredViewAsType(source, com.dorredor.R.id.version, "field 'mVersion'", TextView.class);
    target.mBuildVersion = Utils.findRequiredViewAsType(source, com.dorredor.R.id.build_version, "field 'mBuildVersion'", TextView.class);
    target.mOfficialUrlTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.official_url_tv, "field 'mOfficialUrlTv'", TextView.class);
    view = Utils.findRequiredView(source, com.dorredor.R.id.check_environment_view, "field 'mCheckEnvironmentView' and method 'onClick'");
    target.mCheckEnvironmentView = view;
    viewCheckEnvironmentView = view;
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
    AboutUsActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVersion = null;
    target.mBuildVersion = null;
    target.mOfficialUrlTv = null;
    target.mCheckEnvironmentView = null;

    // Clearing the listener drops the reference to the activity that it holds.
    viewCheckEnvironmentView.setOnClickListener(null);
    viewCheckEnvironmentView = null;
  }
}
