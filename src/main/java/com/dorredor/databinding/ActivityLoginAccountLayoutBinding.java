/*
 * Keeps typed references to the activity_login_account_layout views: phone and password XEditText
 * fields, a login CheckedTextView, text links for the password and verification-login screens, and
 * QQ, Weibo and WeChat image buttons. inflate builds the tree and passes its root to bind. bind
 * looks up ten views in field order. It throws a NullPointerException naming the first id it
 * cannot find, so a returned binding has all ten set.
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

/**
 * All view fields are final and non-null once built, so callers can use them without null checks.
 */
public final class ActivityLoginAccountLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText editPassword;

  @NonNull
  public final XEditText editPhone;

  @NonNull
  public final TextView forgetPasswordTv;

  @NonNull
  public final CheckedTextView loginTv;

  @NonNull
  public final ImageView qqLogin;

  @NonNull
  public final TextView txtAgree;

  @NonNull
  public final TextView txtProtocal;

  @NonNull
  public final TextView verLoginTv;

  @NonNull
  public final ImageView weiboLogin;

  @NonNull
  public final ImageView wxLogin;

  private ActivityLoginAccountLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull XEditText editPassword, @NonNull XEditText editPhone,
      @NonNull TextView forgetPasswordTv, @NonNull CheckedTextView loginTv,
      @NonNull ImageView qqLogin, @NonNull TextView txtAgree, @NonNull TextView txtProtocal,
      @NonNull TextView verLoginTv, @NonNull ImageView weiboLogin, @NonNull ImageView wxLogin) {
    this.rootView = rootView;
    this.editPassword = editPassword;
    this.editPhone = editPhone;
    this.forgetPasswordTv = forgetPasswordTv;
    this.loginTv = loginTv;
    this.qqLogin = qqLogin;
    this.txtAgree = txtAgree;
    this.txtProtocal = txtProtocal;
    this.verLoginTv = verLoginTv;
    this.weiboLogin = weiboLogin;
    this.wxLogin = wxLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using attachToRoot false makes the inflater return the layout's root, so bind receives the
    // LinearLayout and not the parent. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_login_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginAccountLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups go in field order, so a layout missing edit_password and wx_login reports only
      // edit_password.
      id = R.id.edit_password;
      XEditText editPassword = rootView.findViewById(id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      XEditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.forget_password_tv;
      TextView forgetPasswordTv = rootView.findViewById(id);
      if (forgetPasswordTv == null) {
        break missingId;
      }

      id = R.id.login_tv;
      CheckedTextView loginTv = rootView.findViewById(id);
      if (loginTv == null) {
        break missingId;
      }

      id = R.id.qq_login;
      ImageView qqLogin = rootView.findViewById(id);
      if (qqLogin == null) {
        break missingId;
      }

      id = R.id.txt_agree;
      TextView txtAgree = rootView.findViewById(id);
      if (txtAgree == null) {
        break missingId;
      }

      id = R.id.txt_protocal;
      TextView txtProtocal = rootView.findViewById(id);
      if (txtProtocal == null) {
        break missingId;
      }

      id = R.id.ver_login_tv;
      TextView verLoginTv = rootView.findViewById(id);
      if (verLoginTv == null) {
        break missingId;
      }

      id = R.id.weibo_login;
      ImageView weiboLogin = rootView.findViewById(id);
      if (weiboLogin == null) {
        break missingId;
      }

      // wx_login is checked last and is reported only when the nine views before it were all
      // found.
      id = R.id.wx_login;
      ImageView wxLogin = rootView.findViewById(id);
      if (wxLogin == null) {
        break missingId;
      }

      // Casts the root to LinearLayout and passes the ten views in the same order the fields are
      // declared.
      return new ActivityLoginAccountLayoutBinding((LinearLayout) rootView, editPassword, editPhone,
          forgetPasswordTv, loginTv, qqLogin, txtAgree, txtProtocal, verLoginTv, weiboLogin,
          wxLogin);
    }
    // getResourceName gives the package:type/entry name of whichever lookup failed last, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
