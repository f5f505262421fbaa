/*
 * Wraps the anchor card dialog layout, whose root is a LinearLayout, and keeps direct references
 * to its confirm image, SVGA animation view and title text. The static inflate overloads build the
 * view tree and pass its root to bind. Callers that already have an inflated view call bind
 * directly. bind looks up each child by id and fails fast when one is absent, so every field of a
 * returned binding is non-null.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class DialogFragmentGetAnchorCardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView confirmIv;

  @NonNull
  public final SVGAImageView svgaImageView;

  @NonNull
  public final TextView titleTv;

  private DialogFragmentGetAnchorCardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView confirmIv, @NonNull SVGAImageView svgaImageView,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.confirmIv = confirmIv;
    this.svgaImageView = svgaImageView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentGetAnchorCardLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is returned detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentGetAnchorCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates unattached and attaches by hand below, so that bind gets the layout
    // root itself and not the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.dialog_fragment_get_anchor_card_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentGetAnchorCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id. A break therefore leaves id holding the first view
    // not found, and the code after the block turns that id into the error message.
    missingId: {
      id = R.id.confirm_iv;
      ImageView confirmIv = rootView.findViewById(id);
      if (confirmIv == null) {
        break missingId;
      }

      id = R.id.svgaImageView;
      SVGAImageView svgaImageView = rootView.findViewById(id);
      if (svgaImageView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example when
      // bind is given the root of a different layout.
      return new DialogFragmentGetAnchorCardLayoutBinding((LinearLayout) rootView, confirmIv,
          svgaImageView, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
