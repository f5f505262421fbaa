/*
 * Binds the layout_push_vertical_bottom_bar layout, which is inflated straight into a
 * caller-supplied parent instead of producing its own root. inflate adds the layout's views to
 * that parent and then binds the parent itself. rootView and getRoot therefore return the parent,
 * and bind finds the six children by searching under it. No inflate overload here works without a
 * parent.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class LayoutPushVerticalBottomBarBinding implements ViewBinding {
  /**
   * Typed View rather than a layout class, since bind stores the given view without casting it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView liveControlIv;

  @NonNull
  public final FrameLayout liveControlLayout;

  @NonNull
  public final ImageView livePriviteIv;

  @NonNull
  public final ImageView liveShareIv;

  @NonNull
  public final TextView sendMsgTv;

  @NonNull
  public final ImageView tipIv;

  private LayoutPushVerticalBottomBarBinding(@NonNull View rootView,
      @NonNull ImageView liveControlIv, @NonNull FrameLayout liveControlLayout,
      @NonNull ImageView livePriviteIv, @NonNull ImageView liveShareIv,
      @NonNull TextView sendMsgTv, @NonNull ImageView tipIv) {
    this.rootView = rootView;
    this.liveControlIv = liveControlIv;
    this.liveControlLayout = liveControlLayout;
    this.livePriviteIv = livePriviteIv;
    this.liveShareIv = liveShareIv;
    this.sendMsgTv = sendMsgTv;
    this.tipIv = tipIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPushVerticalBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This is an explicit check despite @NonNull, since the annotation is not enforced at run
    // time. Without a parent, this layout has nowhere to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so the children are already inside
    // it when bind searches from parent.
    inflater.inflate(R.layout.layout_push_vertical_bottom_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPushVerticalBottomBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.live_control_iv;
      ImageView liveControlIv = rootView.findViewById(id);
      if (liveControlIv == null) {
        break missingId;
      }

      id = R.id.live_control_layout;
      FrameLayout liveControlLayout = rootView.findViewById(id);
      if (liveControlLayout == null) {
        break missingId;
      }

      id = R.id.live_privite_iv;
      ImageView livePriviteIv = rootView.findViewById(id);
      if (livePriviteIv == null) {
        break missingId;
      }

      id = R.id.live_share_iv;
      ImageView liveShareIv = rootView.findViewById(id);
      if (liveShareIv == null) {
        break missingId;
      }

      id = R.id.send_msg_tv;
      TextView sendMsgTv = rootView.findViewById(id);
      if (sendMsgTv == null) {
        break missingId;
      }

      id = R.id.tip_iv;
      ImageView tipIv = rootView.findViewById(id);
      if (tipIv == null) {
        break missingId;
      }

      // rootView is not cast here, so any View works as long as all six ids resolve under it.
      return new LayoutPushVerticalBottomBarBinding(rootView, liveControlIv, liveControlLayout,
          livePriviteIv, liveShareIv, sendMsgTv, tipIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
