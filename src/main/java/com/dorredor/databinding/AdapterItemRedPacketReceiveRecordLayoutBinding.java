/*
 * Binds one red packet receive record item. It inflates
 * adapter_item_red_packet_receive_record_layout, or takes a view inflated from it, then finds four
 * TextViews by id and keeps them with the LinearLayout root. Both inflate overloads finish in
 * bind, and the private constructor means a binding exists only once all four views were found.
 * bind checks ids in a fixed order and throws a NullPointerException naming the first one missing,
 * so later gaps show up only on later runs.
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

public final class AdapterItemRedPacketReceiveRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bestTv;

  @NonNull
  public final TextView redPacketMoneyTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView userNameTv;

  private AdapterItemRedPacketReceiveRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bestTv, @NonNull TextView redPacketMoneyTv, @NonNull TextView timeTv,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.bestTv = bestTv;
    this.redPacketMoneyTv = redPacketMoneyTv;
    this.timeTv = timeTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemRedPacketReceiveRecordLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemRedPacketReceiveRecordLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params suited to that parent
    // without adding it. Adding happens only on request below.
    View root = inflater.inflate(R.layout.adapter_item_red_packet_receive_record_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemRedPacketReceiveRecordLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // If best_tv and user_name_tv are both missing, the break here leaves id at best_tv, and
      // user_name_tv is never searched for.
      id = R.id.best_tv;
      TextView bestTv = (TextView) rootView.findViewById(id);
      if (bestTv == null) {
        break missingId;
      }

      id = R.id.red_packet_money_tv;
      TextView redPacketMoneyTv = (TextView) rootView.findViewById(id);
      if (redPacketMoneyTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = (TextView) rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = (TextView) rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after all
      // lookups pass.
      return new AdapterItemRedPacketReceiveRecordLayoutBinding((LinearLayout) rootView, bestTv,
          redPacketMoneyTv, timeTv, userNameTv);
    }
    // getResourceName turns the numeric id into its package:id/entry name, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
