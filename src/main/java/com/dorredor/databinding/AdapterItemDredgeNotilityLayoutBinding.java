/*
 * Holds references to the four children of a dredge-notility item: two ImageViews and two
 * TextViews under a FrameLayout root. inflate creates the tree and calls bind, which looks up
 * badge_iv, mibi_count_tv, nobility_logo_iv and nobility_name_tv in that order. A holder is built
 * only when all four resolve. Otherwise the first absent id is reported through a
 * NullPointerException, and later ids are never checked.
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
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class AdapterItemDredgeNotilityLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView badgeIv;

  @NonNull
  public final TextView mibiCountTv;

  @NonNull
  public final ImageView nobilityLogoIv;

  @NonNull
  public final TextView nobilityNameTv;

  private AdapterItemDredgeNotilityLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView badgeIv, @NonNull TextView mibiCountTv,
      @NonNull ImageView nobilityLogoIv, @NonNull TextView nobilityNameTv) {
    this.rootView = rootView;
    this.badgeIv = badgeIv;
    this.mibiCountTv = mibiCountTv;
    this.nobilityLogoIv = nobilityLogoIv;
    this.nobilityNameTv = nobilityNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemDredgeNotilityLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemDredgeNotilityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the root without attaching it. addView attaches it
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_item_dredge_notility_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemDredgeNotilityLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.badge_iv;
      ImageView badgeIv = (ImageView) rootView.findViewById(id);
      if (badgeIv == null) {
        break missingId;
      }

      id = R.id.mibi_count_tv;
      TextView mibiCountTv = (TextView) rootView.findViewById(id);
      if (mibiCountTv == null) {
        break missingId;
      }

      // Example: a layout missing both nobility_logo_iv and nobility_name_tv breaks here with id
      // set to nobility_logo_iv, so the message names only that one.
      id = R.id.nobility_logo_iv;
      ImageView nobilityLogoIv = (ImageView) rootView.findViewById(id);
      if (nobilityLogoIv == null) {
        break missingId;
      }

      id = R.id.nobility_name_tv;
      TextView nobilityNameTv = (TextView) rootView.findViewById(id);
      if (nobilityNameTv == null) {
        break missingId;
      }

      // Swapping badgeIv with nobilityLogoIv, or mibiCountTv with nobilityNameTv, still compiles
      // because the types match. The order must therefore follow the constructor's parameters
      // exactly.
      return new AdapterItemDredgeNotilityLayoutBinding((FrameLayout) rootView, badgeIv,
          mibiCountTv, nobilityLogoIv, nobilityNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
