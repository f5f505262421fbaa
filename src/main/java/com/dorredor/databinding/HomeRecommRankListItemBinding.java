/*
 * Binds home_recomm_rank_list_item, a RelativeLayout root holding a
 * HorizontalInfiniteCycleViewPager found by rank_view_pager. Both inflate methods end in bind,
 * which returns a binding holding the pager or throws naming the missing ID.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.veldelor.grab.views.cycleviewpager.HorizontalInfiniteCycleViewPager;

public final class HomeRecommRankListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once and never null, since bind throws before constructing when the lookup fails.
   */
  @NonNull
  public final HorizontalInfiniteCycleViewPager rankViewPager;

  private HomeRecommRankListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalInfiniteCycleViewPager rankViewPager) {
    this.rootView = rootView;
    this.rankViewPager = rankViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecommRankListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecommRankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params; a true attachToParent adds the root to it, so the parent
    // must not be null then.
    View root = inflater.inflate(R.layout.home_recomm_rank_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecommRankListItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.rank_view_pager;
      // The cast requires the view with this ID to be a HorizontalInfiniteCycleViewPager or a
      // subclass.
      HorizontalInfiniteCycleViewPager rankViewPager = (HorizontalInfiniteCycleViewPager) rootView.findViewById(id);
      if (rankViewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after the pager is found.
      return new HomeRecommRankListItemBinding((RelativeLayout) rootView, rankViewPager);
    }
    // Only the break leads here, so id is rank_view_pager, turned into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
