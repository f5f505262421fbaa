/*
 * Typed wrapper for a second layout whose root is also the custom page-title view; it differs from
 * the plain title binding only in the layout resource it inflates. getRoot returns that root
 * already cast, and bind neither searches for children nor holds any other fields.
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

public final class CustomPagerTitleTextWhileGrayLayoutBinding implements ViewBinding {
  @NonNull
  private final CustomSimplePageTitleView rootView;

  private CustomPagerTitleTextWhileGrayLayoutBinding(
      @NonNull CustomSimplePageTitleView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomSimplePageTitleView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPagerTitleTextWhileGrayLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPagerTitleTextWhileGrayLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the title view take parent-specific layout
    // params, while inflate still returns the title view itself for bind to cast.
    View root = inflater.inflate(R.layout.custom_pager_title_text_while_gray_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPagerTitleTextWhileGrayLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomPagerTitleTextWhileGrayLayoutBinding((CustomSimplePageTitleView) rootView);
  }
}
