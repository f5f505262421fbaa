/*
 * Binds PullMatchFragment's view fields to views looked up by id under a given root view, and
 * routes clicks on three text views to the fragment's onClick. The constructor does every lookup
 * at once and fails through the ButterKnife Utils helpers if a required view is missing or has the
 * wrong type. unbind clears each field and detaches the three listeners, and may run only once
 * because it nulls target and checks it on entry. The three clickable views are held in their own
 * fields only so their listeners can be removed later.
 */
package com.dorredor.liveroom.pull.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;
import com.dorredor.liveroom.pull.view.pullmatch.PullHorizontalMatchView;
import com.dorredor.liveroom.pull.view.pullmatch.PullVarticalMatchView;
import com.dorredor.liveroom.push.view.detail.VerticalShowFieldInfoView;
import com.dorredor.views.DrawGiftPlayView;
import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Implementing Unbinder lets the fragment release all of its views through a single unbind call.
 */
public class PullMatchFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that null is what marks a second unbind as
   * an error.
   */
  private PullMatchFragment target;

  /**
   * Kept only for unbind, which removes the click listener from this view.
   */
  private View goOnPlayTvView;

  private View refreshTvView;

  private View switchSportTvView;

  /**
   * source is the root of the fragment's layout; each id is looked up under it.
   */
  public PullMatchFragment_ViewBinding(final PullMatchFragment target, View source) {
    this.target = target;

    // Holds each clickable view as a plain View, because findRequiredView returns an untyped view
    // that castView then checks against the field's type.
    View view;
    // The description string names the field so the failure message points at which binding broke.
    target.mAvRootView = Utils.findRequiredViewAsType(source, R.id.av_root_view, "field 'mAvRootView'", TXCloudVideoView.class);
    target.mRootBg = Utils.findRequiredViewAsType(source, R.id.root_bg, "field 'mRootBg'", ImageView.class);
    target.pull_match_room_layout = Utils.findRequiredViewAsType(source, R.id.pull_match_room_layout, "field 'pull_match_room_layout'", FrameLayout.class);
    target.pull_vertical_match_bottomlayout = Utils.findRequiredViewAsType(source, R.id.pull_vertical_match_bottomlayout, "field 'pull_vertical_match_bottomlayout'", LinearLayout.class);
    target.mPullVarticalMatchView = Utils.findRequiredViewAsType(source, R.id.pull_vertical_layout, "field 'mPullVarticalMatchView'", PullVarticalMatchView.class);
    target.mPullHorizontalMatchView = Utils.findRequiredViewAsType(source, R.id.pull_horizontal_layout, "field 'mPullHorizontalMatchView'", PullHorizontalMatchView.class);
    target.vm_tablayout = Utils.findRequiredViewAsType(source, R.id.vm_tablayout, "field 'vm_tablayout'", TabLayout.class);
    target.vm_viewpager = Utils.findRequiredViewAsType(source, R.id.vm_viewpager, "field 'vm_viewpager'", ViewPager.class);
    // The description names both the field and the click method, so a missing view is reported for
    // both.
    view = Utils.findRequiredView(source, R.id.go_on_play_tv, "field 'mGoOnPlayTv' and method 'onClick'");
    target.mGoOnPlayTv = Utils.castView(view, R.id.go_on_play_tv, "field 'mGoOnPlayTv'", TextView.class);
    goOnPlayTvView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three buttons call the same onClick, so the fragment has to tell them apart by the
        // clicked view's id.
        target.onClick(p0);
      }
    });
    target.mNotWifiLayout = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.not_wifi_layout, "field 'mNotWifiLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.refresh_tv, "field 'mRefreshTv' and method 'onClick'");
    target.mRefreshTv = Utils.castView(view, R.id.refresh_tv, "field 'mRefreshTv'", TextView.class);
    refreshTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNotNetworkLayout = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.not_network_layout, "field 'mNotNetworkLayout'", LinearLayout.class);
    target.mNetWorkLayout = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.net_work_layout, "field 'mNetWorkLayout'", RelativeLayout.class);
    target.danmaku_view = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.danmaku_view, "field 'danmaku_view'", DanmakuView.class);
    target.mBigSvgaImageview = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.big_svga_imageview, "field 'mBigSvgaImageview'", SVGAImageView.class);
    target.mMediumSvgaImageview = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.medium_svga_imageview, "field 'mMediumSvgaImageview'", SVGAImageView.class);
    target.draw_gift_play_view = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.draw_gift_play_view, "field 'draw_gift_play_view'", DrawGiftPlayView.class);
    target.hm_gift_amim_view = Utils.findRequiredViewAsType(source, R.id.hm_gift_amim_view, "field 'hm_gift_amim_view'", LinearLayout.class);
    target.h_enter_warn_layout = Utils.findRequiredViewAsType(source, R.id.h_enter_warn_layout, "field 'h_enter_warn_layout'", FrameLayout.class);
    target.h_enter_room_gift_iv = Utils.findRequiredViewAsType(source, R.id.h_enter_room_gift_iv, "field 'h_enter_room_gift_iv'", SVGAImageView.class);
    target.hm_open_vip_amim_view = Utils.findRequiredViewAsType(source, R.id.hm_open_vip_amim_view, "field 'hm_open_vip_amim_view'", FrameLayout.class);
    target.track_amin_view = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.track_amin_view, "field 'track_amin_view'", FrameLayout.class);
    // Third clickable view, bound the same way as the two before it.
    view = Utils.findRequiredView(source, R.id.switch_sport_tv, "field 'switch_sport_tv' and method 'onClick'");
    target.switch_sport_tv = Utils.castView(view, R.id.switch_sport_tv, "field 'switch_sport_tv'", TextView.class);
    switchSportTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'mViewFlipper'", ViewFlipper.class);
    // After this line every field used by the fragment is set; they stay valid only until unbind
    // clears them.
    target.mVerticalShowFieldInfoView = Utils.findRequiredViewAsType(source, R.id.verticalShowFieldInfoView, "field 'mVerticalShowFieldInfoView'", VerticalShowFieldInfoView.class);
  }

  @Override
  public void unbind() {
    // A local copy is needed because this.target is cleared before the fragment's fields are reset
    // through it.
    PullMatchFragment target = this.target;
    // Calling unbind a second time throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the check above catches any later call, even if a step below fails.
    this.target = null;

    // Clearing these drops the fragment's references to the layout's views, so they can be freed
    // while the fragment object lives on.
    target.mAvRootView = null;
    target.mRootBg = null;
    target.pull_match_room_layout = null;
    target.pull_vertical_match_bottomlayout = null;
    target.mPullVarticalMatchView = null;
    target.mPullHorizontalMatchView = null;
    target.vm_tablayout = null;
    target.vm_viewpager = null;
    target.mGoOnPlayTv = null;
    target.mNotWifiLayout = null;
    target.mRefreshTv = null;
    target.mNotNetworkLayout = null;
    target.mNetWorkLayout = null;
    target.danmaku_view = null;
    target.mBigSvgaImageview = null;
    target.mMediumSvgaImageview = null;
    target.draw_gift_play_view = null;
    target.hm_gift_amim_view = null;
    target.h_enter_warn_layout = null;
    target.h_enter_room_gift_iv = null;
    target.hm_open_vip_amim_view = null;
    target.track_amin_view = null;
    target.switch_sport_tv = null;
    target.mViewFlipper = null;
    target.mVerticalShowFieldInfoView = null;

    // Each listener holds the fragment, so it is detached before the stored view reference is
    // dropped.
    goOnPlayTvView.setOnClickListener(null);
    goOnPlayTvView = null;
    refreshTvView.setOnClickListener(null);
    refreshTvView = null;
    switchSportTvView.setOnClickListener(null);
    switchSportTvView = null;
  }
}
