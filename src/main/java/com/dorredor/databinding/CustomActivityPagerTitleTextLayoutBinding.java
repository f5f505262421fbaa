/*
 * Wraps a layout whose root is itself a CustomSimplePageTitleView and has no child views to look
 * up; the binding only gives callers that root with its type.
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

public final class CustomActivityPagerTitleTextLayoutBinding implements ViewBinding {
  @NonNull
  private final CustomSimplePageTitleView rootView;

  private CustomActivityPagerTitleTextLayoutBinding(@NonNull CustomSimplePageTitleView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomSimplePageTitleView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomActivityPagerTitleTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActivityPagerTitleTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params without the view being attached; attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.custom_activity_pager_title_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomActivityPagerTitleTextLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the root is a CustomSimplePageTitleView or a
    // subclass, so bind works only on a root of that type.
    return new CustomActivityPagerTitleTextLayoutBinding((CustomSimplePageTitleView) rootView);
  }
}
