/*
 * Builds typed access to the live_room_box_view_layout views. inflate turns the layout into a view
 * without letting the inflater attach it, adds it to the parent if asked, then passes it to bind.
 * bind finds the SVGA animation view, the close image and the count text by id under that root and
 * keeps them in an immutable instance. treasureBoxLayout is the root object itself, cast to
 * FrameLayout. The first id that finds no view stops the lookups, and its resource name is
 * reported in a NullPointerException.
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

public final class LiveRoomBoxViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SVGAImageView boxSvgaIv;

  @NonNull
  public final ImageView closeBoxIv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final FrameLayout treasureBoxLayout;

  private LiveRoomBoxViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull SVGAImageView boxSvgaIv, @NonNull ImageView closeBoxIv, @NonNull TextView countTv,
      @NonNull FrameLayout treasureBoxLayout) {
    this.rootView = rootView;
    this.boxSvgaIv = boxSvgaIv;
    this.closeBoxIv = closeBoxIv;
    this.countTv = countTv;
    this.treasureBoxLayout = treasureBoxLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomBoxViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to size layout params from, and false keeps
    // addView from being reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomBoxViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and calling addView afterwards still lets the parent supply layout
    // params. When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.live_room_box_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomBoxViewLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set.
    int id;
    missingId: {
      id = R.id.box_svga_iv;
      SVGAImageView boxSvgaIv = rootView.findViewById(id);
      if (boxSvgaIv == null) {
        break missingId;
      }

      id = R.id.close_box_iv;
      ImageView closeBoxIv = rootView.findViewById(id);
      if (closeBoxIv == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      // The same root object fills both rootView and treasureBoxLayout. The cast throws
      // ClassCastException if the layout's root is not a FrameLayout.
      FrameLayout treasureBoxLayout = (FrameLayout) rootView;

      return new LiveRoomBoxViewLayoutBinding((FrameLayout) rootView, boxSvgaIv, closeBoxIv,
          countTv, treasureBoxLayout);
    }
    // id still holds the last id tried, so a layout lacking count_tv reports the resource name of
    // R.id.count_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
