/*
 * Binds the horizontal game center dialog layout, which exposes a single RecyclerView under a
 * FrameLayout root. inflate builds the tree, adds it to parent only when asked and passes the root
 * to bind. bind looks up the list by id and either wraps it together with the root or throws an
 * error naming the missing id.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class DialogFragmentHorizontalGameCenterLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogFragmentHorizontalGameCenterLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentHorizontalGameCenterLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root, because the parent is null and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentHorizontalGameCenterLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_horizontal_game_center_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentHorizontalGameCenterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = cn.talrolor.justmi.R.id.recyclerView;
      // With only one required child, the block either returns below or breaks to the throw with
      // id set to the recyclerView id.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout.
      return new DialogFragmentHorizontalGameCenterLayoutBinding((FrameLayout) rootView,
          recyclerView);
    }
    // getResourceName throws Resources.NotFoundException if rootView's resources do not know id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
