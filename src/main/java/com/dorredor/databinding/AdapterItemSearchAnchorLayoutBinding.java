/*
 * Wraps the search-result anchor row so an adapter reaches its category, focus, live-state, name
 * and photo views through typed fields. inflate builds the tree and calls bind; bind finds all
 * five children under the root and only then calls the private constructor, so no field of a
 * returned object is null.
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

public final class AdapterItemSearchAnchorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryNameTv;

  @NonNull
  public final TextView focusTv;

  /**
   * Typed as SVGAImageView despite its Tv suffix; bind casts whatever view carries
   * liveing_state_tv to this class, so a plain TextView under that id would throw
   * ClassCastException.
   */
  @NonNull
  public final SVGAImageView liveingStateTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView userPhotoIv;

  private AdapterItemSearchAnchorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryNameTv, @NonNull TextView focusTv,
      @NonNull SVGAImageView liveingStateTv, @NonNull TextView userNameTv,
      @NonNull ImageView userPhotoIv) {
    this.rootView = rootView;
    this.categoryNameTv = categoryNameTv;
    this.focusTv = focusTv;
    this.liveingStateTv = liveingStateTv;
    this.userNameTv = userNameTv;
    this.userPhotoIv = userPhotoIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSearchAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes from the XML unresolved, so
    // LayoutInflater drops them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSearchAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns this layout's root rather than the parent; a true
    // attachToParent then requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.adapter_item_search_anchor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSearchAnchorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in a fixed order and id keeps the last one tried, so when several are
    // missing only the first in this order is reported.
    missingId: {
      id = R.id.category_name_tv;
      TextView categoryNameTv = (TextView) rootView.findViewById(id);
      if (categoryNameTv == null) {
        break missingId;
      }

      id = R.id.focus_tv;
      TextView focusTv = (TextView) rootView.findViewById(id);
      if (focusTv == null) {
        break missingId;
      }

      id = R.id.liveing_state_tv;
      SVGAImageView liveingStateTv = (SVGAImageView) rootView.findViewById(id);
      if (liveingStateTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = (TextView) rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_photo_iv;
      ImageView userPhotoIv = (ImageView) rootView.findViewById(id);
      if (userPhotoIv == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; another root type fails this cast after all
      // lookups have passed.
      return new AdapterItemSearchAnchorLayoutBinding((LinearLayout) rootView, categoryNameTv,
          focusTv, liveingStateTv, userNameTv, userPhotoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
