/*
 * Wires the horizontal draw-gift dialog's views into its fields and routes clicks on the close,
 * delete, back, recharge and send controls to the fragment's single onClick(View), which must tell
 * them apart by the clicked view. The constructor does every lookup at once and fails fast if any
 * id is absent from source. unbind later clears each field and detaches the five listeners. The
 * binding keeps its own references to the clickable views, so it can still detach their listeners
 * after the fragment's fields are nulled.
 */
package com.dorredor.liveroom.pull.view.dialogfragment.giftlist.horizontal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;
import com.dorredor.views.DrawGiftView;
import com.dorredor.views.UIndicator;

public class HorizontalDrawGiftDialogFragment_ViewBinding implements Unbinder {
  private HorizontalDrawGiftDialogFragment target;

  /**
   * These hold the views that received a listener. They are kept here because unbind nulls the
   * target's copies before it detaches listeners.
   */
  private View closeIvView;
  private View deleteIvView;
  private View backIvView;
  private View rechargeTvView;
  private View sendTvView;

  /**
   * findRequiredView and findRequiredViewAsType throw IllegalStateException, with the description
   * string in the message, when an id has no view under source or the view has the wrong type. A
   * layout missing any of these ids therefore fails here rather than later through a null field.
   */
  public HorizontalDrawGiftDialogFragment_ViewBinding(final HorizontalDrawGiftDialogFragment target,
      View source) {
    this.target = target;

    target.mDrawTipLayout = Utils.findRequiredViewAsType(source, R.id.draw_tip_layout, "field 'mDrawTipLayout'", LinearLayout.class);
    target.mAllMibiTv = Utils.findRequiredViewAsType(source, R.id.all_mibi_tv, "field 'mAllMibiTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, cn.talrolor.justmi.R.id.close_iv, "field 'mCloseIv' and method 'onClick'");
    target.mCloseIv = Utils.castView(view, cn.talrolor.justmi.R.id.close_iv, "field 'mCloseIv'", ImageView.class);
    closeIvView = view;
    // The debouncing listener ignores a click that arrives before the re-enable posted by the
    // previous click has run, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_iv, "field 'mDeleteIv' and method 'onClick'");
    target.mDeleteIv = Utils.castView(view, R.id.delete_iv, "field 'mDeleteIv'", ImageView.class);
    deleteIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, cn.talrolor.justmi.R.id.back_iv, "field 'mBackIv' and method 'onClick'");
    target.mBackIv = Utils.castView(view, cn.talrolor.justmi.R.id.back_iv, "field 'mBackIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mMibiCountTv = Utils.findRequiredViewAsType(source, R.id.mibi_count_tv, "field 'mMibiCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recharge_tv, "field 'mRechargeTv' and method 'onClick'");
    target.mRechargeTv = Utils.castView(view, R.id.recharge_tv, "field 'mRechargeTv'", TextView.class);
    rechargeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_tv, "field 'mSendTv' and method 'onClick'");
    target.mSendTv = Utils.castView(view, R.id.send_tv, "field 'mSendTv'", TextView.class);
    sendTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mGiftListPage = Utils.findRequiredViewAsType(source, R.id.gift_list_page, "field 'mGiftListPage'", ViewPager.class);
    target.mPageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'mPageIndicatorView'", UIndicator.class);
    target.mDrawGiftView = Utils.findRequiredViewAsType(source, R.id.drawGiftView, "field 'mDrawGiftView'", DrawGiftView.class);
  }

  @Override
  public void unbind() {
    HorizontalDrawGiftDialogFragment target = this.target;
    // Clearing target before anything else is what makes a repeat call throw instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawTipLayout = null;
    target.mAllMibiTv = null;
    target.mCloseIv = null;
    target.mDeleteIv = null;
    target.mBackIv = null;
    target.mMibiCountTv = null;
    target.mRechargeTv = null;
    target.mSendTv = null;
    target.mGiftListPage = null;
    target.mPageIndicatorView = null;
    target.mDrawGiftView = null;

    // Removing each listener drops the anonymous class that captured target, so these views no
    // longer keep the fragment reachable.
    closeIvView.setOnClickListener(null);
    closeIvView = null;
    deleteIvView.setOnClickListener(null);
    deleteIvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    rechargeTvView.setOnClickListener(null);
    rechargeTvView = null;
    sendTvView.setOnClickListener(null);
    sendTvView = null;
  }
}
