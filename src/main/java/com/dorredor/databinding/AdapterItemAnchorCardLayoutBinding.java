/*
 * Gives typed access to the adapter_item_anchor_card_layout layout: a FrameLayout root with four
 * TextViews and one ImageView. The inflate overloads inflate the layout and delegate to bind. bind
 * looks up the five children in order and stops at the first one that is missing, raising a
 * NullPointerException with its resource name. A returned binding therefore always holds all five
 * views.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class AdapterItemAnchorCardLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cardNameTv;

  @NonNull
  public final ImageView cardThumbIv;

  @NonNull
  public final TextView countTxtTv;

  /**
   * Declared as a TextView, so the view with id day_iv in the layout must be a TextView. Any other
   * view class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextView dayIv;

  @NonNull
  public final TextView sendTv;

  private AdapterItemAnchorCardLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cardNameTv, @NonNull ImageView cardThumbIv, @NonNull TextView countTxtTv,
      @NonNull TextView dayIv, @NonNull TextView sendTv) {
    this.rootView = rootView;
    this.cardNameTv = cardNameTv;
    this.cardThumbIv = cardThumbIv;
    this.countTxtTv = countTxtTv;
    this.dayIv = dayIv;
    this.sendTv = sendTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemAnchorCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root ignores layout
    // parameters that would come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemAnchorCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_anchor_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemAnchorCardLayoutBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view is reported by its name.
    int id;
    // If card_name_tv is present but card_thumb_iv is not, the break leaves the block with id set
    // to card_thumb_iv, and that is the name in the exception.
    missingId: {
      id = R.id.card_name_tv;
      TextView cardNameTv = rootView.findViewById(id);
      if (cardNameTv == null) {
        break missingId;
      }

      id = R.id.card_thumb_iv;
      ImageView cardThumbIv = rootView.findViewById(id);
      if (cardThumbIv == null) {
        break missingId;
      }

      id = R.id.count_txt_tv;
      TextView countTxtTv = rootView.findViewById(id);
      if (countTxtTv == null) {
        break missingId;
      }

      id = R.id.day_iv;
      TextView dayIv = rootView.findViewById(id);
      if (dayIv == null) {
        break missingId;
      }

      id = R.id.send_tv;
      TextView sendTv = rootView.findViewById(id);
      if (sendTv == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The root must be a FrameLayout for
      // the cast to succeed.
      return new AdapterItemAnchorCardLayoutBinding((FrameLayout) rootView, cardNameTv, cardThumbIv,
          countTxtTv, dayIv, sendTv);
    }
    // Runs only after a break. Resources.getResourceName throws its own exception if the id has no
    // entry in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
