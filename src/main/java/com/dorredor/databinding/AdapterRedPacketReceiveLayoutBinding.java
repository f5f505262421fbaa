/*
 * Gives typed access to the three text views of the adapter_red_packet_receive_layout layout.
 * inflate produces the row, optionally attaches it, and calls bind. bind finds each view by id in
 * order and either returns an instance with all three set or throws naming the first missing id.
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

@SuppressWarnings("all")
public final class AdapterRedPacketReceiveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView payStatusTv;

  @NonNull
  public final TextView rmbTv;

  @NonNull
  public final TextView timeTv;

  private AdapterRedPacketReceiveLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView payStatusTv, @NonNull TextView rmbTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.payStatusTv = payStatusTv;
    this.rmbTv = rmbTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRedPacketReceiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRedPacketReceiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching so the row, not the parent, reaches bind. A true flag
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_red_packet_receive_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRedPacketReceiveLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If pay_status_tv is found but rmb_tv is not, id still holds R.id.rmb_tv at the break,
    // time_tv is never searched, and the message names rmb_tv.
    missingId: {
      id = R.id.pay_status_tv;
      TextView payStatusTv = rootView.findViewById(id);
      if (payStatusTv == null) {
        break missingId;
      }

      id = R.id.rmb_tv;
      TextView rmbTv = rootView.findViewById(id);
      if (rmbTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new AdapterRedPacketReceiveLayoutBinding((LinearLayout) rootView, payStatusTv, rmbTv,
          timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
