/*
 * Wraps a gift list-item layout with a FrameLayout root and keeps final references to thirteen
 * child views: text fields, images, two SVGAImageView instances, a ContinueSendGiftView, and two
 * nested containers. inflate turns the layout resource into a tree and passes it to bind. bind
 * checks the thirteen ids one by one in a fixed order and throws on the first one missing. When
 * all are present, it passes them to the private constructor, so every public field is non-null on
 * a returned instance.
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
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.ContinueSendGiftView;
import com.opensource.svgaplayer.SVGAImageView;

public final class AdapterItemGiftLayoutBinding implements ViewBinding {
  /**
   * The tree's top view, typed as FrameLayout because bind casts it to that type, and exposed only
   * through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ContinueSendGiftView continueSendView;

  @NonNull
  public final ImageView giftDrawIv;

  /**
   * A container inside the item, held as a FrameLayout; the layout must declare gift_info_layout
   * with a compatible type, or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final FrameLayout giftInfoLayout;

  @NonNull
  public final TextView giftNameTv;

  @NonNull
  public final TextView giftNewPiceTv;

  @NonNull
  public final TextView giftOldPiceTv;

  @NonNull
  public final SVGAImageView giftThumbIv;

  @NonNull
  public final ImageView giftTypeIv;

  @NonNull
  public final SVGAImageView longClickView;

  @NonNull
  public final ImageView mibiIcon;

  @NonNull
  public final TextView miniTxtTv;

  /**
   * Held as a LinearLayout, so the view with id price_layout must be one, just like the root must
   * be a FrameLayout.
   */
  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView sendTv;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument here is null.
   */
  private AdapterItemGiftLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ContinueSendGiftView continueSendView, @NonNull ImageView giftDrawIv,
      @NonNull FrameLayout giftInfoLayout, @NonNull TextView giftNameTv,
      @NonNull TextView giftNewPiceTv, @NonNull TextView giftOldPiceTv,
      @NonNull SVGAImageView giftThumbIv, @NonNull ImageView giftTypeIv,
      @NonNull SVGAImageView longClickView, @NonNull ImageView mibiIcon,
      @NonNull TextView miniTxtTv, @NonNull LinearLayout priceLayout, @NonNull TextView sendTv) {
    this.rootView = rootView;
    this.continueSendView = continueSendView;
    this.giftDrawIv = giftDrawIv;
    this.giftInfoLayout = giftInfoLayout;
    this.giftNameTv = giftNameTv;
    this.giftNewPiceTv = giftNewPiceTv;
    this.giftOldPiceTv = giftOldPiceTv;
    this.giftThumbIv = giftThumbIv;
    this.giftTypeIv = giftTypeIv;
    this.longClickView = longClickView;
    this.mibiIcon = mibiIcon;
    this.miniTxtTv = miniTxtTv;
    this.priceLayout = priceLayout;
    this.sendTv = sendTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-based layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; the addView below does that and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_item_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemGiftLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With thirteen lookups, a failure at any step breaks out past the return with id set to that
    // step's id; if gift_thumb_iv and send_tv are both missing, only gift_thumb_iv is reported
    // because it comes earlier.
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

      id = R.id.gift_info_layout;
      FrameLayout giftInfoLayout = rootView.findViewById(id);
      if (giftInfoLayout == null) {
        break missingId;
      }

      id = R.id.gift_name_tv;
      TextView giftNameTv = rootView.findViewById(id);
      if (giftNameTv == null) {
        break missingId;
      }

      id = R.id.gift_new_pice_tv;
      TextView giftNewPiceTv = rootView.findViewById(id);
      if (giftNewPiceTv == null) {
        break missingId;
      }

      id = R.id.gift_old_pice_tv;
      TextView giftOldPiceTv = rootView.findViewById(id);
      if (giftOldPiceTv == null) {
        break missingId;
      }

      // The field types must match the views in the layout, because findViewById returns the
      // declared type through an unchecked generic cast.
      id = R.id.gift_thumb_iv;
      SVGAImageView giftThumbIv = rootView.findViewById(id);
      if (giftThumbIv == null) {
        break missingId;
      }

      id = R.id.gift_type_iv;
      ImageView giftTypeIv = rootView.findViewById(id);
      if (giftTypeIv == null) {
        break missingId;
      }

      id = R.id.long_click_view;
      SVGAImageView longClickView = rootView.findViewById(id);
      if (longClickView == null) {
        break missingId;
      }

      id = R.id.mibi_icon;
      ImageView mibiIcon = rootView.findViewById(id);
      if (mibiIcon == null) {
        break missingId;
      }

      id = R.id.mini_txt_tv;
      TextView miniTxtTv = rootView.findViewById(id);
      if (miniTxtTv == null) {
        break missingId;
      }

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

      // The cast needs the view passed to bind to be a FrameLayout; the children may be nested
      // anywhere beneath it.
      return new AdapterItemGiftLayoutBinding((FrameLayout) rootView, continueSendView, giftDrawIv,
          giftInfoLayout, giftNameTv, giftNewPiceTv, giftOldPiceTv, giftThumbIv, giftTypeIv,
          longClickView, mibiIcon, miniTxtTv, priceLayout, sendTv);
    }
    // Turns the failing numeric id into its resource name so the message reads as a readable
    // identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
