/*
 * Inflates the adapter_item_user_rank_lits_layout resource and collects its LinearLayout root plus
 * thirteen child views into final fields, so a caller reaches each child without repeated lookups.
 * Both inflate overloads end in bind, which is also the entry point when the view tree was
 * inflated elsewhere. bind looks up every child in a fixed order and either builds the binding
 * through the private constructor or throws, naming the first id it could not find. The instance
 * holds no other state, and its fields never change after construction.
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

/**
 * A view binding class for the layout file "adapter_item_user_rank_lits_layout.xml".
 */
public final class AdapterItemUserRankLitsLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view, reached only through getRoot; bind casts the given root to
   * LinearLayout, so the layout's outer element must be one or bind fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnchorLevelView anchorLevelView;

  @NonNull
  public final TextView awardTv;

  @NonNull
  public final TextView focusTv;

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
   * Private, so bind is the only way to build an instance, which means every field was found
   * non-null in the view tree before it is assigned here.
   */
  private AdapterItemUserRankLitsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AnchorLevelView anchorLevelView, @NonNull TextView awardTv, @NonNull TextView focusTv,
      @NonNull SVGAImageView liveingStateTv, @NonNull ImageView rankAwardIv,
      @NonNull ImageView rankIndexIv, @NonNull NumberStyleTextView rankIndexTv,
      @NonNull ImageView rankUpDownIv, @NonNull UserLevelView userLevelView,
      @NonNull TextView userNameTv, @NonNull ImageView userPhotoIv, @NonNull ImageView vipFrameIv,
      @NonNull ImageView vipIv) {
    this.rootView = rootView;
    this.anchorLevelView = anchorLevelView;
    this.awardTv = awardTv;
    this.focusTv = focusTv;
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

  /**
   * With a null parent the inflater has no container to turn the root's XML layout attributes into
   * LayoutParams, so a caller that adds the view later supplies its own.
   */
  @NonNull
  public static AdapterItemUserRankLitsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent: parent.addView is called directly, and a null
   * parent would throw NullPointerException there.
   */
  @NonNull
  public static AdapterItemUserRankLitsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become LayoutParams for it, but
    // attachToRoot stays false so the inflater returns this layout's root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.adapter_item_user_rank_lits_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the expected ids; findViewById checks rootView itself and
   * then its descendants and returns the first match.
   */
  @NonNull
  public static AdapterItemUserRankLitsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // This id and userLevelView's come from cn.talrolor.justmi.R, not com.dorredor.R. findViewById
      // matches the numeric id, so the layout must carry that exact id.
      id = cn.talrolor.justmi.R.id.anchorLevelView;
      AnchorLevelView anchorLevelView = rootView.findViewById(cn.talrolor.justmi.R.id.anchorLevelView);
      if (anchorLevelView == null) {
        break missingId;
      }

      id = R.id.award_tv;
      TextView awardTv = rootView.findViewById(R.id.award_tv);
      if (awardTv == null) {
        break missingId;
      }

      id = R.id.focus_tv;
      TextView focusTv = rootView.findViewById(R.id.focus_tv);
      if (focusTv == null) {
        break missingId;
      }

      id = R.id.liveing_state_tv;
      SVGAImageView liveingStateTv = rootView.findViewById(R.id.liveing_state_tv);
      if (liveingStateTv == null) {
        break missingId;
      }

      id = R.id.rank_award_iv;
      ImageView rankAwardIv = rootView.findViewById(R.id.rank_award_iv);
      if (rankAwardIv == null) {
        break missingId;
      }

      id = R.id.rank_index_iv;
      ImageView rankIndexIv = rootView.findViewById(R.id.rank_index_iv);
      if (rankIndexIv == null) {
        break missingId;
      }

      id = R.id.rank_index_tv;
      NumberStyleTextView rankIndexTv = rootView.findViewById(R.id.rank_index_tv);
      if (rankIndexTv == null) {
        break missingId;
      }

      id = R.id.rank_up_down_iv;
      ImageView rankUpDownIv = rootView.findViewById(R.id.rank_up_down_iv);
      if (rankUpDownIv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.userLevelView;
      UserLevelView userLevelView = rootView.findViewById(cn.talrolor.justmi.R.id.userLevelView);
      if (userLevelView == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(R.id.user_name_tv);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_photo_iv;
      ImageView userPhotoIv = rootView.findViewById(R.id.user_photo_iv);
      if (userPhotoIv == null) {
        break missingId;
      }

      id = R.id.vip_frame_iv;
      ImageView vipFrameIv = rootView.findViewById(R.id.vip_frame_iv);
      if (vipFrameIv == null) {
        break missingId;
      }

      id = R.id.vip_iv;
      ImageView vipIv = rootView.findViewById(R.id.vip_iv);
      if (vipIv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast assumes the layout root
      // is a LinearLayout.
      return new AdapterItemUserRankLitsLayoutBinding((LinearLayout) rootView, anchorLevelView,
          awardTv, focusTv, liveingStateTv, rankAwardIv, rankIndexIv, rankIndexTv, rankUpDownIv,
          userLevelView, userNameTv, userPhotoIv, vipFrameIv, vipIv);
    }
    // id still holds the last value assigned, which belongs to the lookup that failed; e.g. if
    // award_tv is absent, anchorLevelView was found, id equals R.id.award_tv, and the message ends
    // with that resource's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
