/*
 * Binds the views of a PushFragment's layout to the fragment's fields and wires three clickable
 * views to its onClick handler, following the ButterKnife Unbinder pattern. The constructor looks
 * up every view by id under the given source view and casts it to the field's type, throwing if a
 * view is missing or has the wrong type. It keeps the fragment and the three clickable views so
 * that unbind can later clear every field and detach the listeners. Build one binding per inflated
 * layout and call unbind only once; a second call throws.
 */
package com.dorredor.liveroom.push.view;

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
import com.dorredor.liveroom.pull.view.task.TaskSmallView;
import com.dorredor.liveroom.push.view.detail.VerticalBottomBarView;
import com.dorredor.liveroom.push.view.detail.VerticalShowFieldInfoView;
import com.dorredor.views.DrawGiftPlayView;
import com.dorredor.views.UserLevelView;
import com.veldelor.grab.views.CircleProgressBar;
import com.veldelor.grab.views.MagicTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import master.flame.danmaku.ui.widget.DanmakuView;

public class PushFragment_ViewBinding implements Unbinder {
	/**
	 * The fragment being bound; unbind sets it to null, and that null is how a repeated unbind is
	 * detected.
	 */
	private PushFragment target;

	/**
	 * Views that received click listeners, held so unbind can detach them; go_on_play_tv has no
	 * field on the fragment, so goOnPlayTvView is the only reference this binding keeps to it.
	 */
	private View refreshTvView;
	private View closeNetworkTipIvView;
	private View goOnPlayTvView;

	/**
	 * source must contain every id looked up below; the quoted description passed with each lookup
	 * is used only in the exception message when a view is missing or has an unexpected type.
	 */
	public PushFragment_ViewBinding(final PushFragment target, View source) {
		this.target = target;

		// Reused for lookups whose raw View is needed before casting or for attaching a listener.
		View view;
		// Looking up the raw View and then casting it checks the same things as
		// findRequiredViewAsType below: a missing view and a mismatched type both throw.
		view = Utils.findRequiredView(source, R.id.base_content_layout, "field 'base_content_layout'");
		target.base_content_layout = Utils.castView(view, R.id.base_content_layout, "field 'base_content_layout'", FrameLayout.class);
		// This id comes from cn.talrolor.justmi.R rather than com.dorredor.R. It must still resolve to a
		// view inside source, or the lookup throws.
		view = Utils.findRequiredView(source, cn.talrolor.justmi.R.id.figure_bg_iv, "field 'figure_bg_iv'");
		target.figure_bg_iv = Utils.castView(view, cn.talrolor.justmi.R.id.figure_bg_iv, "field 'figure_bg_iv'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.av_root_view, "field 'mAVRootView'");
		target.mAVRootView = Utils.castView(view, R.id.av_root_view, "field 'mAVRootView'", TXCloudVideoView.class);
		// These two containers are stored as plain View, so no type check is made on them.
		target.mPushVerticalLayout = Utils.findRequiredView(source, R.id.push_vertical_layout, "field 'mPushVerticalLayout'");
		target.mPushHorizontalLayout = Utils.findRequiredView(source, R.id.push_horizontal_layout, "field 'mPushHorizontalLayout'");
		// Vertical and horizontal variants are bound side by side, so the layout must hold both
		// sets of ids at once; a missing variant makes the whole bind fail.
		target.mVerticalLiverInfoView = Utils.findRequiredViewAsType(source, R.id.verticalShowFieldInfoView, "field 'mVerticalLiverInfoView'", VerticalShowFieldInfoView.class);
		target.mVerticalChatListView = Utils.findRequiredViewAsType(source, R.id.vertical_chat_listview, "field 'mVerticalChatListView'", RecyclerView.class);
		target.vertical_common_enter_room_tv = Utils.findRequiredViewAsType(source, R.id.vertical_common_enter_room_tv, "field 'vertical_common_enter_room_tv'", TextView.class);
		target.v_user_enter_layout = Utils.findRequiredViewAsType(source, R.id.v_user_enter_layout, "field 'v_user_enter_layout'", LinearLayout.class);
		target.v_enter_user_level_iv = Utils.findRequiredViewAsType(source, R.id.v_enter_user_level_iv, "field 'v_enter_user_level_iv'", UserLevelView.class);
		target.horizontal_common_enter_room_tv = Utils.findRequiredViewAsType(source, R.id.horizontal_common_enter_room_tv, "field 'horizontal_common_enter_room_tv'", TextView.class);
		target.h_user_enter_layout = Utils.findRequiredViewAsType(source, R.id.h_user_enter_layout, "field 'h_user_enter_layout'", LinearLayout.class);
		target.h_enter_user_level_iv = Utils.findRequiredViewAsType(source, R.id.h_enter_user_level_iv, "field 'h_enter_user_level_iv'", UserLevelView.class);
		// new_msg_tv is taken from the same other R class as figure_bg_iv, while its horizontal
		// counterpart uses com.dorredor.R, so the layout must carry ids from both classes.
		target.mNewMsgTv = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.new_msg_tv, "field 'mNewMsgTv'", TextView.class);
		target.mHorizontalNewMsgTv = Utils.findRequiredViewAsType(source, R.id.horizontal_new_msg_tv, "field 'mHorizontalNewMsgTv'", TextView.class);
		target.horizontal_chat_listview = Utils.findRequiredViewAsType(source, R.id.horizontal_chat_listview, "field 'horizontal_chat_listview'", RecyclerView.class);
		// The horizontal info view and bottom bar are cast to VerticalShowFieldInfoView and
		// VerticalBottomBarView, so the layout must declare those classes for these horizontal ids
		// or the cast throws.
		target.mHorizontalLiverInfoView = Utils.findRequiredViewAsType(source, R.id.horizontal_liver_info_view, "field 'mHorizontalLiverInfoView'", VerticalShowFieldInfoView.class);
		target.mHorizontalLiveBottomView = Utils.findRequiredViewAsType(source, R.id.horizontal_bottom_control_bar, "field 'mHorizontalLiveBottomView'", VerticalBottomBarView.class);
		target.mDanmakuView = Utils.findRequiredViewAsType(source, R.id.danmakuview, "field 'mDanmakuView'", DanmakuView.class);
		target.verticalBottomBarView = Utils.findRequiredViewAsType(source, R.id.bottom_control_bar, "field 'verticalBottomBarView'", VerticalBottomBarView.class);
		target.enter_warn_layout = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.enter_warn_layout, "field 'enter_warn_layout'", FrameLayout.class);
		target.h_enter_warn_layout = Utils.findRequiredViewAsType(source, R.id.h_enter_warn_layout, "field 'h_enter_warn_layout'", FrameLayout.class);
		target.small_gift_anim_view = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.small_gift_anim_view, "field 'small_gift_anim_view'", LinearLayout.class);
		target.h_small_gift_anim_view = Utils.findRequiredViewAsType(source, R.id.h_small_gift_anim_view, "field 'h_small_gift_anim_view'", LinearLayout.class);
		target.active_layout = Utils.findRequiredViewAsType(source, R.id.active_layout, "field 'active_layout'", RelativeLayout.class);
		target.horiz_active_layout = Utils.findRequiredViewAsType(source, R.id.horiz_active_layout, "field 'horiz_active_layout'", RelativeLayout.class);
		target.v_track_amin_view = Utils.findRequiredViewAsType(source, R.id.v_track_amin_view, "field 'v_track_amin_view'", FrameLayout.class);
		target.h_track_amin_view = Utils.findRequiredViewAsType(source, R.id.h_track_amin_view, "field 'h_track_amin_view'", FrameLayout.class);
		target.mNotWifiLayout = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.not_wifi_layout, "field 'mNotWifiLayout'", LinearLayout.class);
		// The refresh view is both a field and a click target: the same View is cast for the
		// field, kept in refreshTvView for unbind, and given a listener.
		view = Utils.findRequiredView(source, R.id.refresh_tv, "field 'mRefreshTv' and method 'onClick'");
		target.mRefreshTv = Utils.castView(view, R.id.refresh_tv, "field 'mRefreshTv'", TextView.class);
		refreshTvView = view;
		// DebouncingOnClickListener ignores further clicks, on this or any other debounced view,
		// until a re-enable posted to the main thread runs, so rapid taps reach onClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// The listener captures the constructor's final target parameter rather than the
				// field, so it keeps the fragment reachable until unbind removes it; the
				// fragment's onClick receives the tapped View and can tell the three sources apart
				// by id.
				target.onClick(p0);
			}
		});
		target.mNotNetworkLayout = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.not_network_layout, "field 'mNotNetworkLayout'", LinearLayout.class);
		target.mNetWorkLayout = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.net_work_layout, "field 'mNetWorkLayout'", RelativeLayout.class);
		// Same field-plus-listener pattern as the refresh view, forwarding to the same onClick.
		view = Utils.findRequiredView(source, R.id.close_network_tip_iv, "field 'mCloseNetworkTipIv' and method 'onClick'");
		target.mCloseNetworkTipIv = Utils.castView(view, R.id.close_network_tip_iv, "field 'mCloseNetworkTipIv'", ImageView.class);
		closeNetworkTipIvView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.mVSVGAImageView = Utils.findRequiredViewAsType(source, R.id.v_svga_imageview, "field 'mVSVGAImageView'", SVGAImageView.class);
		target.mHSVGAImageView = Utils.findRequiredViewAsType(source, R.id.h_svga_imageview, "field 'mHSVGAImageView'", SVGAImageView.class);
		target.v_enter_room_gift_iv = Utils.findRequiredViewAsType(source, R.id.v_enter_room_gift_iv, "field 'v_enter_room_gift_iv'", SVGAImageView.class);
		target.h_enter_room_gift_iv = Utils.findRequiredViewAsType(source, R.id.h_enter_room_gift_iv, "field 'h_enter_room_gift_iv'", SVGAImageView.class);
		target.anchor_blocked_live_warn = Utils.findRequiredViewAsType(source, R.id.anchor_blocked_live_warn, "field 'anchor_blocked_live_warn'", LinearLayout.class);
		target.reason_tv = Utils.findRequiredViewAsType(source, R.id.reason_tv, "field 'reason_tv'", TextView.class);
		target.expires_tv = Utils.findRequiredViewAsType(source, R.id.expires_tv, "field 'expires_tv'", TextView.class);
		target.v_medium_svga_imageview = Utils.findRequiredViewAsType(source, R.id.v_medium_svga_imageview, "field 'v_medium_svga_imageview'", SVGAImageView.class);
		target.h_medium_svga_imageview = Utils.findRequiredViewAsType(source, R.id.h_medium_svga_imageview, "field 'h_medium_svga_imageview'", SVGAImageView.class);
		target.v_draw_gift_play_view = Utils.findRequiredViewAsType(source, R.id.v_draw_gift_play_view, "field 'v_draw_gift_play_view'", DrawGiftPlayView.class);
		target.h_draw_gift_play_view = Utils.findRequiredViewAsType(source, R.id.h_draw_gift_play_view, "field 'h_draw_gift_play_view'", DrawGiftPlayView.class);
		target.v_open_vip_anim_layout = Utils.findRequiredViewAsType(source, R.id.v_open_vip_anim_layout, "field 'v_open_vip_anim_layout'", FrameLayout.class);
		target.h_open_vip_anim_layout = Utils.findRequiredViewAsType(source, R.id.h_open_vip_anim_layout, "field 'h_open_vip_anim_layout'", FrameLayout.class);
		target.v_card_base_layout = Utils.findRequiredViewAsType(source, R.id.v_card_base_layout, "field 'v_card_base_layout'", LinearLayout.class);
		target.v_hot_card_layout = Utils.findRequiredViewAsType(source, R.id.v_hot_card_layout, "field 'v_hot_card_layout'", LinearLayout.class);
		target.v_hot_card_bar = Utils.findRequiredViewAsType(source, R.id.v_hot_card_bar, "field 'v_hot_card_bar'", CircleProgressBar.class);
		target.v_hot_count_tv = Utils.findRequiredViewAsType(source, R.id.v_hot_count_tv, "field 'v_hot_count_tv'", MagicTextView.class);
		target.v_set_top_card_layout = Utils.findRequiredViewAsType(source, R.id.v_set_top_card_layout, "field 'v_set_top_card_layout'", LinearLayout.class);
		target.v_set_top_card_bar = Utils.findRequiredViewAsType(source, R.id.v_set_top_card_bar, "field 'v_set_top_card_bar'", CircleProgressBar.class);
		target.v_set_top_card_count_tv = Utils.findRequiredViewAsType(source, R.id.v_set_top_card_count_tv, "field 'v_set_top_card_count_tv'", MagicTextView.class);
		target.h_card_base_layout = Utils.findRequiredViewAsType(source, R.id.h_card_base_layout, "field 'h_card_base_layout'", LinearLayout.class);
		target.h_hot_card_layout = Utils.findRequiredViewAsType(source, R.id.h_hot_card_layout, "field 'h_hot_card_layout'", LinearLayout.class);
		target.h_hot_card_bar = Utils.findRequiredViewAsType(source, R.id.h_hot_card_bar, "field 'h_hot_card_bar'", CircleProgressBar.class);
		target.h_hot_count_tv = Utils.findRequiredViewAsType(source, R.id.h_hot_count_tv, "field 'h_hot_count_tv'", MagicTextView.class);
		target.h_set_top_card_layout = Utils.findRequiredViewAsType(source, R.id.h_set_top_card_layout, "field 'h_set_top_card_layout'", LinearLayout.class);
		target.h_set_top_card_bar = Utils.findRequiredViewAsType(source, R.id.h_set_top_card_bar, "field 'h_set_top_card_bar'", CircleProgressBar.class);
		target.h_set_top_card_count_tv = Utils.findRequiredViewAsType(source, R.id.h_set_top_card_count_tv, "field 'h_set_top_card_count_tv'", MagicTextView.class);
		target.task_view = Utils.findRequiredViewAsType(source, R.id.task_view, "field 'task_view'", TaskSmallView.class);
		// go_on_play_tv is looked up only to attach a listener; nothing on the fragment stores it.
		view = Utils.findRequiredView(source, R.id.go_on_play_tv, "method 'onClick'");
		goOnPlayTvView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	/**
	 * Clears the fragment reference first so any later call fails the guard, then nulls every
	 * bound field so the fragment stops holding the views, and last removes the three listeners,
	 * which would otherwise keep the fragment reachable from its views.
	 */
	@Override
	public void unbind() {
		if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

		// The local copy lets the field be cleared before the many writes below, so the binding
		// counts as unbound from that point even if a later step fails.
		PushFragment target = this.target;
		this.target = null;

		// Every field assigned in the constructor is reset here; a field added to the constructor
		// needs a matching line in this list.
		target.base_content_layout = null;
		target.figure_bg_iv = null;
		target.mAVRootView = null;
		target.mPushVerticalLayout = null;
		target.mPushHorizontalLayout = null;
		target.mVerticalLiverInfoView = null;
		target.mVerticalChatListView = null;
		target.vertical_common_enter_room_tv = null;
		target.v_user_enter_layout = null;
		target.v_enter_user_level_iv = null;
		target.horizontal_common_enter_room_tv = null;
		target.h_user_enter_layout = null;
		target.h_enter_user_level_iv = null;
		target.mNewMsgTv = null;
		target.mHorizontalNewMsgTv = null;
		target.horizontal_chat_listview = null;
		target.mHorizontalLiverInfoView = null;
		target.mHorizontalLiveBottomView = null;
		target.mDanmakuView = null;
		target.verticalBottomBarView = null;
		target.enter_warn_layout = null;
		target.h_enter_warn_layout = null;
		target.small_gift_anim_view = null;
		target.h_small_gift_anim_view = null;
		target.active_layout = null;
		target.horiz_active_layout = null;
		target.v_track_amin_view = null;
		target.h_track_amin_view = null;
		target.mNotWifiLayout = null;
		target.mRefreshTv = null;
		target.mNotNetworkLayout = null;
		target.mNetWorkLayout = null;
		target.mCloseNetworkTipIv = null;
		target.mVSVGAImageView = null;
		target.mHSVGAImageView = null;
		target.v_enter_room_gift_iv = null;
		target.h_enter_room_gift_iv = null;
		target.anchor_blocked_live_warn = null;
		target.reason_tv = null;
		target.expires_tv = null;
		target.v_medium_svga_imageview = null;
		target.h_medium_svga_imageview = null;
		target.v_draw_gift_play_view = null;
		target.h_draw_gift_play_view = null;
		target.v_open_vip_anim_layout = null;
		target.h_open_vip_anim_layout = null;
		target.v_card_base_layout = null;
		target.v_hot_card_layout = null;
		target.v_hot_card_bar = null;
		target.v_hot_count_tv = null;
		target.v_set_top_card_layout = null;
		target.v_set_top_card_bar = null;
		target.v_set_top_card_count_tv = null;
		target.h_card_base_layout = null;
		target.h_hot_card_layout = null;
		target.h_hot_card_bar = null;
		target.h_hot_count_tv = null;
		target.h_set_top_card_layout = null;
		target.h_set_top_card_bar = null;
		target.h_set_top_card_count_tv = null;
		target.task_view = null;

		// Setting the listener to null drops the anonymous class that captured the fragment; the
		// stored View reference is then released too.
		refreshTvView.setOnClickListener(null);
		refreshTvView = null;
		closeNetworkTipIvView.setOnClickListener(null);
		closeNetworkTipIvView = null;
		goOnPlayTvView.setOnClickListener(null);
		goOnPlayTvView = null;
	}
}
