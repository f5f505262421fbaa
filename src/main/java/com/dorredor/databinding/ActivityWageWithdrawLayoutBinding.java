/*
 * Inflates or wraps the activity_wage_withdraw_layout tree and keeps its root LinearLayout with
 * fourteen child views in final fields: text and image views, an EditText, three nested
 * LinearLayouts and one CheckedTextView. Work flows from inflate to bind to the private
 * constructor. bind alone decides whether an instance is created, and it does so only after all
 * fourteen lookups return non-null. Code that receives the binding can therefore use any field
 * without a null check.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class ActivityWageWithdrawLayoutBinding implements ViewBinding {
  /**
   * The same object passed to bind, returned by getRoot as the ViewBinding contract asks.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bannkNumTv;

  @NonNull
  public final EditText editNumber;

  @NonNull
  public final TextView icomTypeDescTv;

  @NonNull
  public final ImageView imgCheckLive;

  @NonNull
  public final ImageView imgCheckReward;

  @NonNull
  public final LinearLayout layoutAccount;

  @NonNull
  public final LinearLayout layoutLive;

  @NonNull
  public final LinearLayout layoutReward;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtPolicy;

  @NonNull
  public final TextView txtRead;

  @NonNull
  public final CheckedTextView txtSubmit;

  @NonNull
  public final TextView txtSumLive;

  @NonNull
  public final TextView txtSumReward;

  /**
   * Private; bind is the sole caller and passes arguments it has already checked for null, in the
   * same order as the fields.
   */
  private ActivityWageWithdrawLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bannkNumTv, @NonNull EditText editNumber, @NonNull TextView icomTypeDescTv,
      @NonNull ImageView imgCheckLive, @NonNull ImageView imgCheckReward,
      @NonNull LinearLayout layoutAccount, @NonNull LinearLayout layoutLive,
      @NonNull LinearLayout layoutReward, @NonNull TextView txtAccount, @NonNull TextView txtPolicy,
      @NonNull TextView txtRead, @NonNull CheckedTextView txtSubmit, @NonNull TextView txtSumLive,
      @NonNull TextView txtSumReward) {
    this.rootView = rootView;
    this.bannkNumTv = bannkNumTv;
    this.editNumber = editNumber;
    this.icomTypeDescTv = icomTypeDescTv;
    this.imgCheckLive = imgCheckLive;
    this.imgCheckReward = imgCheckReward;
    this.layoutAccount = layoutAccount;
    this.layoutLive = layoutLive;
    this.layoutReward = layoutReward;
    this.txtAccount = txtAccount;
    this.txtPolicy = txtPolicy;
    this.txtRead = txtRead;
    this.txtSubmit = txtSubmit;
    this.txtSumLive = txtSumLive;
    this.txtSumReward = txtSumReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWageWithdrawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWageWithdrawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always told not to attach, because attaching there would make it return parent
    // and bind would then search from the wrong root; parent is passed only for layout params. The
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wage_withdraw_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWageWithdrawLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives one exit for every failed lookup: each step records its id before
    // searching, so on break id identifies the missing view, and when several are missing the
    // first in this list is reported.
    missingId: {
      id = R.id.bannk_num_tv;
      TextView bannkNumTv = rootView.findViewById(id);
      if (bannkNumTv == null) {
        break missingId;
      }

      id = R.id.edit_number;
      EditText editNumber = rootView.findViewById(id);
      if (editNumber == null) {
        break missingId;
      }

      id = R.id.icom_type_desc_tv;
      TextView icomTypeDescTv = rootView.findViewById(id);
      if (icomTypeDescTv == null) {
        break missingId;
      }

      id = R.id.img_check_live;
      ImageView imgCheckLive = rootView.findViewById(id);
      if (imgCheckLive == null) {
        break missingId;
      }

      id = R.id.img_check_reward;
      ImageView imgCheckReward = rootView.findViewById(id);
      if (imgCheckReward == null) {
        break missingId;
      }

      id = R.id.layout_account;
      LinearLayout layoutAccount = rootView.findViewById(id);
      if (layoutAccount == null) {
        break missingId;
      }

      id = R.id.layout_live;
      LinearLayout layoutLive = rootView.findViewById(id);
      if (layoutLive == null) {
        break missingId;
      }

      id = R.id.layout_reward;
      LinearLayout layoutReward = rootView.findViewById(id);
      if (layoutReward == null) {
        break missingId;
      }

      id = R.id.txt_account;
      TextView txtAccount = rootView.findViewById(id);
      if (txtAccount == null) {
        break missingId;
      }

      id = R.id.txt_policy;
      TextView txtPolicy = rootView.findViewById(id);
      if (txtPolicy == null) {
        break missingId;
      }

      id = R.id.txt_read;
      TextView txtRead = rootView.findViewById(id);
      if (txtRead == null) {
        break missingId;
      }

      id = R.id.txt_submit;
      // The layout's txt_submit must be a CheckedTextView or a subclass; any other class fails
      // with ClassCastException here, not through the null check.
      CheckedTextView txtSubmit = rootView.findViewById(id);
      if (txtSubmit == null) {
        break missingId;
      }

      id = R.id.txt_sum_live;
      TextView txtSumLive = rootView.findViewById(id);
      if (txtSumLive == null) {
        break missingId;
      }

      id = R.id.txt_sum_reward;
      TextView txtSumReward = rootView.findViewById(id);
      if (txtSumReward == null) {
        break missingId;
      }

      // All fourteen views were found; the root itself must be a LinearLayout for this cast to
      // succeed.
      return new ActivityWageWithdrawLayoutBinding((LinearLayout) rootView, bannkNumTv, editNumber,
          icomTypeDescTv, imgCheckLive, imgCheckReward, layoutAccount, layoutLive, layoutReward,
          txtAccount, txtPolicy, txtRead, txtSubmit, txtSumLive, txtSumReward);
    }
    // Only a break reaches this; getResourceName turns the stored id into a name, so a missing
    // edit_number yields a message ending in edit_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
