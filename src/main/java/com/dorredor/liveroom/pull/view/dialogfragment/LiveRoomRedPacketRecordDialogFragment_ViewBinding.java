/*
 * Binds the red-packet record dialog's views onto the target fragment, and sends taps on the title
 * back and title action views to the fragment's onClick. The constructor finds each required view
 * in the source hierarchy and casts it to the field's type. unbind later nulls those fields,
 * detaches the two click listeners and drops the target. The two clickable views are kept in their
 * own fields so that unbind can still reach them after the fragment's fields are cleared.
 */
package com.dorredor.liveroom.pull.view.dialogfragment;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

public class LiveRoomRedPacketRecordDialogFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs. A null value marks the bindings as already cleared.
   */
  private LiveRoomRedPacketRecordDialogFragment target;

  private View titleBackView;

  private View titleActionView;

  public LiveRoomRedPacketRecordDialogFragment_ViewBinding(
      final LiveRoomRedPacketRecordDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type, so the layout and the field types must agree.
    target.mUserPhotoIv = Utils.findRequiredViewAsType(source, R.id.user_photo_iv, "field 'mUserPhotoIv'", ImageView.class);
    target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'mUserNameTv'", TextView.class);
    target.mRedPacketSumMoneyTv = Utils.findRequiredViewAsType(source, R.id.red_packet_sum_money_tv, "field 'mRedPacketSumMoneyTv'", TextView.class);
    target.mRedPacketContentDetailTv = Utils.findRequiredViewAsType(source, R.id.red_packet_content_detail_tv, "field 'mRedPacketContentDetailTv'", TextView.class);
    target.mTitleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'mTitleContent'", TextView.class);
    view = Utils.findRequiredView(source, cn.talrolor.justmi.R.id.titleBack, "field 'mTitleBack' and method 'onClick'");
    target.mTitleBack = Utils.castView(view, cn.talrolor.justmi.R.id.titleBack, "field 'mTitleBack'", ImageView.class);
    titleBackView = view;
    // The debouncing listener swallows repeated taps that arrive before it re-enables itself, then
    // passes the tapped view on to the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, cn.talrolor.justmi.R.id.titleAction, "field 'mTitleAction' and method 'onClick'");
    target.mTitleAction = Utils.castView(view, cn.talrolor.justmi.R.id.titleAction, "field 'mTitleAction'", CheckedTextView.class);
    titleActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveRoomRedPacketRecordDialogFragment target = this.target;
    // A second unbind throws instead of doing nothing, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserPhotoIv = null;
    target.mUserNameTv = null;
    target.mRedPacketSumMoneyTv = null;
    target.mRedPacketContentDetailTv = null;
    target.mTitleContent = null;
    target.mTitleBack = null;
    target.mTitleAction = null;
    target.mRecyclerView = null;

    // Clearing the listeners stops the views from holding anonymous listeners that reference the
    // released fragment.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleActionView.setOnClickListener(null);
    titleActionView = null;
  }
}
