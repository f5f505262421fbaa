/*
 * Builds typed access to the live_room_egg_banner_layout views, with a RelativeLayout root.
 * inflate inflates the layout detached, optionally adds it to the parent, and hands the view to
 * bind. bind finds the Banner, the countdown and rank text views and the start layout by id, then
 * stores them with the root in an immutable instance. Unlike the box binding, none of the fields
 * is the root itself. A failed lookup throws a NullPointerException naming the missing id.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.youth.banner.Banner;

public final class LiveRoomEggBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner bannerLayout;

  @NonNull
  public final TextView hitEggCountDownTv;

  @NonNull
  public final TextView hitEggRankTv;

  @NonNull
  public final LinearLayout startHitEggLayout;

  private LiveRoomEggBannerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner bannerLayout, @NonNull TextView hitEggCountDownTv,
      @NonNull TextView hitEggRankTv, @NonNull LinearLayout startHitEggLayout) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.hitEggCountDownTv = hitEggCountDownTv;
    this.hitEggRankTv = hitEggRankTv;
    this.startHitEggLayout = startHitEggLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomEggBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomEggBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only while attachToParent is false. Otherwise parent.addView throws.
    View root = inflater.inflate(R.layout.live_room_egg_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomEggBannerLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set.
    int id;
    missingId: {
      // The lookups run in this fixed order, so if banner_layout and hit_egg_rank_tv are both
      // missing, only banner_layout is reported.
      id = R.id.banner_layout;
      Banner bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.hit_egg_count_down_tv;
      TextView hitEggCountDownTv = rootView.findViewById(id);
      if (hitEggCountDownTv == null) {
        break missingId;
      }

      id = R.id.hit_egg_rank_tv;
      TextView hitEggRankTv = rootView.findViewById(id);
      if (hitEggRankTv == null) {
        break missingId;
      }

      id = R.id.start_hit_egg_layout;
      LinearLayout startHitEggLayout = rootView.findViewById(id);
      if (startHitEggLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of another type throws
      // ClassCastException even when all four children are found.
      return new LiveRoomEggBannerLayoutBinding((RelativeLayout) rootView, bannerLayout,
          hitEggCountDownTv, hitEggRankTv, startHitEggLayout);
    }
    // getResourceName turns the int id held when the block was left into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
