/*
 * Connects RedPacketDialogFragment's view fields to the views of its inflated layout and routes
 * taps on the packet area, the detail link and the close icon to the fragment's onClick. The
 * constructor looks up each view by id and fails if one is missing or has the wrong type. unbind
 * reverses all of it and may be called only once.
 */
package com.dorredor.liveroom.pull.view.dialogfragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

public class RedPacketDialogFragment_ViewBinding implements Unbinder {
  private RedPacketDialogFragment target;

  /**
   * View references kept so unbind can remove their click listeners.
   */
  private View checkDetailTvView;

  private View closeIvView;

  private View redPacketLayoutView;

  public RedPacketDialogFragment_ViewBinding(final RedPacketDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mUserPhotoIv = Utils.findRequiredViewAsType(source, R.id.user_photo_iv, "field 'mUserPhotoIv'", ImageView.class);
    target.mRedPacketContentTv = Utils.findRequiredViewAsType(source, R.id.red_packet_content_tv, "field 'mRedPacketContentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.check_detail_tv, "field 'mCheckDetailTv' and method 'onClick'");
    target.mCheckDetailTv = Utils.castView(view, R.id.check_detail_tv, "field 'mCheckDetailTv'", TextView.class);
    checkDetailTvView = view;
    // The debouncing listener drops quick repeated taps before passing the click on, so one tap
    // cannot start two grabs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'mCloseIv' and method 'onClick'");
    target.mCloseIv = Utils.castView(view, R.id.close_iv, "field 'mCloseIv'", ImageView.class);
    closeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.red_packet_layout, "field 'mRedPacketLayout' and method 'onClick'");
    target.mRedPacketLayout = Utils.castView(view, R.id.red_packet_layout, "field 'mRedPacketLayout'", FrameLayout.class);
    redPacketLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RedPacketDialogFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserPhotoIv = null;
    target.mRedPacketContentTv = null;
    target.mCheckDetailTv = null;
    target.mCloseIv = null;
    target.mRedPacketLayout = null;

    // Removing the listeners stops the views from holding on to the fragment after it is unbound.
    checkDetailTvView.setOnClickListener(null);
    checkDetailTvView = null;
    closeIvView.setOnClickListener(null);
    closeIvView = null;
    redPacketLayoutView.setOnClickListener(null);
    redPacketLayoutView = null;
  }
}
