/*
 * Binds one wages detail row: it inflates the wages_detail_item_layout resource, or takes an
 * already inflated view, then finds its four NumberStyleTextView children by id and keeps them in
 * final fields next to the LinearLayout root. Both inflate overloads lead into bind, which either
 * returns a binding with every field set or throws, so no field is null after construction.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.dorredor.views.NumberStyleTextView;

public final class WagesDetailItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberStyleTextView txtAll;

  @NonNull
  public final NumberStyleTextView txtBroadcast;

  @NonNull
  public final NumberStyleTextView txtDate;

  @NonNull
  public final NumberStyleTextView txtGift;

  private WagesDetailItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NumberStyleTextView txtAll, @NonNull NumberStyleTextView txtBroadcast,
      @NonNull NumberStyleTextView txtDate, @NonNull NumberStyleTextView txtGift) {
    this.rootView = rootView;
    this.txtAll = txtAll;
    this.txtBroadcast = txtBroadcast;
    this.txtDate = txtDate;
    this.txtGift = txtGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WagesDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root takes no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WagesDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so its layout params apply to the root; attaching is done
    // separately below, through addView, when attachToParent is true.
    View root = inflater.inflate(R.layout.wages_detail_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WagesDetailItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return and reaching the
    // throw with id still holding the id that was not found.
    missingId: {
      id = R.id.txt_all;
      NumberStyleTextView txtAll = rootView.findViewById(id);
      if (txtAll == null) {
        break missingId;
      }

      id = R.id.txt_broadcast;
      NumberStyleTextView txtBroadcast = rootView.findViewById(id);
      if (txtBroadcast == null) {
        break missingId;
      }

      id = R.id.txt_date;
      NumberStyleTextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_gift;
      NumberStyleTextView txtGift = rootView.findViewById(id);
      if (txtGift == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException even when all four children exist.
      return new WagesDetailItemLayoutBinding((LinearLayout) rootView, txtAll, txtBroadcast,
          txtDate, txtGift);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
