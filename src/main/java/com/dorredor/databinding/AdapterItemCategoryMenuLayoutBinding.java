/*
 * Holds the category_tv TextView of adapter_item_category_menu_layout and its RelativeLayout root.
 * The inflate overloads produce the view tree and pass it to bind, which is the only caller of the
 * private constructor.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class AdapterItemCategoryMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView categoryTv;

  private AdapterItemCategoryMenuLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView categoryTv) {
    this.rootView = rootView;
    this.categoryTv = categoryTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemCategoryMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCategoryMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but added by hand, so the returned
    // binding wraps the layout's root, not parent.
    View root = inflater.inflate(R.layout.adapter_item_category_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A found category_tv yields the binding; otherwise the single failed lookup leads to the
   * exception below.
   */
  @NonNull
  public static AdapterItemCategoryMenuLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.category_tv;
      TextView categoryTv = rootView.findViewById(id);
      if (categoryTv == null) {
        break missingId;
      }

      return new AdapterItemCategoryMenuLayoutBinding((RelativeLayout) rootView, categoryTv);
    }
    // The message joins the fixed text with the resolved name of category_tv, the only id that can
    // reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
