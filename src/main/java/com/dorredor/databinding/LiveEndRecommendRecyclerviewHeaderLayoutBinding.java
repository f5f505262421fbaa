/*
 * Binds the live_end_recommend_recyclerview_header_layout layout, whose FrameLayout root has no
 * bound children, so the binding carries only the root. inflate builds the tree and hands it to
 * bind, which checks for null and casts.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class LiveEndRecommendRecyclerviewHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LiveEndRecommendRecyclerviewHeaderLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveEndRecommendRecyclerviewHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveEndRecommendRecyclerviewHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_end_recommend_recyclerview_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveEndRecommendRecyclerviewHeaderLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root is rejected with a message
    // that names the argument instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    return new LiveEndRecommendRecyclerviewHeaderLayoutBinding((FrameLayout) rootView);
  }
}
