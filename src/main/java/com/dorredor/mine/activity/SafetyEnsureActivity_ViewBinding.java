/*
 * Binds SafetyEnsureActivity's title bar, input fields, loading view and three clickable views
 * from a view hierarchy. Taps on country_code, send_phone_code and txt_send go through debouncing
 * listeners to the activity's onClick. unbind clears the nine activity fields and removes the
 * three listeners, and it may run only once.
 */
package com.dorredor.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

import com.google.android.material.appbar.AppBarLayout;

public class SafetyEnsureActivity_ViewBinding implements Unbinder {
  private SafetyEnsureActivity target;

  /**
   * The three clickable views are kept only so unbind can detach their listeners.
   */
  private View countryCodeView;

  private View sendPhoneCodeView;

  private View txtSendView;

  public SafetyEnsureActivity_ViewBinding(SafetyEnsureActivity target) {
    // Searches from the window decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SafetyEnsureActivity_ViewBinding(final SafetyEnsureActivity target, View source) {
    this.target = target;

    View view;
    // titleBack is looked up in the app's R class, and the rest use com.dorredor.R.
    target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'mTitleBack'", ImageView.class);
    target.mTitleContent = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleContent, "field 'mTitleContent'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleView, "field 'mTitleView'", AppBarLayout.class);
    // Found as a plain View so the same instance can be cast into the field and given a listener;
    // if the id is missing, the error names both the field and the method.
    view = Utils.findRequiredView(source, com.dorredor.R.id.country_code, "field 'mCountryCodeView' and method 'onClick'");
    target.mCountryCodeView = Utils.castView(view, com.dorredor.R.id.country_code, "field 'mCountryCodeView'", TextView.class);
    countryCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mPhoneNumberView = Utils.findRequiredViewAsType(source, com.dorredor.R.id.phone_number, "field 'mPhoneNumberView'", EditText.class);
    view = Utils.findRequiredView(source, com.dorredor.R.id.send_phone_code, "field 'mSendVerifyCodeView' and method 'onClick'");
    target.mSendVerifyCodeView = Utils.castView(view, com.dorredor.R.id.send_phone_code, "field 'mSendVerifyCodeView'", TextView.class);
    sendPhoneCodeView = view;
    // Clicks that arrive before the debounce resets are dropped, so a quick double tap on the send
    // button reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mVerifyCodeView = Utils.findRequiredViewAsType(source, com.dorredor.R.id.phone_code, "field 'mVerifyCodeView'", EditText.class);
    view = Utils.findRequiredView(source, com.dorredor.R.id.txt_send, "field 'mSendInfoView' and method 'onClick'");
    target.mSendInfoView = Utils.castView(view, com.dorredor.R.id.txt_send, "field 'mSendInfoView'", TextView.class);
    txtSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The loading view is stored as a plain View, so no cast is needed.
    target.mLoadingView = Utils.findRequiredView(source, com.dorredor.R.id.layout_loading, "field 'mLoadingView'");
  }

  @Override
  public void unbind() {
    SafetyEnsureActivity target = this.target;
    // Throws on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBack = null;
    target.mTitleContent = null;
    target.mTitleView = null;
    target.mCountryCodeView = null;
    target.mPhoneNumberView = null;
    target.mSendVerifyCodeView = null;
    target.mVerifyCodeView = null;
    target.mSendInfoView = null;
    target.mLoadingView = null;

    // Removing the listeners drops the views' references to the listeners, which capture the
    // activity.
    countryCodeView.setOnClickListener(null);
    countryCodeView = null;
    sendPhoneCodeView.setOnClickListener(null);
    sendPhoneCodeView = null;
    txtSendView.setOnClickListener(null);
    txtSendView = null;
  }
}
