/*
 * Holds typed references to the views of the fragment_pull_live_room_layout resource, whose root
 * must be a FrameLayout. Three of the fields are nested bindings for included sub-layouts:
 * bottomLayout, lotteryView and userTaskView. The inflate overloads inflate the layout detached,
 * attach it on request, and then call bind. bind resolves every child by id in a fixed order,
 * creating each nested binding at the point where its include is found. It throws on the first
 * view that is missing, so a returned instance has every field set.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.dorredor.liveroom.pull.view.box.BoxView;
import com.dorredor.liveroom.pull.view.task.TaskSmallView;
import com.dorredor.views.ClearScreenRootView;
import com.dorredor.views.DrawGiftPlayView;
import com.dorredor.views.FadingRecyclerView;
import com.dorredor.views.MarqueeTextView;
import com.dorredor.views.UserLevelView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import master.flame.danmaku.ui.widget.DanmakuView;

public final class FragmentPullLiveRoomLayoutBinding implements ViewBinding {
  /**
   * The FrameLayout that bind received, returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView audienceListview;

  @NonNull
  public final ImageView baseBgView;

  @NonNull
  public final SVGAImageView bigSvgaImageview;

  /**
   * A binding, not a view: bind wraps the view found at bottom_layout with
   * PullLiveRoomBottomLayoutBinding.bind, so that include's children are reached through this
   * object.
   */
  @NonNull
  public final PullLiveRoomBottomLayoutBinding bottomLayout;

  @NonNull
  public final BoxView boxView;

  @NonNull
  public final FrameLayout chatListLayout;

  /**
   * Declared as FadingRecyclerView, so the view with id chat_recyclerview must be that class or a
   * subclass. Otherwise the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final FadingRecyclerView chatRecyclerview;

  @NonNull
  public final RelativeLayout chatRecyclerviewLayout;

  @NonNull
  public final ClearScreenRootView clearScreenRootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView commonEnterRoomTv;

  @NonNull
  public final LinearLayout commonUserEnterLayout;

  @NonNull
  public final DanmakuView danmakuView;

  @NonNull
  public final DrawGiftPlayView drawGiftPlayView;

  @NonNull
  public final LinearLayout eventsLayout;

  /**
   * A CheckedTextView, so besides its text it holds a checked state.
   */
  @NonNull
  public final CheckedTextView focusCtv;

  @NonNull
  public final ImageView focusIv;

  @NonNull
  public final FrameLayout focusLayout;

  @NonNull
  public final SVGAImageView focusSuccessSvgaView;

  @NonNull
  public final TextView fouseCountTv;

  @NonNull
  public final ConstraintLayout gestureRootView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout liverNameLayout;

  @NonNull
  public final ImageView liverPhotoIv;

  @NonNull
  public final SVGAImageView loadingIv;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final ImageView lockIv;

  /**
   * Nested binding created in bind from the view found at lottery_view.
   */
  @NonNull
  public final LiveRoomLotteryViewLayoutBinding lotteryView;

  @NonNull
  public final SVGAImageView mediumSvgaImageview;

  @NonNull
  public final TextView newMsgTv;

  @NonNull
  public final FrameLayout operationVolumeBrightnessLayout;

  @NonNull
  public final TextView operationVolumeTv;

  @NonNull
  public final ImageView phBottomShade;

  @NonNull
  public final ImageView phTopShade;

  @NonNull
  public final ImageView rankMoreIv;

  @NonNull
  public final TextView realTimeRankBt;

  @NonNull
  public final MarqueeTextView roomNameTv;

  @NonNull
  public final TextView sportDataTv;

  @NonNull
  public final TaskSmallView taskSmallView;

  @NonNull
  public final LinearLayout topInfoLayout;

  @NonNull
  public final TXCloudVideoView txCloudVideoView;

  @NonNull
  public final UserLevelView userLevelIv;

  /**
   * Nested binding created in bind from the view found at user_task_view.
   */
  @NonNull
  public final LiveRoomUserTaskViewLayoutBinding userTaskView;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final ImageView vmFullScreenBt;

  /**
   * Private; bind is the only caller, passing each view after its null check and each nested
   * binding as returned by that binding's bind.
   */
  private FragmentPullLiveRoomLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView audienceListview, @NonNull ImageView baseBgView,
      @NonNull SVGAImageView bigSvgaImageview, @NonNull PullLiveRoomBottomLayoutBinding bottomLayout,
      @NonNull BoxView boxView, @NonNull FrameLayout chatListLayout,
      @NonNull FadingRecyclerView chatRecyclerview, @NonNull RelativeLayout chatRecyclerviewLayout,
      @NonNull ClearScreenRootView clearScreenRootView, @NonNull ImageView closeIv,
      @NonNull TextView commonEnterRoomTv, @NonNull LinearLayout commonUserEnterLayout,
      @NonNull DanmakuView danmakuView, @NonNull DrawGiftPlayView drawGiftPlayView,
      @NonNull LinearLayout eventsLayout, @NonNull CheckedTextView focusCtv,
      @NonNull ImageView focusIv, @NonNull FrameLayout focusLayout,
      @NonNull SVGAImageView focusSuccessSvgaView, @NonNull TextView fouseCountTv,
      @NonNull ConstraintLayout gestureRootView, @NonNull LinearLayout infoLayout,
      @NonNull LinearLayout liverNameLayout, @NonNull ImageView liverPhotoIv,
      @NonNull SVGAImageView loadingIv, @NonNull RelativeLayout loadingLayout,
      @NonNull ImageView lockIv, @NonNull LiveRoomLotteryViewLayoutBinding lotteryView,
      @NonNull SVGAImageView mediumSvgaImageview, @NonNull TextView newMsgTv,
      @NonNull FrameLayout operationVolumeBrightnessLayout, @NonNull TextView operationVolumeTv,
      @NonNull ImageView phBottomShade, @NonNull ImageView phTopShade,
      @NonNull ImageView rankMoreIv, @NonNull TextView realTimeRankBt,
      @NonNull MarqueeTextView roomNameTv, @NonNull TextView sportDataTv,
      @NonNull TaskSmallView taskSmallView, @NonNull LinearLayout topInfoLayout,
      @NonNull TXCloudVideoView txCloudVideoView, @NonNull UserLevelView userLevelIv,
      @NonNull LiveRoomUserTaskViewLayoutBinding userTaskView,
      @NonNull RelativeLayout videoLayout, @NonNull ImageView vmFullScreenBt) {
    this.rootView = rootView;
    this.audienceListview = audienceListview;
    this.baseBgView = baseBgView;
    this.bigSvgaImageview = bigSvgaImageview;
    this.bottomLayout = bottomLayout;
    this.boxView = boxView;
    this.chatListLayout = chatListLayout;
    this.chatRecyclerview = chatRecyclerview;
    this.chatRecyclerviewLayout = chatRecyclerviewLayout;
    this.clearScreenRootView = clearScreenRootView;
    this.closeIv = closeIv;
    this.commonEnterRoomTv = commonEnterRoomTv;
    this.commonUserEnterLayout = commonUserEnterLayout;
    this.danmakuView = danmakuView;
    this.drawGiftPlayView = drawGiftPlayView;
    this.eventsLayout = eventsLayout;
    this.focusCtv = focusCtv;
    this.focusIv = focusIv;
    this.focusLayout = focusLayout;
    this.focusSuccessSvgaView = focusSuccessSvgaView;
    this.fouseCountTv = fouseCountTv;
    this.gestureRootView = gestureRootView;
    this.infoLayout = infoLayout;
    this.liverNameLayout = liverNameLayout;
    this.liverPhotoIv = liverPhotoIv;
    this.loadingIv = loadingIv;
    this.loadingLayout = loadingLayout;
    this.lockIv = lockIv;
    this.lotteryView = lotteryView;
    this.mediumSvgaImageview = mediumSvgaImageview;
    this.newMsgTv = newMsgTv;
    this.operationVolumeBrightnessLayout = operationVolumeBrightnessLayout;
    this.operationVolumeTv = operationVolumeTv;
    this.phBottomShade = phBottomShade;
    this.phTopShade = phTopShade;
    this.rankMoreIv = rankMoreIv;
    this.realTimeRankBt = realTimeRankBt;
    this.roomNameTv = roomNameTv;
    this.sportDataTv = sportDataTv;
    this.taskSmallView = taskSmallView;
    this.topInfoLayout = topInfoLayout;
    this.txCloudVideoView = txCloudVideoView;
    this.userLevelIv = userLevelIv;
    this.userTaskView = userTaskView;
    this.videoLayout = videoLayout;
    this.vmFullScreenBt = vmFullScreenBt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Covariant override, so callers get the FrameLayout type rather than ViewBinding's plain
    // View.
    return rootView;
  }

  @NonNull
  public static FragmentPullLiveRoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPullLiveRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching and makes it return the layout's root. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_pull_live_room_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPullLiveRoomLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Ids here are taken from two R classes, cn.talrolor.justmi.R and com.dorredor.R. A lookup finds a
      // view only if that constant equals the id the inflated layout assigned; otherwise the view
      // counts as missing.
      id = cn.talrolor.justmi.R.id.audience_listview;
      // findViewById searches rootView and all its descendants, and its generic result is cast to
      // the declared type at each assignment. A view with the right id but the wrong class throws
      // ClassCastException rather than being reported as missing.
      RecyclerView audienceListview = rootView.findViewById(id);
      if (audienceListview == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.base_bg_view;
      ImageView baseBgView = rootView.findViewById(id);
      if (baseBgView == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.big_svga_imageview;
      SVGAImageView bigSvgaImageview = rootView.findViewById(id);
      if (bigSvgaImageview == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.bottom_layout;
      // Kept as a plain View because only the nested binding below uses it.
      View bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }
      // The nested bind runs before any later lookup, so the include's children are checked before
      // box_view. Any exception thrown from inside that bind leaves this method directly, so the
      // missing-id message below is not built for it.
      PullLiveRoomBottomLayoutBinding binding_bottomLayout = PullLiveRoomBottomLayoutBinding.bind(bottomLayout);

      id = cn.talrolor.justmi.R.id.box_view;
      BoxView boxView = rootView.findViewById(id);
      if (boxView == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.chat_list_layout;
      FrameLayout chatListLayout = rootView.findViewById(id);
      if (chatListLayout == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.chat_recyclerview;
      FadingRecyclerView chatRecyclerview = rootView.findViewById(id);
      if (chatRecyclerview == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.chat_recyclerview_layout;
      RelativeLayout chatRecyclerviewLayout = rootView.findViewById(id);
      if (chatRecyclerviewLayout == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.clearScreenRootView;
      ClearScreenRootView clearScreenRootView = rootView.findViewById(id);
      if (clearScreenRootView == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      // First of the ids taken from com.dorredor.R. The others from that class are events_layout,
      // focus_ctv, info_layout, operation_volume_brightness_layout, operation_volume_tv,
      // ph_bottom_shade, ph_top_shade, sport_data_tv and user_level_iv; every other id here comes
      // from cn.talrolor.justmi.R.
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

      id = cn.talrolor.justmi.R.id.danmaku_view;
      DanmakuView danmakuView = rootView.findViewById(id);
      if (danmakuView == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.draw_gift_play_view;
      DrawGiftPlayView drawGiftPlayView = rootView.findViewById(id);
      if (drawGiftPlayView == null) {
        break missingId;
      }

      id = R.id.events_layout;
      LinearLayout eventsLayout = rootView.findViewById(id);
      if (eventsLayout == null) {
        break missingId;
      }

      id = R.id.focus_ctv;
      // Declared as CheckedTextView, so the view with id focus_ctv must be of that type.
      CheckedTextView focusCtv = rootView.findViewById(id);
      if (focusCtv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.focus_iv;
      ImageView focusIv = rootView.findViewById(id);
      if (focusIv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.focus_layout;
      FrameLayout focusLayout = rootView.findViewById(id);
      if (focusLayout == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.focus_success_svga_view;
      SVGAImageView focusSuccessSvgaView = rootView.findViewById(id);
      if (focusSuccessSvgaView == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.fouse_count_tv;
      TextView fouseCountTv = rootView.findViewById(id);
      if (fouseCountTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.gesture_root_view;
      ConstraintLayout gestureRootView = rootView.findViewById(id);
      if (gestureRootView == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.liver_name_layout;
      LinearLayout liverNameLayout = rootView.findViewById(id);
      if (liverNameLayout == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.liver_photo_iv;
      ImageView liverPhotoIv = rootView.findViewById(id);
      if (liverPhotoIv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.loading_iv;
      SVGAImageView loadingIv = rootView.findViewById(id);
      if (loadingIv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.loading_layout;
      RelativeLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.lock_iv;
      ImageView lockIv = rootView.findViewById(id);
      if (lockIv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.lottery_view;
      // Kept as a plain View and handed to the nested binding below, as with bottom_layout.
      View lotteryView = rootView.findViewById(id);
      if (lotteryView == null) {
        break missingId;
      }
      // Created at this point in the order, so the lottery include is validated before
      // medium_svga_imageview is looked up.
      LiveRoomLotteryViewLayoutBinding binding_lotteryView = LiveRoomLotteryViewLayoutBinding.bind(lotteryView);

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

      id = R.id.operation_volume_brightness_layout;
      FrameLayout operationVolumeBrightnessLayout = rootView.findViewById(id);
      if (operationVolumeBrightnessLayout == null) {
        break missingId;
      }

      id = R.id.operation_volume_tv;
      TextView operationVolumeTv = rootView.findViewById(id);
      if (operationVolumeTv == null) {
        break missingId;
      }

      id = R.id.ph_bottom_shade;
      ImageView phBottomShade = rootView.findViewById(id);
      if (phBottomShade == null) {
        break missingId;
      }

      id = R.id.ph_top_shade;
      ImageView phTopShade = rootView.findViewById(id);
      if (phTopShade == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.rank_more_iv;
      ImageView rankMoreIv = rootView.findViewById(id);
      if (rankMoreIv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.real_time_rank_bt;
      TextView realTimeRankBt = rootView.findViewById(id);
      if (realTimeRankBt == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.room_name_tv;
      MarqueeTextView roomNameTv = rootView.findViewById(id);
      if (roomNameTv == null) {
        break missingId;
      }

      id = R.id.sport_data_tv;
      TextView sportDataTv = rootView.findViewById(id);
      if (sportDataTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.task_small_view;
      TaskSmallView taskSmallView = rootView.findViewById(id);
      if (taskSmallView == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.top_info_layout;
      LinearLayout topInfoLayout = rootView.findViewById(id);
      if (topInfoLayout == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.txCloudVideoView;
      // The view with id txCloudVideoView must be a TXCloudVideoView or a subclass of it.
      TXCloudVideoView txCloudVideoView = rootView.findViewById(id);
      if (txCloudVideoView == null) {
        break missingId;
      }

      id = R.id.user_level_iv;
      UserLevelView userLevelIv = rootView.findViewById(id);
      if (userLevelIv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.user_task_view;
      // The last include, which is kept as a plain View like the other two.
      View userTaskView = rootView.findViewById(id);
      if (userTaskView == null) {
        break missingId;
      }
      // Created before the final two lookups, video_layout and vm_full_screen_bt.
      LiveRoomUserTaskViewLayoutBinding binding_userTaskView = LiveRoomUserTaskViewLayoutBinding.bind(userTaskView);

      id = cn.talrolor.justmi.R.id.video_layout;
      RelativeLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.vm_full_screen_bt;
      ImageView vmFullScreenBt = rootView.findViewById(id);
      if (vmFullScreenBt == null) {
        break missingId;
      }

      // Reached only when every lookup found its view and all three nested binds returned. The
      // cast throws ClassCastException if the root passed to bind is not a FrameLayout.
      return new FragmentPullLiveRoomLayoutBinding((FrameLayout) rootView, audienceListview,
          baseBgView, bigSvgaImageview, binding_bottomLayout, boxView, chatListLayout,
          chatRecyclerview, chatRecyclerviewLayout, clearScreenRootView, closeIv,
          commonEnterRoomTv, commonUserEnterLayout, danmakuView, drawGiftPlayView, eventsLayout,
          focusCtv, focusIv, focusLayout, focusSuccessSvgaView, fouseCountTv, gestureRootView,
          infoLayout, liverNameLayout, liverPhotoIv, loadingIv, loadingLayout, lockIv,
          binding_lotteryView, mediumSvgaImageview, newMsgTv, operationVolumeBrightnessLayout,
          operationVolumeTv, phBottomShade, phTopShade, rankMoreIv, realTimeRankBt, roomNameTv,
          sportDataTv, taskSmallView, topInfoLayout, txCloudVideoView, userLevelIv,
          binding_userTaskView, videoLayout, vmFullScreenBt);
    }
    // id holds the value assigned just before the failed lookup. Example: all views through
    // close_iv are found but common_enter_room_tv is not, so id is
    // com.dorredor.R.id.common_enter_room_tv and the message carries that resource's name.
    // getResourceName throws Resources.NotFoundException if rootView's resources have no entry for
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without any one of the required views fails here as a whole, and no partial binding
    // is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
