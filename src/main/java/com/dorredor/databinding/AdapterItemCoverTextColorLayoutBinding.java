/*
 * Binds a text-color item whose FrameLayout root contains one TextColorCicleView, returning a
 * holder with that reference. Both inflate overloads end in bind, which does a single id lookup
 * and cast before construction.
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
import com.dorredor.views.TextColorCicleView;

public final class AdapterItemCoverTextColorLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed to the custom view class, so callers can use its own API without casting. The layout
   * must declare that class or a subclass under cicle_view.
   */
  @NonNull
  public final TextColorCicleView cicleView;

  private AdapterItemCoverTextColorLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextColorCicleView cicleView) {
    this.rootView = rootView;
    this.cicleView = cicleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemCoverTextColorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCoverTextColorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below.
    View root = inflater.inflate(R.layout.adapter_item_cover_text_color_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemCoverTextColorLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cicle_view;
      // If a view with this id exists but is not a TextColorCicleView, the cast throws
      // ClassCastException before the null check is reached.
      TextColorCicleView cicleView = (TextColorCicleView) rootView.findViewById(id);
      if (cicleView == null) {
        break missingId;
      }

      return new AdapterItemCoverTextColorLayoutBinding((FrameLayout) rootView, cicleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
