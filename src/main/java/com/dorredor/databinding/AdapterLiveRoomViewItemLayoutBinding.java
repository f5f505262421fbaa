/*
 * Binds adapter_live_room_view_item_layout, a FrameLayout root holding an SVGAImageView and a
 * RelativeLayout. Both inflate overloads end in bind, which resolves the two children in order and
 * wraps them with the root in a new binding, or throws naming the first child it could not find.
 * The fields are final and set once.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * A view binding class for the layout file "adapter_live_room_view_item_layout.xml".
 */
public final class AdapterLiveRoomViewItemLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's outer element must be one or
   * ClassCastException is thrown.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SVGAImageView loadingIv;

  @NonNull
  public final RelativeLayout loadingLayout;

  private AdapterLiveRoomViewItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull SVGAImageView loadingIv, @NonNull RelativeLayout loadingLayout) {
    this.rootView = rootView;
    this.loadingIv = loadingIv;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveRoomViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's XML layout attributes get no LayoutParams, so a caller that adds
    // the view to a container later supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveRoomViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, not the parent; attaching
    // is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_live_room_view_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveRoomViewItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Both ids here come from cn.talrolor.justmi.R. The layout must carry those same numeric ids or
    // bind() throws, naming the first one missing.
    missingId: {
      // loading_iv is checked first, so if both children are absent the message names loading_iv.
      id = cn.talrolor.justmi.R.id.loading_iv;
      SVGAImageView loadingIv = rootView.findViewById(cn.talrolor.justmi.R.id.loading_iv);
      if (loadingIv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.loading_layout;
      RelativeLayout loadingLayout = rootView.findViewById(cn.talrolor.justmi.R.id.loading_layout);
      if (loadingLayout == null) {
        break missingId;
      }

      // The constructor only stores the references; it does not start or configure the
      // SVGAImageView.
      return new AdapterLiveRoomViewItemLayoutBinding((FrameLayout) rootView, loadingIv,
          loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
