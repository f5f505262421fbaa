/*
 * Binds SplashActivity's views and clicks. The constructor looks up the ad image, the countdown
 * text and the bottom layout in the given root view and writes them into the activity's fields.
 * Clicks on the first two go to the activity's onClick through a debouncing listener. unbind
 * clears those fields and listeners and can run only once.
 */
package com.dorredor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View splashIvView;

  private View timeTvView;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // With no root given, views are looked up in the window's decor view, so setContentView must
    // run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.splash_iv, "field 'mSplashIv' and method 'onClick'");
    target.mSplashIv = Utils.castView(view, R.id.splash_iv, "field 'mSplashIv'", ImageView.class);
    splashIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_tv, "field 'mTimeIv' and method 'onClick'");
    target.mTimeIv = Utils.castView(view, R.id.time_tv, "field 'mTimeIv'", TextView.class);
    timeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // This id comes from cn.talrolor.justmi.R rather than com.dorredor.R, so it must exist in the layout
    // under that package's R.
    target.bottom_layout = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.bottom_layout, "field 'bottom_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSplashIv = null;
    target.mTimeIv = null;
    target.bottom_layout = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    splashIvView.setOnClickListener(null);
    splashIvView = null;
    timeTvView.setOnClickListener(null);
    timeTvView = null;
  }
}
