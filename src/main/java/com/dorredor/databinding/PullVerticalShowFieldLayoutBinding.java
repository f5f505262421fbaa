/*
 * Holds typed references to the views with required ids in the pull_vertical_show_field_layout
 * resource, so callers reach them as fields instead of calling findViewById again. Both inflate
 * methods build the view tree and then pass it to bind. bind looks up each required id under the
 * root, wraps included sub-layouts in their own binding classes, and calls the private constructor
 * only after every lookup has succeeded. A missing id ends binding with a NullPointerException
 * that names that id, and because all fields are final, one binding object mirrors one inflated
 * tree for its whole life.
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
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.dorredor.liveroom.pull.view.box.BoxView;
import com.dorredor.liveroom.pull.view.operation.LiveRoomBottomOperationView;
import com.dorredor.liveroom.push.view.detail.VerticalShowFieldInfoView;
import com.dorredor.views.DrawGiftPlayView;
import com.dorredor.views.FadingRecyclerView;
import com.dorredor.views.UserLevelView;
import com.opensource.svgaplayer.SVGAImageView;

public final class PullVerticalShowFieldLayoutBinding implements ViewBinding {
    /**
     * The inflated root itself; bind casts the given view to FrameLayout, so the layout's top
     * element must be one, and getRoot exposes it.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * 活动层
     */
    @NonNull
    public final LiveRoomEggBannerLayoutBinding activeLayout;

    /**
     * Three fields share the SVGAImageView type (this one, enterRoomGiftIv and
     * mediumSvgaImageview), so only the id each was found under tells them apart.
     */
    @NonNull
    public final SVGAImageView bigSvgaImageview;

    @NonNull
    public final BoxView boxView;

    /**
     * Found under R.id.chat_recyclerview, separately from chatRecyclerviewLayout, so the layout
     * must contain both ids.
     */
    @NonNull
    public final FadingRecyclerView chatRecyclerview;

    @NonNull
    public final LinearLayout chatRecyclerviewLayout;

    @NonNull
    public final TextView commonEnterRoomTv;

    @NonNull
    public final LinearLayout commonUserEnterLayout;

    /**
     * 礼物动画
     */
    @NonNull
    public final DrawGiftPlayView drawGiftPlayView;

    /**
     * 进场动画
     */
    @NonNull
    public final SVGAImageView enterRoomGiftIv;

    /**
     * Not a View but the binding of the sub-layout found under R.id.enter_warn_layout; its own
     * getRoot gives the included view.
     */
    @NonNull
    public final AdapterVerticalChatMsgItemEnterBinding enterWarnLayout;

    @NonNull
    public final SVGAImageView mediumSvgaImageview;

    @NonNull
    public final TextView newMsgTv;

    /**
     * 开通vip动画
     */
    @NonNull
    public final LayoutOpenVipAnimViewBinding openVipAnimLayout;

    /**
     * Binding of the included layout under R.id.right_operation_layout, built by handing that view
     * to the sub-binding's bind.
     */
    @NonNull
    public final LiveRoomRightOperationLayoutBinding rightOperationLayout;

    /**
     * Binding of the included layout under R.id.small_gift_anim_view; the same binding class also
     * backs the horizontal push layout.
     */
    @NonNull
    public final LayoutSmalGiftAnimViewBinding smallGiftAnimView;

    /**
     * Binding of the included layout under R.id.track_amin_view; the field name keeps the id's
     * spelling.
     */
    @NonNull
    public final LiveRoomTrackLayoutBinding trackAminView;

    @NonNull
    public final UserLevelView userLevelIv;

    @NonNull
    public final VerticalShowFieldInfoView verticalShowFieldInfoView;

    @NonNull
    public final LiveRoomBottomOperationView verticalShowFieldOperationView;

    /**
     * Private so that instances come only from bind, which has already checked every argument; the
     * constructor just stores the references.
     */
    private PullVerticalShowFieldLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull LiveRoomEggBannerLayoutBinding activeLayout,
            @NonNull SVGAImageView bigSvgaImageview, @NonNull BoxView boxView,
            @NonNull FadingRecyclerView chatRecyclerview,
            @NonNull LinearLayout chatRecyclerviewLayout, @NonNull TextView commonEnterRoomTv,
            @NonNull LinearLayout commonUserEnterLayout,
            @NonNull DrawGiftPlayView drawGiftPlayView,
            @NonNull SVGAImageView enterRoomGiftIv,
            @NonNull AdapterVerticalChatMsgItemEnterBinding enterWarnLayout,
            @NonNull SVGAImageView mediumSvgaImageview, @NonNull TextView newMsgTv,
            @NonNull LayoutOpenVipAnimViewBinding openVipAnimLayout,
            @NonNull LiveRoomRightOperationLayoutBinding rightOperationLayout,
            @NonNull LayoutSmalGiftAnimViewBinding smallGiftAnimView,
            @NonNull LiveRoomTrackLayoutBinding trackAminView, @NonNull UserLevelView userLevelIv,
            @NonNull VerticalShowFieldInfoView verticalShowFieldInfoView,
            @NonNull LiveRoomBottomOperationView verticalShowFieldOperationView) {
        this.rootView = rootView;
        this.activeLayout = activeLayout;
        this.bigSvgaImageview = bigSvgaImageview;
        this.boxView = boxView;
        this.chatRecyclerview = chatRecyclerview;
        this.chatRecyclerviewLayout = chatRecyclerviewLayout;
        this.commonEnterRoomTv = commonEnterRoomTv;
        this.commonUserEnterLayout = commonUserEnterLayout;
        this.drawGiftPlayView = drawGiftPlayView;
        this.enterRoomGiftIv = enterRoomGiftIv;
        this.enterWarnLayout = enterWarnLayout;
        this.mediumSvgaImageview = mediumSvgaImageview;
        this.newMsgTv = newMsgTv;
        this.openVipAnimLayout = openVipAnimLayout;
        this.rightOperationLayout = rightOperationLayout;
        this.smallGiftAnimView = smallGiftAnimView;
        this.trackAminView = trackAminView;
        this.userLevelIv = userLevelIv;
        this.verticalShowFieldInfoView = verticalShowFieldInfoView;
        this.verticalShowFieldOperationView = verticalShowFieldOperationView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PullVerticalShowFieldLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PullVerticalShowFieldLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pull_vertical_show_field_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path ends in bind, so a layout lacking a required id fails right here
        // instead of at a later field access.
        return bind(root);
    }

    @NonNull
    public static PullVerticalShowFieldLayoutBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that its last value is still there after a break
        // and names the missing view.
        int id;
        // on a missing view, leaves the block with id set to that view's id
        missingId: {
            id = R.id.active_layout;
            View activeLayout = rootView.findViewById(id);
            // If active_layout is missing, this branch is skipped and control leaves the labeled
            // block with id still set to R.id.active_layout, reaching the same throw as the
            // explicit breaks below.
            if (activeLayout != null) {
                // Built at once, before the remaining lookups; if a later id is missing, this
                // sub-binding is simply dropped.
                LiveRoomEggBannerLayoutBinding binding_activeLayout = LiveRoomEggBannerLayoutBinding.bind(activeLayout);
                // Each step assigns id before findViewById; with the order swapped, the error
                // would name the previous view, which is present. Example: if box_view is absent,
                // id holds R.id.box_view at the break and the message names box_view.
                id = cn.talrolor.justmi.R.id.big_svga_imageview;
                SVGAImageView bigSvgaImageview = rootView.findViewById(id);
                if (bigSvgaImageview == null) {
                    break missingId;
                }
                id = cn.talrolor.justmi.R.id.box_view;
                BoxView boxView = rootView.findViewById(id);
                if (boxView == null) {
                    break missingId;
                }
                id = cn.talrolor.justmi.R.id.chat_recyclerview;
                FadingRecyclerView chatRecyclerview = rootView.findViewById(id);
                if (chatRecyclerview == null) {
                    break missingId;
                }
                id = cn.talrolor.justmi.R.id.chat_recyclerview_layout;
                LinearLayout chatRecyclerviewLayout = rootView.findViewById(id);
                if (chatRecyclerviewLayout == null) {
                    break missingId;
                }
                id = R.id.common_enter_room_tv;
                TextView commonEnterRoomTv = rootView.findViewById(id);
                if (commonEnterRoomTv == null) {
                    break missingId;
                }
                id = cn.talrolor.justmi.R.id.common_user_enter_layout;
                LinearLayout commonUserEnterLayout = rootView.findViewById(id);
                if (commonUserEnterLayout == null) {
                    break missingId;
                }
                id = cn.talrolor.justmi.R.id.draw_gift_play_view;
                DrawGiftPlayView drawGiftPlayView = rootView.findViewById(id);
                if (drawGiftPlayView == null) {
                    break missingId;
                }
                id = R.id.enter_room_gift_iv;
                SVGAImageView enterRoomGiftIv = rootView.findViewById(id);
                if (enterRoomGiftIv == null) {
                    break missingId;
                }
                id = cn.talrolor.justmi.R.id.enter_warn_layout;
                // Included layouts are fetched as a plain View and then passed to their own
                // binding class, which looks up the views inside them.
                View enterWarnLayout = rootView.findViewById(id);
                if (enterWarnLayout == null) {
                    break missingId;
                }
                AdapterVerticalChatMsgItemEnterBinding binding_enterWarnLayout = AdapterVerticalChatMsgItemEnterBinding.bind(enterWarnLayout);
                id = cn.talrolor.justmi.R.id.medium_svga_imageview;
                SVGAImageView mediumSvgaImageview = rootView.findViewById(id);
                if (mediumSvgaImageview == null) {
                    break missingId;
                }
                id = cn.talrolor.justmi.R.id.new_msg_tv;
                TextView newMsgTv = rootView.findViewById(id);
                if (newMsgTv == null) {
                    break missingId;
                }
                id = R.id.open_vip_anim_layout;
                View openVipAnimLayout = rootView.findViewById(id);
                if (openVipAnimLayout == null) {
                    break missingId;
                }
                LayoutOpenVipAnimViewBinding binding_openVipAnimLayout = LayoutOpenVipAnimViewBinding.bind(openVipAnimLayout);
                id = R.id.right_operation_layout;
                View rightOperationLayout = rootView.findViewById(id);
                if (rightOperationLayout == null) {
                    break missingId;
                }
                LiveRoomRightOperationLayoutBinding binding_rightOperationLayout = LiveRoomRightOperationLayoutBinding.bind(rightOperationLayout);
                id = cn.talrolor.justmi.R.id.small_gift_anim_view;
                View smallGiftAnimView = rootView.findViewById(id);
                if (smallGiftAnimView == null) {
                    break missingId;
                }
                LayoutSmalGiftAnimViewBinding binding_smallGiftAnimView = LayoutSmalGiftAnimViewBinding.bind(smallGiftAnimView);
                id = cn.talrolor.justmi.R.id.track_amin_view;
                View trackAminView = rootView.findViewById(id);
                if (trackAminView == null) {
                    break missingId;
                }
                LiveRoomTrackLayoutBinding binding_trackAminView = LiveRoomTrackLayoutBinding.bind(trackAminView);
                id = R.id.user_level_iv;
                UserLevelView userLevelIv = rootView.findViewById(id);
                if (userLevelIv == null) {
                    break missingId;
                }
                id = R.id.verticalShowFieldInfoView;
                VerticalShowFieldInfoView verticalShowFieldInfoView = rootView.findViewById(id);
                if (verticalShowFieldInfoView == null) {
                    break missingId;
                }
                id = R.id.verticalShowFieldOperationView;
                LiveRoomBottomOperationView verticalShowFieldOperationView = rootView.findViewById(id);
                if (verticalShowFieldOperationView == null) {
                    break missingId;
                }
                // Reached only when all nineteen lookups succeeded; the cast throws
                // ClassCastException if the root is not a FrameLayout.
                return new PullVerticalShowFieldLayoutBinding((FrameLayout) rootView, binding_activeLayout, bigSvgaImageview, boxView, chatRecyclerview, chatRecyclerviewLayout, commonEnterRoomTv, commonUserEnterLayout, drawGiftPlayView, enterRoomGiftIv, binding_enterWarnLayout, mediumSvgaImageview, newMsgTv, binding_openVipAnimLayout, binding_rightOperationLayout, binding_smallGiftAnimView, binding_trackAminView, userLevelIv, verticalShowFieldInfoView, verticalShowFieldOperationView);
            }
        }
        // getResourceName turns the int id into a package:type/entry string, for example one
        // ending in id/new_msg_tv when that view was missing; it throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Carries only the first missing id; later ids were never checked, so adding one view back
        // to the layout may expose the next missing one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
