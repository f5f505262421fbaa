/*
 * Binds activity_select_live_categroy_layout, a LinearLayout with a single required RecyclerView.
 * inflate builds the tree and hands it to bind, which either wraps the RecyclerView it finds or
 * throws an exception naming its id.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class ActivitySelectLiveCategroyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only category_recyclerview is exposed as a field; other content in the layout has to be
   * reached through getRoot.
   */
  @NonNull
  public final RecyclerView categoryRecyclerview;

  private ActivitySelectLiveCategroyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoryRecyclerview) {
    this.rootView = rootView;
    this.categoryRecyclerview = categoryRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLiveCategroyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLiveCategroyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the LinearLayout root that bind casts.
    View root = inflater.inflate(R.layout.activity_select_live_categroy_layout, parent, false);
    if (attachToParent) {
      // This call requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLiveCategroyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.category_recyclerview;
      RecyclerView categoryRecyclerview = rootView.findViewById(id);
      if (categoryRecyclerview == null) {
        break missingId;
      }

      // With one required view, the labeled block has a single exit; the cast requires a
      // LinearLayout root.
      return new ActivitySelectLiveCategroyLayoutBinding((LinearLayout) rootView,
          categoryRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
