/*
 * Binds the views of a live-room pull screen layout onto fields of a PullShowFieldFragment and
 * routes four clickable views to that fragment's onClick. The constructor looks up every view in
 * the given source view, casts each to its declared type and stores it on the target. For the four
 * clickable views it also keeps its own reference to the raw view so it can detach the listener
 * later. unbind reverses all of this and may run only once per binding, since it clears target and
 * throws when called again.
 */
package com.dorredor.liveroom.pull.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;
import com.dorredor.liveroom.pull.view.box.BoxView;
import com.dorredor.liveroom.pull.view.operation.LiveRoomBottomOperationView;
import com.dorredor.liveroom.push.view.detail.VerticalShowFieldInfoView;
import com.dorredor.views.ClearScreenRootView;
import com.dorredor.views.DrawGiftPlayView;
import com.dorredor.views.UserLevelView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class PullShowFieldFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; a null value marks the binding as already cleared.
   */
  private PullShowFieldFragment target;

  /**
   * This and the next three fields keep the clickable views separately from the fragment's fields,
   * because unbind nulls the fragment fields before it removes the listeners.
   */
  private View goOnPlayTvView;

  private View refreshTvView;

  private View closeNetworkTipIvView;

  private View closeLiveRoomIvView;

  /**
   * Each lookup is required, so a missing id or a view of another type throws an
   * IllegalStateException at that line, leaving the fields assigned earlier set and the later ones
   * untouched. The lookups run in the order listed, so a failure partway through leaves the
   * fragment half bound.
   */
  public PullShowFieldFragment_ViewBinding(final PullShowFieldFragment target, View source) {
    this.target = target;

    View view;
    // The string argument only labels the error message. If R.id.av_root_view resolves to a view
    // that is not a TXCloudVideoView, the cast check fails here rather than later in the fragment.
    target.mAvRootView = Utils.findRequiredViewAsType(source, R.id.av_root_view, "field 'mAvRootView'", TXCloudVideoView.class);
    target.mRootShowFieldLayout = Utils.findRequiredViewAsType(source, R.id.pull_vertical_show_field_layout, "field 'mRootShowFieldLayout'", FrameLayout.class);
    target.mClearScreenRootView = Utils.findRequiredViewAsType(source, R.id.frameRootView, "field 'mClearScreenRootView'", ClearScreenRootView.class);
    target.mVerticalShowFieldInfoView = Utils.findRequiredViewAsType(source, R.id.verticalShowFieldInfoView, "field 'mVerticalShowFieldInfoView'", VerticalShowFieldInfoView.class);
    target.mVerticalShowFieldOperationView = Utils.findRequiredViewAsType(source, R.id.verticalShowFieldOperationView, "field 'mVerticalShowFieldOperationView'", LiveRoomBottomOperationView.class);
    // Some ids come from cn.talrolor.justmi.R and some from com.dorredor.R. The same rule applies: each
    // must resolve to a view inside source.
    target.mChatRecycler = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.chat_recyclerview, "field 'mChatRecycler'", RecyclerView.class);
    target.mNewMsgTv = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.new_msg_tv, "field 'mNewMsgTv'", TextView.class);
    target.mBigSvgaImageview = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.big_svga_imageview, "field 'mBigSvgaImageview'", SVGAImageView.class);
    target.mMediumSvgaImageview = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.medium_svga_imageview, "field 'mMediumSvgaImageview'", SVGAImageView.class);
    target.draw_gift_play_view = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.draw_gift_play_view, "field 'draw_gift_play_view'", DrawGiftPlayView.class);
    target.enter_warn_layout = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.enter_warn_layout, "field 'enter_warn_layout'", FrameLayout.class);
    target.small_gift_anim_view = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.small_gift_anim_view, "field 'small_gift_anim_view'", LinearLayout.class);
    target.track_amin_view = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.track_amin_view, "field 'track_amin_view'", FrameLayout.class);
    target.active_layout = Utils.findRequiredViewAsType(source, R.id.active_layout, "field 'active_layout'", RelativeLayout.class);
    target.anchor_not_live_warn = Utils.findRequiredViewAsType(source, R.id.anchor_not_live_warn, "field 'anchor_not_live_warn'", LinearLayout.class);
    target.anchor_blocked_live_warn = Utils.findRequiredViewAsType(source, R.id.anchor_blocked_live_warn, "field 'anchor_blocked_live_warn'", LinearLayout.class);
    target.reason_tv = Utils.findRequiredViewAsType(source, R.id.reason_tv, "field 'reason_tv'", TextView.class);
    target.expires_tv = Utils.findRequiredViewAsType(source, R.id.expires_tv, "field 'expires_tv'", TextView.class);
    target.focus_anchor_tv = Utils.findRequiredViewAsType(source, R.id.focus_anchor_tv, "field 'focus_anchor_tv'", TextView.class);
    target.focus_hint_tv = Utils.findRequiredViewAsType(source, R.id.focus_hint_tv, "field 'focus_hint_tv'", TextView.class);
    target.open_hit_egg_iv = Utils.findRequiredViewAsType(source, R.id.open_hit_egg_iv, "field 'open_hit_egg_iv'", ImageView.class);
    // The lookup and the cast are split so the raw View can serve three uses: the typed field, the
    // saved reference for unbind and the listener registration. The description names both the
    // field and the method, so a missing view reports both bindings.
    view = Utils.findRequiredView(source, R.id.go_on_play_tv, "field 'mGoOnPlayTv' and method 'onClick'");
    target.mGoOnPlayTv = Utils.castView(view, R.id.go_on_play_tv, "field 'mGoOnPlayTv'", TextView.class);
    goOnPlayTvView = view;
    // The debouncing listener drops rapid repeat clicks before they reach the fragment. All four
    // clickable views call the same target.onClick, so that method must tell them apart by the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mNotWifiLayout = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.not_wifi_layout, "field 'mNotWifiLayout'", LinearLayout.class);
    // Same pattern as the play view: one lookup feeds the field, the saved reference and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.refresh_tv, "field 'mRefreshTv' and method 'onClick'");
    target.mRefreshTv = Utils.castView(view, R.id.refresh_tv, "field 'mRefreshTv'", TextView.class);
    refreshTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mNotNetworkLayout = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.not_network_layout, "field 'mNotNetworkLayout'", LinearLayout.class);
    target.mNetWorkLayout = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.net_work_layout, "field 'mNetWorkLayout'", RelativeLayout.class);
    // The close button for the network tip follows the same three-step binding, so removing any of
    // these steps also needs the matching line in unbind changed.
    view = Utils.findRequiredView(source, R.id.close_network_tip_iv, "field 'mCloseNetworkTipIv' and method 'onClick'");
    target.mCloseNetworkTipIv = Utils.castView(view, R.id.close_network_tip_iv, "field 'mCloseNetworkTipIv'", ImageView.class);
    closeNetworkTipIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLoadingIv = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.loading_iv, "field 'mLoadingIv'", ImageView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.loading_layout, "field 'mLoadingLayout'", FrameLayout.class);
    // The field name mCloseIv differs from the id close_live_room_iv. Error messages use the field
    // name, so a missing view is reported as mCloseIv.
    view = Utils.findRequiredView(source, R.id.close_live_room_iv, "field 'mCloseIv' and method 'onClick'");
    target.mCloseIv = Utils.castView(view, R.id.close_live_room_iv, "field 'mCloseIv'", ImageView.class);
    closeLiveRoomIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.user_level_iv = Utils.findRequiredViewAsType(source, R.id.user_level_iv, "field 'user_level_iv'", UserLevelView.class);
    target.common_enter_room_tv = Utils.findRequiredViewAsType(source, R.id.common_enter_room_tv, "field 'common_enter_room_tv'", TextView.class);
    target.common_user_enter_layout = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.common_user_enter_layout, "field 'common_user_enter_layout'", LinearLayout.class);
    target.enter_room_gift_iv = Utils.findRequiredViewAsType(source, R.id.enter_room_gift_iv, "field 'enter_room_gift_iv'", SVGAImageView.class);
    target.right_operation_layout = Utils.findRequiredViewAsType(source, R.id.right_operation_layout, "field 'right_operation_layout'", LinearLayout.class);
    target.open_vip_anim_layout = Utils.findRequiredViewAsType(source, R.id.open_vip_anim_layout, "field 'open_vip_anim_layout'", FrameLayout.class);
    // This is the last required lookup. If it fails, every field above is already assigned but the
    // constructor never completes, so no binding object exists to clear them.
    target.box_view = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.box_view, "field 'box_view'", BoxView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local first, so this.target can be cleared before the fields are nulled
    // and a second call fails at once.
    PullShowFieldFragment target = this.target;
    // Calling unbind twice is an error rather than a no-op. For example, a second call in a
    // view-destroy callback would throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the fragment outlive its view hierarchy without holding on to it.
    // Fragment code that reads these fields after unbind gets a NullPointerException, so such code
    // must check for null or run only while bound.
    target.mAvRootView = null;
    target.mRootShowFieldLayout = null;
    target.mClearScreenRootView = null;
    target.mVerticalShowFieldInfoView = null;
    target.mVerticalShowFieldOperationView = null;
    target.mChatRecycler = null;
    target.mNewMsgTv = null;
    target.mBigSvgaImageview = null;
    target.mMediumSvgaImageview = null;
    target.draw_gift_play_view = null;
    target.enter_warn_layout = null;
    target.small_gift_anim_view = null;
    target.track_amin_view = null;
    target.active_layout = null;
    target.anchor_not_live_warn = null;
    target.anchor_blocked_live_warn = null;
    target.reason_tv = null;
    target.expires_tv = null;
    target.focus_anchor_tv = null;
    target.focus_hint_tv = null;
    target.open_hit_egg_iv = null;
    target.mGoOnPlayTv = null;
    target.mNotWifiLayout = null;
    target.mRefreshTv = null;
    target.mNotNetworkLayout = null;
    target.mNetWorkLayout = null;
    target.mCloseNetworkTipIv = null;
    target.mLoadingIv = null;
    target.mLoadingLayout = null;
    target.mCloseIv = null;
    target.user_level_iv = null;
    target.common_enter_room_tv = null;
    target.common_user_enter_layout = null;
    target.enter_room_gift_iv = null;
    target.right_operation_layout = null;
    target.open_vip_anim_layout = null;
    target.box_view = null;

    // The listeners are removed through the saved references, because the matching fragment fields
    // such as mGoOnPlayTv are already null at this point. Each saved reference is then cleared, so
    // the views no longer point back to the fragment through its onClick.
    goOnPlayTvView.setOnClickListener(null);
    goOnPlayTvView = null;
    refreshTvView.setOnClickListener(null);
    refreshTvView = null;
    closeNetworkTipIvView.setOnClickListener(null);
    closeNetworkTipIvView = null;
    closeLiveRoomIvView.setOnClickListener(null);
    closeLiveRoomIvView = null;
  }
}
