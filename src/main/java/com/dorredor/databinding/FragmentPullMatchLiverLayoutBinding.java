/*
 * Holds direct references to the views of the liver info panel: level and badge images, name, id
 * and age texts, fan and follow counts, rank and room notice. inflate builds the tree from the
 * layout resource and hands it to bind. bind checks fifteen required ids in a fixed order and
 * throws on the first one it cannot find. The returned binding never changes its references, and
 * its root is the LinearLayout passed to bind.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.dorredor.views.AnchorLevelView;
import com.dorredor.views.NumberStyleTextView;

public final class FragmentPullMatchLiverLayoutBinding implements ViewBinding {
  /**
   * The LinearLayout searched by bind; every public field is one of its descendants found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnchorLevelView anchorLevelView;

  @NonNull
  public final ImageView anchorVAuthIv;

  @NonNull
  public final ImageView charmLevelIv;

  @NonNull
  public final NumberStyleTextView fansCountTv;

  @NonNull
  public final NumberStyleTextView focusCountTv;

  @NonNull
  public final TextView focusTv;

  @NonNull
  public final TextView liverIdTv;

  @NonNull
  public final TextView liverNameTv;

  @NonNull
  public final ImageView liverPhotoIv;

  @NonNull
  public final TextView manAgeTv;

  @NonNull
  public final RelativeLayout rankLayout;

  @NonNull
  public final TextView rankNumTv;

  @NonNull
  public final TextView roomNoticeTv;

  @NonNull
  public final NumberStyleTextView userGoodIdTv;

  @NonNull
  public final TextView wormanAgeTv;

  /**
   * Private; only bind calls it, after each of the fifteen lookups has returned a non-null view.
   */
  private FragmentPullMatchLiverLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AnchorLevelView anchorLevelView, @NonNull ImageView anchorVAuthIv,
      @NonNull ImageView charmLevelIv, @NonNull NumberStyleTextView fansCountTv,
      @NonNull NumberStyleTextView focusCountTv, @NonNull TextView focusTv,
      @NonNull TextView liverIdTv, @NonNull TextView liverNameTv, @NonNull ImageView liverPhotoIv,
      @NonNull TextView manAgeTv, @NonNull RelativeLayout rankLayout, @NonNull TextView rankNumTv,
      @NonNull TextView roomNoticeTv, @NonNull NumberStyleTextView userGoodIdTv,
      @NonNull TextView wormanAgeTv) {
    this.rootView = rootView;
    this.anchorLevelView = anchorLevelView;
    this.anchorVAuthIv = anchorVAuthIv;
    this.charmLevelIv = charmLevelIv;
    this.fansCountTv = fansCountTv;
    this.focusCountTv = focusCountTv;
    this.focusTv = focusTv;
    this.liverIdTv = liverIdTv;
    this.liverNameTv = liverNameTv;
    this.liverPhotoIv = liverPhotoIv;
    this.manAgeTv = manAgeTv;
    this.rankLayout = rankLayout;
    this.rankNumTv = rankNumTv;
    this.roomNoticeTv = roomNoticeTv;
    this.userGoodIdTv = userGoodIdTv;
    this.wormanAgeTv = wormanAgeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPullMatchLiverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPullMatchLiverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below so bind always gets the
    // inflated root.
    View root = inflater.inflate(R.layout.fragment_pull_match_liver_layout, parent, false);
    // A true attachToParent with a null parent fails on this call, so that combination is not
    // allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first missing id; if, for example, focus_tv and rank_layout were both
   * absent, only focus_tv is reported, since it is checked earlier.
   */
  @NonNull
  public static FragmentPullMatchLiverLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before the lookup so that a break leaves the failing id behind for the message.
      id = R.id.anchor_level_view;
      AnchorLevelView anchorLevelView = rootView.findViewById(id);
      if (anchorLevelView == null) {
        break missingId;
      }

      id = R.id.anchor_v_auth_iv;
      ImageView anchorVAuthIv = rootView.findViewById(id);
      if (anchorVAuthIv == null) {
        break missingId;
      }

      id = R.id.charm_level_iv;
      ImageView charmLevelIv = rootView.findViewById(id);
      if (charmLevelIv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.fans_count_tv;
      // The generic findViewById result is cast to the declared type, so a view with this id but
      // another class throws ClassCastException here instead of being reported as missing.
      NumberStyleTextView fansCountTv = rootView.findViewById(id);
      if (fansCountTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.focus_count_tv;
      NumberStyleTextView focusCountTv = rootView.findViewById(id);
      if (focusCountTv == null) {
        break missingId;
      }

      id = R.id.focus_tv;
      TextView focusTv = rootView.findViewById(id);
      if (focusTv == null) {
        break missingId;
      }

      id = R.id.liver_id_tv;
      TextView liverIdTv = rootView.findViewById(id);
      if (liverIdTv == null) {
        break missingId;
      }

      id = R.id.liver_name_tv;
      TextView liverNameTv = rootView.findViewById(id);
      if (liverNameTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.liver_photo_iv;
      ImageView liverPhotoIv = rootView.findViewById(id);
      if (liverPhotoIv == null) {
        break missingId;
      }

      id = R.id.man_age_tv;
      TextView manAgeTv = rootView.findViewById(id);
      if (manAgeTv == null) {
        break missingId;
      }

      id = R.id.rank_layout;
      RelativeLayout rankLayout = rootView.findViewById(id);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.rank_num_tv;
      TextView rankNumTv = rootView.findViewById(id);
      if (rankNumTv == null) {
        break missingId;
      }

      id = R.id.room_notice_tv;
      TextView roomNoticeTv = rootView.findViewById(id);
      if (roomNoticeTv == null) {
        break missingId;
      }

      id = R.id.user_good_id_tv;
      NumberStyleTextView userGoodIdTv = rootView.findViewById(id);
      if (userGoodIdTv == null) {
        break missingId;
      }

      id = R.id.worman_age_tv;
      TextView wormanAgeTv = rootView.findViewById(id);
      if (wormanAgeTv == null) {
        break missingId;
      }

      // Reached only when all fifteen views exist; the cast throws if the root is not a
      // LinearLayout.
      return new FragmentPullMatchLiverLayoutBinding((LinearLayout) rootView, anchorLevelView,
          anchorVAuthIv, charmLevelIv, fansCountTv, focusCountTv, focusTv, liverIdTv, liverNameTv,
          liverPhotoIv, manAgeTv, rankLayout, rankNumTv, roomNoticeTv, userGoodIdTv, wormanAgeTv);
    }
    // Only a break reaches this, and the numeric id is turned into its resource name so the error
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
