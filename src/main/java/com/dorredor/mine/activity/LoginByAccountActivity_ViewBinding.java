/*
 * Connects the account login screen's views to its fields and its click handler. The two-argument
 * constructor looks each view up under the given root, failing fast if a view is missing or of the
 * wrong type. Every clickable view gets a debouncing listener that forwards to the activity's
 * onClick, and is kept in a field so unbind can detach that listener before clearing all
 * references; unbind may run once per instance.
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

public class LoginByAccountActivity_ViewBinding implements Unbinder {
  private LoginByAccountActivity target;

  /**
   * Kept only for unbind; the last two have no matching activity field, so they are reached
   * through their click listeners alone.
   */
  private View loginTvView;
  private View txtAgreeView;
  private View txtProtocalView;
  private View wxLoginView;
  private View qqLoginView;
  private View weiboLoginView;
  private View verLoginTvView;
  private View forgetPasswordTvView;

  /**
   * Uses the window's decor view as root, so it finds the views only once the activity's content
   * view has been set.
   */
  public LoginByAccountActivity_ViewBinding(LoginByAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginByAccountActivity_ViewBinding(final LoginByAccountActivity target, View source) {
    this.target = target;

    View view;
    // The message string names the field in the exception thrown when the id is absent, and the
    // call checks that the view has the given type.
    target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'mTitleBack'", ImageView.class);
    target.mTitleContent = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleContent, "field 'mTitleContent'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleView, "field 'mTitleView'", AppBarLayout.class);
    target.mEditPhone = Utils.findRequiredViewAsType(source, com.dorredor.R.id.edit_phone, "field 'mEditPhone'", XEditText.class);
    target.mEditPwd = Utils.findRequiredViewAsType(source, com.dorredor.R.id.edit_password, "field 'mEditPwd'", XEditText.class);
    // Lookup and cast are split so the same view both fills the field and receives the listener.
    view = Utils.findRequiredView(source, com.dorredor.R.id.login_tv, "field 'mLoginTv' and method 'onClick'");
    target.mLoginTv = Utils.castView(view, com.dorredor.R.id.login_tv, "field 'mLoginTv'", CheckedTextView.class);
    loginTvView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it after the
    // first, so a rapid double tap yields one onClick; p0 is the tapped view, whose id onClick
    // switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dorredor.R.id.txt_agree, "field 'mTxtAgree' and method 'onClick'");
    target.mTxtAgree = Utils.castView(view, com.dorredor.R.id.txt_agree, "field 'mTxtAgree'", TextView.class);
    txtAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dorredor.R.id.txt_protocal, "field 'mTxtProtocal' and method 'onClick'");
    target.mTxtProtocal = Utils.castView(view, com.dorredor.R.id.txt_protocal, "field 'mTxtProtocal'", TextView.class);
    txtProtocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dorredor.R.id.wx_login, "field 'mImgWxLogin' and method 'onClick'");
    target.mImgWxLogin = Utils.castView(view, com.dorredor.R.id.wx_login, "field 'mImgWxLogin'", ImageView.class);
    wxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dorredor.R.id.qq_login, "field 'mImgQqLogin' and method 'onClick'");
    target.mImgQqLogin = Utils.castView(view, com.dorredor.R.id.qq_login, "field 'mImgQqLogin'", ImageView.class);
    qqLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dorredor.R.id.weibo_login, "field 'mImgWbLogin' and method 'onClick'");
    target.mImgWbLogin = Utils.castView(view, com.dorredor.R.id.weibo_login, "field 'mImgWbLogin'", ImageView.class);
    weiboLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No field is set for this view; it is bound only for its click.
    view = Utils.findRequiredView(source, com.dorredor.R.id.ver_login_tv, "method 'onClick'");
    verLoginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dorredor.R.id.forget_password_tv, "method 'onClick'");
    forgetPasswordTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginByAccountActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so the activity holds no views after unbinding.
    target.mTitleBack = null;
    target.mTitleContent = null;
    target.mTitleView = null;
    target.mEditPhone = null;
    target.mEditPwd = null;
    target.mLoginTv = null;
    target.mTxtAgree = null;
    target.mTxtProtocal = null;
    target.mImgWxLogin = null;
    target.mImgQqLogin = null;
    target.mImgWbLogin = null;

    // Removing each listener drops the anonymous class that holds target, so the views no longer
    // keep the activity reachable.
    loginTvView.setOnClickListener(null);
    loginTvView = null;
    txtAgreeView.setOnClickListener(null);
    txtAgreeView = null;
    txtProtocalView.setOnClickListener(null);
    txtProtocalView = null;
    wxLoginView.setOnClickListener(null);
    wxLoginView = null;
    qqLoginView.setOnClickListener(null);
    qqLoginView = null;
    weiboLoginView.setOnClickListener(null);
    weiboLoginView = null;
    verLoginTvView.setOnClickListener(null);
    verLoginTvView = null;
    forgetPasswordTvView.setOnClickListener(null);
    forgetPasswordTvView = null;
  }
}
