/*
 * Binds the nine view fields of LoginActivity and wires click handling. Each clickable view is
 * looked up, cast into its field, kept in its own reference and given a DebouncingOnClickListener
 * that calls target.onClick. back_iv gets a listener but has no field. unbind sets the fields to
 * null, detaches every listener, and may run only once.
 */
package com.dorredor.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind is detected.
   */
  private LoginActivity target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener.
   */
  private View loginTvView;

  private View verifiLoginTvView;

  private View txtAgreeView;

  private View txtProtocalView;

  private View txtUseView;

  private View wxLoginView;

  private View qqLoginView;

  private View weiboLoginView;

  private View backIvView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // txt_phone is bound as a field only and gets no click listener.
    target.mTxtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'mTxtPhone'", TextView.class);
    // The lookup and the cast are separate steps because the same view is also needed as a plain
    // View for its listener. The quoted text names both the field and the method so that an error
    // points to both.
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'mLoginTv' and method 'onClick'");
    target.mLoginTv = Utils.castView(view, R.id.login_tv, "field 'mLoginTv'", TextView.class);
    loginTvView = view;
    // The debouncing listener ignores a click that arrives before the previous debounced click has
    // been released, so a quick double tap does not start two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.verifi_login_tv, "field 'verifi_login_tv' and method 'onClick'");
    target.verifi_login_tv = Utils.castView(view, R.id.verifi_login_tv, "field 'verifi_login_tv'", TextView.class);
    verifiLoginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_agree, "field 'mTxtAgree' and method 'onClick'");
    target.mTxtAgree = Utils.castView(view, R.id.txt_agree, "field 'mTxtAgree'", TextView.class);
    txtAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_protocal, "field 'mTxtProtocal' and method 'onClick'");
    target.mTxtProtocal = Utils.castView(view, R.id.txt_protocal, "field 'mTxtProtocal'", TextView.class);
    txtProtocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_use, "field 'mTxtUse' and method 'onClick'");
    target.mTxtUse = Utils.castView(view, R.id.txt_use, "field 'mTxtUse'", TextView.class);
    txtUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_login, "field 'mImgWxLogin' and method 'onClick'");
    target.mImgWxLogin = Utils.castView(view, R.id.wx_login, "field 'mImgWxLogin'", TextView.class);
    wxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_login, "field 'mImgQqLogin' and method 'onClick'");
    target.mImgQqLogin = Utils.castView(view, R.id.qq_login, "field 'mImgQqLogin'", TextView.class);
    qqLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.weibo_login, "field 'mImgWbLogin' and method 'onClick'");
    target.mImgWbLogin = Utils.castView(view, R.id.weibo_login, "field 'mImgWbLogin'", TextView.class);
    weiboLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // back_iv is bound only to the method, so the error text names just onClick and no field is
    // set.
    view = Utils.findRequiredView(source, cn.talrolor.justmi.R.id.back_iv, "method 'onClick'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null stops the activity from holding on to views after unbind.
    target.mTxtPhone = null;
    target.mLoginTv = null;
    target.verifi_login_tv = null;
    target.mTxtAgree = null;
    target.mTxtProtocal = null;
    target.mTxtUse = null;
    target.mImgWxLogin = null;
    target.mImgQqLogin = null;
    target.mImgWbLogin = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // listeners that capture target.
    loginTvView.setOnClickListener(null);
    loginTvView = null;
    verifiLoginTvView.setOnClickListener(null);
    verifiLoginTvView = null;
    txtAgreeView.setOnClickListener(null);
    txtAgreeView = null;
    txtProtocalView.setOnClickListener(null);
    txtProtocalView = null;
    txtUseView.setOnClickListener(null);
    txtUseView = null;
    wxLoginView.setOnClickListener(null);
    wxLoginView = null;
    qqLoginView.setOnClickListener(null);
    qqLoginView = null;
    weiboLoginView.setOnClickListener(null);
    weiboLoginView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
