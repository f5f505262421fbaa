package com.dorredor.rank.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorredor.R;
import com.google.android.material.tabs.TabLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RankRootFragment_ViewBinding implements Unbinder {
  private RankRootFragment target;

  /**
   * Each lookup throws if its id is missing or the view has another type. The viewpager id comes
   * from cn.talrolor.justmi.R, while the other two come from com.dorredor.R.
   */
  public RankRootFragment_ViewBinding(RankRootFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
  }

  @Override
  public void unbind() {
    // Unbinding is one-time: target is cleared, so a repeated call fails.
    RankRootFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewpager = null;
    target.mMagicIndicator = null;
  }
}
