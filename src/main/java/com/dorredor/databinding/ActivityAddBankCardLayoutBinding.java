/*
 * Gives typed access to the views of the add-bank-card layout: five edit fields, two text views
 * and a checked text view. inflate creates the layout without attaching it, adds it to parent only
 * on request, and passes it to bind. bind looks up the eight views one by one in a fixed order,
 * stops at the first one that is absent and throws an exception naming it. Otherwise bind wraps
 * all eight, with the top view cast to LinearLayout, in a new binding.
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

public final class ActivityAddBankCardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editCardno;

  @NonNull
  public final EditText editIdno;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editVerification;

  @NonNull
  public final TextView phoneNumberTv;

  /**
   * A CheckedTextView, so unlike the other text views it also carries a checked state.
   */
  @NonNull
  public final CheckedTextView txtAdd;

  @NonNull
  public final TextView txtSendCode;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityAddBankCardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editCardno, @NonNull EditText editIdno, @NonNull EditText editName,
      @NonNull EditText editPhone, @NonNull EditText editVerification,
      @NonNull TextView phoneNumberTv, @NonNull CheckedTextView txtAdd,
      @NonNull TextView txtSendCode) {
    this.rootView = rootView;
    this.editCardno = editCardno;
    this.editIdno = editIdno;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editVerification = editVerification;
    this.phoneNumberTv = phoneNumberTv;
    this.txtAdd = txtAdd;
    this.txtSendCode = txtSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBankCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; attaching is left to the addView call, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_add_bank_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankCardLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // Lookups go in id-name order, with edit_cardno first and txt_send_code last; when several
      // views are missing, the earliest one in this order is reported.
      id = R.id.edit_cardno;
      EditText editCardno = rootView.findViewById(id);
      if (editCardno == null) {
        break missingId;
      }

      id = R.id.edit_idno;
      EditText editIdno = rootView.findViewById(id);
      if (editIdno == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_verification;
      EditText editVerification = rootView.findViewById(id);
      if (editVerification == null) {
        break missingId;
      }

      id = R.id.phone_number_tv;
      TextView phoneNumberTv = rootView.findViewById(id);
      if (phoneNumberTv == null) {
        break missingId;
      }

      id = R.id.txt_add;
      CheckedTextView txtAdd = rootView.findViewById(id);
      if (txtAdd == null) {
        break missingId;
      }

      id = R.id.txt_send_code;
      TextView txtSendCode = rootView.findViewById(id);
      if (txtSendCode == null) {
        break missingId;
      }

      // Reached only when all eight lookups have returned views.
      return new ActivityAddBankCardLayoutBinding((LinearLayout) rootView, editCardno, editIdno,
          editName, editPhone, editVerification, phoneNumberTv, txtAdd, txtSendCode);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
