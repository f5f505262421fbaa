/*
 * Wraps the withdraw-record row layout so an adapter reaches its time, count and state text views
 * through typed fields. Both inflate overloads build the view tree and pass it to bind, which is
 * the only caller of the private constructor, so an instance exists only once all three views were
 * found.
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

public final class AdapterItemRedPacketWithdrawRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView withdrawCountTv;

  @NonNull
  public final TextView withdrawStateTv;

  private AdapterItemRedPacketWithdrawRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView timeTv, @NonNull TextView withdrawCountTv,
      @NonNull TextView withdrawStateTv) {
    this.rootView = rootView;
    this.timeTv = timeTv;
    this.withdrawCountTv = withdrawCountTv;
    this.withdrawStateTv = withdrawStateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemRedPacketWithdrawRecordLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemRedPacketWithdrawRecordLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout's own root for bind; the parent only
    // supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.adapter_item_red_packet_withdraw_record_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemRedPacketWithdrawRecordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still naming the missing view, so the exception below
    // reports the first absent one in lookup order.
    missingId: {
      id = R.id.time_tv;
      TextView timeTv = (TextView) rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.withdraw_count_tv;
      TextView withdrawCountTv = (TextView) rootView.findViewById(id);
      if (withdrawCountTv == null) {
        break missingId;
      }

      id = R.id.withdraw_state_tv;
      TextView withdrawStateTv = (TextView) rootView.findViewById(id);
      if (withdrawStateTv == null) {
        break missingId;
      }

      return new AdapterItemRedPacketWithdrawRecordLayoutBinding((LinearLayout) rootView, timeTv,
          withdrawCountTv, withdrawStateTv);
    }
    // getResourceName gives package:type/entry text, e.g. a message ending in id/withdraw_state_tv
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
