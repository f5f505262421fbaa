/*
 * Connects the ranking fragment's annotated fields to views in its inflated layout, looked up by
 * id. Each lookup fails at once if the view is missing or of the wrong type. The send-gift view
 * also gets a debounced click listener that forwards to the fragment's onClick. unbind clears
 * every field and that listener, and a second unbind throws.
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

public class AnchorRealTimeRankFragment_ViewBinding implements Unbinder {
  private AnchorRealTimeRankFragment target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View sendGiftView;

  public AnchorRealTimeRankFragment_ViewBinding(final AnchorRealTimeRankFragment target,
      View source) {
    this.target = target;

    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mAnchorHeaderIv = Utils.findRequiredViewAsType(source, R.id.anchor_header_iv, "field 'mAnchorHeaderIv'", ImageView.class);
    target.mNickNameTv = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.nick_name_tv, "field 'mNickNameTv'", TextView.class);
    target.mMibiTv = Utils.findRequiredViewAsType(source, R.id.mibi_tv, "field 'mMibiTv'", TextView.class);
    target.mIsUpRankTv = Utils.findRequiredViewAsType(source, R.id.is_up_rank_tv, "field 'mIsUpRankTv'", TextView.class);
    // Looked up once, then used both as the mSendGiftTv field and as the click source.
    View view = Utils.findRequiredView(source, R.id.send_gift_tv, "field 'mSendGiftTv' and method 'onClick'");
    target.mSendGiftTv = Utils.castView(view, R.id.send_gift_tv, "field 'mSendGiftTv'", TextView.class);
    sendGiftView = view;
    // Debouncing ignores rapid repeat taps before they reach the fragment's login and gift logic.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mAnchorLayout = Utils.findRequiredViewAsType(source, R.id.anchor_layout, "field 'mAnchorLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AnchorRealTimeRankFragment target = this.target;
    // target is nulled on the first unbind, so a second call fails loudly instead of silently.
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

    // Removing the listener ends the view's reference back to the fragment.
    sendGiftView.setOnClickListener(null);
    sendGiftView = null;
  }
}
