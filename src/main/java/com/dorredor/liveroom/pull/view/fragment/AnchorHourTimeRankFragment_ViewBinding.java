/*
 * Finds each annotated view in the inflated layout and assigns it to the matching fragment field.
 * It also routes gift button clicks to the fragment's onClick through a debouncing listener.
 * unbind reverses both steps, and it works only once.
 */
package com.dorredor.liveroom.pull.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;

public class AnchorHourTimeRankFragment_ViewBinding implements Unbinder {
  private AnchorHourTimeRankFragment target;

  /**
   * Keeps the gift button so unbind can detach its click listener after the fields are cleared.
   */
  private View view2131297714;

  public AnchorHourTimeRankFragment_ViewBinding(final AnchorHourTimeRankFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and the
    // quoted field name goes into the error message.
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mAnchorHeaderIv = Utils.findRequiredViewAsType(source, R.id.anchor_header_iv, "field 'mAnchorHeaderIv'", ImageView.class);
    target.mNickNameTv = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.nick_name_tv, "field 'mNickNameTv'", TextView.class);
    target.mMibiTv = Utils.findRequiredViewAsType(source, R.id.mibi_tv, "field 'mMibiTv'", TextView.class);
    target.mIsUpRankTv = Utils.findRequiredViewAsType(source, R.id.is_up_rank_tv, "field 'mIsUpRankTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.send_gift_tv, "field 'mSendGiftTv' and method 'onClick'");
    target.mSendGiftTv = Utils.castView(view, R.id.send_gift_tv, "field 'mSendGiftTv'", TextView.class);
    view2131297714 = view;
    // DebouncingOnClickListener ignores further clicks until the next frame, so a fast double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAnchorLayout = Utils.findRequiredViewAsType(source, R.id.anchor_layout, "field 'mAnchorLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AnchorHourTimeRankFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeTv = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mAnchorHeaderIv = null;
    target.mNickNameTv = null;
    target.mMibiTv = null;
    target.mIsUpRankTv = null;
    target.mSendGiftTv = null;
    target.mAnchorLayout = null;

    view2131297714.setOnClickListener(null);
    view2131297714 = null;
  }
}
