/*
 * Binds the fragment_upload_user_info layout, a LinearLayout root with twelve required children:
 * five EditTexts, four ImageViews and three TextViews. Either inflate overload creates the tree
 * and calls bind. bind looks up the twelve views one after another and calls the private
 * constructor only when all of them are found. The first absent id aborts the whole bind with a
 * NullPointerException, so a caller never gets a partly filled binding.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class FragmentUploadUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final TextView checkTv;

  @NonNull
  public final EditText editBankNum;

  @NonNull
  public final EditText editContactAccount;

  @NonNull
  public final EditText editIdentityNum;

  @NonNull
  public final EditText editQqwxAccount;

  @NonNull
  public final EditText editTruthName;

  @NonNull
  public final TextView nextStepTv;

  @NonNull
  public final ImageView uploadIdentityA;

  @NonNull
  public final ImageView uploadIdentityB;

  @NonNull
  public final ImageView uploadIdentityHold;

  @NonNull
  public final TextView warmReminderTv;

  private FragmentUploadUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkIv,
      @NonNull TextView checkTv, @NonNull EditText editBankNum,
      @NonNull EditText editContactAccount, @NonNull EditText editIdentityNum,
      @NonNull EditText editQqwxAccount, @NonNull EditText editTruthName,
      @NonNull TextView nextStepTv, @NonNull ImageView uploadIdentityA,
      @NonNull ImageView uploadIdentityB, @NonNull ImageView uploadIdentityHold,
      @NonNull TextView warmReminderTv) {
    this.rootView = rootView;
    this.checkIv = checkIv;
    this.checkTv = checkTv;
    this.editBankNum = editBankNum;
    this.editContactAccount = editContactAccount;
    this.editIdentityNum = editIdentityNum;
    this.editQqwxAccount = editQqwxAccount;
    this.editTruthName = editTruthName;
    this.nextStepTv = nextStepTv;
    this.uploadIdentityA = uploadIdentityA;
    this.uploadIdentityB = uploadIdentityB;
    this.uploadIdentityHold = uploadIdentityHold;
    this.warmReminderTv = warmReminderTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView throws a NullPointerException. The
    // one-argument overload avoids this by passing false.
    View root = inflater.inflate(R.layout.fragment_upload_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up. If, say, edit_identity_num is missing, the
    // four earlier lookups succeed, id then holds R.id.edit_identity_num, and the break skips the
    // remaining seven lookups and the constructor.
    missingId: {
      id = R.id.check_iv;
      ImageView checkIv = rootView.findViewById(id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.check_tv;
      TextView checkTv = rootView.findViewById(id);
      if (checkTv == null) {
        break missingId;
      }

      id = R.id.edit_bank_num;
      EditText editBankNum = rootView.findViewById(id);
      if (editBankNum == null) {
        break missingId;
      }

      id = R.id.edit_contact_account;
      EditText editContactAccount = rootView.findViewById(id);
      if (editContactAccount == null) {
        break missingId;
      }

      id = R.id.edit_identity_num;
      EditText editIdentityNum = rootView.findViewById(id);
      if (editIdentityNum == null) {
        break missingId;
      }

      id = R.id.edit_qqwx_account;
      EditText editQqwxAccount = rootView.findViewById(id);
      if (editQqwxAccount == null) {
        break missingId;
      }

      id = R.id.edit_truth_name;
      EditText editTruthName = rootView.findViewById(id);
      if (editTruthName == null) {
        break missingId;
      }

      id = R.id.next_step_tv;
      TextView nextStepTv = rootView.findViewById(id);
      if (nextStepTv == null) {
        break missingId;
      }

      id = R.id.upload_identity_a;
      ImageView uploadIdentityA = rootView.findViewById(id);
      if (uploadIdentityA == null) {
        break missingId;
      }

      id = R.id.upload_identity_b;
      ImageView uploadIdentityB = rootView.findViewById(id);
      if (uploadIdentityB == null) {
        break missingId;
      }

      id = R.id.upload_identity_hold;
      ImageView uploadIdentityHold = rootView.findViewById(id);
      if (uploadIdentityHold == null) {
        break missingId;
      }

      id = R.id.warm_reminder_tv;
      TextView warmReminderTv = rootView.findViewById(id);
      if (warmReminderTv == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout, so a root of another class throws ClassCastException
      // even though every child was found.
      return new FragmentUploadUserInfoBinding((LinearLayout) rootView, checkIv, checkTv,
          editBankNum, editContactAccount, editIdentityNum, editQqwxAccount, editTruthName,
          nextStepTv, uploadIdentityA, uploadIdentityB, uploadIdentityHold, warmReminderTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
