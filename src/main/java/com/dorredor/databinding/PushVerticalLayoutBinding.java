/*
 * Wraps the inflated push_vertical_layout tree and exposes its required child views as final typed
 * fields, so callers reach them without their own findViewById calls. inflate builds the tree from
 * the layout resource and passes its root to bind, and bind can also be called on a tree inflated
 * elsewhere. bind looks up 25 ids in a fixed order and wraps five included sub-layouts in their
 * own binding classes. Only after that does it call the private constructor, so every field of an
 * instance is non-null. The first id not found aborts binding with a NullPointerException naming
 * that resource.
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
import com.dorredor.liveroom.pull.view.task.TaskSmallView;
import com.dorredor.liveroom.push.view.detail.VerticalBottomBarView;
import com.dorredor.liveroom.push.view.detail.VerticalShowFieldInfoView;
import com.dorredor.views.DrawGiftPlayView;
import com.dorredor.views.FadingRecyclerView;
import com.dorredor.views.UserLevelView;
import com.veldelor.grab.views.CircleProgressBar;
import com.veldelor.grab.views.MagicTextView;
import com.opensource.svgaplayer.SVGAImageView;

public final class PushVerticalLayoutBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, typed as FrameLayout because bind casts the root to that type;
   * getRoot hands it to callers for adding to a hierarchy.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field and four others (enterWarnLayout, smallGiftAnimView, vOpenVipAnimLayout,
   * vTrackAminView) hold binding objects for included sub-layouts rather than plain views; their
   * children are reached through those objects.
   */
  @NonNull
  public final LiveRoomEggBannerLayoutBinding activeLayout;

  @NonNull
  public final VerticalBottomBarView bottomControlBar;

  @NonNull
  public final FrameLayout chatListLayout;

  @NonNull
  public final AdapterVerticalChatMsgItemEnterBinding enterWarnLayout;

  @NonNull
  public final TextView newMsgTv;

  @NonNull
  public final LayoutSmalGiftAnimViewBinding smallGiftAnimView;

  @NonNull
  public final TaskSmallView taskView;

  @NonNull
  public final LinearLayout vCardBaseLayout;

  @NonNull
  public final DrawGiftPlayView vDrawGiftPlayView;

  @NonNull
  public final SVGAImageView vEnterRoomGiftIv;

  @NonNull
  public final UserLevelView vEnterUserLevelIv;

  @NonNull
  public final CircleProgressBar vHotCardBar;

  @NonNull
  public final LinearLayout vHotCardLayout;

  @NonNull
  public final MagicTextView vHotCountTv;

  @NonNull
  public final SVGAImageView vMediumSvgaImageview;

  @NonNull
  public final LayoutOpenVipAnimViewBinding vOpenVipAnimLayout;

  @NonNull
  public final CircleProgressBar vSetTopCardBar;

  @NonNull
  public final MagicTextView vSetTopCardCountTv;

  @NonNull
  public final LinearLayout vSetTopCardLayout;

  @NonNull
  public final SVGAImageView vSvgaImageview;

  @NonNull
  public final LiveRoomTrackLayoutBinding vTrackAminView;

  @NonNull
  public final LinearLayout vUserEnterLayout;

  @NonNull
  public final FadingRecyclerView verticalChatListview;

  @NonNull
  public final TextView verticalCommonEnterRoomTv;

  @NonNull
  public final VerticalShowFieldInfoView verticalShowFieldInfoView;

  private PushVerticalLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LiveRoomEggBannerLayoutBinding activeLayout,
      @NonNull VerticalBottomBarView bottomControlBar, @NonNull FrameLayout chatListLayout,
      @NonNull AdapterVerticalChatMsgItemEnterBinding enterWarnLayout,
      @NonNull TextView newMsgTv, @NonNull LayoutSmalGiftAnimViewBinding smallGiftAnimView,
      @NonNull TaskSmallView taskView, @NonNull LinearLayout vCardBaseLayout,
      @NonNull DrawGiftPlayView vDrawGiftPlayView, @NonNull SVGAImageView vEnterRoomGiftIv,
      @NonNull UserLevelView vEnterUserLevelIv, @NonNull CircleProgressBar vHotCardBar,
      @NonNull LinearLayout vHotCardLayout, @NonNull MagicTextView vHotCountTv,
      @NonNull SVGAImageView vMediumSvgaImageview,
      @NonNull LayoutOpenVipAnimViewBinding vOpenVipAnimLayout,
      @NonNull CircleProgressBar vSetTopCardBar, @NonNull MagicTextView vSetTopCardCountTv,
      @NonNull LinearLayout vSetTopCardLayout, @NonNull SVGAImageView vSvgaImageview,
      @NonNull LiveRoomTrackLayoutBinding vTrackAminView, @NonNull LinearLayout vUserEnterLayout,
      @NonNull FadingRecyclerView verticalChatListview, @NonNull TextView verticalCommonEnterRoomTv,
      @NonNull VerticalShowFieldInfoView verticalShowFieldInfoView) {
    this.rootView = rootView;
    this.activeLayout = activeLayout;
    this.bottomControlBar = bottomControlBar;
    this.chatListLayout = chatListLayout;
    this.enterWarnLayout = enterWarnLayout;
    this.newMsgTv = newMsgTv;
    this.smallGiftAnimView = smallGiftAnimView;
    this.taskView = taskView;
    this.vCardBaseLayout = vCardBaseLayout;
    this.vDrawGiftPlayView = vDrawGiftPlayView;
    this.vEnterRoomGiftIv = vEnterRoomGiftIv;
    this.vEnterUserLevelIv = vEnterUserLevelIv;
    this.vHotCardBar = vHotCardBar;
    this.vHotCardLayout = vHotCardLayout;
    this.vHotCountTv = vHotCountTv;
    this.vMediumSvgaImageview = vMediumSvgaImageview;
    this.vOpenVipAnimLayout = vOpenVipAnimLayout;
    this.vSetTopCardBar = vSetTopCardBar;
    this.vSetTopCardCountTv = vSetTopCardCountTv;
    this.vSetTopCardLayout = vSetTopCardLayout;
    this.vSvgaImageview = vSvgaImageview;
    this.vTrackAminView = vTrackAminView;
    this.vUserEnterLayout = vUserEnterLayout;
    this.verticalChatListview = verticalChatListview;
    this.verticalCommonEnterRoomTv = verticalCommonEnterRoomTv;
    this.verticalShowFieldInfoView = verticalShowFieldInfoView;
  }

  /**
   * Satisfies ViewBinding; the return type is narrowed to FrameLayout, the only root type bind
   * accepts.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static PushVerticalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required whenever attachToParent is true, since parent.addView is then
   * called on it.
   */
  @NonNull
  public static PushVerticalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, if given, only supplies LayoutParams for the
    // root, and attaching is done below by addView, so LayoutInflater returns the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.push_vertical_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown only after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a FrameLayout and that contains all 25 ids; findViewById
   * searches the root and its descendants, so the views may sit at any depth.
   */
  @NonNull
  public static PushVerticalLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported.
    int id;
    // id always holds the last id tried, so on a break it names the first missing view; later ids
    // are never checked.
    missingId: {
      id = R.id.active_layout;
      View activeLayout = rootView.findViewById(id);
      if (activeLayout == null) {
        break missingId;
      }
      // The included layout's root is passed to its own binding class, which locates that layout's
      // children inside it.
      LiveRoomEggBannerLayoutBinding binding_activeLayout = LiveRoomEggBannerLayoutBinding.bind(activeLayout);

      id = R.id.bottom_control_bar;
      // findViewById's generic return is cast to VerticalBottomBarView on assignment, so a view
      // with this id but another class throws ClassCastException here instead of breaking out.
      VerticalBottomBarView bottomControlBar = rootView.findViewById(id);
      if (bottomControlBar == null) {
        break missingId;
      }

      // This id and the next three are taken from cn.talrolor.justmi.R, not com.dorredor.R. Each lookup
      // succeeds only if that constant equals the id actually set in the inflated layout.
      id = cn.talrolor.justmi.R.id.chat_list_layout;
      FrameLayout chatListLayout = rootView.findViewById(id);
      if (chatListLayout == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.enter_warn_layout;
      View enterWarnLayout = rootView.findViewById(id);
      if (enterWarnLayout == null) {
        break missingId;
      }
      AdapterVerticalChatMsgItemEnterBinding binding_enterWarnLayout = AdapterVerticalChatMsgItemEnterBinding.bind(enterWarnLayout);

      id = cn.talrolor.justmi.R.id.new_msg_tv;
      TextView newMsgTv = rootView.findViewById(id);
      if (newMsgTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.small_gift_anim_view;
      View smallGiftAnimView = rootView.findViewById(id);
      if (smallGiftAnimView == null) {
        break missingId;
      }
      LayoutSmalGiftAnimViewBinding binding_smallGiftAnimView = LayoutSmalGiftAnimViewBinding.bind(smallGiftAnimView);

      // From here on the ids come from com.dorredor.R again.
      id = R.id.task_view;
      TaskSmallView taskView = rootView.findViewById(id);
      if (taskView == null) {
        break missingId;
      }

      id = R.id.v_card_base_layout;
      LinearLayout vCardBaseLayout = rootView.findViewById(id);
      if (vCardBaseLayout == null) {
        break missingId;
      }

      id = R.id.v_draw_gift_play_view;
      DrawGiftPlayView vDrawGiftPlayView = rootView.findViewById(id);
      if (vDrawGiftPlayView == null) {
        break missingId;
      }

      id = R.id.v_enter_room_gift_iv;
      SVGAImageView vEnterRoomGiftIv = rootView.findViewById(id);
      if (vEnterRoomGiftIv == null) {
        break missingId;
      }

      id = R.id.v_enter_user_level_iv;
      UserLevelView vEnterUserLevelIv = rootView.findViewById(id);
      if (vEnterUserLevelIv == null) {
        break missingId;
      }

      id = R.id.v_hot_card_bar;
      CircleProgressBar vHotCardBar = rootView.findViewById(id);
      if (vHotCardBar == null) {
        break missingId;
      }

      id = R.id.v_hot_card_layout;
      LinearLayout vHotCardLayout = rootView.findViewById(id);
      if (vHotCardLayout == null) {
        break missingId;
      }

      id = R.id.v_hot_count_tv;
      MagicTextView vHotCountTv = rootView.findViewById(id);
      if (vHotCountTv == null) {
        break missingId;
      }

      id = R.id.v_medium_svga_imageview;
      SVGAImageView vMediumSvgaImageview = rootView.findViewById(id);
      if (vMediumSvgaImageview == null) {
        break missingId;
      }

      id = R.id.v_open_vip_anim_layout;
      View vOpenVipAnimLayout = rootView.findViewById(id);
      if (vOpenVipAnimLayout == null) {
        break missingId;
      }
      // Another included layout, bound through its own binding class in the same way as
      // active_layout.
      LayoutOpenVipAnimViewBinding binding_vOpenVipAnimLayout = LayoutOpenVipAnimViewBinding.bind(vOpenVipAnimLayout);

      id = R.id.v_set_top_card_bar;
      CircleProgressBar vSetTopCardBar = rootView.findViewById(id);
      if (vSetTopCardBar == null) {
        break missingId;
      }

      id = R.id.v_set_top_card_count_tv;
      MagicTextView vSetTopCardCountTv = rootView.findViewById(id);
      if (vSetTopCardCountTv == null) {
        break missingId;
      }

      id = R.id.v_set_top_card_layout;
      LinearLayout vSetTopCardLayout = rootView.findViewById(id);
      if (vSetTopCardLayout == null) {
        break missingId;
      }

      id = R.id.v_svga_imageview;
      SVGAImageView vSvgaImageview = rootView.findViewById(id);
      if (vSvgaImageview == null) {
        break missingId;
      }

      id = R.id.v_track_amin_view;
      View vTrackAminView = rootView.findViewById(id);
      if (vTrackAminView == null) {
        break missingId;
      }
      LiveRoomTrackLayoutBinding binding_vTrackAminView = LiveRoomTrackLayoutBinding.bind(vTrackAminView);

      id = R.id.v_user_enter_layout;
      LinearLayout vUserEnterLayout = rootView.findViewById(id);
      if (vUserEnterLayout == null) {
        break missingId;
      }

      id = R.id.vertical_chat_listview;
      FadingRecyclerView verticalChatListview = rootView.findViewById(id);
      if (verticalChatListview == null) {
        break missingId;
      }

      id = R.id.vertical_common_enter_room_tv;
      TextView verticalCommonEnterRoomTv = rootView.findViewById(id);
      if (verticalCommonEnterRoomTv == null) {
        break missingId;
      }

      id = R.id.verticalShowFieldInfoView;
      VerticalShowFieldInfoView verticalShowFieldInfoView = rootView.findViewById(id);
      if (verticalShowFieldInfoView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout; it runs only after
      // all 25 lookups succeeded, so a missing view is reported before a wrong root type.
      return new PushVerticalLayoutBinding((FrameLayout) rootView, binding_activeLayout,
          bottomControlBar, chatListLayout, binding_enterWarnLayout, newMsgTv,
          binding_smallGiftAnimView, taskView, vCardBaseLayout, vDrawGiftPlayView,
          vEnterRoomGiftIv, vEnterUserLevelIv, vHotCardBar, vHotCardLayout, vHotCountTv,
          vMediumSvgaImageview, binding_vOpenVipAnimLayout, vSetTopCardBar, vSetTopCardCountTv,
          vSetTopCardLayout, vSvgaImageview, binding_vTrackAminView, vUserEnterLayout,
          verticalChatListview, verticalCommonEnterRoomTv, verticalShowFieldInfoView);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message names
    // exactly which layout id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, so callers never receive a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
