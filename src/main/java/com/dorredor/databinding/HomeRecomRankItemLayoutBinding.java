/*
 * Binds home_recom_rank_item_layout, a CardView root with a rank background image, a more image
 * and three slots numbered 1 to 3. Each slot has the same four views: a head ImageView, a
 * FrameLayout container, an SVGAImageView status view and a TextView name. bind looks up all
 * fourteen children in field order and throws on the first absent one, so every public field of a
 * returned binding is non-null and points into the given root.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class HomeRecomRankItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView rankBgIv;

  @NonNull
  public final ImageView rankMoreIv;

  @NonNull
  public final ImageView top1HeadIv;

  @NonNull
  public final FrameLayout top1Layout;

  /**
   * SVGAImageView comes from the SVGAPlayer library; the view with this ID must be that class or a
   * subclass, since bind casts it directly.
   */
  @NonNull
  public final SVGAImageView top1LiveStatusTv;

  @NonNull
  public final TextView top1LiveUserName;

  @NonNull
  public final ImageView top2HeadIv;

  @NonNull
  public final FrameLayout top2Layout;

  @NonNull
  public final SVGAImageView top2LiveStatusTv;

  @NonNull
  public final TextView top2LiveUserName;

  @NonNull
  public final ImageView top3HeadIv;

  @NonNull
  public final FrameLayout top3Layout;

  @NonNull
  public final SVGAImageView top3LiveStatusTv;

  @NonNull
  public final TextView top3LiveUserName;

  /**
   * Parameters follow the field order. Several neighbours share a type (three ImageViews lead the
   * list), so a swapped argument in bind would still compile and would bind the wrong view.
   */
  private HomeRecomRankItemLayoutBinding(@NonNull CardView rootView, @NonNull ImageView rankBgIv,
      @NonNull ImageView rankMoreIv, @NonNull ImageView top1HeadIv,
      @NonNull FrameLayout top1Layout, @NonNull SVGAImageView top1LiveStatusTv,
      @NonNull TextView top1LiveUserName, @NonNull ImageView top2HeadIv,
      @NonNull FrameLayout top2Layout, @NonNull SVGAImageView top2LiveStatusTv,
      @NonNull TextView top2LiveUserName, @NonNull ImageView top3HeadIv,
      @NonNull FrameLayout top3Layout, @NonNull SVGAImageView top3LiveStatusTv,
      @NonNull TextView top3LiveUserName) {
    this.rootView = rootView;
    this.rankBgIv = rankBgIv;
    this.rankMoreIv = rankMoreIv;
    this.top1HeadIv = top1HeadIv;
    this.top1Layout = top1Layout;
    this.top1LiveStatusTv = top1LiveStatusTv;
    this.top1LiveUserName = top1LiveUserName;
    this.top2HeadIv = top2HeadIv;
    this.top2Layout = top2Layout;
    this.top2LiveStatusTv = top2LiveStatusTv;
    this.top2LiveUserName = top2LiveUserName;
    this.top3HeadIv = top3HeadIv;
    this.top3Layout = top3Layout;
    this.top3LiveStatusTv = top3LiveStatusTv;
    this.top3LiveUserName = top3LiveUserName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecomRankItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecomRankItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params; attaching, if requested, happens on the next line and
    // needs the parent to be non-null.
    View root = inflater.inflate(R.layout.home_recom_rank_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecomRankItemLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      // Example: if top_2_layout is absent, the seven lookups before it succeed, id stays at
      // top_2_layout, and the exception names that entry even if slot-3 views are also missing.
      id = R.id.rank_bg_iv;
      ImageView rankBgIv = (ImageView) rootView.findViewById(id);
      if (rankBgIv == null) {
        break missingId;
      }

      // Only this ID is read from cn.talrolor.justmi.R; every other lookup here uses com.dorredor.R.
      id = cn.talrolor.justmi.R.id.rank_more_iv;
      ImageView rankMoreIv = (ImageView) rootView.findViewById(id);
      if (rankMoreIv == null) {
        break missingId;
      }

      id = R.id.top_1_head_iv;
      ImageView top1HeadIv = (ImageView) rootView.findViewById(id);
      if (top1HeadIv == null) {
        break missingId;
      }

      id = R.id.top_1_layout;
      // Each cast assumes the view's class, so a view with the right ID but another type fails
      // with ClassCastException, not with the missing-ID exception.
      FrameLayout top1Layout = (FrameLayout) rootView.findViewById(id);
      if (top1Layout == null) {
        break missingId;
      }

      id = R.id.top_1_live_status_tv;
      SVGAImageView top1LiveStatusTv = (SVGAImageView) rootView.findViewById(id);
      if (top1LiveStatusTv == null) {
        break missingId;
      }

      id = R.id.top_1_live_user_name;
      TextView top1LiveUserName = (TextView) rootView.findViewById(id);
      if (top1LiveUserName == null) {
        break missingId;
      }

      id = R.id.top_2_head_iv;
      ImageView top2HeadIv = (ImageView) rootView.findViewById(id);
      if (top2HeadIv == null) {
        break missingId;
      }

      id = R.id.top_2_layout;
      FrameLayout top2Layout = (FrameLayout) rootView.findViewById(id);
      if (top2Layout == null) {
        break missingId;
      }

      id = R.id.top_2_live_status_tv;
      SVGAImageView top2LiveStatusTv = (SVGAImageView) rootView.findViewById(id);
      if (top2LiveStatusTv == null) {
        break missingId;
      }

      id = R.id.top_2_live_user_name;
      TextView top2LiveUserName = (TextView) rootView.findViewById(id);
      if (top2LiveUserName == null) {
        break missingId;
      }

      id = R.id.top_3_head_iv;
      ImageView top3HeadIv = (ImageView) rootView.findViewById(id);
      if (top3HeadIv == null) {
        break missingId;
      }

      id = R.id.top_3_layout;
      FrameLayout top3Layout = (FrameLayout) rootView.findViewById(id);
      if (top3Layout == null) {
        break missingId;
      }

      id = R.id.top_3_live_status_tv;
      SVGAImageView top3LiveStatusTv = (SVGAImageView) rootView.findViewById(id);
      if (top3LiveStatusTv == null) {
        break missingId;
      }

      id = R.id.top_3_live_user_name;
      TextView top3LiveUserName = (TextView) rootView.findViewById(id);
      if (top3LiveUserName == null) {
        break missingId;
      }

      // The root is cast to CardView only after all fourteen lookups pass.
      return new HomeRecomRankItemLayoutBinding((CardView) rootView, rankBgIv, rankMoreIv,
          top1HeadIv, top1Layout, top1LiveStatusTv, top1LiveUserName, top2HeadIv, top2Layout,
          top2LiveStatusTv, top2LiveUserName, top3HeadIv, top3Layout, top3LiveStatusTv,
          top3LiveUserName);
    }
    // getResourceName gives the full package:type/entry name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
