/*
 * Binds one race list item. It inflates adapter_item_race_list_layout, or takes a view already
 * inflated from it, and looks up twelve child views by id into public final fields for an adapter
 * to fill. Both inflate overloads finish in bind, so every path runs the same lookups. The private
 * constructor means a binding exists only once all twelve views were found. bind checks ids in a
 * fixed order and throws a NullPointerException naming the first one missing, so a layout lacking
 * several views reports them one run at a time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

/**
 * Holds direct references to the views, so callers can fill the item repeatedly without searching
 * the view tree each time.
 */
public final class AdapterItemRaceListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awayGroundGradeTv;

  @NonNull
  public final ImageView awayGroundLogoIv;

  @NonNull
  public final TextView awayGroundNameTv;

  @NonNull
  public final TextView endedTv;

  @NonNull
  public final TextView homeCourtGradeTv;

  @NonNull
  public final ImageView homeCourtLogoIv;

  @NonNull
  public final TextView homeCourtNameTv;

  @NonNull
  public final TextView liveingTv;

  /**
   * Nested list inside the item. Nothing here gives it an adapter or layout manager, so the caller
   * must set those before it can show any rows.
   */
  @NonNull
  public final RecyclerView liverListRecyclerview;

  @NonNull
  public final TextView raceNameTv;

  @NonNull
  public final TextView subscribeTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Private, so bind is the only way to build one, and every view passed in has already been
   * null-checked there.
   */
  private AdapterItemRaceListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView awayGroundGradeTv, @NonNull ImageView awayGroundLogoIv,
      @NonNull TextView awayGroundNameTv, @NonNull TextView endedTv,
      @NonNull TextView homeCourtGradeTv, @NonNull ImageView homeCourtLogoIv,
      @NonNull TextView homeCourtNameTv, @NonNull TextView liveingTv,
      @NonNull RecyclerView liverListRecyclerview, @NonNull TextView raceNameTv,
      @NonNull TextView subscribeTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.awayGroundGradeTv = awayGroundGradeTv;
    this.awayGroundLogoIv = awayGroundLogoIv;
    this.awayGroundNameTv = awayGroundNameTv;
    this.endedTv = endedTv;
    this.homeCourtGradeTv = homeCourtGradeTv;
    this.homeCourtLogoIv = homeCourtLogoIv;
    this.homeCourtNameTv = homeCourtNameTv;
    this.liveingTv = liveingTv;
    this.liverListRecyclerview = liverListRecyclerview;
    this.raceNameTv = raceNameTv;
    this.subscribeTv = subscribeTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build the root's layout params from, so they are
   * left for whichever container later adds the view.
   */
  @NonNull
  public static AdapterItemRaceListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemRaceListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater make layout params suited to that
    // parent without adding the view. The add is then done separately, and only on request.
    View root = inflater.inflate(R.layout.adapter_item_race_list_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view inflated from this layout. A root that is not a LinearLayout passes every lookup
   * and then fails the cast at construction with ClassCastException.
   */
  @NonNull
  public static AdapterItemRaceListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // For example, if both away_ground_grade_tv and time_tv are absent, the break here leaves id
      // at away_ground_grade_tv, and time_tv is never searched for.
      id = R.id.away_ground_grade_tv;
      // findViewById searches the root and its descendants. A view of another class under this id
      // throws ClassCastException here instead of the missing-view error.
      TextView awayGroundGradeTv = (TextView) rootView.findViewById(id);
      if (awayGroundGradeTv == null) {
        break missingId;
      }

      id = R.id.away_ground_logo_iv;
      ImageView awayGroundLogoIv = (ImageView) rootView.findViewById(id);
      if (awayGroundLogoIv == null) {
        break missingId;
      }

      id = R.id.away_ground_name_tv;
      TextView awayGroundNameTv = (TextView) rootView.findViewById(id);
      if (awayGroundNameTv == null) {
        break missingId;
      }

      id = R.id.ended_tv;
      TextView endedTv = (TextView) rootView.findViewById(id);
      if (endedTv == null) {
        break missingId;
      }

      id = R.id.home_court_grade_tv;
      TextView homeCourtGradeTv = (TextView) rootView.findViewById(id);
      if (homeCourtGradeTv == null) {
        break missingId;
      }

      id = R.id.home_court_logo_iv;
      ImageView homeCourtLogoIv = (ImageView) rootView.findViewById(id);
      if (homeCourtLogoIv == null) {
        break missingId;
      }

      id = R.id.home_court_name_tv;
      TextView homeCourtNameTv = (TextView) rootView.findViewById(id);
      if (homeCourtNameTv == null) {
        break missingId;
      }

      id = R.id.liveing_tv;
      TextView liveingTv = (TextView) rootView.findViewById(id);
      if (liveingTv == null) {
        break missingId;
      }

      id = R.id.liver_list_recyclerview;
      RecyclerView liverListRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (liverListRecyclerview == null) {
        break missingId;
      }

      id = R.id.race_name_tv;
      TextView raceNameTv = (TextView) rootView.findViewById(id);
      if (raceNameTv == null) {
        break missingId;
      }

      id = R.id.subscribe_tv;
      TextView subscribeTv = (TextView) rootView.findViewById(id);
      if (subscribeTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = (TextView) rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      return new AdapterItemRaceListLayoutBinding((LinearLayout) rootView, awayGroundGradeTv,
          awayGroundLogoIv, awayGroundNameTv, endedTv, homeCourtGradeTv, homeCourtLogoIv,
          homeCourtNameTv, liveingTv, liverListRecyclerview, raceNameTv, subscribeTv, timeTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its package:id/entry
    // name, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
