/*
 * Connects a PacketListHorizontalFragment to its view tree. The constructor finds the empty and
 * content layouts, a ViewPager and a UIndicator. Clicks on empty_layout and go_dial_tv go through
 * debouncing listeners to the fragment's onClick(View). unbind() clears the four fields and
 * removes both listeners; a second call throws.
 */
package com.dorredor.liveroom.pull.view.dialogfragment.giftlist.horizontal;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

import com.dorredor.views.UIndicator;

public class PacketListHorizontalFragment_ViewBinding implements Unbinder {
  /**
   * Null only after unbind(), which tests it to reject a repeat call.
   */
  private PacketListHorizontalFragment target;

  private View clickableEmptyLayout;
  private View clickableGoDialTv;

  public PacketListHorizontalFragment_ViewBinding(PacketListHorizontalFragment target,
      View source) {
    this.target = target;

    View view;
    // empty_layout and content_layout resolve against cn.talrolor.justmi.R and the other ids against
    // com.dorredor.R. The inflated layout must hold ids from both.
    view = Utils.findRequiredView(source, R.id.empty_layout, "field 'mEmptyLayout' and method 'onClick'");
    // The same view object goes into the LinearLayout field and into clickableEmptyLayout, so
    // unbind() can still reach it after the field is nulled.
    target.mEmptyLayout = Utils.castView(view, R.id.empty_layout, "field 'mEmptyLayout'", LinearLayout.class);
    clickableEmptyLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", LinearLayout.class);
    target.gift_list_page = Utils.findRequiredViewAsType(source, com.dorredor.R.id.gift_list_page, "field 'gift_list_page'", ViewPager.class);
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, com.dorredor.R.id.pageIndicatorView, "field 'pageIndicatorView'", UIndicator.class);
    // go_dial_tv gets no field and no type check. clickableGoDialTv is its only reference, which
    // unbind() needs to remove the listener.
    view = Utils.findRequiredView(source, com.dorredor.R.id.go_dial_tv, "method 'onClick'");
    clickableGoDialTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PacketListHorizontalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyLayout = null;
    target.mContentLayout = null;
    target.gift_list_page = null;
    target.pageIndicatorView = null;

    // Listeners are removed after the fragment fields are nulled, so unbind() reaches these views
    // through this object's own fields.
    clickableEmptyLayout.setOnClickListener(null);
    clickableEmptyLayout = null;
    clickableGoDialTv.setOnClickListener(null);
    clickableGoDialTv = null;
  }
}
