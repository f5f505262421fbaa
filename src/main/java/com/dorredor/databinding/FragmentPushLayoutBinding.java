/*
 * Wraps an inflated fragment_push_layout tree in an object that holds typed references to its
 * eight required children. Four of them (anchor_blocked_live_warn, net_work_layout,
 * push_horizontal_layout and push_vertical_layout) are handed to their own binding classes rather
 * than kept as bare views. Both inflate overloads end in bind, which looks up each id once, in a
 * fixed order, and calls the private constructor only after every lookup has found a view. A
 * missing child ends the call with a NullPointerException that names the resource, so no binding
 * is ever returned half filled.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

import master.flame.danmaku.ui.widget.DanmakuView;

public final class FragmentPushLayoutBinding implements ViewBinding {
  public final AnchorBlockedLiveWarnLayoutBinding anchorBlockedLiveWarn;

  public final TXCloudVideoView avRootView;

  public final FrameLayout baseContentLayout;

  public final DanmakuView danmakuview;

  public final ImageView figureBgIv;

  public final LayoutNetWorkWarnBinding netWorkLayout;

  public final PushHorizontalLayoutBinding pushHorizontalLayout;

  public final PushVerticalLayoutBinding pushVerticalLayout;

  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  private final LinearLayout rootView;

  private FragmentPushLayoutBinding(LinearLayout rootView,
      AnchorBlockedLiveWarnLayoutBinding anchorBlockedLiveWarn, TXCloudVideoView avRootView,
      FrameLayout baseContentLayout, DanmakuView danmakuview, ImageView figureBgIv,
      LayoutNetWorkWarnBinding netWorkLayout, PushHorizontalLayoutBinding pushHorizontalLayout,
      PushVerticalLayoutBinding pushVerticalLayout) {
    this.rootView = rootView;
    this.anchorBlockedLiveWarn = anchorBlockedLiveWarn;
    this.avRootView = avRootView;
    this.baseContentLayout = baseContentLayout;
    this.danmakuview = danmakuview;
    this.figureBgIv = figureBgIv;
    this.netWorkLayout = netWorkLayout;
    this.pushHorizontalLayout = pushHorizontalLayout;
    this.pushVerticalLayout = pushVerticalLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root is inflated with no parent to build its layout
   * parameters from, and the caller must add it to a container itself.
   */
  public static FragmentPushLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPushLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation always passes false for attaching, even when attachToParent is true. The parent
    // still shapes the root's layout parameters, and the explicit addView below does the
    // attaching. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_push_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of fragment_push_layout, because the cast at the
   * constructor call throws ClassCastException otherwise. findViewById searches rootView and its
   * descendants for each id.
   */
  public static FragmentPushLayoutBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.anchor_blocked_live_warn;
      View anchorBlockedLiveWarn = rootView.findViewById(id);
      if (anchorBlockedLiveWarn == null) {
        break missingId;
      }
      // The nested binding is built at once, before av_root_view is checked, so anything its bind
      // throws comes ahead of a missing-id report for any later view.
      AnchorBlockedLiveWarnLayoutBinding binding_anchorBlockedLiveWarn = AnchorBlockedLiveWarnLayoutBinding.bind(anchorBlockedLiveWarn);

      id = R.id.av_root_view;
      TXCloudVideoView avRootView = rootView.findViewById(id);
      if (avRootView == null) {
        break missingId;
      }

      id = R.id.base_content_layout;
      FrameLayout baseContentLayout = rootView.findViewById(id);
      if (baseContentLayout == null) {
        break missingId;
      }

      id = R.id.danmakuview;
      DanmakuView danmakuview = rootView.findViewById(id);
      if (danmakuview == null) {
        break missingId;
      }

      // This id and net_work_layout come from cn.talrolor.justmi.R, not com.dorredor.R, so both must stay
      // defined there.
      id = cn.talrolor.justmi.R.id.figure_bg_iv;
      ImageView figureBgIv = rootView.findViewById(id);
      if (figureBgIv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.net_work_layout;
      View netWorkLayout = rootView.findViewById(id);
      if (netWorkLayout == null) {
        break missingId;
      }
      LayoutNetWorkWarnBinding binding_netWorkLayout = LayoutNetWorkWarnBinding.bind(netWorkLayout);

      id = R.id.push_horizontal_layout;
      View pushHorizontalLayout = rootView.findViewById(id);
      if (pushHorizontalLayout == null) {
        break missingId;
      }
      PushHorizontalLayoutBinding binding_pushHorizontalLayout = PushHorizontalLayoutBinding.bind(pushHorizontalLayout);

      id = R.id.push_vertical_layout;
      View pushVerticalLayout = rootView.findViewById(id);
      if (pushVerticalLayout == null) {
        break missingId;
      }
      PushVerticalLayoutBinding binding_pushVerticalLayout = PushVerticalLayoutBinding.bind(pushVerticalLayout);

      // Reached only when all eight lookups found a view.
      return new FragmentPushLayoutBinding((LinearLayout) rootView, binding_anchorBlockedLiveWarn,
          avRootView, baseContentLayout, danmakuview, figureBgIv, binding_netWorkLayout,
          binding_pushHorizontalLayout, binding_pushVerticalLayout);
    }
    // id still holds the value assigned just before the failed check, so the message names the
    // first missing view in check order. For example, with both danmakuview and
    // push_vertical_layout absent, only danmakuview is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
