/*
 * Binds the layout_pull_vertical_bottom_bar layout. Its RelativeLayout root holds charge,
 * first-charge, game, share and shield image views, an SVGAImageView gift view and a message
 * LinearLayout. bind first takes the root as bottomBarLayout, then looks up the seven children in
 * order, returning a new binding only if every one is found. getRoot and bottomBarLayout therefore
 * give the same object.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class LayoutPullVerticalBottomBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout bottomBarLayout;

  @NonNull
  public final ImageView chargeIv;

  @NonNull
  public final ImageView firstChargeIv;

  @NonNull
  public final ImageView gameIv;

  @NonNull
  public final SVGAImageView giftIv;

  @NonNull
  public final LinearLayout msgLayout;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final ImageView shieldIv;

  private LayoutPullVerticalBottomBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomBarLayout, @NonNull ImageView chargeIv,
      @NonNull ImageView firstChargeIv, @NonNull ImageView gameIv, @NonNull SVGAImageView giftIv,
      @NonNull LinearLayout msgLayout, @NonNull ImageView shareIv, @NonNull ImageView shieldIv) {
    this.rootView = rootView;
    this.bottomBarLayout = bottomBarLayout;
    this.chargeIv = chargeIv;
    this.firstChargeIv = firstChargeIv;
    this.gameIv = gameIv;
    this.giftIv = giftIv;
    this.msgLayout = msgLayout;
    this.shareIv = shareIv;
    this.shieldIv = shieldIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPullVerticalBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPullVerticalBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends layout params. attachToParent set to true with a null
    // parent fails at addView below.
    View root = inflater.inflate(R.layout.layout_pull_vertical_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPullVerticalBottomBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup and before id is set. A root that is not a RelativeLayout
      // therefore throws ClassCastException rather than the missing-view error.
      RelativeLayout bottomBarLayout = (RelativeLayout) rootView;

      // charge_iv and share_iv come from cn.talrolor.justmi.R; the other five lookups use
      // com.dorredor.R.
      id = cn.talrolor.justmi.R.id.charge_iv;
      ImageView chargeIv = rootView.findViewById(id);
      if (chargeIv == null) {
        break missingId;
      }

      // Lookups mix ids from com.dorredor.R and cn.talrolor.justmi.R; each must resolve to a view under
      // this root.
      id = R.id.first_charge_iv;
      ImageView firstChargeIv = rootView.findViewById(id);
      if (firstChargeIv == null) {
        break missingId;
      }

      id = R.id.game_iv;
      ImageView gameIv = rootView.findViewById(id);
      if (gameIv == null) {
        break missingId;
      }

      id = R.id.gift_iv;
      // gift_iv must resolve to an SVGAImageView, unlike the plain ImageView lookups around it.
      SVGAImageView giftIv = rootView.findViewById(id);
      if (giftIv == null) {
        break missingId;
      }

      id = R.id.msg_layout;
      LinearLayout msgLayout = rootView.findViewById(id);
      if (msgLayout == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.share_iv;
      ImageView shareIv = rootView.findViewById(id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.shield_iv;
      ImageView shieldIv = rootView.findViewById(id);
      if (shieldIv == null) {
        break missingId;
      }

      return new LayoutPullVerticalBottomBarBinding((RelativeLayout) rootView, bottomBarLayout,
          chargeIv, firstChargeIv, gameIv, giftIv, msgLayout, shareIv, shieldIv);
    }
    // The break leaves id at the failing lookup. For example, getResourceName reports the share_iv
    // entry from cn.talrolor.justmi.R when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
