/*
 * Holds typed references to the children of the pull_horizontal_layout view tree, so callers can
 * reach them without repeated lookups. An instance comes either from inflate, which inflates the
 * layout, optionally adds it to a parent and always finishes by calling bind, or from bind, which
 * takes a root that is already inflated. bind searches the root for each required id, wraps
 * included sub-layouts in their own binding classes and passes everything to the private
 * constructor. If any lookup fails, no instance is built and a NullPointerException names the
 * missing resource.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.dorredor.liveroom.pull.view.box.BoxView;
import com.dorredor.liveroom.push.view.detail.VerticalShowFieldInfoView;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Instances cannot change once built: every field is final and is set only by the private
 * constructor, which only bind calls.
 */
public final class PullHorizontalLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast to RelativeLayout in bind; it is private and reached through
   * getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding that bind builds from the view with id anchor_blocked_live_warn, not the raw
   * view itself; the same pattern applies to the other fields typed as bindings.
   */
  @NonNull
  public final AnchorBlockedLiveWarnLayoutBinding anchorBlockedLiveWarn;

  @NonNull
  public final LayoutAnchorNotLiveWarnBinding anchorNotLiveWarn;

  @NonNull
  public final Banner bannerLayout;

  @NonNull
  public final DanmakuView danmakuView;

  @NonNull
  public final ImageView firstChargeIv;

  @NonNull
  public final FrameLayout operationVolumeBrightnessLayout;

  @NonNull
  public final TextView operationVolumeTv;

  @NonNull
  public final LinearLayout phBottomBarLayout;

  @NonNull
  public final ImageView phBottomShade;

  @NonNull
  public final ImageView phTopShade;

  @NonNull
  public final FrameLayout rightLayout;

  @NonNull
  public final RelativeLayout topActionBar;

  /**
   * Built from a view whose id comes from cn.talrolor.justmi.R rather than com.dorredor.R, like
   * several other fields here.
   */
  @NonNull
  public final LiveRoomTrackLayoutBinding trackAminView;

  @NonNull
  public final ImageView turnplateIv;

  @NonNull
  public final ImageView gameIv;

  @NonNull
  public final VerticalShowFieldInfoView verticalShowFieldInfoView;

  @NonNull
  public final BoxView boxView;

  @NonNull
  public final LayoutSmalGiftAnimViewBinding hmGiftAmimView;

  @NonNull
  public final AdapterVerticalChatMsgItemEnterBinding hEnterWarnLayout;

  @NonNull
  public final SVGAImageView hEnterRoomGiftIv;

  @NonNull
  public final LayoutOpenVipAnimViewBinding hmOpenVipAmimView;

  @NonNull
  public final TextView phChatEditText;

  @NonNull
  public final ImageView chargeIv;

  @NonNull
  public final ImageView lockIv;

  @NonNull
  public final SVGAImageView phGiftBt;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final ImageView phShieldGiftBt;

  @NonNull
  public final ImageView phRefreshBt;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final ImageView phDanmakuSwitchBt;

  /**
   * Parameters are positional and many share a type, ImageView above all, so the argument list in
   * bind must keep this exact order; a swap still compiles and quietly wires a field to the wrong
   * view.
   */
  private PullHorizontalLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AnchorBlockedLiveWarnLayoutBinding anchorBlockedLiveWarn,
      @NonNull LayoutAnchorNotLiveWarnBinding anchorNotLiveWarn, @NonNull Banner bannerLayout,
      @NonNull DanmakuView danmakuView, @NonNull ImageView firstChargeIv,
      @NonNull FrameLayout operationVolumeBrightnessLayout, @NonNull TextView operationVolumeTv,
      @NonNull LinearLayout phBottomBarLayout, @NonNull ImageView phBottomShade,
      @NonNull ImageView phTopShade, @NonNull FrameLayout rightLayout,
      @NonNull RelativeLayout topActionBar, @NonNull LiveRoomTrackLayoutBinding trackAminView,
      @NonNull ImageView turnplateIv, @NonNull ImageView gameIv,
      @NonNull VerticalShowFieldInfoView verticalShowFieldInfoView, @NonNull BoxView boxView,
      @NonNull LayoutSmalGiftAnimViewBinding hmGiftAmimView,
      @NonNull AdapterVerticalChatMsgItemEnterBinding hEnterWarnLayout,
      @NonNull SVGAImageView hEnterRoomGiftIv,
      @NonNull LayoutOpenVipAnimViewBinding hmOpenVipAmimView, @NonNull TextView phChatEditText,
      @NonNull ImageView chargeIv, @NonNull ImageView lockIv, @NonNull SVGAImageView phGiftBt,
      @NonNull ImageView shareIv, @NonNull ImageView phShieldGiftBt, @NonNull ImageView phRefreshBt,
      @NonNull ImageView moreIv, @NonNull ImageView phDanmakuSwitchBt) {
    this.rootView = rootView;
    this.anchorBlockedLiveWarn = anchorBlockedLiveWarn;
    this.anchorNotLiveWarn = anchorNotLiveWarn;
    this.bannerLayout = bannerLayout;
    this.danmakuView = danmakuView;
    this.firstChargeIv = firstChargeIv;
    this.operationVolumeBrightnessLayout = operationVolumeBrightnessLayout;
    this.operationVolumeTv = operationVolumeTv;
    this.phBottomBarLayout = phBottomBarLayout;
    this.phBottomShade = phBottomShade;
    this.phTopShade = phTopShade;
    this.rightLayout = rightLayout;
    this.topActionBar = topActionBar;
    this.trackAminView = trackAminView;
    this.turnplateIv = turnplateIv;
    this.gameIv = gameIv;
    this.verticalShowFieldInfoView = verticalShowFieldInfoView;
    this.boxView = boxView;
    this.hmGiftAmimView = hmGiftAmimView;
    this.hEnterWarnLayout = hEnterWarnLayout;
    this.hEnterRoomGiftIv = hEnterRoomGiftIv;
    this.hmOpenVipAmimView = hmOpenVipAmimView;
    this.phChatEditText = phChatEditText;
    this.chargeIv = chargeIv;
    this.lockIv = lockIv;
    this.phGiftBt = phGiftBt;
    this.shareIv = shareIv;
    this.phShieldGiftBt = phShieldGiftBt;
    this.phRefreshBt = phRefreshBt;
    this.moreIv = moreIv;
    this.phDanmakuSwitchBt = phDanmakuSwitchBt;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, so changes made through it reach the
   * live tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the root's XML layout attributes into LayoutParams,
   * so a caller adding the root somewhere later must supply suitable params.
   */
  @NonNull
  public static PullHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater still builds LayoutParams that
    // fit the parent, while attaching is left to the step below.
    View root = inflater.inflate(R.layout.pull_horizontal_layout, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws for a missing child, the root stays added to the
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required ids; rootView itself must be a
   * RelativeLayout, or the cast in the return throws ClassCastException after every lookup has
   * passed.
   */
  @NonNull
  public static PullHorizontalLayoutBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first one missing is reported.
    int id;
    // Each break missingId jumps past the return to the code below the block, with id still
    // holding the id just searched; a normal exit from the block only happens through the return.
    missingId: {
      id = R.id.anchor_blocked_live_warn;
      View anchorBlockedLiveWarn = rootView.findViewById(id);
      if (anchorBlockedLiveWarn == null) {
        break missingId;
      }
      // The include is found as a plain View and handed to its own layout's binding class, and the
      // field keeps that binding.
      AnchorBlockedLiveWarnLayoutBinding binding_anchorBlockedLiveWarn = AnchorBlockedLiveWarnLayoutBinding.bind(anchorBlockedLiveWarn);

      id = R.id.anchor_not_live_warn;
      View anchorNotLiveWarn = rootView.findViewById(id);
      if (anchorNotLiveWarn == null) {
        break missingId;
      }
      LayoutAnchorNotLiveWarnBinding binding_anchorNotLiveWarn = LayoutAnchorNotLiveWarnBinding.bind(anchorNotLiveWarn);

      id = R.id.banner_layout;
      // findViewById is generic and casts to the declared type, so a view with this id but another
      // class throws ClassCastException here instead of being reported as missing.
      Banner bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      // Ids come from both com.dorredor.R and cn.talrolor.justmi.R. The failure message resolves either
      // kind through rootView's resources.
      id = cn.talrolor.justmi.R.id.box_view;
      // Lookups go in order of id name, not in field or constructor order, which decides which id
      // is reported when several are missing.
      BoxView boxView = rootView.findViewById(id);
      if (boxView == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.charge_iv;
      ImageView chargeIv = rootView.findViewById(id);
      if (chargeIv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.danmaku_view;
      DanmakuView danmakuView = rootView.findViewById(id);
      if (danmakuView == null) {
        break missingId;
      }

      id = R.id.first_charge_iv;
      ImageView firstChargeIv = rootView.findViewById(id);
      if (firstChargeIv == null) {
        break missingId;
      }

      id = R.id.game_iv;
      ImageView gameIv = rootView.findViewById(id);
      if (gameIv == null) {
        break missingId;
      }

      id = R.id.h_enter_room_gift_iv;
      SVGAImageView hEnterRoomGiftIv = rootView.findViewById(id);
      if (hEnterRoomGiftIv == null) {
        break missingId;
      }

      id = R.id.h_enter_warn_layout;
      View hEnterWarnLayout = rootView.findViewById(id);
      if (hEnterWarnLayout == null) {
        break missingId;
      }
      AdapterVerticalChatMsgItemEnterBinding binding_hEnterWarnLayout = AdapterVerticalChatMsgItemEnterBinding.bind(hEnterWarnLayout);

      id = R.id.hm_gift_amim_view;
      View hmGiftAmimView = rootView.findViewById(id);
      if (hmGiftAmimView == null) {
        break missingId;
      }
      LayoutSmalGiftAnimViewBinding binding_hmGiftAmimView = LayoutSmalGiftAnimViewBinding.bind(hmGiftAmimView);

      id = R.id.hm_open_vip_amim_view;
      View hmOpenVipAmimView = rootView.findViewById(id);
      if (hmOpenVipAmimView == null) {
        break missingId;
      }
      LayoutOpenVipAnimViewBinding binding_hmOpenVipAmimView = LayoutOpenVipAnimViewBinding.bind(hmOpenVipAmimView);

      id = cn.talrolor.justmi.R.id.lock_iv;
      ImageView lockIv = rootView.findViewById(id);
      if (lockIv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.more_iv;
      ImageView moreIv = rootView.findViewById(id);
      if (moreIv == null) {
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

      id = R.id.ph_bottom_bar_layout;
      LinearLayout phBottomBarLayout = rootView.findViewById(id);
      if (phBottomBarLayout == null) {
        break missingId;
      }

      id = R.id.ph_bottom_shade;
      ImageView phBottomShade = rootView.findViewById(id);
      if (phBottomShade == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.ph_chat_edit_text;
      TextView phChatEditText = rootView.findViewById(id);
      if (phChatEditText == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.ph_danmaku_switch_bt;
      ImageView phDanmakuSwitchBt = rootView.findViewById(id);
      if (phDanmakuSwitchBt == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.ph_gift_bt;
      SVGAImageView phGiftBt = rootView.findViewById(id);
      if (phGiftBt == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.ph_refresh_bt;
      ImageView phRefreshBt = rootView.findViewById(id);
      if (phRefreshBt == null) {
        break missingId;
      }

      id = R.id.ph_shield_gift_bt;
      ImageView phShieldGiftBt = rootView.findViewById(id);
      if (phShieldGiftBt == null) {
        break missingId;
      }

      id = R.id.ph_top_shade;
      ImageView phTopShade = rootView.findViewById(id);
      if (phTopShade == null) {
        break missingId;
      }

      id = R.id.right_layout;
      FrameLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.share_iv;
      ImageView shareIv = rootView.findViewById(id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.top_action_bar;
      RelativeLayout topActionBar = rootView.findViewById(id);
      if (topActionBar == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.track_amin_view;
      View trackAminView = rootView.findViewById(id);
      if (trackAminView == null) {
        break missingId;
      }
      LiveRoomTrackLayoutBinding binding_trackAminView = LiveRoomTrackLayoutBinding.bind(trackAminView);

      id = R.id.turnplate_iv;
      ImageView turnplateIv = rootView.findViewById(id);
      if (turnplateIv == null) {
        break missingId;
      }

      id = R.id.verticalShowFieldInfoView;
      VerticalShowFieldInfoView verticalShowFieldInfoView = rootView.findViewById(id);
      if (verticalShowFieldInfoView == null) {
        break missingId;
      }

      // Argument order here must match the constructor's parameter list exactly, not the lookup
      // order above.
      return new PullHorizontalLayoutBinding((RelativeLayout) rootView, binding_anchorBlockedLiveWarn,
          binding_anchorNotLiveWarn, bannerLayout, danmakuView, firstChargeIv,
          operationVolumeBrightnessLayout, operationVolumeTv, phBottomBarLayout, phBottomShade,
          phTopShade, rightLayout, topActionBar, binding_trackAminView, turnplateIv, gameIv,
          verticalShowFieldInfoView, boxView, binding_hmGiftAmimView, binding_hEnterWarnLayout,
          hEnterRoomGiftIv, binding_hmOpenVipAmimView, phChatEditText, chargeIv, lockIv, phGiftBt,
          shareIv, phShieldGiftBt, phRefreshBt, moreIv, phDanmakuSwitchBt);
    }
    // Example: if the three views up to banner_layout are found but banner_layout is not, id still
    // equals R.id.banner_layout here, and getResourceName gives its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is thrown, so callers of bind and inflate need not declare
    // or catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
