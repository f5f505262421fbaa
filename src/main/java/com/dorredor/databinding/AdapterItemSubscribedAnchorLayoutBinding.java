/*
 * Wraps the subscribed-anchor row so an adapter reaches its level view, enter text, live state,
 * name and photo through typed fields. inflate builds the tree and calls bind, which finds all
 * five children under the root before calling the private constructor, so every field of a
 * returned object is non-null.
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

public final class AdapterItemSubscribedAnchorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An AnchorLevelView from com.dorredor.views; bind casts the view under anchor_level_view to it,
   * so that id must carry this type in the layout.
   */
  @NonNull
  public final AnchorLevelView anchorLevelView;

  @NonNull
  public final TextView enterTv;

  /**
   * A TextView here, though the search anchor row binds the same id name to an SVGAImageView; each
   * bind searches only its own root.
   */
  @NonNull
  public final TextView liveingStateTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView userPhotoIv;

  private AdapterItemSubscribedAnchorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AnchorLevelView anchorLevelView, @NonNull TextView enterTv,
      @NonNull TextView liveingStateTv, @NonNull TextView userNameTv,
      @NonNull ImageView userPhotoIv) {
    this.rootView = rootView;
    this.anchorLevelView = anchorLevelView;
    this.enterTv = enterTv;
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
  public static AdapterItemSubscribedAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes from the XML unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSubscribedAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the row's root; attachToParent true then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_item_subscribed_anchor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSubscribedAnchorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id keeps the last one tried, so only the first missing view
    // is reported.
    missingId: {
      id = R.id.anchor_level_view;
      AnchorLevelView anchorLevelView = (AnchorLevelView) rootView.findViewById(id);
      if (anchorLevelView == null) {
        break missingId;
      }

      id = R.id.enter_tv;
      TextView enterTv = (TextView) rootView.findViewById(id);
      if (enterTv == null) {
        break missingId;
      }

      id = R.id.liveing_state_tv;
      TextView liveingStateTv = (TextView) rootView.findViewById(id);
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

      return new AdapterItemSubscribedAnchorLayoutBinding((LinearLayout) rootView, anchorLevelView,
          enterTv, liveingStateTv, userNameTv, userPhotoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
