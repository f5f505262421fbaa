/*
 * Exposes the image view and an overlay view of a cover-photo item, both children of a FrameLayout
 * root. Creation runs through inflate into bind. bind resolves image_iv and then top_alpha_view,
 * and throws an exception naming whichever is missing first.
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

public final class AdapterItemCoverPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final View topAlphaView;

  private AdapterItemCoverPhotoLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageIv, @NonNull View topAlphaView) {
    this.rootView = rootView;
    this.imageIv = imageIv;
    this.topAlphaView = topAlphaView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemCoverPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCoverPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens through addView, which needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.adapter_item_cover_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemCoverPhotoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image_iv;
      ImageView imageIv = (ImageView) rootView.findViewById(id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.top_alpha_view;
      // Unlike image_iv, this view is not cast, so only a missing id can fail this step, never a
      // type mismatch. The layout may use any view class for it.
      View topAlphaView = rootView.findViewById(id);
      if (topAlphaView == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout at the top of the layout, and the holder keeps that
      // same instance for getRoot.
      return new AdapterItemCoverPhotoLayoutBinding((FrameLayout) rootView, imageIv, topAlphaView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
