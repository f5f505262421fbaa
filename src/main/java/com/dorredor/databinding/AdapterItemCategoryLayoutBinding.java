/*
 * Binds the single CheckedTextView of adapter_item_category_layout, which sits under a
 * RelativeLayout root. inflate creates the tree and calls bind, which finds category_name_ctv by
 * id or throws an exception naming it.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class AdapterItemCategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckedTextView categoryNameCtv;

  private AdapterItemCategoryLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckedTextView categoryNameCtv) {
    this.rootView = rootView;
    this.categoryNameCtv = categoryNameCtv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent given, nothing is attached, and the root's own layout attributes are not turned
   * into layout params.
   */
  @NonNull
  public static AdapterItemCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is only one check. If it fails, id still holds R.id.category_name_ctv, which becomes the
   * message.
   */
  @NonNull
  public static AdapterItemCategoryLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.category_name_ctv;
      CheckedTextView categoryNameCtv = rootView.findViewById(id);
      if (categoryNameCtv == null) {
        break missingId;
      }

      // Here the root is cast to RelativeLayout, not LinearLayout, so the layout's top element
      // must be that type.
      return new AdapterItemCategoryLayoutBinding((RelativeLayout) rootView, categoryNameCtv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
