/*
 * Binds home_recomm_rank_anchor_list_item, a LinearLayout root holding an included category title
 * row and a RecyclerView. bind resolves the title row first, handing its root to
 * HomeCategoryTitleLayoutBinding.bind, then finds the list. HomeHotRecommItemLayoutBinding uses
 * the reverse order and finds its list before the row.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class HomeRecommRankAnchorListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The row's views are reached through this nested binding, for example
   * homeCategoryTitleLayout.categoryTitle.
   */
  @NonNull
  public final HomeCategoryTitleLayoutBinding homeCategoryTitleLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private HomeRecommRankAnchorListItemBinding(@NonNull LinearLayout rootView,
      @NonNull HomeCategoryTitleLayoutBinding homeCategoryTitleLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.homeCategoryTitleLayout = homeCategoryTitleLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecommRankAnchorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecommRankAnchorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attachToParent=true requires it to be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.home_recomm_rank_anchor_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecommRankAnchorListItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.home_category_title_layout;
      View homeCategoryTitleLayout = rootView.findViewById(id);
      if (homeCategoryTitleLayout == null) {
        break missingId;
      }
      // A failure inside the row throws the row's own exception at this point, so the recyclerView
      // lookup does not run in that case.
      HomeCategoryTitleLayoutBinding binding_homeCategoryTitleLayout = HomeCategoryTitleLayoutBinding.bind(homeCategoryTitleLayout);

      // This ID comes from cn.talrolor.justmi.R, unlike the title row's com.dorredor.R ID.
      id = cn.talrolor.justmi.R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both the row and the list are resolved.
      return new HomeRecommRankAnchorListItemBinding((LinearLayout) rootView,
          binding_homeCategoryTitleLayout, recyclerView);
    }
    // id is home_category_title_layout if the row's root is absent, or the recyclerView ID if the
    // list is.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
