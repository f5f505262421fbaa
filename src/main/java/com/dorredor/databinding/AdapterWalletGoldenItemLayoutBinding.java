/*
 * Binds the wallet gold item layout, a LinearLayout root with an image view and two text views, to
 * final fields. Callers inflate it with or without a parent, and each path ends in bind. bind
 * finds the three children by id in order and throws a NullPointerException with the resource name
 * of the first missing one.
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

public final class AdapterWalletGoldenItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView boxIv;

  @NonNull
  public final TextView goldCountTv;

  @NonNull
  public final TextView rmbTv;

  private AdapterWalletGoldenItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView boxIv, @NonNull TextView goldCountTv, @NonNull TextView rmbTv) {
    this.rootView = rootView;
    this.boxIv = boxIv;
    this.goldCountTv = goldCountTv;
    this.rmbTv = rmbTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWalletGoldenItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes are not applied and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWalletGoldenItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the item root. When attachToParent is true, the root
    // is added to parent below.
    View root = inflater.inflate(R.layout.adapter_wallet_golden_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWalletGoldenItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.box_iv;
      ImageView boxIv = rootView.findViewById(id);
      if (boxIv == null) {
        break missingId;
      }

      id = R.id.gold_count_tv;
      TextView goldCountTv = rootView.findViewById(id);
      if (goldCountTv == null) {
        break missingId;
      }

      id = R.id.rmb_tv;
      TextView rmbTv = rootView.findViewById(id);
      if (rmbTv == null) {
        break missingId;
      }

      return new AdapterWalletGoldenItemLayoutBinding((LinearLayout) rootView, boxIv, goldCountTv,
          rmbTv);
    }
    // For example, with box_iv and gold_count_tv present but rmb_tv absent, id is R.id.rmb_tv when
    // the block breaks, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
