/*
 * Binds the show field pull screen: a video view, loading and close views, and four included
 * sub-layouts that are each wrapped in their own binding. bind checks each id in a fixed order.
 * For an include, it finds the container view and passes it to that layout's own bind, which may
 * throw for views inside it. The root is a ClearScreenRootView, exposed both by getRoot and as
 * frameRootView.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.dorredor.views.ClearScreenRootView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class FragmentPullShowFieldLayoutBinding implements ViewBinding {
  /**
   * Same object as frameRootView; both refer to the view bind received.
   */
  @NonNull
  private final ClearScreenRootView rootView;

  /**
   * Nested bindings come from calling the sub-layout's bind on the view found under this id, so
   * their fields are descendants of that view.
   */
  @NonNull
  public final AnchorBlockedLiveWarnLayoutBinding anchorBlockedLiveWarn;

  @NonNull
  public final LayoutAnchorNotLiveWarnBinding anchorNotLiveWarn;

  @NonNull
  public final TXCloudVideoView avRootView;

  @NonNull
  public final ImageView closeLiveRoomIv;

  /**
   * Not looked up by id: bind casts the root itself, so this can never be reported as missing.
   */
  @NonNull
  public final ClearScreenRootView frameRootView;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final LayoutNetWorkWarnBinding netWorkLayout;

  @NonNull
  public final PullVerticalShowFieldLayoutBinding pullVerticalShowFieldLayout;

  private FragmentPullShowFieldLayoutBinding(@NonNull ClearScreenRootView rootView,
      @NonNull AnchorBlockedLiveWarnLayoutBinding anchorBlockedLiveWarn,
      @NonNull LayoutAnchorNotLiveWarnBinding anchorNotLiveWarn,
      @NonNull TXCloudVideoView avRootView, @NonNull ImageView closeLiveRoomIv,
      @NonNull ClearScreenRootView frameRootView, @NonNull ImageView loadingIv,
      @NonNull FrameLayout loadingLayout,
      @NonNull LayoutNetWorkWarnBinding netWorkLayout, @NonNull PullVerticalShowFieldLayoutBinding pullVerticalShowFieldLayout) {
    this.rootView = rootView;
    this.anchorBlockedLiveWarn = anchorBlockedLiveWarn;
    this.anchorNotLiveWarn = anchorNotLiveWarn;
    this.avRootView = avRootView;
    this.closeLiveRoomIv = closeLiveRoomIv;
    this.frameRootView = frameRootView;
    this.loadingIv = loadingIv;
    this.loadingLayout = loadingLayout;
    this.netWorkLayout = netWorkLayout;
    this.pullVerticalShowFieldLayout = pullVerticalShowFieldLayout;
  }

  @Override
  @NonNull
  public ClearScreenRootView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPullShowFieldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPullShowFieldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pull_show_field_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPullShowFieldLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.anchor_blocked_live_warn;
      // Found as a plain View, because only the nested binding needs its concrete type.
      View anchorBlockedLiveWarn = rootView.findViewById(id);
      if (anchorBlockedLiveWarn == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so a missing view inside this include
      // throws from the nested binding first, even if outer views further down are also missing.
      AnchorBlockedLiveWarnLayoutBinding binding_anchorBlockedLiveWarn = AnchorBlockedLiveWarnLayoutBinding.bind(anchorBlockedLiveWarn);

      id = R.id.anchor_not_live_warn;
      View anchorNotLiveWarn = rootView.findViewById(id);
      if (anchorNotLiveWarn == null) {
        break missingId;
      }
      LayoutAnchorNotLiveWarnBinding binding_anchorNotLiveWarn = LayoutAnchorNotLiveWarnBinding.bind(anchorNotLiveWarn);

      id = R.id.av_root_view;
      TXCloudVideoView avRootView = rootView.findViewById(id);
      if (avRootView == null) {
        break missingId;
      }

      id = R.id.close_live_room_iv;
      ImageView closeLiveRoomIv = rootView.findViewById(id);
      if (closeLiveRoomIv == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root of another type throws ClassCastException here,
      // before the loading views are checked.
      ClearScreenRootView frameRootView = (ClearScreenRootView) rootView;

      id = cn.talrolor.justmi.R.id.loading_iv;
      ImageView loadingIv = rootView.findViewById(id);
      if (loadingIv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.loading_layout;
      FrameLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.net_work_layout;
      View netWorkLayout = rootView.findViewById(id);
      if (netWorkLayout == null) {
        break missingId;
      }
      // Same pattern as the other includes: the outer id must exist, and the nested bind then
      // checks the views inside it.
      LayoutNetWorkWarnBinding binding_netWorkLayout = LayoutNetWorkWarnBinding.bind(netWorkLayout);

      id = R.id.pull_vertical_show_field_layout;
      View pullVerticalShowFieldLayout = rootView.findViewById(id);
      if (pullVerticalShowFieldLayout == null) {
        break missingId;
      }
      PullVerticalShowFieldLayoutBinding binding_pullVerticalShowFieldLayout = PullVerticalShowFieldLayoutBinding.bind(pullVerticalShowFieldLayout);

      // Reached only when every outer id was found and all four nested bindings were built.
      return new FragmentPullShowFieldLayoutBinding((ClearScreenRootView) rootView,
          binding_anchorBlockedLiveWarn, binding_anchorNotLiveWarn, avRootView, closeLiveRoomIv,
          frameRootView, loadingIv, loadingLayout, binding_netWorkLayout, binding_pullVerticalShowFieldLayout);
    }
    // Only outer ids reach this message; failures inside an include are thrown by that include's
    // own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
