/*
 * Binds the push_horizontal_layout resource, a landscape screen layout whose ids carry an h_ or
 * horizontal prefix, to one final field per required view. inflate creates the tree and always
 * ends in bind; bind runs through twenty-three ids in order under a labeled block, turns included
 * layouts into their own binding objects, and calls the private constructor only when nothing is
 * missing. On the first missing id it leaves the block with that id still set and throws a
 * NullPointerException naming it. The sub-binding classes and several view classes are the same
 * ones the vertical pull binding uses, so changes to those included layouts reach both screens.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.dorredor.liveroom.push.view.detail.VerticalBottomBarView;
import com.dorredor.liveroom.push.view.detail.VerticalShowFieldInfoView;
import com.dorredor.views.DrawGiftPlayView;
import com.dorredor.views.UserLevelView;
import com.veldelor.grab.views.CircleProgressBar;
import com.veldelor.grab.views.MagicTextView;
import com.opensource.svgaplayer.SVGAImageView;

public final class PushHorizontalLayoutBinding implements ViewBinding {
    /**
     * The inflated root, cast to FrameLayout in bind; a layout whose top element is another type
     * fails there with ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * 卡片布局
     */
    @NonNull
    public final LinearLayout hCardBaseLayout;

    /**
     * Found under R.id.h_draw_gift_play_view; same view class as the vertical pull layout, with an
     * h_-prefixed id.
     */
    @NonNull
    public final DrawGiftPlayView hDrawGiftPlayView;

    @NonNull
    public final SVGAImageView hEnterRoomGiftIv;

    @NonNull
    public final UserLevelView hEnterUserLevelIv;

    /**
     * Binding of the included layout under R.id.h_enter_warn_layout rather than a View; the same
     * class backs enterWarnLayout in the vertical pull binding.
     */
    @NonNull
    public final AdapterVerticalChatMsgItemEnterBinding hEnterWarnLayout;

    /**
     * Progress bar of the hot card group, which also has hHotCardLayout and hHotCountTv; the
     * set-top card has the same three-part shape.
     */
    @NonNull
    public final CircleProgressBar hHotCardBar;

    @NonNull
    public final LinearLayout hHotCardLayout;

    @NonNull
    public final MagicTextView hHotCountTv;

    @NonNull
    public final SVGAImageView hMediumSvgaImageview;

    /**
     * 开通vip动画
     */
    @NonNull
    public final LayoutOpenVipAnimViewBinding hOpenVipAnimLayout;

    /**
     * Progress bar of the set-top card group, paired with hSetTopCardCountTv and
     * hSetTopCardLayout, and checked in that order in bind.
     */
    @NonNull
    public final CircleProgressBar hSetTopCardBar;

    @NonNull
    public final MagicTextView hSetTopCardCountTv;

    @NonNull
    public final LinearLayout hSetTopCardLayout;

    /**
     * Binding of the included layout under R.id.h_small_gift_anim_view; reach the view itself
     * through its getRoot.
     */
    @NonNull
    public final LayoutSmalGiftAnimViewBinding hSmallGiftAnimView;

    /**
     * One of three SVGAImageView fields, along with hEnterRoomGiftIv and hMediumSvgaImageview;
     * only the id tells them apart.
     */
    @NonNull
    public final SVGAImageView hSvgaImageview;

    /**
     * Binding of the included layout under R.id.h_track_amin_view, created in bind right after
     * that view is found.
     */
    @NonNull
    public final LiveRoomTrackLayoutBinding hTrackAminView;

    @NonNull
    public final LinearLayout hUserEnterLayout;

    /**
     * 活动层
     */
    @NonNull
    public final LiveRoomEggBannerLayoutBinding horizActiveLayout;

    /**
     * 横屏底部按钮
     */
    @NonNull
    public final VerticalBottomBarView horizontalBottomControlBar;

    /**
     * Declared as a plain RecyclerView, so the layout may use any RecyclerView subclass under this
     * id.
     */
    @NonNull
    public final RecyclerView horizontalChatListview;

    @NonNull
    public final TextView horizontalCommonEnterRoomTv;

    /**
     * Uses the same info view class as the vertical pull layout, found here under
     * R.id.horizontal_liver_info_view.
     */
    @NonNull
    public final VerticalShowFieldInfoView horizontalLiverInfoView;

    @NonNull
    public final TextView horizontalNewMsgTv;

    /**
     * Private, so the only way to get an instance is bind, which passes non-null references found
     * in one tree; nothing is checked again here.
     */
    private PushHorizontalLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout hCardBaseLayout,
            @NonNull DrawGiftPlayView hDrawGiftPlayView,
            @NonNull SVGAImageView hEnterRoomGiftIv,
            @NonNull UserLevelView hEnterUserLevelIv,
            @NonNull AdapterVerticalChatMsgItemEnterBinding hEnterWarnLayout,
            @NonNull CircleProgressBar hHotCardBar, @NonNull LinearLayout hHotCardLayout,
            @NonNull MagicTextView hHotCountTv, @NonNull SVGAImageView hMediumSvgaImageview,
            @NonNull LayoutOpenVipAnimViewBinding hOpenVipAnimLayout,
            @NonNull CircleProgressBar hSetTopCardBar,
            @NonNull MagicTextView hSetTopCardCountTv, @NonNull LinearLayout hSetTopCardLayout,
            @NonNull LayoutSmalGiftAnimViewBinding hSmallGiftAnimView,
            @NonNull SVGAImageView hSvgaImageview,
            @NonNull LiveRoomTrackLayoutBinding hTrackAminView,
            @NonNull LinearLayout hUserEnterLayout,
            @NonNull LiveRoomEggBannerLayoutBinding horizActiveLayout,
            @NonNull VerticalBottomBarView horizontalBottomControlBar,
            @NonNull RecyclerView horizontalChatListview,
            @NonNull TextView horizontalCommonEnterRoomTv,
            @NonNull VerticalShowFieldInfoView horizontalLiverInfoView,
            @NonNull TextView horizontalNewMsgTv) {
        this.rootView = rootView;
        this.hCardBaseLayout = hCardBaseLayout;
        this.hDrawGiftPlayView = hDrawGiftPlayView;
        this.hEnterRoomGiftIv = hEnterRoomGiftIv;
        this.hEnterUserLevelIv = hEnterUserLevelIv;
        this.hEnterWarnLayout = hEnterWarnLayout;
        this.hHotCardBar = hHotCardBar;
        this.hHotCardLayout = hHotCardLayout;
        this.hHotCountTv = hHotCountTv;
        this.hMediumSvgaImageview = hMediumSvgaImageview;
        this.hOpenVipAnimLayout = hOpenVipAnimLayout;
        this.hSetTopCardBar = hSetTopCardBar;
        this.hSetTopCardCountTv = hSetTopCardCountTv;
        this.hSetTopCardLayout = hSetTopCardLayout;
        this.hSmallGiftAnimView = hSmallGiftAnimView;
        this.hSvgaImageview = hSvgaImageview;
        this.hTrackAminView = hTrackAminView;
        this.hUserEnterLayout = hUserEnterLayout;
        this.horizActiveLayout = horizActiveLayout;
        this.horizontalBottomControlBar = horizontalBottomControlBar;
        this.horizontalChatListview = horizontalChatListview;
        this.horizontalCommonEnterRoomTv = horizontalCommonEnterRoomTv;
        this.horizontalLiverInfoView = horizontalLiverInfoView;
        this.horizontalNewMsgTv = horizontalNewMsgTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PushHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PushHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.push_horizontal_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding always follows inflation, so a layout resource missing any required id fails at
        // creation time.
        return bind(root);
    }

    @NonNull
    public static PushHorizontalLayoutBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the value assigned just before a failed lookup is
        // still there for the error message.
        int id;
        // on a missing view, leaves the block with id set to that view's id
        missingId: {
            // Each step sets id first and then looks it up; keeping that order makes a break
            // report the view that is actually missing.
            id = R.id.h_card_base_layout;
            LinearLayout hCardBaseLayout = rootView.findViewById(id);
            if (hCardBaseLayout == null) {
                break missingId;
            }
            id = R.id.h_draw_gift_play_view;
            DrawGiftPlayView hDrawGiftPlayView = rootView.findViewById(id);
            if (hDrawGiftPlayView == null) {
                break missingId;
            }
            id = R.id.h_enter_room_gift_iv;
            SVGAImageView hEnterRoomGiftIv = rootView.findViewById(id);
            if (hEnterRoomGiftIv == null) {
                break missingId;
            }
            id = R.id.h_enter_user_level_iv;
            UserLevelView hEnterUserLevelIv = rootView.findViewById(id);
            if (hEnterUserLevelIv == null) {
                break missingId;
            }
            id = R.id.h_enter_warn_layout;
            View hEnterWarnLayout = rootView.findViewById(id);
            if (hEnterWarnLayout == null) {
                break missingId;
            }
            // Built immediately after the lookup; if a later id is missing, this sub-binding is
            // discarded along with the other locals.
            AdapterVerticalChatMsgItemEnterBinding binding_hEnterWarnLayout = AdapterVerticalChatMsgItemEnterBinding.bind(hEnterWarnLayout);
            id = R.id.h_hot_card_bar;
            CircleProgressBar hHotCardBar = rootView.findViewById(id);
            if (hHotCardBar == null) {
                break missingId;
            }
            id = R.id.h_hot_card_layout;
            LinearLayout hHotCardLayout = rootView.findViewById(id);
            if (hHotCardLayout == null) {
                break missingId;
            }
            id = R.id.h_hot_count_tv;
            MagicTextView hHotCountTv = rootView.findViewById(id);
            if (hHotCountTv == null) {
                break missingId;
            }
            id = R.id.h_medium_svga_imageview;
            SVGAImageView hMediumSvgaImageview = rootView.findViewById(id);
            if (hMediumSvgaImageview == null) {
                break missingId;
            }
            id = R.id.h_open_vip_anim_layout;
            View hOpenVipAnimLayout = rootView.findViewById(id);
            if (hOpenVipAnimLayout == null) {
                break missingId;
            }
            // An included layout is fetched as a plain View and handed to its binding class, which
            // looks up the views inside it.
            LayoutOpenVipAnimViewBinding binding_hOpenVipAnimLayout = LayoutOpenVipAnimViewBinding.bind(hOpenVipAnimLayout);
            id = R.id.h_set_top_card_bar;
            CircleProgressBar hSetTopCardBar = rootView.findViewById(id);
            if (hSetTopCardBar == null) {
                break missingId;
            }
            id = R.id.h_set_top_card_count_tv;
            MagicTextView hSetTopCardCountTv = rootView.findViewById(id);
            if (hSetTopCardCountTv == null) {
                break missingId;
            }
            id = R.id.h_set_top_card_layout;
            LinearLayout hSetTopCardLayout = rootView.findViewById(id);
            if (hSetTopCardLayout == null) {
                break missingId;
            }
            id = R.id.h_small_gift_anim_view;
            View hSmallGiftAnimView = rootView.findViewById(id);
            if (hSmallGiftAnimView == null) {
                break missingId;
            }
            LayoutSmalGiftAnimViewBinding binding_hSmallGiftAnimView = LayoutSmalGiftAnimViewBinding.bind(hSmallGiftAnimView);
            id = R.id.h_svga_imageview;
            SVGAImageView hSvgaImageview = rootView.findViewById(id);
            if (hSvgaImageview == null) {
                break missingId;
            }
            id = R.id.h_track_amin_view;
            View hTrackAminView = rootView.findViewById(id);
            if (hTrackAminView == null) {
                break missingId;
            }
            LiveRoomTrackLayoutBinding binding_hTrackAminView = LiveRoomTrackLayoutBinding.bind(hTrackAminView);
            id = R.id.h_user_enter_layout;
            LinearLayout hUserEnterLayout = rootView.findViewById(id);
            if (hUserEnterLayout == null) {
                break missingId;
            }
            id = R.id.horiz_active_layout;
            View horizActiveLayout = rootView.findViewById(id);
            if (horizActiveLayout == null) {
                break missingId;
            }
            // Binds the included layout under R.id.horiz_active_layout; the same sub-binding class
            // serves activeLayout in the vertical pull binding.
            LiveRoomEggBannerLayoutBinding binding_horizActiveLayout = LiveRoomEggBannerLayoutBinding.bind(horizActiveLayout);
            id = R.id.horizontal_bottom_control_bar;
            VerticalBottomBarView horizontalBottomControlBar = rootView.findViewById(id);
            if (horizontalBottomControlBar == null) {
                break missingId;
            }
            id = R.id.horizontal_chat_listview;
            RecyclerView horizontalChatListview = rootView.findViewById(id);
            if (horizontalChatListview == null) {
                break missingId;
            }
            id = R.id.horizontal_common_enter_room_tv;
            TextView horizontalCommonEnterRoomTv = rootView.findViewById(id);
            if (horizontalCommonEnterRoomTv == null) {
                break missingId;
            }
            id = R.id.horizontal_liver_info_view;
            VerticalShowFieldInfoView horizontalLiverInfoView = rootView.findViewById(id);
            if (horizontalLiverInfoView == null) {
                break missingId;
            }
            id = R.id.horizontal_new_msg_tv;
            TextView horizontalNewMsgTv = rootView.findViewById(id);
            if (horizontalNewMsgTv == null) {
                break missingId;
            }
            // Reached only after all twenty-three lookups succeed; the argument order must match
            // the constructor's parameter order exactly.
            return new PushHorizontalLayoutBinding((FrameLayout) rootView, hCardBaseLayout, hDrawGiftPlayView, hEnterRoomGiftIv, hEnterUserLevelIv, binding_hEnterWarnLayout, hHotCardBar, hHotCardLayout, hHotCountTv, hMediumSvgaImageview, binding_hOpenVipAnimLayout, hSetTopCardBar, hSetTopCardCountTv, hSetTopCardLayout, binding_hSmallGiftAnimView, hSvgaImageview, binding_hTrackAminView, hUserEnterLayout, binding_horizActiveLayout, horizontalBottomControlBar, horizontalChatListview, horizontalCommonEnterRoomTv, horizontalLiverInfoView, horizontalNewMsgTv);
        }
        // Example: if horizontal_new_msg_tv is the missing view, id still holds its value here and
        // getResourceName returns a package:type/entry string ending in id/horizontal_new_msg_tv.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id appears in the message, since the lookups after it never ran.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
