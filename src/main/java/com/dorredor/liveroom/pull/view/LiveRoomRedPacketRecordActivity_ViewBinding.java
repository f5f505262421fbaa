/*
 * Finds every view the activity declares, assigns it to the matching field and sends clicks on the
 * back and action views to target.onClick. unbind undoes all of this.
 */
package com.dorredor.liveroom.pull.view;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

/**
 * Binds the activity's views and click handlers. Ids come from both com.dorredor.R and
 * cn.talrolor.justmi.R. Each must exist in the inflated layout, or findRequiredView throws.
 */
public class LiveRoomRedPacketRecordActivity_ViewBinding implements Unbinder {
  private LiveRoomRedPacketRecordActivity target;

  private View titleBackView;

  private View titleActionView;

  /**
   * Uses the window's decor view, so it has to run after setContentView has inflated the layout.
   */
  public LiveRoomRedPacketRecordActivity_ViewBinding(LiveRoomRedPacketRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveRoomRedPacketRecordActivity_ViewBinding(final LiveRoomRedPacketRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.mUserPhotoIv = Utils.findRequiredViewAsType(source, R.id.user_photo_iv, "field 'mUserPhotoIv'", ImageView.class);
    target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'mUserNameTv'", TextView.class);
    target.mRedPacketSumMoneyTv = Utils.findRequiredViewAsType(source, R.id.red_packet_sum_money_tv, "field 'mRedPacketSumMoneyTv'", TextView.class);
    target.mRedPacketContentDetailTv = Utils.findRequiredViewAsType(source, R.id.red_packet_content_detail_tv, "field 'mRedPacketContentDetailTv'", TextView.class);
    target.mTitleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'mTitleContent'", TextView.class);
    view = Utils.findRequiredView(source, cn.talrolor.justmi.R.id.titleBack, "field 'mTitleBack' and method 'onClick'");
    target.mTitleBack = Utils.castView(view, cn.talrolor.justmi.R.id.titleBack, "field 'mTitleBack'", ImageView.class);
    // Both clickable views are kept in fields so unbind can remove their listeners.
    titleBackView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before handing the click to
    // onClick, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, cn.talrolor.justmi.R.id.titleAction, "field 'mTitleAction' and method 'onClick'");
    target.mTitleAction = Utils.castView(view, cn.talrolor.justmi.R.id.titleAction, "field 'mTitleAction'", CheckedTextView.class);
    titleActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveRoomRedPacketRecordActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.mUserPhotoIv = null;
    target.mUserNameTv = null;
    target.mRedPacketSumMoneyTv = null;
    target.mRedPacketContentDetailTv = null;
    target.mTitleContent = null;
    target.mTitleBack = null;
    target.mTitleAction = null;
    target.mRecyclerView = null;

    // The listeners capture target, so they are removed before the view references are cleared.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleActionView.setOnClickListener(null);
    titleActionView = null;
  }
}
