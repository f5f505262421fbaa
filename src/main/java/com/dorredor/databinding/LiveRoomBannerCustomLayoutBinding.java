/*
 * Binds the live_room_banner_custom_layout layout, a RelativeLayout root with a single
 * bannerDefaultImage ImageView. inflate builds the tree and passes it to bind, which looks up that
 * one child. bind either returns the binding or throws a NullPointerException naming the missing
 * id.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class LiveRoomBannerCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerDefaultImage;

  private LiveRoomBannerCustomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bannerDefaultImage) {
    this.rootView = rootView;
    this.bannerDefaultImage = bannerDefaultImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomBannerCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomBannerCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent supplying only layout params. Attaching happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.live_room_banner_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomBannerCustomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, any failure here reports R.id.bannerDefaultImage.
    missingId: {
      id = R.id.bannerDefaultImage;
      ImageView bannerDefaultImage = (ImageView) rootView.findViewById(id);
      if (bannerDefaultImage == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new LiveRoomBannerCustomLayoutBinding((RelativeLayout) rootView, bannerDefaultImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
