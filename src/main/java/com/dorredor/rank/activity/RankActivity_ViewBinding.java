/*
 * Connects RankActivity's tab layout, pager and indicator fields, and the back-button click, to
 * views found by id, and clears them again on unbind. The constructor fills the fields, and unbind
 * nulls them and the click listener. Calling unbind a second time throws IllegalStateException.
 */
package com.dorredor.rank.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;
import com.google.android.material.tabs.TabLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RankActivity_ViewBinding implements Unbinder {
  private RankActivity target;

  private View imgBackView;

  public RankActivity_ViewBinding(RankActivity target) {
    // The one-argument form searches the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public RankActivity_ViewBinding(final RankActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or of the wrong type; the string names the field in that
    // error.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mMagicindicator = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.magicindicator, "field 'mMagicindicator'", MagicIndicator.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    // The debouncing listener forwards clicks to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail.
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mMagicindicator = null;

    // Removing the listener drops the view's reference back to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
