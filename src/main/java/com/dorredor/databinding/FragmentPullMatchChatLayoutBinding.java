/*
 * Binds the chat layout fragment_pull_match_chat_layout to eighteen typed, final fields: plain
 * widgets, custom views such as BoxView, LiveRoomBottomOperationView and UserLevelView, and five
 * nested bindings for included sub-layouts. inflate builds the tree under an optional parent and
 * passes the root to bind. bind finds every child by ID in a fixed order, wraps the included ones
 * in their own binding types, and throws a NullPointerException naming the first ID it cannot
 * resolve. Nothing is changed after construction; each reference stays tied to the one root it was
 * bound from.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.dorredor.liveroom.pull.view.box.BoxView;
import com.dorredor.liveroom.pull.view.operation.LiveRoomBottomOperationView;
import com.dorredor.views.UserLevelView;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;

/**
 * 聊天
 */
public final class FragmentPullMatchChatLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the passed view to LinearLayout, so the layout's
   * root must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerLayout;

  @NonNull
  public final BoxView boxView;

  @NonNull
  public final RecyclerView chatRecycleview;

  @NonNull
  public final TextView commonEnterRoomTv;

  @NonNull
  public final LinearLayout commonUserEnterLayout;

  @NonNull
  public final SVGAImageView enterRoomGiftIv;

  /**
   * Stores the binding of an included sub-layout rather than its root view; bind builds it by
   * passing the found view to that type's own bind. The same pattern holds for
   * rightOperationLayout, trackAminView, vmGiftAmimView and vmOpenVipAmimView.
   */
  @NonNull
  public final AdapterVerticalChatMsgItemEnterBinding enterWarnLayout;

  @NonNull
  public final ImageView leftTeamPraise;

  @NonNull
  public final LiveRoomBottomOperationView liveRoomBottomOperationView;

  @NonNull
  public final ImageView matchTeamLogoLeft;

  @NonNull
  public final ImageView matchTeamLogoRight;

  @NonNull
  public final TextView newMsgTv;

  @NonNull
  public final LiveRoomRightOperationLayoutBinding rightOperationLayout;

  @NonNull
  public final ImageView rightTeamPraise;

  @NonNull
  public final LiveRoomTrackLayoutBinding trackAminView;

  @NonNull
  public final UserLevelView userLevelIv;

  @NonNull
  public final LayoutSmalGiftAnimViewBinding vmGiftAmimView;

  @NonNull
  public final LayoutOpenVipAnimViewBinding vmOpenVipAmimView;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument and
   * built the five nested bindings.
   */
  private FragmentPullMatchChatLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Banner bannerLayout, @NonNull BoxView boxView,
      @NonNull RecyclerView chatRecycleview, @NonNull TextView commonEnterRoomTv,
      @NonNull LinearLayout commonUserEnterLayout, @NonNull SVGAImageView enterRoomGiftIv,
      @NonNull AdapterVerticalChatMsgItemEnterBinding enterWarnLayout,
      @NonNull ImageView leftTeamPraise,
      @NonNull LiveRoomBottomOperationView liveRoomBottomOperationView,
      @NonNull ImageView matchTeamLogoLeft, @NonNull ImageView matchTeamLogoRight,
      @NonNull TextView newMsgTv, @NonNull LiveRoomRightOperationLayoutBinding rightOperationLayout,
      @NonNull ImageView rightTeamPraise, @NonNull LiveRoomTrackLayoutBinding trackAminView,
      @NonNull UserLevelView userLevelIv, @NonNull LayoutSmalGiftAnimViewBinding vmGiftAmimView,
      @NonNull LayoutOpenVipAnimViewBinding vmOpenVipAmimView) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.boxView = boxView;
    this.chatRecycleview = chatRecycleview;
    this.commonEnterRoomTv = commonEnterRoomTv;
    this.commonUserEnterLayout = commonUserEnterLayout;
    this.enterRoomGiftIv = enterRoomGiftIv;
    this.enterWarnLayout = enterWarnLayout;
    this.leftTeamPraise = leftTeamPraise;
    this.liveRoomBottomOperationView = liveRoomBottomOperationView;
    this.matchTeamLogoLeft = matchTeamLogoLeft;
    this.matchTeamLogoRight = matchTeamLogoRight;
    this.newMsgTv = newMsgTv;
    this.rightOperationLayout = rightOperationLayout;
    this.rightTeamPraise = rightTeamPraise;
    this.trackAminView = trackAminView;
    this.userLevelIv = userLevelIv;
    this.vmGiftAmimView = vmGiftAmimView;
    this.vmOpenVipAmimView = vmOpenVipAmimView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPullMatchChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPullMatchChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only provides layout params, and addView
    // below does the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pull_match_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPullMatchChatLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, then breaks on null. If banner_layout and box_view
    // resolve but chat_recycleview does not, id is R.id.chat_recycleview when the break runs, so
    // the message names that entry and no later lookups happen.
    missingId: {
      id = R.id.banner_layout;
      Banner bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      // This ID is read from cn.talrolor.justmi.R while others come from com.dorredor.R. Each must equal
      // the ID in the inflated layout, or findViewById returns null and bind throws.
      id = cn.talrolor.justmi.R.id.box_view;
      BoxView boxView = rootView.findViewById(id);
      if (boxView == null) {
        break missingId;
      }

      id = R.id.chat_recycleview;
      RecyclerView chatRecycleview = rootView.findViewById(id);
      if (chatRecycleview == null) {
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

      id = R.id.enter_room_gift_iv;
      SVGAImageView enterRoomGiftIv = rootView.findViewById(id);
      if (enterRoomGiftIv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.enter_warn_layout;
      // Found as a plain View because it is wrapped in a binding on the next line; the null check
      // has to come first so the wrapper's bind never receives null.
      View enterWarnLayout = rootView.findViewById(id);
      if (enterWarnLayout == null) {
        break missingId;
      }
      // Only this wrapper, not the raw enterWarnLayout view, reaches the constructor.
      AdapterVerticalChatMsgItemEnterBinding binding_enterWarnLayout = AdapterVerticalChatMsgItemEnterBinding.bind(enterWarnLayout);

      id = R.id.left_team_praise;
      ImageView leftTeamPraise = rootView.findViewById(id);
      if (leftTeamPraise == null) {
        break missingId;
      }

      id = R.id.liveRoomBottomOperationView;
      LiveRoomBottomOperationView liveRoomBottomOperationView = rootView.findViewById(id);
      if (liveRoomBottomOperationView == null) {
        break missingId;
      }

      id = R.id.match_team_logo_left;
      ImageView matchTeamLogoLeft = rootView.findViewById(id);
      if (matchTeamLogoLeft == null) {
        break missingId;
      }

      id = R.id.match_team_logo_right;
      ImageView matchTeamLogoRight = rootView.findViewById(id);
      if (matchTeamLogoRight == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.new_msg_tv;
      TextView newMsgTv = rootView.findViewById(id);
      if (newMsgTv == null) {
        break missingId;
      }

      id = R.id.right_operation_layout;
      View rightOperationLayout = rootView.findViewById(id);
      if (rightOperationLayout == null) {
        break missingId;
      }
      LiveRoomRightOperationLayoutBinding binding_rightOperationLayout = LiveRoomRightOperationLayoutBinding.bind(rightOperationLayout);

      id = R.id.right_team_praise;
      ImageView rightTeamPraise = rootView.findViewById(id);
      if (rightTeamPraise == null) {
        break missingId;
      }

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

      id = R.id.vm_gift_amim_view;
      View vmGiftAmimView = rootView.findViewById(id);
      if (vmGiftAmimView == null) {
        break missingId;
      }
      LayoutSmalGiftAnimViewBinding binding_vmGiftAmimView = LayoutSmalGiftAnimViewBinding.bind(vmGiftAmimView);

      id = R.id.vm_open_vip_amim_view;
      View vmOpenVipAmimView = rootView.findViewById(id);
      if (vmOpenVipAmimView == null) {
        break missingId;
      }
      LayoutOpenVipAnimViewBinding binding_vmOpenVipAmimView = LayoutOpenVipAnimViewBinding.bind(vmOpenVipAmimView);

      // Arguments must follow the constructor's parameter order. Four are ImageViews and two are
      // TextViews, so swapping two of the same type would still compile but wire the wrong views.
      // The cast to LinearLayout happens only after all eighteen lookups have succeeded.
      return new FragmentPullMatchChatLayoutBinding((LinearLayout) rootView, bannerLayout, boxView,
          chatRecycleview, commonEnterRoomTv, commonUserEnterLayout, enterRoomGiftIv,
          binding_enterWarnLayout, leftTeamPraise, liveRoomBottomOperationView, matchTeamLogoLeft,
          matchTeamLogoRight, newMsgTv, binding_rightOperationLayout, rightTeamPraise,
          binding_trackAminView, userLevelIv, binding_vmGiftAmimView, binding_vmOpenVipAmimView);
    }
    // getResourceName turns the integer ID saved in id into its package:type/name form for the
    // message. It throws Resources.NotFoundException instead if the root's resources do not know
    // that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
