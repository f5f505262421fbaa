/*
 * Gives callers typed access to the eleven views of the login layout. Both inflate overloads build
 * the tree from R.layout.activity_login_layout and hand its root to bind. bind looks up every view
 * by id in a fixed order and calls the private constructor only after all of them are found, so an
 * instance never holds a partly bound layout. A missing view makes bind throw before any object
 * exists, and getRoot returns the LinearLayout root that callers add to their own hierarchy.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class ActivityLoginLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout whose top element is another type fails there
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final TextView qqLogin;

  @NonNull
  public final FrameLayout titleView;

  @NonNull
  public final TextView txtAgree;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtProtocal;

  @NonNull
  public final TextView txtUse;

  @NonNull
  public final TextView verifiLoginTv;

  @NonNull
  public final TextView weiboLogin;

  @NonNull
  public final TextView wxLogin;

  /**
   * Private, so bind is the only way to build one, and bind has already checked each argument for
   * null.
   */
  private ActivityLoginLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView loginTv, @NonNull TextView qqLogin, @NonNull FrameLayout titleView,
      @NonNull TextView txtAgree, @NonNull TextView txtPhone, @NonNull TextView txtProtocal,
      @NonNull TextView txtUse, @NonNull TextView verifiLoginTv, @NonNull TextView weiboLogin,
      @NonNull TextView wxLogin) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.loginTv = loginTv;
    this.qqLogin = qqLogin;
    this.titleView = titleView;
    this.txtAgree = txtAgree;
    this.txtPhone = txtPhone;
    this.txtProtocal = txtProtocal;
    this.txtUse = txtUse;
    this.verifiLoginTv = verifiLoginTv;
    this.weiboLogin = weiboLogin;
    this.wxLogin = wxLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in only so that LayoutInflater can build matching layout params. Attach is
    // always false so that inflate returns the layout's own root rather than the parent. Attaching
    // is then done below by hand.
    View root = inflater.inflate(R.layout.activity_login_layout, parent, false);
    // Passing true with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This id comes from cn.talrolor.justmi.R, while the rest come from com.dorredor.R.
      id = cn.talrolor.justmi.R.id.back_iv;
      // findViewById searches rootView and its descendants and casts the result to the variable's
      // type, so a view with this id but another class throws ClassCastException instead of
      // breaking out.
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.login_tv;
      TextView loginTv = rootView.findViewById(id);
      if (loginTv == null) {
        break missingId;
      }

      id = R.id.qq_login;
      TextView qqLogin = rootView.findViewById(id);
      if (qqLogin == null) {
        break missingId;
      }

      id = R.id.titleView;
      FrameLayout titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.txt_agree;
      TextView txtAgree = rootView.findViewById(id);
      if (txtAgree == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = rootView.findViewById(id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_protocal;
      TextView txtProtocal = rootView.findViewById(id);
      if (txtProtocal == null) {
        break missingId;
      }

      id = R.id.txt_use;
      TextView txtUse = rootView.findViewById(id);
      if (txtUse == null) {
        break missingId;
      }

      id = R.id.verifi_login_tv;
      TextView verifiLoginTv = rootView.findViewById(id);
      if (verifiLoginTv == null) {
        break missingId;
      }

      id = R.id.weibo_login;
      TextView weiboLogin = rootView.findViewById(id);
      if (weiboLogin == null) {
        break missingId;
      }

      id = R.id.wx_login;
      TextView wxLogin = rootView.findViewById(id);
      if (wxLogin == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ActivityLoginLayoutBinding((LinearLayout) rootView, backIv, loginTv, qqLogin,
          titleView, txtAgree, txtPhone, txtProtocal, txtUse, verifiLoginTv, weiboLogin, wxLogin);
    }
    // Reached only through a break, with id set to the first view not found. If login_tv is
    // missing, the message ends with its full resource name, in the form package:id/login_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
