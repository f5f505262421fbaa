/*
 * Gives typed access to the style ImageView inside a cover text-style item and keeps the
 * FrameLayout root for getRoot. inflate creates the views, and bind resolves style_view,
 * constructing the holder only if it is found.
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

public final class AdapterItemCoverTextStyleLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView styleView;

  private AdapterItemCoverTextStyleLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView styleView) {
    this.rootView = rootView;
    this.styleView = styleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemCoverTextStyleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params derived from a parent and is left for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCoverTextStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the call fails at addView, so callers that pass
    // true must also pass a parent.
    View root = inflater.inflate(R.layout.adapter_item_cover_text_style_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemCoverTextStyleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.style_view;
      ImageView styleView = (ImageView) rootView.findViewById(id);
      if (styleView == null) {
        break missingId;
      }

      // Both casts assume the layout's types: a FrameLayout at the root and an ImageView for
      // style_view.
      return new AdapterItemCoverTextStyleLayoutBinding((FrameLayout) rootView, styleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
