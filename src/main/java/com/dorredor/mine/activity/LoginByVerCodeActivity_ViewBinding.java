/*
 * Connects LoginByVerCodeActivity's annotated fields to views found by id in a root view, and
 * attaches a click listener to each clickable one that forwards to the activity's onClick.
 * References to those clickable views are kept so that unbind can detach their listeners later.
 * unbind nulls the activity's view fields and these references, and may run only once per
 * instance.
 */
package com.dorredor.mine.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

import com.google.android.material.appbar.AppBarLayout;
import com.xw.repo.XEditText;

public class LoginByVerCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings have already
   * been released.
   */
  private LoginByVerCodeActivity target;

  /**
   * This and the following View fields exist only so unbind can remove the click listener that was
   * set on each view.
   */
  private View mTxtCountryCodeView;

  private View mTxtSendCodeView;

  private View mLoginTvView;

  private View mTxtAgreeView;

  private View mTxtProtocalView;

  private View mWxLoginView;

  private View mQqLoginView;

  private View mWeiboLoginView;

  private View mAccountLoginTvView;

  private View mTitleActionView;

  public LoginByVerCodeActivity_ViewBinding(LoginByVerCodeActivity target) {
    // With only an activity given, views are looked up from its window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType fail if the id is missing or the view has a
   * different type, and the quoted field name identifies which binding failed.
   */
  public LoginByVerCodeActivity_ViewBinding(final LoginByVerCodeActivity target, View source) {
    this.target = target;

    // titleBack and titleAction are looked up in the cn.talrolor.justmi R class, not com.dorredor's.
    // onClick matches titleAction against that same R class.
    target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'mTitleBack'", ImageView.class);
    target.mTitleContent = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleContent, "field 'mTitleContent'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleView, "field 'mTitleView'", AppBarLayout.class);
    // Views with a click handler are first found as plain Views, then cast for the field, so the
    // same object can be kept for unbind.
    View view;
    view = Utils.findRequiredView(source, com.dorredor.R.id.txt_country_code, "field 'mTxtCountryCode' and method 'onClick'");
    target.mTxtCountryCode = Utils.castView(view, com.dorredor.R.id.txt_country_code, "field 'mTxtCountryCode'", TextView.class);
    mTxtCountryCodeView = view;
    // DebouncingOnClickListener drops a second click that comes right after the first, so rapid
    // taps reach target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEditPhone = Utils.findRequiredViewAsType(source, com.dorredor.R.id.edit_phone, "field 'mEditPhone'", XEditText.class);
    target.mEditVer = Utils.findRequiredViewAsType(source, com.dorredor.R.id.edit_verification, "field 'mEditVer'", XEditText.class);
    view = Utils.findRequiredView(source, com.dorredor.R.id.txt_send_code, "field 'mTxtSendCode' and method 'onClick'");
    target.mTxtSendCode = Utils.castView(view, com.dorredor.R.id.txt_send_code, "field 'mTxtSendCode'", TextView.class);
    mTxtSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.dorredor.R.id.login_tv, "field 'mLoginTv' and method 'onClick'");
    target.mLoginTv = Utils.castView(view, com.dorredor.R.id.login_tv, "field 'mLoginTv'", CheckedTextView.class);
    mLoginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.dorredor.R.id.txt_agree, "field 'mTxtAgree' and method 'onClick'");
    target.mTxtAgree = Utils.castView(view, com.dorredor.R.id.txt_agree, "field 'mTxtAgree'", TextView.class);
    mTxtAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.dorredor.R.id.txt_protocal, "field 'mTxtProtocal' and method 'onClick'");
    target.mTxtProtocal = Utils.castView(view, com.dorredor.R.id.txt_protocal, "field 'mTxtProtocal'", TextView.class);
    mTxtProtocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.dorredor.R.id.wx_login, "field 'mImgWxLogin' and method 'onClick'");
    target.mImgWxLogin = Utils.castView(view, com.dorredor.R.id.wx_login, "field 'mImgWxLogin'", ImageView.class);
    mWxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.dorredor.R.id.qq_login, "field 'mImgQqLogin' and method 'onClick'");
    target.mImgQqLogin = Utils.castView(view, com.dorredor.R.id.qq_login, "field 'mImgQqLogin'", ImageView.class);
    mQqLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.dorredor.R.id.weibo_login, "field 'mImgWbLogin' and method 'onClick'");
    target.mImgWbLogin = Utils.castView(view, com.dorredor.R.id.weibo_login, "field 'mImgWbLogin'", ImageView.class);
    mWeiboLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.dorredor.R.id.account_login_tv, "field 'mAccountLoginTv' and method 'onClick'");
    target.mAccountLoginTv = Utils.castView(view, com.dorredor.R.id.account_login_tv, "field 'mAccountLoginTv'", TextView.class);
    mAccountLoginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleAction, "field 'mTitleAction' and method 'onClick'");
    target.mTitleAction = Utils.castView(view, R.id.titleAction, "field 'mTitleAction'", CheckedTextView.class);
    mTitleActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginByVerCodeActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases the views; the countdown callbacks in the activity
    // check mTxtSendCode for null because of this.
    target.mTitleBack = null;
    target.mTitleContent = null;
    target.mTitleView = null;
    target.mTxtCountryCode = null;
    target.mEditPhone = null;
    target.mEditVer = null;
    target.mTxtSendCode = null;
    target.mLoginTv = null;
    target.mTxtAgree = null;
    target.mTxtProtocal = null;
    target.mImgWxLogin = null;
    target.mImgQqLogin = null;
    target.mImgWbLogin = null;
    target.mAccountLoginTv = null;
    target.mTitleAction = null;

    // Listeners are detached before the references are dropped, so the views no longer hold
    // callbacks into the activity.
    mTxtCountryCodeView.setOnClickListener(null);
    mTxtCountryCodeView = null;
    mTxtSendCodeView.setOnClickListener(null);
    mTxtSendCodeView = null;
    mLoginTvView.setOnClickListener(null);
    mLoginTvView = null;
    mTxtAgreeView.setOnClickListener(null);
    mTxtAgreeView = null;
    mTxtProtocalView.setOnClickListener(null);
    mTxtProtocalView = null;
    mWxLoginView.setOnClickListener(null);
    mWxLoginView = null;
    mQqLoginView.setOnClickListener(null);
    mQqLoginView = null;
    mWeiboLoginView.setOnClickListener(null);
    mWeiboLoginView = null;
    mAccountLoginTvView.setOnClickListener(null);
    mAccountLoginTvView = null;
    mTitleActionView.setOnClickListener(null);
    mTitleActionView = null;
  }
}
