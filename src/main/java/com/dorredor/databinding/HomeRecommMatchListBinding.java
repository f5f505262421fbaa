/*
 * Binds home_recomm_match_list, whose root is itself the RecyclerView. bind does no child lookup:
 * it checks for null and casts the root twice, so matchListview and getRoot refer to the same
 * object.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class HomeRecommMatchListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView matchListview;

  private HomeRecommMatchListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView matchListview) {
    this.rootView = rootView;
    this.matchListview = matchListview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecommMatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecommMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the list its layout params; with attachToParent=true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.home_recomm_match_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecommMatchListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list field is the root view itself, so setup done through matchListview also applies to
    // what getRoot returns.
    RecyclerView matchListview = (RecyclerView) rootView;

    return new HomeRecommMatchListBinding((RecyclerView) rootView, matchListview);
  }
}
