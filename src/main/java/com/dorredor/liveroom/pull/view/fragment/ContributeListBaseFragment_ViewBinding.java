/*
 * Assigns the contributor fragment's four annotated view fields from its inflated layout, failing
 * at once on a missing or mistyped view. unbind nulls them and throws if called a second time.
 */
package com.dorredor.liveroom.pull.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorredor.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ContributeListBaseFragment_ViewBinding implements Unbinder {
  private ContributeListBaseFragment target;

  public ContributeListBaseFragment_ViewBinding(ContributeListBaseFragment target, View source) {
    this.target = target;

    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.mTopTabLayout = Utils.findRequiredViewAsType(source, R.id.top_tab_layout, "field 'mTopTabLayout'", RelativeLayout.class);
    // Found as a plain View with no type cast, since only its background colour is set.
    target.tab_bottom_line_view = Utils.findRequiredView(source, R.id.tab_bottom_line_view, "field 'tab_bottom_line_view'");
  }

  @Override
  public void unbind() {
    ContributeListBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so any later unbind throws.
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewpager = null;
    target.mTopTabLayout = null;
    target.tab_bottom_line_view = null;
  }
}
