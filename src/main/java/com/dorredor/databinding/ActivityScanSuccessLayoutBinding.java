/*
 * Wraps activity_scan_success_layout in a binding with a back ImageView and three TextViews,
 * cancel_tv, confirm_tv and port_tv. inflate builds the tree and passes it to bind. bind is also
 * the entry point for a view inflated elsewhere, and it returns a binding only when every one of
 * the four views is found.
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

/**
 * Typed references to the views of activity_scan_success_layout, rooted in a FrameLayout. The four
 * view ids come from cn.talrolor.justmi.R, while the layout itself comes from com.dorredor.R.
 */
public final class ActivityScanSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView portTv;

  private ActivityScanSuccessLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backIv, @NonNull TextView cancelTv, @NonNull TextView confirmTv,
      @NonNull TextView portTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.portTv = portTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so root is the layout's own FrameLayout and not
    // parent.
    View root = inflater.inflate(R.layout.activity_scan_success_layout, parent, false);
    if (attachToParent) {
      // This is the only place parent is used directly, so attachToParent true with a null parent
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanSuccessLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findViewById searches rootView and all of its descendants, so these views may sit at any
      // depth under the root.
      id = cn.talrolor.justmi.R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.confirm_tv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.port_tv;
      TextView portTv = rootView.findViewById(id);
      if (portTv == null) {
        break missingId;
      }

      return new ActivityScanSuccessLayoutBinding((FrameLayout) rootView, backIv, cancelTv,
          confirmTv, portTv);
    }
    // id still holds the value from the lookup that failed, so the message names exactly that
    // view; for example, if back_iv and cancel_tv were found but confirm_tv is missing, confirm_tv
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
