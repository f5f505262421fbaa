/*
 * Binds one recharge success item. It inflates adapter_item_recharge_gold_success_layout, or takes
 * a view inflated from it, then finds an ImageView and two TextViews by id and keeps them with the
 * LinearLayout root. Both inflate overloads finish in bind, and the private constructor means a
 * binding exists only once all three views were found. A missing view ends bind with a
 * NullPointerException naming its id.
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

public final class AdapterItemRechargeGoldSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView giftIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numberTv;

  private AdapterItemRechargeGoldSuccessLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView giftIv, @NonNull TextView nameTv, @NonNull TextView numberTv) {
    this.rootView = rootView;
    this.giftIv = giftIv;
    this.nameTv = nameTv;
    this.numberTv = numberTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemRechargeGoldSuccessLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemRechargeGoldSuccessLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params suited to that parent
    // without adding it. Adding happens only in the branch below.
    View root = inflater.inflate(R.layout.adapter_item_recharge_gold_success_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemRechargeGoldSuccessLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // If gift_iv and number_tv are both missing, the break here leaves id at gift_iv, and
      // number_tv is never searched for.
      id = R.id.gift_iv;
      ImageView giftIv = (ImageView) rootView.findViewById(id);
      if (giftIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = (TextView) rootView.findViewById(id);
      if (numberTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after all
      // lookups pass.
      return new AdapterItemRechargeGoldSuccessLayoutBinding((LinearLayout) rootView, giftIv, nameTv,
          numberTv);
    }
    // getResourceName gives the package:id/entry name of whichever id the break left behind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
