/*
 * Wraps a layout whose single root is the custom page-title view, and getRoot returns that view
 * with its own type. Inflation goes through the three-argument inflate and then bind, which has no
 * children to resolve.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.dorredor.views.CustomSimplePageTitleView;

public final class CustomPagerTitleTextLayoutBinding implements ViewBinding {
  @NonNull
  private final CustomSimplePageTitleView rootView;

  private CustomPagerTitleTextLayoutBinding(@NonNull CustomSimplePageTitleView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomSimplePageTitleView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPagerTitleTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPagerTitleTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_pager_title_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPagerTitleTextLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the view passed in is not that title view, for
    // example a view inflated from a different layout.
    return new CustomPagerTitleTextLayoutBinding((CustomSimplePageTitleView) rootView);
  }
}
