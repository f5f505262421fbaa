/*
 * Wraps a ranking list-item layout with a LinearLayout root and keeps final references to thirteen
 * child views, including custom level and number views and an SVGAImageView. inflate creates the
 * tree and passes it to bind. bind looks up each id in a fixed order, mostly from com.dorredor.R
 * and two from the other R class. It throws naming the first id it cannot find, or else builds an
 * instance whose fields are all non-null.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.dorredor.views.AnchorLevelView;
import com.dorredor.views.NumberStyleTextView;
import com.dorredor.views.UserLevelView;
import com.opensource.svgaplayer.SVGAImageView;

public final class AdapterItemGiftRankLitsLayoutBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot as a LinearLayout, which matches the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnchorLevelView anchorLevelView;

  @NonNull
  public final TextView awardTv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final SVGAImageView liveingStateTv;

  @NonNull
  public final ImageView rankAwardIv;

  @NonNull
  public final ImageView rankIndexIv;

  @NonNull
  public final NumberStyleTextView rankIndexTv;

  @NonNull
  public final ImageView rankUpDownIv;

  @NonNull
  public final UserLevelView userLevelView;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView userPhotoIv;

  @NonNull
  public final ImageView vipFrameIv;

  @NonNull
  public final ImageView vipIv;

  /**
   * Reached only from bind once all thirteen lookups have returned views, so every field it
   * assigns is non-null.
   */
  private AdapterItemGiftRankLitsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AnchorLevelView anchorLevelView, @NonNull TextView awardTv,
      @NonNull TextView countTv, @NonNull SVGAImageView liveingStateTv,
      @NonNull ImageView rankAwardIv, @NonNull ImageView rankIndexIv,
      @NonNull NumberStyleTextView rankIndexTv, @NonNull ImageView rankUpDownIv,
      @NonNull UserLevelView userLevelView, @NonNull TextView userNameTv,
      @NonNull ImageView userPhotoIv, @NonNull ImageView vipFrameIv, @NonNull ImageView vipIv) {
    this.rootView = rootView;
    this.anchorLevelView = anchorLevelView;
    this.awardTv = awardTv;
    this.countTv = countTv;
    this.liveingStateTv = liveingStateTv;
    this.rankAwardIv = rankAwardIv;
    this.rankIndexIv = rankIndexIv;
    this.rankIndexTv = rankIndexTv;
    this.rankUpDownIv = rankUpDownIv;
    this.userLevelView = userLevelView;
    this.userNameTv = userNameTv;
    this.userPhotoIv = userPhotoIv;
    this.vipFrameIv = vipFrameIv;
    this.vipIv = vipIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemGiftRankLitsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is not attached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemGiftRankLitsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_item_gift_rank_lits_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemGiftRankLitsLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A null lookup breaks out here, skips the return, and reaches the throw; anchorLevelView is
    // checked first, so if it and vip_iv are both missing, only anchorLevelView's id is named.
    missingId: {
      // This id, like userLevelView below, comes from cn.talrolor.justmi.R, while the rest come from
      // com.dorredor.R. The inflated layout must use that exact id.
      id = cn.talrolor.justmi.R.id.anchorLevelView;
      AnchorLevelView anchorLevelView = rootView.findViewById(id);
      if (anchorLevelView == null) {
        break missingId;
      }

      id = R.id.award_tv;
      TextView awardTv = rootView.findViewById(id);
      if (awardTv == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.liveing_state_tv;
      SVGAImageView liveingStateTv = rootView.findViewById(id);
      if (liveingStateTv == null) {
        break missingId;
      }

      id = R.id.rank_award_iv;
      ImageView rankAwardIv = rootView.findViewById(id);
      if (rankAwardIv == null) {
        break missingId;
      }

      id = R.id.rank_index_iv;
      ImageView rankIndexIv = rootView.findViewById(id);
      if (rankIndexIv == null) {
        break missingId;
      }

      // Each local's declared type must match the view in the layout, because findViewById casts
      // to it without checking.
      id = R.id.rank_index_tv;
      NumberStyleTextView rankIndexTv = rootView.findViewById(id);
      if (rankIndexTv == null) {
        break missingId;
      }

      id = R.id.rank_up_down_iv;
      ImageView rankUpDownIv = rootView.findViewById(id);
      if (rankUpDownIv == null) {
        break missingId;
      }

      // Like anchorLevelView, this id comes from cn.talrolor.justmi.R rather than com.dorredor.R.
      id = cn.talrolor.justmi.R.id.userLevelView;
      UserLevelView userLevelView = rootView.findViewById(id);
      if (userLevelView == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_photo_iv;
      ImageView userPhotoIv = rootView.findViewById(id);
      if (userPhotoIv == null) {
        break missingId;
      }

      id = R.id.vip_frame_iv;
      ImageView vipFrameIv = rootView.findViewById(id);
      if (vipFrameIv == null) {
        break missingId;
      }

      id = R.id.vip_iv;
      ImageView vipIv = rootView.findViewById(id);
      if (vipIv == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout.
      return new AdapterItemGiftRankLitsLayoutBinding((LinearLayout) rootView, anchorLevelView,
          awardTv, countTv, liveingStateTv, rankAwardIv, rankIndexIv, rankIndexTv, rankUpDownIv,
          userLevelView, userNameTv, userPhotoIv, vipFrameIv, vipIv);
    }
    // The resource name is taken from whichever id caused the break, including the cn.talrolor.justmi
    // ones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
