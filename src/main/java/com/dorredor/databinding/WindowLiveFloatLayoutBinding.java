/*
 * Binds the floating live window layout: a FrameLayout root holding a TXCloudVideoView for video
 * and an ImageView close button. inflate inflates window_live_float_layout and hands the root to
 * bind, which looks up both children by id and either builds the binding or throws
 * NullPointerException naming the first id it could not find.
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
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class WindowLiveFloatLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TXCloudVideoView avRootView;

  @NonNull
  public final ImageView closeIv;

  private WindowLiveFloatLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TXCloudVideoView avRootView, @NonNull ImageView closeIv) {
    this.rootView = rootView;
    this.avRootView = avRootView;
    this.closeIv = closeIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowLiveFloatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowLiveFloatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it happens below when attachToParent
    // is true, so a null parent has to come with false.
    View root = inflater.inflate(R.layout.window_live_float_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowLiveFloatLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break out of this block skips construction and falls to the throw with id holding the
    // missing view's id.
    missingId: {
      id = R.id.av_root_view;
      TXCloudVideoView avRootView = rootView.findViewById(id);
      if (avRootView == null) {
        break missingId;
      }

      // This id resolves through cn.talrolor.justmi.R rather than com.dorredor.R, so the layout must hold
      // the view under that id.
      id = cn.talrolor.justmi.R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      // Casting to FrameLayout means the root passed to bind has to be a FrameLayout.
      return new WindowLiveFloatLayoutBinding((FrameLayout) rootView, avRootView, closeIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
