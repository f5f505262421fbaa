/*
 * Wraps the withdraw layout: inflate builds the tree from that layout and bind looks up eight
 * views by id, among them an EditText, two CheckedTextViews and several TextViews, keeping each in
 * a final field beside the LinearLayout root. A binding is returned only when all eight are
 * present, so code using it can read or set any field without null checks. Any view that is absent
 * stops bind with a NullPointerException naming its id.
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

/**
 * @Desc 提现
 */
public final class ActivityRedPacketWithdrawLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final TextView accountNumberTv;

  @NonNull
  public final CheckedTextView agreement;

  @NonNull
  public final TextView allWithdrawTv;

  @NonNull
  public final EditText mount;

  @NonNull
  public final TextView redPacketBlankTv;

  @NonNull
  public final TextView txtPolicy;

  @NonNull
  public final CheckedTextView withdraw;

  /**
   * Private, so bind is the only source of instances and each field was checked before it is
   * stored.
   */
  private ActivityRedPacketWithdrawLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountLayout, @NonNull TextView accountNumberTv,
      @NonNull CheckedTextView agreement, @NonNull TextView allWithdrawTv, @NonNull EditText mount,
      @NonNull TextView redPacketBlankTv, @NonNull TextView txtPolicy,
      @NonNull CheckedTextView withdraw) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.accountNumberTv = accountNumberTv;
    this.agreement = agreement;
    this.allWithdrawTv = allWithdrawTv;
    this.mount = mount;
    this.redPacketBlankTv = redPacketBlankTv;
    this.txtPolicy = txtPolicy;
    this.withdraw = withdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPacketWithdrawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching; the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPacketWithdrawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_red_packet_withdraw_layout, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPacketWithdrawLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // account_layout is checked first and withdraw last; with several views gone, the earliest
      // one in this order is the one reported.
      id = R.id.account_layout;
      LinearLayout accountLayout = rootView.findViewById(id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.account_number_tv;
      TextView accountNumberTv = rootView.findViewById(id);
      if (accountNumberTv == null) {
        break missingId;
      }

      id = R.id.agreement;
      CheckedTextView agreement = rootView.findViewById(id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.all_withdraw_tv;
      TextView allWithdrawTv = rootView.findViewById(id);
      if (allWithdrawTv == null) {
        break missingId;
      }

      id = R.id.mount;
      // Assigning to EditText relies on findViewById's generic return; a view of another class
      // under this id throws ClassCastException.
      EditText mount = rootView.findViewById(id);
      if (mount == null) {
        break missingId;
      }

      id = R.id.red_packet_blank_tv;
      TextView redPacketBlankTv = rootView.findViewById(id);
      if (redPacketBlankTv == null) {
        break missingId;
      }

      id = R.id.txt_policy;
      TextView txtPolicy = rootView.findViewById(id);
      if (txtPolicy == null) {
        break missingId;
      }

      id = R.id.withdraw;
      CheckedTextView withdraw = rootView.findViewById(id);
      if (withdraw == null) {
        break missingId;
      }

      // Casting needs a LinearLayout at the layout root.
      return new ActivityRedPacketWithdrawLayoutBinding((LinearLayout) rootView, accountLayout,
          accountNumberTv, agreement, allWithdrawTv, mount, redPacketBlankTv, txtPolicy, withdraw);
    }
    // getResourceName yields a package:type/entry name for id, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
