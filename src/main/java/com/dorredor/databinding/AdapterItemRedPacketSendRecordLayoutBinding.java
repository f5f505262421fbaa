/*
 * Binds one red packet send record item. It inflates adapter_item_red_packet_send_record_layout,
 * or takes a view inflated from it, then finds four TextViews by id and keeps them with the
 * LinearLayout root. Both inflate overloads finish in bind, and the private constructor means a
 * binding exists only once all four were found. bind checks the ids in a fixed order and throws a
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

public final class AdapterItemRedPacketSendRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView isGetAllTv;

  @NonNull
  public final TextView redPacketNameTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView totalMoneyTv;

  private AdapterItemRedPacketSendRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView isGetAllTv, @NonNull TextView redPacketNameTv, @NonNull TextView timeTv,
      @NonNull TextView totalMoneyTv) {
    this.rootView = rootView;
    this.isGetAllTv = isGetAllTv;
    this.redPacketNameTv = redPacketNameTv;
    this.timeTv = timeTv;
    this.totalMoneyTv = totalMoneyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemRedPacketSendRecordLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not built for any container. They are left for
    // whichever one later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemRedPacketSendRecordLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_red_packet_send_record_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemRedPacketSendRecordLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // If is_get_all_tv and total_money_tv are both missing, the break here leaves id at
      // is_get_all_tv, and total_money_tv is never searched for.
      id = R.id.is_get_all_tv;
      TextView isGetAllTv = (TextView) rootView.findViewById(id);
      if (isGetAllTv == null) {
        break missingId;
      }

      id = R.id.red_packet_name_tv;
      TextView redPacketNameTv = (TextView) rootView.findViewById(id);
      if (redPacketNameTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = (TextView) rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.total_money_tv;
      TextView totalMoneyTv = (TextView) rootView.findViewById(id);
      if (totalMoneyTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after all
      // lookups pass.
      return new AdapterItemRedPacketSendRecordLayoutBinding((LinearLayout) rootView, isGetAllTv,
          redPacketNameTv, timeTv, totalMoneyTv);
    }
    // getResourceName turns the numeric id into its package:id/entry name, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
