/*
 * Binds home_hot_recomm_item_layout, a LinearLayout root with a RecyclerView and an included
 * category title row. bind finds the list first, then finds the row's root and hands it to
 * HomeCategoryTitleLayoutBinding.bind. The returned object reaches the row's four views through
 * homeCategoryTitleLayout, not through fields of its own.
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

public final class HomeHotRecommItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView blockListview;

  /**
   * A nested binding whose root is the view with ID home_category_title_layout inside this tree.
   */
  @NonNull
  public final HomeCategoryTitleLayoutBinding homeCategoryTitleLayout;

  private HomeHotRecommItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView blockListview,
      @NonNull HomeCategoryTitleLayoutBinding homeCategoryTitleLayout) {
    this.rootView = rootView;
    this.blockListview = blockListview;
    this.homeCategoryTitleLayout = homeCategoryTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHotRecommItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHotRecommItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params only; a true attachToParent needs a non-null
    // parent for the addView call.
    View root = inflater.inflate(R.layout.home_hot_recomm_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHotRecommItemLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.block_listview;
      RecyclerView blockListview = (RecyclerView) rootView.findViewById(id);
      if (blockListview == null) {
        break missingId;
      }

      id = R.id.home_category_title_layout;
      // Kept as a plain View, since only null is checked here; the nested bind casts it to
      // RelativeLayout.
      View homeCategoryTitleLayout = rootView.findViewById(id);
      if (homeCategoryTitleLayout == null) {
        break missingId;
      }
      // If a child of the row is missing, the nested bind throws its own exception naming that
      // child's ID, so this method's missingId path is not taken.
      HomeCategoryTitleLayoutBinding binding_homeCategoryTitleLayout = HomeCategoryTitleLayoutBinding.bind(homeCategoryTitleLayout);

      return new HomeHotRecommItemLayoutBinding((LinearLayout) rootView, blockListview,
          binding_homeCategoryTitleLayout);
    }
    // id is block_listview or home_category_title_layout, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
