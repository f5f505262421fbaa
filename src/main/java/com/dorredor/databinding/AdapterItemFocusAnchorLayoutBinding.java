/*
 * Wraps one list-item layout whose root is a LinearLayout and keeps final references to six of its
 * child views, so callers can fill them without repeated lookups. Both inflate overloads build the
 * view tree and pass it to bind. bind finds every child by id, throws if one is absent, and
 * otherwise calls the private constructor.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.dorredor.views.AnchorLevelView;
import com.opensource.svgaplayer.SVGAImageView;

public final class AdapterItemFocusAnchorLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which is how the ViewBinding contract exposes
   * the top of the tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnchorLevelView anchorLevelView;

  @NonNull
  public final SVGAImageView liveingStateTv;

  @NonNull
  public final ImageView nobilityIv;

  @NonNull
  public final Switch switchView;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView userPhotoIv;

  private AdapterItemFocusAnchorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AnchorLevelView anchorLevelView, @NonNull SVGAImageView liveingStateTv,
      @NonNull ImageView nobilityIv, @NonNull Switch switchView, @NonNull TextView userNameTv,
      @NonNull ImageView userPhotoIv) {
    this.rootView = rootView;
    this.anchorLevelView = anchorLevelView;
    this.liveingStateTv = liveingStateTv;
    this.nobilityIv = nobilityIv;
    this.switchView = switchView;
    this.userNameTv = userNameTv;
    this.userPhotoIv = userPhotoIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemFocusAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container-specific layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemFocusAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build layout params suited to it, while the false flag
    // keeps attaching out of inflate; the manual addView below means a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_focus_anchor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemFocusAnchorLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks out of this block, skips the return, and reaches the throw with id
    // still holding the failing id; if both liveing_state_tv and user_name_tv are absent, only
    // liveing_state_tv is named because it is checked first.
    missingId: {
      id = R.id.anchor_level_view;
      AnchorLevelView anchorLevelView = rootView.findViewById(id);
      if (anchorLevelView == null) {
        break missingId;
      }

      id = R.id.liveing_state_tv;
      SVGAImageView liveingStateTv = rootView.findViewById(id);
      if (liveingStateTv == null) {
        break missingId;
      }

      id = R.id.nobility_iv;
      ImageView nobilityIv = rootView.findViewById(id);
      if (nobilityIv == null) {
        break missingId;
      }

      id = R.id.switch_view;
      Switch switchView = rootView.findViewById(id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_photo_iv;
      ImageView userPhotoIv = rootView.findViewById(id);
      if (userPhotoIv == null) {
        break missingId;
      }

      // The cast needs the bound view itself to be a LinearLayout, while the children may sit
      // anywhere in its subtree.
      return new AdapterItemFocusAnchorLayoutBinding((LinearLayout) rootView, anchorLevelView,
          liveingStateTv, nobilityIv, switchView, userNameTv, userPhotoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
