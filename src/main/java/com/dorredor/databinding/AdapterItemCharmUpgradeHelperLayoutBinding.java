/*
 * Keeps three views of adapter_item_charm_upgrade_helper_layout: two TextViews and one ImageView
 * under a LinearLayout root. inflate turns the layout into views and hands them to bind. bind
 * finds desc_tv, image_iv and name_tv in that order, throws at the first absent one, and otherwise
 * stores all three.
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

public final class AdapterItemCharmUpgradeHelperLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final TextView nameTv;

  private AdapterItemCharmUpgradeHelperLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descTv, @NonNull ImageView imageIv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.imageIv = imageIv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached tree; adding it to a parent is left to the caller.
   */
  @NonNull
  public static AdapterItemCharmUpgradeHelperLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCharmUpgradeHelperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root below makes inflate return the layout root in every
    // case, and bind casts that root.
    View root = inflater.inflate(R.layout.adapter_item_charm_upgrade_helper_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that has these ids, whether or not it came from inflate here.
   */
  @NonNull
  public static AdapterItemCharmUpgradeHelperLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.desc_tv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.image_iv;
      ImageView imageIv = rootView.findViewById(id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // All three views exist at this point; only the cast to LinearLayout can still fail.
      return new AdapterItemCharmUpgradeHelperLayoutBinding((LinearLayout) rootView, descTv,
          imageIv, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
