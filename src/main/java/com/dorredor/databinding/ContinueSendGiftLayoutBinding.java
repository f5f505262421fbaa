/*
 * Binds a layout that is inflated straight into a caller-supplied parent, so that parent becomes
 * the root, and exposes two TextViews and an ImageView. Only the inflate that takes a parent
 * exists. Both it and bind end by looking up the three children by ID and throwing on the first
 * one that is absent.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class ContinueSendGiftLayoutBinding implements ViewBinding {
  /**
   * Held as a plain View because the root is whichever parent or view the caller passes, not a
   * fixed layout class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView continueCountDownTv;

  @NonNull
  public final TextView continueSendTv;

  @NonNull
  public final ImageView giftContinueSendIv;

  private ContinueSendGiftLayoutBinding(@NonNull View rootView,
      @NonNull TextView continueCountDownTv, @NonNull TextView continueSendTv,
      @NonNull ImageView giftContinueSendIv) {
    this.rootView = rootView;
    this.continueCountDownTv = continueCountDownTv;
    this.continueSendTv = continueSendTv;
    this.giftContinueSendIv = giftContinueSendIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContinueSendGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated children to the non-null parent, so the parent itself is
    // what gets bound.
    inflater.inflate(R.layout.continue_send_gift_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ContinueSendGiftLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.continue_count_down_tv;
      TextView continueCountDownTv = rootView.findViewById(id);
      if (continueCountDownTv == null) {
        break missingId;
      }

      id = R.id.continue_send_tv;
      TextView continueSendTv = rootView.findViewById(id);
      if (continueSendTv == null) {
        break missingId;
      }

      id = R.id.gift_continue_send_iv;
      ImageView giftContinueSendIv = rootView.findViewById(id);
      if (giftContinueSendIv == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type works; the lookups search that view's
      // whole subtree, so a view with the same ID elsewhere in parent may be the one matched.
      return new ContinueSendGiftLayoutBinding(rootView, continueCountDownTv, continueSendTv,
          giftContinueSendIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
