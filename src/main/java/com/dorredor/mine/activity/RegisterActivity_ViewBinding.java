/*
 * Binds the registration screen's views to fields of a RegisterActivity and sends taps on five of
 * them to its onClick. The constructor looks up each view under a source view and casts it to the
 * field's type. For each clickable view it also keeps the view in a field of this class and
 * attaches a debouncing listener. unbind reverses this: it clears every field it set on the
 * activity, then detaches and drops the five listeners. unbind may run only once per instance.
 */
package com.dorredor.mine.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

import com.google.android.material.appbar.AppBarLayout;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; a null value marks the bindings as cleared.
   */
  private RegisterActivity target;

  /**
   * These five view fields exist only so unbind can remove the click listeners; each is non-null
   * from construction until unbind.
   */
  private View selectCountyLayoutView;

  private View refreshImageCodeIvView;

  private View sendMessageCodeCtvView;

  private View registerTvView;

  private View userDealTvView;

  /**
   * Searches from the window's decor view, so it finds the views only after the activity's content
   * view has been set.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or, for typed lookups, if the view has another class;
   * the description string names the field in that error. A failure stops binding partway and
   * leaves the fields already assigned set.
   */
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // titleBack is looked up in the app's R class and the other ids in com.dorredor.R; each id must
    // exist in the inflated layout.
    target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'mTitleBack'", ImageView.class);
    target.mTitleContent = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleContent, "field 'mTitleContent'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleView, "field 'mTitleView'", AppBarLayout.class);
    target.mCountyNameTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.county_name_tv, "field 'mCountyNameTv'", TextView.class);
    // A clickable view is found as a plain View first, so the same instance can be cast into the
    // field and also given a listener.
    view = Utils.findRequiredView(source, com.dorredor.R.id.select_county_layout, "field 'mSelectCountyLayout' and method 'onClick'");
    target.mSelectCountyLayout = Utils.castView(view, com.dorredor.R.id.select_county_layout, "field 'mSelectCountyLayout'", LinearLayout.class);
    selectCountyLayoutView = view;
    // DebouncingOnClickListener ignores a click that arrives before its posted reset has run, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All five listeners call the same target.onClick, which has to tell the views apart by
        // the clicked view's id.
        target.onClick(clicked);
      }
    });
    target.mPhoneEditview = Utils.findRequiredViewAsType(source, com.dorredor.R.id.phone_editview, "field 'mPhoneEditview'", EditText.class);
    target.mImageCodeEditview = Utils.findRequiredViewAsType(source, com.dorredor.R.id.image_code_editview, "field 'mImageCodeEditview'", EditText.class);
    target.mImageCodeIv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.image_code_iv, "field 'mImageCodeIv'", ImageView.class);
    view = Utils.findRequiredView(source, com.dorredor.R.id.refresh_image_code_iv, "field 'mRefreshImageCodeIv' and method 'onClick'");
    target.mRefreshImageCodeIv = Utils.castView(view, com.dorredor.R.id.refresh_image_code_iv, "field 'mRefreshImageCodeIv'", ImageView.class);
    refreshImageCodeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mMsgCodeEditview = Utils.findRequiredViewAsType(source, com.dorredor.R.id.msg_code_editview, "field 'mMsgCodeEditview'", EditText.class);
    view = Utils.findRequiredView(source, com.dorredor.R.id.send_message_code_ctv, "field 'mSendMessageCodeCtv' and method 'onClick'");
    target.mSendMessageCodeCtv = Utils.castView(view, com.dorredor.R.id.send_message_code_ctv, "field 'mSendMessageCodeCtv'", CheckedTextView.class);
    sendMessageCodeCtvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mPasswordEditView = Utils.findRequiredViewAsType(source, com.dorredor.R.id.password_edit_view, "field 'mPasswordEditView'", EditText.class);
    target.mUserNameEditview = Utils.findRequiredViewAsType(source, com.dorredor.R.id.user_name_editview, "field 'mUserNameEditview'", EditText.class);
    view = Utils.findRequiredView(source, com.dorredor.R.id.register_tv, "field 'mRegisterTv' and method 'onClick'");
    target.mRegisterTv = Utils.castView(view, com.dorredor.R.id.register_tv, "field 'mRegisterTv'", CheckedTextView.class);
    registerTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.dorredor.R.id.user_deal_tv, "field 'mUserDealTv' and method 'onClick'");
    target.mUserDealTv = Utils.castView(view, com.dorredor.R.id.user_deal_tv, "field 'mUserDealTv'", TextView.class);
    userDealTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these activity fields sees null.
    target.mTitleBack = null;
    target.mTitleContent = null;
    target.mTitleView = null;
    target.mCountyNameTv = null;
    target.mSelectCountyLayout = null;
    target.mPhoneEditview = null;
    target.mImageCodeEditview = null;
    target.mImageCodeIv = null;
    target.mRefreshImageCodeIv = null;
    target.mMsgCodeEditview = null;
    target.mSendMessageCodeCtv = null;
    target.mPasswordEditView = null;
    target.mUserNameEditview = null;
    target.mRegisterTv = null;
    target.mUserDealTv = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the activity.
    selectCountyLayoutView.setOnClickListener(null);
    selectCountyLayoutView = null;
    refreshImageCodeIvView.setOnClickListener(null);
    refreshImageCodeIvView = null;
    sendMessageCodeCtvView.setOnClickListener(null);
    sendMessageCodeCtvView = null;
    registerTvView.setOnClickListener(null);
    registerTvView = null;
    userDealTvView.setOnClickListener(null);
    userDealTvView = null;
  }
}
