/*
 * Gives field access to the five children of the wallet mibi item layout, a FrameLayout root
 * holding an image view, two text views, an inner LinearLayout and a NumberStyleTextView. Both
 * inflate overloads end in bind. bind checks the children one by one and returns a binding only
 * when all five are present; otherwise it throws a NullPointerException with the first absent id's
 * resource name. The fields never change after construction.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.dorredor.views.NumberStyleTextView;

public final class AdapterWalletMibiItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView checkedIv;

  @NonNull
  public final TextView giveGrainsTv;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final NumberStyleTextView miliCountTv;

  @NonNull
  public final TextView rmbTv;

  private AdapterWalletMibiItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView checkedIv, @NonNull TextView giveGrainsTv,
      @NonNull LinearLayout itemLayout, @NonNull NumberStyleTextView miliCountTv,
      @NonNull TextView rmbTv) {
    this.rootView = rootView;
    this.checkedIv = checkedIv;
    this.giveGrainsTv = giveGrainsTv;
    this.itemLayout = itemLayout;
    this.miliCountTv = miliCountTv;
    this.rmbTv = rmbTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWalletMibiItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWalletMibiItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. The view is added to it by hand below,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_wallet_mibi_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWalletMibiItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.checked_iv;
      ImageView checkedIv = rootView.findViewById(id);
      if (checkedIv == null) {
        break missingId;
      }

      id = R.id.giveGrains_tv;
      TextView giveGrainsTv = rootView.findViewById(id);
      if (giveGrainsTv == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.mili_count_tv;
      // Assigning to NumberStyleTextView casts the found view, so a plain view under this id would
      // throw ClassCastException, not the missing-view exception.
      NumberStyleTextView miliCountTv = rootView.findViewById(id);
      if (miliCountTv == null) {
        break missingId;
      }

      id = R.id.rmb_tv;
      TextView rmbTv = rootView.findViewById(id);
      if (rmbTv == null) {
        break missingId;
      }

      // Lookup order matches the constructor's parameter order. When several ids are absent, only
      // the first in this order is reported, so checked_iv comes before giveGrains_tv and so on.
      return new AdapterWalletMibiItemLayoutBinding((FrameLayout) rootView, checkedIv,
          giveGrainsTv, itemLayout, miliCountTv, rmbTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
