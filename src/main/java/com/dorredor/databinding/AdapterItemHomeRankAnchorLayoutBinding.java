/*
 * Inflates or binds adapter_item_home_rank_anchor_layout and keeps typed references to its
 * LinearLayout root and four views found by id, one of them an SVGAImageView. inflate feeds the
 * new tree into bind, which checks the ids in order and either builds the binding or throws naming
 * the first one absent.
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
import com.opensource.svgaplayer.SVGAImageView;

public final class AdapterItemHomeRankAnchorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView anchorHeaderIv;

  @NonNull
  public final SVGAImageView anchorLiveStatusIv;

  @NonNull
  public final TextView anchorNameTv;

  @NonNull
  public final TextView categoryNameTv;

  /**
   * Private; only bind calls it, with all four views already checked non-null.
   */
  private AdapterItemHomeRankAnchorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView anchorHeaderIv, @NonNull SVGAImageView anchorLiveStatusIv,
      @NonNull TextView anchorNameTv, @NonNull TextView categoryNameTv) {
    this.rootView = rootView;
    this.anchorHeaderIv = anchorHeaderIv;
    this.anchorLiveStatusIv = anchorLiveStatusIv;
    this.anchorNameTv = anchorNameTv;
    this.categoryNameTv = categoryNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemHomeRankAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemHomeRankAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here because attachment is left to the
    // next step; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_item_home_rank_anchor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemHomeRankAnchorLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if anchor_header_iv is found but anchor_live_status_iv is not, the block exits with
    // id holding R.id.anchor_live_status_iv, and the name of that id is what the exception
    // reports.
    missingId: {
      id = R.id.anchor_header_iv;
      ImageView anchorHeaderIv = rootView.findViewById(id);
      if (anchorHeaderIv == null) {
        break missingId;
      }

      id = R.id.anchor_live_status_iv;
      SVGAImageView anchorLiveStatusIv = rootView.findViewById(id);
      if (anchorLiveStatusIv == null) {
        break missingId;
      }

      id = R.id.anchor_name_tv;
      TextView anchorNameTv = rootView.findViewById(id);
      if (anchorNameTv == null) {
        break missingId;
      }

      id = R.id.category_name_tv;
      TextView categoryNameTv = rootView.findViewById(id);
      if (categoryNameTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, even after every
      // id was found.
      return new AdapterItemHomeRankAnchorLayoutBinding((LinearLayout) rootView, anchorHeaderIv,
          anchorLiveStatusIv, anchorNameTv, categoryNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
