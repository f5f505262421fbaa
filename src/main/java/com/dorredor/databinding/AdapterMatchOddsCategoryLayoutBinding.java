/*
 * Binds adapter_match_odds_category_layout, whose whole layout is a single TextView; bind only
 * checks for null and casts, so there are no child lookups and the root is the only view exposed.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

/**
 * A view binding class for the layout file "adapter_match_odds_category_layout.xml".
 */
public final class AdapterMatchOddsCategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The root is the only field, so getRoot is how callers reach the text.
   */
  private AdapterMatchOddsCategoryLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMatchOddsCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMatchOddsCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_match_odds_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMatchOddsCategoryLayoutBinding bind(@NonNull View rootView) {
    // With no child ids to look up, the one failure case is a null argument, reported with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    return new AdapterMatchOddsCategoryLayoutBinding((TextView) rootView);
  }
}
