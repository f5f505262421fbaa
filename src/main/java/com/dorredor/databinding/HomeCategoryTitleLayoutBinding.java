/*
 * Binds home_category_title_layout, a RelativeLayout root with two ImageViews and two TextViews,
 * and bind must find all four. The bind methods of HomeHotRecommItemLayoutBinding and
 * HomeRecommRankAnchorListItemBinding also call this bind on an included view, so a child missing
 * here makes their bind fail with this method's exception.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class HomeCategoryTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and the three fields below are set once and are never null, because bind throws before
   * constructing when any of them is absent.
   */
  @NonNull
  public final ImageView categoryIc;

  @NonNull
  public final ImageView categoryMoreArrow;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final TextView viewRecord;

  private HomeCategoryTitleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView categoryIc, @NonNull ImageView categoryMoreArrow,
      @NonNull TextView categoryTitle, @NonNull TextView viewRecord) {
    this.rootView = rootView;
    this.categoryIc = categoryIc;
    this.categoryMoreArrow = categoryMoreArrow;
    this.categoryTitle = categoryTitle;
    this.viewRecord = viewRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCategoryTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCategoryTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent=true calls addView on it, so it
    // must not be null then.
    View root = inflater.inflate(R.layout.home_category_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCategoryTitleLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      // Lookups run in field order: category_ic, category_more_arrow, category_title, view_record.
      // The first null ends the block, so if category_title and view_record are both absent, only
      // category_title is named.
      id = R.id.category_ic;
      ImageView categoryIc = (ImageView) rootView.findViewById(id);
      if (categoryIc == null) {
        break missingId;
      }

      id = R.id.category_more_arrow;
      ImageView categoryMoreArrow = (ImageView) rootView.findViewById(id);
      if (categoryMoreArrow == null) {
        break missingId;
      }

      id = R.id.category_title;
      TextView categoryTitle = (TextView) rootView.findViewById(id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.view_record;
      TextView viewRecord = (TextView) rootView.findViewById(id);
      if (viewRecord == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a missing child is reported
      // before a wrong root type.
      return new HomeCategoryTitleLayoutBinding((RelativeLayout) rootView, categoryIc,
          categoryMoreArrow, categoryTitle, viewRecord);
    }
    // id still holds the last ID tried, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
