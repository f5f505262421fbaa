/*
 * Binds the races screen layout, whose LinearLayout root holds two CheckedTextViews, a FrameLayout
 * content area and a RelativeLayout title bar with back and refresh images. inflate loads
 * activity_races_layout and hands the root to bind. bind looks up the six child views in a fixed
 * order and throws a NullPointerException naming the first missing one. The constructor is
 * private, so every instance comes through bind.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class ActivityRacesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView allRaceCtv;

  @NonNull
  public final FrameLayout flContentLayout;

  @NonNull
  public final CheckedTextView subscribeRaceCtv;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final ImageView titleRefresh;

  @NonNull
  public final RelativeLayout titleView;

  private ActivityRacesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView allRaceCtv, @NonNull FrameLayout flContentLayout,
      @NonNull CheckedTextView subscribeRaceCtv, @NonNull ImageView titleBack,
      @NonNull ImageView titleRefresh, @NonNull RelativeLayout titleView) {
    this.rootView = rootView;
    this.allRaceCtv = allRaceCtv;
    this.flContentLayout = flContentLayout;
    this.subscribeRaceCtv = subscribeRaceCtv;
    this.titleBack = titleBack;
    this.titleRefresh = titleRefresh;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRacesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRacesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the inflater returns the new root rather
    // than parent, and bind always receives the layout's own top view.
    View root = inflater.inflate(R.layout.activity_races_layout, parent, false);
    // Attaching with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRacesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A null result breaks out of this block,
    // and the code after it reports that stored ID.
    missingId: {
      id = R.id.all_race_ctv;
      CheckedTextView allRaceCtv = rootView.findViewById(id);
      if (allRaceCtv == null) {
        break missingId;
      }

      id = R.id.fl_content_layout;
      FrameLayout flContentLayout = rootView.findViewById(id);
      if (flContentLayout == null) {
        break missingId;
      }

      id = R.id.subscribe_race_ctv;
      CheckedTextView subscribeRaceCtv = rootView.findViewById(id);
      if (subscribeRaceCtv == null) {
        break missingId;
      }

      // titleBack resolves through cn.talrolor.justmi.R, while the other IDs here use com.dorredor.R.
      id = cn.talrolor.justmi.R.id.titleBack;
      ImageView titleBack = rootView.findViewById(id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.titleRefresh;
      ImageView titleRefresh = rootView.findViewById(id);
      if (titleRefresh == null) {
        break missingId;
      }

      id = R.id.titleView;
      RelativeLayout titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Runs only after all six views were found. The root is cast to LinearLayout, so a root of
      // another type throws a ClassCastException.
      return new ActivityRacesLayoutBinding((LinearLayout) rootView, allRaceCtv, flContentLayout,
          subscribeRaceCtv, titleBack, titleRefresh, titleView);
    }
    // The reported name comes from the resources of the root, so the ID must exist in those
    // resources for getResourceName to succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
