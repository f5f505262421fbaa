/*
 * Gives typed access to the nine child views of the adapter_h_gift_list_item_layout layout under a
 * RelativeLayout root. The children include a ContinueSendGiftView from the live room package and
 * an SVGAImageView from the SVGA player library, alongside plain TextViews, ImageViews and a
 * LinearLayout. Both inflate overloads create the tree and pass it to bind. bind resolves every
 * child in a fixed order and throws a NullPointerException naming the first id it cannot find. An
 * instance is only a holder of these references and adds no behaviour of its own.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.ContinueSendGiftView;
import com.opensource.svgaplayer.SVGAImageView;

public final class AdapterHGiftListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContinueSendGiftView continueSendView;

  @NonNull
  public final ImageView giftDrawIv;

  @NonNull
  public final TextView giftNameTv;

  @NonNull
  public final TextView giftPriceNowTv;

  @NonNull
  public final TextView giftPriceOriginal;

  /**
   * Typed as SVGAImageView, so the view with id gift_thumb_iv in the layout must be that class or
   * a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SVGAImageView giftThumbIv;

  @NonNull
  public final ImageView giftTypeTagIv;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView sendTv;

  private AdapterHGiftListItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ContinueSendGiftView continueSendView, @NonNull ImageView giftDrawIv,
      @NonNull TextView giftNameTv, @NonNull TextView giftPriceNowTv,
      @NonNull TextView giftPriceOriginal, @NonNull SVGAImageView giftThumbIv,
      @NonNull ImageView giftTypeTagIv, @NonNull LinearLayout priceLayout,
      @NonNull TextView sendTv) {
    this.rootView = rootView;
    this.continueSendView = continueSendView;
    this.giftDrawIv = giftDrawIv;
    this.giftNameTv = giftNameTv;
    this.giftPriceNowTv = giftPriceNowTv;
    this.giftPriceOriginal = giftPriceOriginal;
    this.giftThumbIv = giftThumbIv;
    this.giftTypeTagIv = giftTypeTagIv;
    this.priceLayout = priceLayout;
    this.sendTv = sendTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHGiftListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters during inflation. Attaching happens afterwards
   * through addView, and only when attachToParent is true.
   */
  @NonNull
  public static AdapterHGiftListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_h_gift_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHGiftListItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view is reported by its name.
    int id;
    // Lookups start with continue_send_view and end with send_tv. The first null ends the block,
    // so later views are not searched for at all.
    missingId: {
      id = R.id.continue_send_view;
      ContinueSendGiftView continueSendView = rootView.findViewById(id);
      if (continueSendView == null) {
        break missingId;
      }

      id = R.id.gift_draw_iv;
      ImageView giftDrawIv = rootView.findViewById(id);
      if (giftDrawIv == null) {
        break missingId;
      }

      id = R.id.gift_name_tv;
      TextView giftNameTv = rootView.findViewById(id);
      if (giftNameTv == null) {
        break missingId;
      }

      id = R.id.gift_price_now_tv;
      TextView giftPriceNowTv = rootView.findViewById(id);
      if (giftPriceNowTv == null) {
        break missingId;
      }

      id = R.id.gift_price_original;
      TextView giftPriceOriginal = rootView.findViewById(id);
      if (giftPriceOriginal == null) {
        break missingId;
      }

      id = R.id.gift_thumb_iv;
      SVGAImageView giftThumbIv = rootView.findViewById(id);
      if (giftThumbIv == null) {
        break missingId;
      }

      id = R.id.gift_type_tag_iv;
      ImageView giftTypeTagIv = rootView.findViewById(id);
      if (giftTypeTagIv == null) {
        break missingId;
      }

      // price_layout is looked up directly from the root, like every other child, even if the
      // price TextViews sit inside it in the layout.
      id = R.id.price_layout;
      LinearLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.send_tv;
      TextView sendTv = rootView.findViewById(id);
      if (sendTv == null) {
        break missingId;
      }

      // All nine references are known to be non-null at this point, and the root must be a
      // RelativeLayout for the cast to succeed.
      return new AdapterHGiftListItemLayoutBinding((RelativeLayout) rootView, continueSendView,
          giftDrawIv, giftNameTv, giftPriceNowTv, giftPriceOriginal, giftThumbIv, giftTypeTagIv,
          priceLayout, sendTv);
    }
    // The message is built from the id of the failed lookup, for example the id gift_name_tv if
    // that view was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
