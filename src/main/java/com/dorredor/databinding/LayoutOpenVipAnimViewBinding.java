/*
 * Binds the layout_open_vip_anim_view layout. Its FrameLayout root holds a content FrameLayout, a
 * message text view, an SVGAImageView from the svgaplayer library and two image views. inflate
 * produces the tree, and bind collects those five children by id, casting the root to FrameLayout
 * only once all are found. getRoot returns the root, and each child is reached through its public
 * final field.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class LayoutOpenVipAnimViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView vipMsgContentTv;

  /**
   * Typed as the svgaplayer SVGAImageView, so the view under vip_svga_view must be that class or a
   * subclass for the assignment in bind to hold.
   */
  @NonNull
  public final SVGAImageView vipSvgaView;

  @NonNull
  public final ImageView vipUserFrameIv;

  @NonNull
  public final ImageView vipUserPhotoIv;

  private LayoutOpenVipAnimViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull TextView vipMsgContentTv,
      @NonNull SVGAImageView vipSvgaView, @NonNull ImageView vipUserFrameIv,
      @NonNull ImageView vipUserPhotoIv) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.vipMsgContentTv = vipMsgContentTv;
    this.vipSvgaView = vipSvgaView;
    this.vipUserFrameIv = vipUserFrameIv;
    this.vipUserPhotoIv = vipUserPhotoIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOpenVipAnimViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOpenVipAnimViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply layout params, while attaching is
    // left to the check below.
    View root = inflater.inflate(R.layout.layout_open_vip_anim_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOpenVipAnimViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content_layout is the one id here taken from cn.talrolor.justmi.R; the other four come
      // from com.dorredor.R.
      id = cn.talrolor.justmi.R.id.content_layout;
      FrameLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.vip_msg_content_tv;
      TextView vipMsgContentTv = rootView.findViewById(id);
      if (vipMsgContentTv == null) {
        break missingId;
      }

      id = R.id.vip_svga_view;
      SVGAImageView vipSvgaView = rootView.findViewById(id);
      if (vipSvgaView == null) {
        break missingId;
      }

      id = R.id.vip_user_frame_iv;
      ImageView vipUserFrameIv = rootView.findViewById(id);
      if (vipUserFrameIv == null) {
        break missingId;
      }

      id = R.id.vip_user_photo_iv;
      ImageView vipUserPhotoIv = rootView.findViewById(id);
      if (vipUserPhotoIv == null) {
        break missingId;
      }

      return new LayoutOpenVipAnimViewBinding((FrameLayout) rootView, contentLayout,
          vipMsgContentTv, vipSvgaView, vipUserFrameIv, vipUserPhotoIv);
    }
    // The first id that returns null ends the block. For example, a missing vip_user_frame_iv
    // stops the search before vip_user_photo_iv is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
