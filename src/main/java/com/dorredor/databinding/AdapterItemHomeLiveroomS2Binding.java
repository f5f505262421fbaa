/*
 * Inflates or binds the adapter_item_home_liveroom_s2 layout and holds typed references to its
 * CardView root and nineteen views looked up by id, so callers avoid repeated lookups. Both
 * inflate overloads end in bind, which walks the tree once, checks each required id in a fixed
 * order and either builds the binding or throws naming the first id it could not find. Every field
 * is final and set only by the private constructor, so an instance exists only after all lookups
 * succeeded. The binding keeps no other state; the views it points to belong to the inflated tree.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class AdapterItemHomeLiveroomS2Binding implements ViewBinding {
  /**
   * The layout's top view; bind casts the passed view to CardView, so a root of another type fails
   * there with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView anchorHeaderIv;

  @NonNull
  public final TextView anchorNameTv;

  @NonNull
  public final ImageView awayTeamLogoIv;

  @NonNull
  public final TextView awayTeamNameTv;

  @NonNull
  public final ImageView categoryIc;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final ImageView homeTeamLogoIv;

  @NonNull
  public final TextView homeTeamNameTv;

  @NonNull
  public final SVGAImageView livingStateIv;

  @NonNull
  public final FrameLayout livingStateLayout;

  @NonNull
  public final LinearLayout matchLayout;

  @NonNull
  public final FrameLayout noStartLayout;

  @NonNull
  public final FrameLayout posterLayout;

  @NonNull
  public final TextView roomAudienceNum;

  @NonNull
  public final TextView roomDescTv;

  @NonNull
  public final TextView roomLiveCategoryTv;

  @NonNull
  public final ImageView roomPosterIv;

  @NonNull
  public final ImageView roomScreenshotIv;

  @NonNull
  public final FrameLayout sportLayout;

  /**
   * Private so instances come only from bind, which passes views already checked to be non-null;
   * the argument order must match the field list, since many parameters share a type and a swap
   * would still compile.
   */
  private AdapterItemHomeLiveroomS2Binding(@NonNull CardView rootView,
      @NonNull ImageView anchorHeaderIv, @NonNull TextView anchorNameTv,
      @NonNull ImageView awayTeamLogoIv, @NonNull TextView awayTeamNameTv,
      @NonNull ImageView categoryIc, @NonNull LinearLayout categoryLayout,
      @NonNull ImageView homeTeamLogoIv, @NonNull TextView homeTeamNameTv,
      @NonNull SVGAImageView livingStateIv, @NonNull FrameLayout livingStateLayout,
      @NonNull LinearLayout matchLayout, @NonNull FrameLayout noStartLayout,
      @NonNull FrameLayout posterLayout, @NonNull TextView roomAudienceNum,
      @NonNull TextView roomDescTv, @NonNull TextView roomLiveCategoryTv,
      @NonNull ImageView roomPosterIv, @NonNull ImageView roomScreenshotIv,
      @NonNull FrameLayout sportLayout) {
    this.rootView = rootView;
    this.anchorHeaderIv = anchorHeaderIv;
    this.anchorNameTv = anchorNameTv;
    this.awayTeamLogoIv = awayTeamLogoIv;
    this.awayTeamNameTv = awayTeamNameTv;
    this.categoryIc = categoryIc;
    this.categoryLayout = categoryLayout;
    this.homeTeamLogoIv = homeTeamLogoIv;
    this.homeTeamNameTv = homeTeamNameTv;
    this.livingStateIv = livingStateIv;
    this.livingStateLayout = livingStateLayout;
    this.matchLayout = matchLayout;
    this.noStartLayout = noStartLayout;
    this.posterLayout = posterLayout;
    this.roomAudienceNum = roomAudienceNum;
    this.roomDescTv = roomDescTv;
    this.roomLiveCategoryTv = roomLiveCategoryTv;
    this.roomPosterIv = roomPosterIv;
    this.roomScreenshotIv = roomScreenshotIv;
    this.sportLayout = sportLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView type rather than View, so callers get card-specific methods without a
    // cast.
    return rootView;
  }

  @NonNull
  public static AdapterItemHomeLiveroomS2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no layout params from a parent
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemHomeLiveroomS2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false, so the inflater itself never attaches; the parent, when
    // given, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.adapter_item_home_liveroom_s2, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException; with false the caller must add the root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a missing id still throws with the view already
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static AdapterItemHomeLiveroomS2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.anchor_header_iv;
      // findViewById searches the view itself and its descendants, and the result is assigned
      // straight to the declared type; a view carrying this id but of another class throws
      // ClassCastException rather than breaking out of the block.
      ImageView anchorHeaderIv = rootView.findViewById(id);
      if (anchorHeaderIv == null) {
        break missingId;
      }

      id = R.id.anchor_name_tv;
      TextView anchorNameTv = rootView.findViewById(id);
      if (anchorNameTv == null) {
        break missingId;
      }

      id = R.id.away_team_logo_iv;
      ImageView awayTeamLogoIv = rootView.findViewById(id);
      if (awayTeamLogoIv == null) {
        break missingId;
      }

      id = R.id.away_team_name_tv;
      TextView awayTeamNameTv = rootView.findViewById(id);
      if (awayTeamNameTv == null) {
        break missingId;
      }

      id = R.id.category_ic;
      ImageView categoryIc = rootView.findViewById(id);
      if (categoryIc == null) {
        break missingId;
      }

      id = R.id.category_layout;
      LinearLayout categoryLayout = rootView.findViewById(id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.home_team_logo_iv;
      ImageView homeTeamLogoIv = rootView.findViewById(id);
      if (homeTeamLogoIv == null) {
        break missingId;
      }

      id = R.id.home_team_name_tv;
      TextView homeTeamNameTv = rootView.findViewById(id);
      if (homeTeamNameTv == null) {
        break missingId;
      }

      id = R.id.living_state_iv;
      SVGAImageView livingStateIv = rootView.findViewById(id);
      if (livingStateIv == null) {
        break missingId;
      }

      id = R.id.living_state_layout;
      FrameLayout livingStateLayout = rootView.findViewById(id);
      if (livingStateLayout == null) {
        break missingId;
      }

      id = R.id.match_layout;
      LinearLayout matchLayout = rootView.findViewById(id);
      if (matchLayout == null) {
        break missingId;
      }

      id = R.id.no_start_layout;
      FrameLayout noStartLayout = rootView.findViewById(id);
      if (noStartLayout == null) {
        break missingId;
      }

      id = R.id.poster_layout;
      FrameLayout posterLayout = rootView.findViewById(id);
      if (posterLayout == null) {
        break missingId;
      }

      id = R.id.room_audience_num;
      TextView roomAudienceNum = rootView.findViewById(id);
      if (roomAudienceNum == null) {
        break missingId;
      }

      id = R.id.room_desc_tv;
      TextView roomDescTv = rootView.findViewById(id);
      if (roomDescTv == null) {
        break missingId;
      }

      id = R.id.room_live_category_tv;
      TextView roomLiveCategoryTv = rootView.findViewById(id);
      if (roomLiveCategoryTv == null) {
        break missingId;
      }

      id = R.id.room_poster_iv;
      ImageView roomPosterIv = rootView.findViewById(id);
      if (roomPosterIv == null) {
        break missingId;
      }

      id = R.id.room_screenshot_iv;
      ImageView roomScreenshotIv = rootView.findViewById(id);
      if (roomScreenshotIv == null) {
        break missingId;
      }

      id = R.id.sport_layout;
      FrameLayout sportLayout = rootView.findViewById(id);
      if (sportLayout == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; the cast of rootView happens
      // here, after the id checks.
      return new AdapterItemHomeLiveroomS2Binding((CardView) rootView, anchorHeaderIv,
          anchorNameTv, awayTeamLogoIv, awayTeamNameTv, categoryIc, categoryLayout, homeTeamLogoIv,
          homeTeamNameTv, livingStateIv, livingStateLayout, matchLayout, noStartLayout, posterLayout,
          roomAudienceNum, roomDescTv, roomLiveCategoryTv, roomPosterIv, roomScreenshotIv,
          sportLayout);
    }
    // Example: if every view down to living_state_iv is found but living_state_layout is not, id
    // still holds R.id.living_state_layout and getResourceName returns its full name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout that lacks a required id fails at bind time, not
    // later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
