/*
 * Binds the verification-code login layout, exposing its phone and code inputs, the send-code and
 * login controls and the three image buttons. Callers obtain an instance through one of two
 * inflate overloads or through bind on a tree they already have. The inflate overloads inflate
 * R.layout.activity_login_ver_layout and then delegate to bind. bind resolves all eleven ids in
 * declaration order and builds the object only when none is missing; otherwise it throws a
 * NullPointerException that names the missing id.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.xw.repo.XEditText;

public final class ActivityLoginVerLayoutBinding implements ViewBinding {
  /**
   * Holds the tree's top view, which bind casts to LinearLayout; any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountLoginTv;

  @NonNull
  public final XEditText editPhone;

  @NonNull
  public final XEditText editVerification;

  @NonNull
  public final CheckedTextView loginTv;

  @NonNull
  public final ImageView qqLogin;

  @NonNull
  public final TextView txtAgree;

  @NonNull
  public final TextView txtCountryCode;

  @NonNull
  public final TextView txtProtocal;

  @NonNull
  public final TextView txtSendCode;

  @NonNull
  public final ImageView weiboLogin;

  @NonNull
  public final ImageView wxLogin;

  /**
   * Only bind calls this, after confirming every argument was found.
   */
  private ActivityLoginVerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountLoginTv, @NonNull XEditText editPhone,
      @NonNull XEditText editVerification, @NonNull CheckedTextView loginTv,
      @NonNull ImageView qqLogin, @NonNull TextView txtAgree, @NonNull TextView txtCountryCode,
      @NonNull TextView txtProtocal, @NonNull TextView txtSendCode, @NonNull ImageView weiboLogin,
      @NonNull ImageView wxLogin) {
    this.rootView = rootView;
    this.accountLoginTv = accountLoginTv;
    this.editPhone = editPhone;
    this.editVerification = editVerification;
    this.loginTv = loginTv;
    this.qqLogin = qqLogin;
    this.txtAgree = txtAgree;
    this.txtCountryCode = txtCountryCode;
    this.txtProtocal = txtProtocal;
    this.txtSendCode = txtSendCode;
    this.weiboLogin = weiboLogin;
    this.wxLogin = wxLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginVerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginVerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that LayoutInflater returns the inflated root itself, which bind
    // needs. The optional attach happens on the next lines.
    View root = inflater.inflate(R.layout.activity_login_ver_layout, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginVerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.account_login_tv;
      // Each lookup updates id before searching, so a break leaves id on the view that failed.
      TextView accountLoginTv = rootView.findViewById(id);
      if (accountLoginTv == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      // The cast to XEditText happens inside findViewById, so a plain EditText with this id throws
      // ClassCastException rather than breaking out.
      XEditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_verification;
      XEditText editVerification = rootView.findViewById(id);
      if (editVerification == null) {
        break missingId;
      }

      id = R.id.login_tv;
      // Here the login control must be a CheckedTextView, not the TextView used by the other login
      // layout.
      CheckedTextView loginTv = rootView.findViewById(id);
      if (loginTv == null) {
        break missingId;
      }

      id = R.id.qq_login;
      // The three social entries are ImageView in this layout, so the matching ids must point at
      // image views.
      ImageView qqLogin = rootView.findViewById(id);
      if (qqLogin == null) {
        break missingId;
      }

      id = R.id.txt_agree;
      TextView txtAgree = rootView.findViewById(id);
      if (txtAgree == null) {
        break missingId;
      }

      id = R.id.txt_country_code;
      TextView txtCountryCode = rootView.findViewById(id);
      if (txtCountryCode == null) {
        break missingId;
      }

      id = R.id.txt_protocal;
      TextView txtProtocal = rootView.findViewById(id);
      if (txtProtocal == null) {
        break missingId;
      }

      id = R.id.txt_send_code;
      TextView txtSendCode = rootView.findViewById(id);
      if (txtSendCode == null) {
        break missingId;
      }

      id = R.id.weibo_login;
      ImageView weiboLogin = rootView.findViewById(id);
      if (weiboLogin == null) {
        break missingId;
      }

      id = R.id.wx_login;
      ImageView wxLogin = rootView.findViewById(id);
      if (wxLogin == null) {
        break missingId;
      }

      // All eleven lookups succeeded.
      return new ActivityLoginVerLayoutBinding((LinearLayout) rootView, accountLoginTv, editPhone,
          editVerification, loginTv, qqLogin, txtAgree, txtCountryCode, txtProtocal, txtSendCode,
          weiboLogin, wxLogin);
    }
    // Uses the root's Resources to turn the failed id into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
