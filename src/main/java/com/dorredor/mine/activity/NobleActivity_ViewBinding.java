/*
 * Binds NobleActivity's views with ButterKnife. The constructor looks up each annotated view in
 * the source tree and assigns it to the activity's field. Taps on the back button and the vip bar
 * are routed to onClick through debouncing listeners. unbind reverses all of this and may run only
 * once.
 */
package com.dorredor.mine.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NobleActivity_ViewBinding implements Unbinder {
  private NobleActivity target;

  private View mTitleBackView;

  private View mVipLayoutView;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set.
   */
  public NobleActivity_ViewBinding(NobleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NobleActivity_ViewBinding(final NobleActivity target, View source) {
    this.target = target;

    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", FrameLayout.class);
    View view;
    // The required lookup throws if the id is absent. The view is kept in mTitleBackView so unbind
    // can detach its listener after the activity field is cleared.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mTitleBack' and method 'onClick'");
    target.mTitleBack = Utils.castView(view, R.id.back_iv, "field 'mTitleBack'", ImageView.class);
    mTitleBackView = view;
    // DebouncingOnClickListener drops repeat taps that arrive before the previous one has finished
    // dispatching.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'mTitleContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vip_layout, "field 'mVipLayout' and method 'onClick'");
    target.mVipLayout = Utils.castView(view, R.id.vip_layout, "field 'mVipLayout'", LinearLayout.class);
    mVipLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magicindicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    NobleActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_layout = null;
    target.mTitleBack = null;
    target.mTitleContent = null;
    target.mVipLayout = null;
    target.mMagicIndicator = null;
    target.mViewpager = null;

    mTitleBackView.setOnClickListener(null);
    mTitleBackView = null;
    mVipLayoutView.setOnClickListener(null);
    mVipLayoutView = null;
  }
}
