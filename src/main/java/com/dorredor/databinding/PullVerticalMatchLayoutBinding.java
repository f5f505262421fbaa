/*
 * Binds the pull_vertical_match_layout resource, whose root is a FrameLayout, to typed fields for
 * its 24 required children. Two of those children are included sub-layouts. bind locates each
 * sub-layout's container and wraps it in that layout's own binding class, so callers reach the
 * nested views through the nested binding objects. Both inflate overloads delegate to bind. bind
 * checks the IDs in a fixed order and throws for the first absent one, naming it by its resource
 * name.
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

public final class PullVerticalMatchLayoutBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a nested binding built over the container found by R.id.anchor_blocked_live_warn, not a
   * raw view.
   */
  @NonNull
  public final AnchorBlockedLiveWarnLayoutBinding anchorBlockedLiveWarn;

  /**
   * Also a nested binding, wrapping the view found by R.id.anchor_not_live_warn.
   */
  @NonNull
  public final LayoutAnchorNotLiveWarnBinding anchorNotLiveWarn;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final TextView bindSportTipTv;

  @NonNull
  public final TextView goOnPlayTv;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final RelativeLayout netWorkLayout;

  @NonNull
  public final LinearLayout notNetworkLayout;

  @NonNull
  public final LinearLayout notWifiLayout;

  @NonNull
  public final ImageView phBottomShade;

  @NonNull
  public final ImageView phTopShade;

  @NonNull
  public final TextView refreshTv;

  @NonNull
  public final RelativeLayout verticalMatchBottomLayout;

  @NonNull
  public final LinearLayout verticalMatchTopLayout;

  @NonNull
  public final TextView vmAnchorLevel;

  @NonNull
  public final ImageView vmAttentionBt;

  @NonNull
  public final TextView vmCategory;

  @NonNull
  public final ImageView vmFullScreenBt;

  @NonNull
  public final ImageView vmHealperBt;

  @NonNull
  public final TextView vmHotNum;

  @NonNull
  public final TextView vmLiveRoomName;

  @NonNull
  public final TextView vmRoomidTv;

  @NonNull
  public final ImageView vmShareBt;

  /**
   * The constructor is private, so bind is the only caller and every argument has passed its
   * lookup first.
   */
  private PullVerticalMatchLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AnchorBlockedLiveWarnLayoutBinding anchorBlockedLiveWarn,
      @NonNull LayoutAnchorNotLiveWarnBinding anchorNotLiveWarn, @NonNull ImageView backBt,
      @NonNull TextView bindSportTipTv, @NonNull TextView goOnPlayTv, @NonNull ImageView loadingIv,
      @NonNull FrameLayout loadingLayout, @NonNull RelativeLayout netWorkLayout,
      @NonNull LinearLayout notNetworkLayout, @NonNull LinearLayout notWifiLayout,
      @NonNull ImageView phBottomShade, @NonNull ImageView phTopShade, @NonNull TextView refreshTv,
      @NonNull RelativeLayout verticalMatchBottomLayout,
      @NonNull LinearLayout verticalMatchTopLayout, @NonNull TextView vmAnchorLevel,
      @NonNull ImageView vmAttentionBt, @NonNull TextView vmCategory,
      @NonNull ImageView vmFullScreenBt, @NonNull ImageView vmHealperBt,
      @NonNull TextView vmHotNum, @NonNull TextView vmLiveRoomName, @NonNull TextView vmRoomidTv,
      @NonNull ImageView vmShareBt) {
    this.rootView = rootView;
    this.anchorBlockedLiveWarn = anchorBlockedLiveWarn;
    this.anchorNotLiveWarn = anchorNotLiveWarn;
    this.backBt = backBt;
    this.bindSportTipTv = bindSportTipTv;
    this.goOnPlayTv = goOnPlayTv;
    this.loadingIv = loadingIv;
    this.loadingLayout = loadingLayout;
    this.netWorkLayout = netWorkLayout;
    this.notNetworkLayout = notNetworkLayout;
    this.notWifiLayout = notWifiLayout;
    this.phBottomShade = phBottomShade;
    this.phTopShade = phTopShade;
    this.refreshTv = refreshTv;
    this.verticalMatchBottomLayout = verticalMatchBottomLayout;
    this.verticalMatchTopLayout = verticalMatchTopLayout;
    this.vmAnchorLevel = vmAnchorLevel;
    this.vmAttentionBt = vmAttentionBt;
    this.vmCategory = vmCategory;
    this.vmFullScreenBt = vmFullScreenBt;
    this.vmHealperBt = vmHealperBt;
    this.vmHotNum = vmHotNum;
    this.vmLiveRoomName = vmLiveRoomName;
    this.vmRoomidTv = vmRoomidTv;
    this.vmShareBt = vmShareBt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullVerticalMatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root get no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullVerticalMatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams; attaching is done by hand so that attachToParent
    // is honoured after inflation.
    View root = inflater.inflate(R.layout.pull_vertical_match_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullVerticalMatchLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // Example: if back_bt is absent, both nested bindings have already been built, and id then
    // becomes R.id.back_bt. The break skips the constructor, and the message ends with id/back_bt.
    missingId: {
      id = R.id.anchor_blocked_live_warn;
      // The include's container is fetched as a plain View, because its concrete class is left to
      // the nested binding.
      View anchorBlockedLiveWarn = rootView.findViewById(R.id.anchor_blocked_live_warn);
      if (anchorBlockedLiveWarn == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, before any later lookup
      // runs.
      AnchorBlockedLiveWarnLayoutBinding binding_anchorBlockedLiveWarn = AnchorBlockedLiveWarnLayoutBinding.bind(anchorBlockedLiveWarn);

      id = R.id.anchor_not_live_warn;
      View anchorNotLiveWarn = rootView.findViewById(R.id.anchor_not_live_warn);
      if (anchorNotLiveWarn == null) {
        break missingId;
      }
      // Built from the second container in the same way, still ahead of the plain view lookups.
      LayoutAnchorNotLiveWarnBinding binding_anchorNotLiveWarn = LayoutAnchorNotLiveWarnBinding.bind(anchorNotLiveWarn);

      id = R.id.back_bt;
      ImageView backBt = rootView.findViewById(R.id.back_bt);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.bind_sport_tip_tv;
      TextView bindSportTipTv = rootView.findViewById(R.id.bind_sport_tip_tv);
      if (bindSportTipTv == null) {
        break missingId;
      }

      id = R.id.go_on_play_tv;
      TextView goOnPlayTv = rootView.findViewById(R.id.go_on_play_tv);
      if (goOnPlayTv == null) {
        break missingId;
      }

      id = R.id.loading_iv;
      ImageView loadingIv = rootView.findViewById(R.id.loading_iv);
      if (loadingIv == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      FrameLayout loadingLayout = rootView.findViewById(R.id.loading_layout);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.net_work_layout;
      RelativeLayout netWorkLayout = rootView.findViewById(R.id.net_work_layout);
      if (netWorkLayout == null) {
        break missingId;
      }

      id = R.id.not_network_layout;
      LinearLayout notNetworkLayout = rootView.findViewById(R.id.not_network_layout);
      if (notNetworkLayout == null) {
        break missingId;
      }

      id = R.id.not_wifi_layout;
      LinearLayout notWifiLayout = rootView.findViewById(R.id.not_wifi_layout);
      if (notWifiLayout == null) {
        break missingId;
      }

      id = R.id.ph_bottom_shade;
      ImageView phBottomShade = rootView.findViewById(R.id.ph_bottom_shade);
      if (phBottomShade == null) {
        break missingId;
      }

      id = R.id.ph_top_shade;
      ImageView phTopShade = rootView.findViewById(R.id.ph_top_shade);
      if (phTopShade == null) {
        break missingId;
      }

      id = R.id.refresh_tv;
      TextView refreshTv = rootView.findViewById(R.id.refresh_tv);
      if (refreshTv == null) {
        break missingId;
      }

      // The top and bottom containers are looked up like any other child, so their own descendants
      // must also be present for bind to succeed.
      id = R.id.vertical_match_bottom_layout;
      RelativeLayout verticalMatchBottomLayout = rootView.findViewById(R.id.vertical_match_bottom_layout);
      if (verticalMatchBottomLayout == null) {
        break missingId;
      }

      id = R.id.vertical_match_top_layout;
      LinearLayout verticalMatchTopLayout = rootView.findViewById(R.id.vertical_match_top_layout);
      if (verticalMatchTopLayout == null) {
        break missingId;
      }

      id = R.id.vm_anchor_level;
      TextView vmAnchorLevel = rootView.findViewById(R.id.vm_anchor_level);
      if (vmAnchorLevel == null) {
        break missingId;
      }

      id = R.id.vm_attention_bt;
      ImageView vmAttentionBt = rootView.findViewById(R.id.vm_attention_bt);
      if (vmAttentionBt == null) {
        break missingId;
      }

      id = R.id.vm_category;
      TextView vmCategory = rootView.findViewById(R.id.vm_category);
      if (vmCategory == null) {
        break missingId;
      }

      id = R.id.vm_full_screen_bt;
      ImageView vmFullScreenBt = rootView.findViewById(R.id.vm_full_screen_bt);
      if (vmFullScreenBt == null) {
        break missingId;
      }

      id = R.id.vm_healper_bt;
      ImageView vmHealperBt = rootView.findViewById(R.id.vm_healper_bt);
      if (vmHealperBt == null) {
        break missingId;
      }

      id = R.id.vm_hot_num;
      TextView vmHotNum = rootView.findViewById(R.id.vm_hot_num);
      if (vmHotNum == null) {
        break missingId;
      }

      id = R.id.vm_live_room_name;
      TextView vmLiveRoomName = rootView.findViewById(R.id.vm_live_room_name);
      if (vmLiveRoomName == null) {
        break missingId;
      }

      id = R.id.vm_roomid_tv;
      TextView vmRoomidTv = rootView.findViewById(R.id.vm_roomid_tv);
      if (vmRoomidTv == null) {
        break missingId;
      }

      // This is the last of the 24 checks; passing it means every field is non-null.
      id = R.id.vm_share_bt;
      ImageView vmShareBt = rootView.findViewById(R.id.vm_share_bt);
      if (vmShareBt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even after every
      // child was found.
      return new PullVerticalMatchLayoutBinding((FrameLayout) rootView,
          binding_anchorBlockedLiveWarn, binding_anchorNotLiveWarn, backBt, bindSportTipTv,
          goOnPlayTv, loadingIv, loadingLayout, netWorkLayout, notNetworkLayout, notWifiLayout,
          phBottomShade, phTopShade, refreshTv, verticalMatchBottomLayout, verticalMatchTopLayout,
          vmAnchorLevel, vmAttentionBt, vmCategory, vmFullScreenBt, vmHealperBt, vmHotNum,
          vmLiveRoomName, vmRoomidTv, vmShareBt);
    }
    // id holds the ID of the failing lookup, and getResourceName turns it into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
