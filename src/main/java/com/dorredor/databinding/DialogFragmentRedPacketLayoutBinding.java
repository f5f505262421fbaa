/*
 * Binds the red packet dialog layout: a LinearLayout root holding two text views, two image views
 * and a FrameLayout. inflate builds the layout without attaching it and then calls bind, which
 * finds the five children by id in order and throws on the first one absent, so a returned
 * instance always has all five set. Callers reach the views through the public fields and the root
 * through getRoot.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class DialogFragmentRedPacketLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkDetailTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView redPacketContentTv;

  @NonNull
  public final FrameLayout redPacketLayout;

  @NonNull
  public final ImageView userPhotoIv;

  private DialogFragmentRedPacketLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkDetailTv, @NonNull ImageView closeIv,
      @NonNull TextView redPacketContentTv, @NonNull FrameLayout redPacketLayout,
      @NonNull ImageView userPhotoIv) {
    this.rootView = rootView;
    this.checkDetailTv = checkDetailTv;
    this.closeIv = closeIv;
    this.redPacketContentTv = redPacketContentTv;
    this.redPacketLayout = redPacketLayout;
    this.userPhotoIv = userPhotoIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentRedPacketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentRedPacketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflating so that bind receives the inflated root itself,
    // not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.dialog_fragment_red_packet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentRedPacketLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup, which the code
    // after it uses to name the missing view.
    missingId: {
      id = R.id.check_detail_tv;
      TextView checkDetailTv = rootView.findViewById(id);
      if (checkDetailTv == null) {
        break missingId;
      }

      // This id comes from cn.talrolor.justmi.R rather than com.dorredor.R like the rest. It must match the
      // id the inflated layout gives this image, or the lookup returns null and bind throws naming
      // it.
      id = cn.talrolor.justmi.R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.red_packet_content_tv;
      TextView redPacketContentTv = rootView.findViewById(id);
      if (redPacketContentTv == null) {
        break missingId;
      }

      id = R.id.red_packet_layout;
      FrameLayout redPacketLayout = rootView.findViewById(id);
      if (redPacketLayout == null) {
        break missingId;
      }

      id = R.id.user_photo_iv;
      ImageView userPhotoIv = rootView.findViewById(id);
      if (userPhotoIv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogFragmentRedPacketLayoutBinding((LinearLayout) rootView, checkDetailTv,
          closeIv, redPacketContentTv, redPacketLayout, userPhotoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
