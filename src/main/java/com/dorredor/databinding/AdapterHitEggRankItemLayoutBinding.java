/*
 * Binds the adapter_hit_egg_rank_item_layout layout, a LinearLayout root with three TextViews. The
 * inflate overloads inflate the layout and call bind. bind checks hit_egg_level_tv, rank_num_tv
 * and user_name in that order and throws a NullPointerException with the first missing id.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class AdapterHitEggRankItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hitEggLevelTv;

  @NonNull
  public final TextView rankNumTv;

  /**
   * The field name follows the layout id user_name, which has no suffix, unlike the other two
   * views.
   */
  @NonNull
  public final TextView userName;

  private AdapterHitEggRankItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hitEggLevelTv, @NonNull TextView rankNumTv, @NonNull TextView userName) {
    this.rootView = rootView;
    this.hitEggLevelTv = hitEggLevelTv;
    this.rankNumTv = rankNumTv;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHitEggRankItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHitEggRankItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_hit_egg_rank_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHitEggRankItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view is reported by its name.
    int id;
    // Each step sets id before calling findViewById, so when a lookup returns null, id still names
    // that view for the message built after the block.
    missingId: {
      id = R.id.hit_egg_level_tv;
      TextView hitEggLevelTv = rootView.findViewById(id);
      if (hitEggLevelTv == null) {
        break missingId;
      }

      id = R.id.rank_num_tv;
      TextView rankNumTv = rootView.findViewById(id);
      if (rankNumTv == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. A root that is not a LinearLayout fails the
      // cast with ClassCastException.
      return new AdapterHitEggRankItemLayoutBinding((LinearLayout) rootView, hitEggLevelTv,
          rankNumTv, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
