/*
 * Binds one red packet refund item. It inflates adapter_item_red_packet_refund_layout, or takes a
 * view inflated from it, then finds four TextViews by id and keeps them with the LinearLayout
 * root. Both inflate overloads finish in bind, and the private constructor means a binding exists
 * only once all four were found. bind checks the ids in a fixed order and throws a
 * NullPointerException naming the first one missing.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class AdapterItemRedPacketRefundLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notGetCountTv;

  @NonNull
  public final TextView redPacketNameTv;

  @NonNull
  public final TextView refundMoneyTv;

  @NonNull
  public final TextView timeTv;

  private AdapterItemRedPacketRefundLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notGetCountTv, @NonNull TextView redPacketNameTv,
      @NonNull TextView refundMoneyTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.notGetCountTv = notGetCountTv;
    this.redPacketNameTv = redPacketNameTv;
    this.refundMoneyTv = refundMoneyTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemRedPacketRefundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not built for any container. They are left for
    // whichever one later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemRedPacketRefundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_red_packet_refund_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemRedPacketRefundLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // If not_get_count_tv and time_tv are both missing, the break here leaves id at
      // not_get_count_tv, and time_tv is never searched for.
      id = R.id.not_get_count_tv;
      TextView notGetCountTv = (TextView) rootView.findViewById(id);
      if (notGetCountTv == null) {
        break missingId;
      }

      id = R.id.red_packet_name_tv;
      TextView redPacketNameTv = (TextView) rootView.findViewById(id);
      if (redPacketNameTv == null) {
        break missingId;
      }

      id = R.id.refund_money_tv;
      TextView refundMoneyTv = (TextView) rootView.findViewById(id);
      if (refundMoneyTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = (TextView) rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after all
      // lookups pass.
      return new AdapterItemRedPacketRefundLayoutBinding((LinearLayout) rootView, notGetCountTv,
          redPacketNameTv, refundMoneyTv, timeTv);
    }
    // getResourceName turns the numeric id into its package:id/entry name, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
