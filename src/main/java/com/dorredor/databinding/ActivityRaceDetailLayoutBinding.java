/*
 * Holds typed references to the views of the race detail layout, so callers look each view up once
 * instead of calling findViewById repeatedly. Either inflate overload loads
 * activity_race_detail_layout and passes its root to bind. bind resolves thirteen child views by
 * ID and fails with a NullPointerException that names the first one it cannot find. getRoot
 * returns the CoordinatorLayout at the top of the tree. Every field is final and set only in the
 * private constructor, so one binding always refers to one view tree.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityRaceDetailLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts whatever view it receives to CoordinatorLayout, so a
   * root of any other type fails with a ClassCastException once all lookups have succeeded.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView awayTeamNameTv;

  @NonNull
  public final ImageView awayTeamPhotoIv;

  @NonNull
  public final TextView homeTeamNameTv;

  @NonNull
  public final ImageView homeTeamPhotoIv;

  @NonNull
  public final TextView raceTitleTv;

  @NonNull
  public final TextView rankTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CheckedTextView subscribeTv;

  @NonNull
  public final CheckedTextView titleAction;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private ActivityRaceDetailLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull TextView awayTeamNameTv,
      @NonNull ImageView awayTeamPhotoIv, @NonNull TextView homeTeamNameTv,
      @NonNull ImageView homeTeamPhotoIv, @NonNull TextView raceTitleTv, @NonNull TextView rankTv,
      @NonNull RecyclerView recyclerView, @NonNull CheckedTextView subscribeTv,
      @NonNull CheckedTextView titleAction, @NonNull ImageView titleBack,
      @NonNull TextView titleContent, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.awayTeamNameTv = awayTeamNameTv;
    this.awayTeamPhotoIv = awayTeamPhotoIv;
    this.homeTeamNameTv = homeTeamNameTv;
    this.homeTeamPhotoIv = homeTeamPhotoIv;
    this.raceTitleTv = raceTitleTv;
    this.rankTv = rankTv;
    this.recyclerView = recyclerView;
    this.subscribeTv = subscribeTv;
    this.titleAction = titleAction;
    this.titleBack = titleBack;
    this.titleContent = titleContent;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRaceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRaceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so parent only supplies layout params here.
    // The inflater then returns root itself rather than parent, which is the view bind needs, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_race_detail_layout, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRaceDetailLayoutBinding bind(@NonNull View rootView) {
    // Set before every findViewById call, so after a break it still holds the ID of the view that
    // was not found.
    int id;
    // Any missing view breaks out of this labelled block to the error path after it. Lookups run
    // in a fixed order, so only the first missing ID is reported. For example, if both rank_tv and
    // subscribe_tv are absent, the message names rank_tv.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.away_team_name_tv;
      TextView awayTeamNameTv = rootView.findViewById(id);
      if (awayTeamNameTv == null) {
        break missingId;
      }

      id = R.id.away_team_photo_iv;
      ImageView awayTeamPhotoIv = rootView.findViewById(id);
      if (awayTeamPhotoIv == null) {
        break missingId;
      }

      id = R.id.home_team_name_tv;
      TextView homeTeamNameTv = rootView.findViewById(id);
      if (homeTeamNameTv == null) {
        break missingId;
      }

      id = R.id.home_team_photo_iv;
      ImageView homeTeamPhotoIv = rootView.findViewById(id);
      if (homeTeamPhotoIv == null) {
        break missingId;
      }

      id = R.id.race_title_tv;
      TextView raceTitleTv = rootView.findViewById(id);
      if (raceTitleTv == null) {
        break missingId;
      }

      id = R.id.rank_tv;
      TextView rankTv = rootView.findViewById(id);
      if (rankTv == null) {
        break missingId;
      }

      // This ID, titleAction and titleBack come from cn.talrolor.justmi.R rather than com.dorredor.R. They
      // must match the IDs used in the layout, or findViewById returns null and bind throws.
      id = cn.talrolor.justmi.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subscribe_tv;
      CheckedTextView subscribeTv = rootView.findViewById(id);
      if (subscribeTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.titleAction;
      CheckedTextView titleAction = rootView.findViewById(id);
      if (titleAction == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.titleBack;
      ImageView titleBack = rootView.findViewById(id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.titleContent;
      TextView titleContent = rootView.findViewById(id);
      if (titleContent == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view. The cast of the root happens here,
      // after the lookups.
      return new ActivityRaceDetailLayoutBinding((CoordinatorLayout) rootView, appbarLayout,
          awayTeamNameTv, awayTeamPhotoIv, homeTeamNameTv, homeTeamPhotoIv, raceTitleTv, rankTv,
          recyclerView, subscribeTv, titleAction, titleBack, titleContent, titleLayout);
    }
    // Converts the integer ID into its full resource name, in package:type/entry form, for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
