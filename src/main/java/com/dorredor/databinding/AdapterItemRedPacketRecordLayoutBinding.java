/*
 * Binds one red packet record item. It inflates adapter_item_red_packet_record_layout, or takes a
 * view inflated from it, then finds six views by id: four TextViews, a UserLevelView and an
 * ImageView. It keeps them with the LinearLayout root. Both inflate overloads finish in bind, and
 * the private constructor means a binding exists only once all six were found. bind checks the ids
 * in a fixed order and throws a NullPointerException naming the first one it cannot find.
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
import com.dorredor.views.UserLevelView;

public final class AdapterItemRedPacketRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bestTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView userAgeTv;

  /**
   * Typed as UserLevelView, so bind casts the view found under user_level_tv to that class.
   */
  @NonNull
  public final UserLevelView userLevelTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView userPhotoIv;

  private AdapterItemRedPacketRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bestTv, @NonNull TextView moneyTv, @NonNull TextView userAgeTv,
      @NonNull UserLevelView userLevelTv, @NonNull TextView userNameTv,
      @NonNull ImageView userPhotoIv) {
    this.rootView = rootView;
    this.bestTv = bestTv;
    this.moneyTv = moneyTv;
    this.userAgeTv = userAgeTv;
    this.userLevelTv = userLevelTv;
    this.userNameTv = userNameTv;
    this.userPhotoIv = userPhotoIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemRedPacketRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemRedPacketRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params suited to that parent
    // without adding it. Adding happens separately and only on request.
    View root = inflater.inflate(R.layout.adapter_item_red_packet_record_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemRedPacketRecordLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // If best_tv and user_photo_iv are both missing, the break here leaves id at best_tv, and
      // the five later lookups never run.
      id = R.id.best_tv;
      TextView bestTv = (TextView) rootView.findViewById(id);
      if (bestTv == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = (TextView) rootView.findViewById(id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.user_age_tv;
      TextView userAgeTv = (TextView) rootView.findViewById(id);
      if (userAgeTv == null) {
        break missingId;
      }

      id = R.id.user_level_tv;
      // A view under this id that is not a UserLevelView throws ClassCastException here rather
      // than the missing-view error.
      UserLevelView userLevelTv = (UserLevelView) rootView.findViewById(id);
      if (userLevelTv == null) {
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

      // A root that is not a LinearLayout fails this cast with ClassCastException after all six
      // lookups pass.
      return new AdapterItemRedPacketRecordLayoutBinding((LinearLayout) rootView, bestTv, moneyTv,
          userAgeTv, userLevelTv, userNameTv, userPhotoIv);
    }
    // getResourceName turns the id the break left behind into its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
