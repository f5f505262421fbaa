/*
 * Inflates the activity_change_nickname_layout resource and resolves nine child views, two
 * EditTexts among them, into public final fields that the private constructor sets once. Callers
 * get an instance only through inflate or bind, and inflate always ends in bind. bind checks the
 * views one by one in field order and stops at the first that findViewById cannot find. It then
 * throws NullPointerException with that id's resource name, so a layout missing several views
 * reports only the earliest.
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
import com.dorredor.views.NumberStyleTextView;

public final class ActivityChangeNicknameLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView balanceNoTv;

  @NonNull
  public final CheckedTextView commit;

  @NonNull
  public final EditText nick;

  @NonNull
  public final NumberStyleTextView nickNameTipTv;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final NumberStyleTextView priceTv;

  @NonNull
  public final TextView rechargeTv;

  @NonNull
  public final TextView sendCode;

  @NonNull
  public final EditText verifyCode;

  /**
   * Private so that only bind, after every lookup has succeeded, can build an instance; none of
   * the fields is ever null.
   */
  private ActivityChangeNicknameLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView balanceNoTv, @NonNull CheckedTextView commit, @NonNull EditText nick,
      @NonNull NumberStyleTextView nickNameTipTv, @NonNull TextView nickNameTv,
      @NonNull NumberStyleTextView priceTv, @NonNull TextView rechargeTv,
      @NonNull TextView sendCode, @NonNull EditText verifyCode) {
    this.rootView = rootView;
    this.balanceNoTv = balanceNoTv;
    this.commit = commit;
    this.nick = nick;
    this.nickNameTipTv = nickNameTipTv;
    this.nickNameTv = nickNameTv;
    this.priceTv = priceTv;
    this.rechargeTv = rechargeTv;
    this.sendCode = sendCode;
    this.verifyCode = verifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeNicknameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached, and the caller must
    // add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeNicknameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Passing
    // false keeps attachment under this method's control, and the next step does it.
    View root = inflater.inflate(R.layout.activity_change_nickname_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeNicknameLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so that the first missing view can be named.
    int id;
    missingId: {
      // The order of the checks decides which id is reported: if both commit and verify_code are
      // absent, only commit's name reaches the message.
      id = R.id.balance_no_tv;
      ImageView balanceNoTv = rootView.findViewById(R.id.balance_no_tv);
      if (balanceNoTv == null) {
        break missingId;
      }

      id = R.id.commit;
      CheckedTextView commit = rootView.findViewById(R.id.commit);
      if (commit == null) {
        break missingId;
      }

      id = R.id.nick;
      EditText nick = rootView.findViewById(R.id.nick);
      if (nick == null) {
        break missingId;
      }

      id = R.id.nick_name_tip_tv;
      NumberStyleTextView nickNameTipTv = rootView.findViewById(R.id.nick_name_tip_tv);
      if (nickNameTipTv == null) {
        break missingId;
      }

      // Unlike its neighbours, this id is read from cn.talrolor.justmi.R. The view carrying it must
      // still sit at or under rootView.
      id = cn.talrolor.justmi.R.id.nick_name_tv;
      TextView nickNameTv = rootView.findViewById(cn.talrolor.justmi.R.id.nick_name_tv);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      NumberStyleTextView priceTv = rootView.findViewById(R.id.price_tv);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.recharge_tv;
      TextView rechargeTv = rootView.findViewById(R.id.recharge_tv);
      if (rechargeTv == null) {
        break missingId;
      }

      id = R.id.send_code;
      TextView sendCode = rootView.findViewById(R.id.send_code);
      if (sendCode == null) {
        break missingId;
      }

      id = R.id.verify_code;
      EditText verifyCode = rootView.findViewById(R.id.verify_code);
      if (verifyCode == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type ends in
      // ClassCastException even after all nine lookups have passed.
      return new ActivityChangeNicknameLayoutBinding((LinearLayout) rootView, balanceNoTv, commit,
          nick, nickNameTipTv, nickNameTv, priceTv, rechargeTv, sendCode, verifyCode);
    }
    // Only a break reaches here, so id names the failed lookup. getResourceName turns it into the
    // package:type/entry form placed after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
