/*
 * Binds home_recomm_ad_position_layout, whose whole tree is a single ImageView. With no children
 * to look up, bind only checks for null and casts, so getRoot returns that ImageView itself.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class HomeRecommAdPositionLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private HomeRecommAdPositionLayoutBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecommAdPositionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecommAdPositionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; addView on it runs only for
    // attachToParent=true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.home_recomm_ad_position_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecommAdPositionLayoutBinding bind(@NonNull View rootView) {
    // This check is needed because no findViewById call dereferences rootView first, and casting
    // null succeeds in Java, so without it a null root would be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than ImageView fails here with ClassCastException.
    return new HomeRecommAdPositionLayoutBinding((ImageView) rootView);
  }
}
