/*
 * Binds the adapter_apply_anchor_category_item layout: a FrameLayout root holding one
 * CheckedTextView with id checked_tv. The inflate overloads inflate the layout and hand the root
 * to bind. bind checks that the single child exists before building the binding, and throws a
 * NullPointerException naming the id when it does not.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class AdapterApplyAnchorCategoryItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckedTextView checkedTv;

  /**
   * Private, so the only way to obtain an instance is through bind or inflate.
   */
  private AdapterApplyAnchorCategoryItemBinding(@NonNull FrameLayout rootView,
      @NonNull CheckedTextView checkedTv) {
    this.rootView = rootView;
    this.checkedTv = checkedTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterApplyAnchorCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterApplyAnchorCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_apply_anchor_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterApplyAnchorCategoryItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view is reported by its name.
    int id;
    missingId: {
      id = R.id.checked_tv;
      CheckedTextView checkedTv = rootView.findViewById(id);
      if (checkedTv == null) {
        break missingId;
      }

      return new AdapterApplyAnchorCategoryItemBinding((FrameLayout) rootView, checkedTv);
    }
    // Reached only through the break above. getResourceName turns the numeric id back into its
    // full package:type/entry name, so the message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
