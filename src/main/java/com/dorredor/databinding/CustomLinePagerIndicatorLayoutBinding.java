/*
 * Wraps a layout whose root element is itself the custom line indicator view. The binding
 * therefore has no child fields, and getRoot returns that view already typed. The inflate
 * overloads load the layout and pass its root to bind, which only checks for null and casts.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.dorredor.views.CustomLinePagerIndicator;

public final class CustomLinePagerIndicatorLayoutBinding implements ViewBinding {
  @NonNull
  private final CustomLinePagerIndicator rootView;

  private CustomLinePagerIndicatorLayoutBinding(@NonNull CustomLinePagerIndicator rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomLinePagerIndicator getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLinePagerIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLinePagerIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_line_pager_indicator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLinePagerIndicatorLayoutBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so this explicit check fails early with a
    // named exception, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomLinePagerIndicatorLayoutBinding((CustomLinePagerIndicator) rootView);
  }
}
