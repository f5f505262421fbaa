/*
 * ButterKnife binder that looks up the dialog's five views in the inflated root and assigns them
 * to its fields, then nulls them all on unbind. It can be unbound only once.
 */
package com.dorredor.liveroom.pull.view.dialogfragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AnchorRealTimeRankDialogFragment_ViewBinding implements Unbinder {
  private AnchorRealTimeRankDialogFragment target;

  public AnchorRealTimeRankDialogFragment_ViewBinding(AnchorRealTimeRankDialogFragment target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is absent from the view tree the call fails, and the
    // quoted string names the missing field.
    target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", LinearLayout.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, com.dorredor.R.id.magicIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.mTopTabLayout = Utils.findRequiredViewAsType(source, com.dorredor.R.id.top_tab_layout, "field 'mTopTabLayout'", RelativeLayout.class);
    // The divider is looked up without a type check and kept as a plain View.
    target.tab_bottom_line_view = Utils.findRequiredView(source, com.dorredor.R.id.tab_bottom_line_view, "field 'tab_bottom_line_view'");
  }

  @Override
  public void unbind() {
    AnchorRealTimeRankDialogFragment target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference before clearing the fields keeps the binder from holding on to
    // the fragment.
    this.target = null;

    target.root_view = null;
    target.mMagicIndicator = null;
    target.mViewpager = null;
    target.mTopTabLayout = null;
    target.tab_bottom_line_view = null;
  }
}
