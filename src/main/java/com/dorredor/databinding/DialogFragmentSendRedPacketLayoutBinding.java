/*
 * Binds the eight children of the red-packet sending dialog layout to typed fields. inflate builds
 * the view tree, adds it to a parent if asked, and calls bind. bind checks each id in turn and
 * either returns the full binding or throws, naming the first absent view.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class DialogFragmentSendRedPacketLayoutBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rechargeTv;

  @NonNull
  public final TextView redpacketBalance;

  /**
   * A CheckedTextView, so callers can read and set a checked state on the send control through
   * this field.
   */
  @NonNull
  public final CheckedTextView sendRedpacketTv;

  @NonNull
  public final TextView tipTv;

  /**
   * The two EditText fields hand back the views as they are. bind sets no input type or filter on
   * them, so any limits on their text come from the layout or the caller.
   */
  @NonNull
  public final EditText totalCountEtv;

  @NonNull
  public final EditText totalMoneyEtv;

  @NonNull
  public final LinearLayout validTimeLayout;

  @NonNull
  public final TextView validTimeTv;

  /**
   * Private, so instances come only from bind, which has confirmed each argument is non-null.
   */
  private DialogFragmentSendRedPacketLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rechargeTv, @NonNull TextView redpacketBalance,
      @NonNull CheckedTextView sendRedpacketTv, @NonNull TextView tipTv,
      @NonNull EditText totalCountEtv, @NonNull EditText totalMoneyEtv,
      @NonNull LinearLayout validTimeLayout, @NonNull TextView validTimeTv) {
    this.rootView = rootView;
    this.rechargeTv = rechargeTv;
    this.redpacketBalance = redpacketBalance;
    this.sendRedpacketTv = sendRedpacketTv;
    this.tipTv = tipTv;
    this.totalCountEtv = totalCountEtv;
    this.totalMoneyEtv = totalMoneyEtv;
    this.validTimeLayout = validTimeLayout;
    this.validTimeTv = validTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSendRedPacketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSendRedPacketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here. Attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.dialog_fragment_send_red_packet_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSendRedPacketLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.recharge_tv;
      TextView rechargeTv = rootView.findViewById(id);
      if (rechargeTv == null) {
        break missingId;
      }

      id = R.id.redpacket_balance;
      TextView redpacketBalance = rootView.findViewById(id);
      if (redpacketBalance == null) {
        break missingId;
      }

      id = R.id.send_redpacket_tv;
      CheckedTextView sendRedpacketTv = rootView.findViewById(id);
      if (sendRedpacketTv == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.total_count_etv;
      EditText totalCountEtv = rootView.findViewById(id);
      if (totalCountEtv == null) {
        break missingId;
      }

      id = R.id.total_money_etv;
      EditText totalMoneyEtv = rootView.findViewById(id);
      if (totalMoneyEtv == null) {
        break missingId;
      }

      id = R.id.valid_time_layout;
      LinearLayout validTimeLayout = rootView.findViewById(id);
      if (validTimeLayout == null) {
        break missingId;
      }

      id = R.id.valid_time_tv;
      TextView validTimeTv = rootView.findViewById(id);
      if (validTimeTv == null) {
        break missingId;
      }

      // Trace: if recharge_tv and redpacket_balance resolve but send_redpacket_tv does not, the
      // break leaves id at send_redpacket_tv. This return is skipped, and the exception names it.
      return new DialogFragmentSendRedPacketLayoutBinding((LinearLayout) rootView, rechargeTv,
          redpacketBalance, sendRedpacketTv, tipTv, totalCountEtv, totalMoneyEtv, validTimeLayout,
          validTimeTv);
    }
    // getResourceName converts the stored id into its package-qualified name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
