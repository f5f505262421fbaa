/*
 * Wraps a FrameLayout that holds a background ImageView and a level TextView, and gives typed
 * access to both. Callers either inflate the layout, optionally under a parent, or bind a view
 * tree that already exists. Both paths end in bind, which looks up each child by ID and fails fast
 * if any child is absent, so a half-filled binding is never returned.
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

public final class BaseAnchorLevelLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView levelBgIv;

  @NonNull
  public final TextView levelTv;

  private BaseAnchorLevelLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView levelBgIv, @NonNull TextView levelTv) {
    this.rootView = rootView;
    this.levelBgIv = levelBgIv;
    this.levelTv = levelTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseAnchorLevelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseAnchorLevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without attaching the view; attaching happens below instead, so attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.base_anchor_level_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseAnchorLevelLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.level_bg_iv;
      ImageView levelBgIv = rootView.findViewById(id);
      if (levelBgIv == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelTv = rootView.findViewById(id);
      if (levelTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new BaseAnchorLevelLayoutBinding((FrameLayout) rootView, levelBgIv, levelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
