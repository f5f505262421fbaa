/*
 * Connects BindPhoneActivity's view fields to views found in a source view, by default the
 * window's decor view, and routes clicks on three of them to the activity's onClick. Every lookup
 * is required, so a missing id or a wrong type fails while this object is built. The three
 * clickable views are also kept in their own fields, so that unbind can detach their listeners
 * after nulling the activity's fields; a second unbind throws.
 */
package com.dorredor.mine.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;
import com.google.android.material.appbar.AppBarLayout;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * Holds the select_county_layout view so its listener can be removed in unbind.
   */
  private View view7f0905a5;

  /**
   * Holds the send_message_code_ctv view for the same reason.
   */
  private View view7f0905b4;

  /**
   * Holds the bind_phone_ctv view for the same reason.
   */
  private View view7f0900ce;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'mTitleContent'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", AppBarLayout.class);
    target.mCountyNameTv = Utils.findRequiredViewAsType(source, R.id.county_name_tv, "field 'mCountyNameTv'", TextView.class);
    // The lookup message names both the field and the onClick method, since this view feeds both.
    view = Utils.findRequiredView(source, R.id.select_county_layout, "field 'mSelectCountyLayout' and method 'onClick'");
    target.mSelectCountyLayout = Utils.castView(view, R.id.select_county_layout, "field 'mSelectCountyLayout'", LinearLayout.class);
    view7f0905a5 = view;
    // DebouncingOnClickListener drops rapid repeat clicks; the activity's onClick then branches on
    // the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mPhoneNumberEditview = Utils.findRequiredViewAsType(source, R.id.phone_number_editview, "field 'mPhoneNumberEditview'", EditText.class);
    target.mMessageCodeEditview = Utils.findRequiredViewAsType(source, R.id.message_code_editview, "field 'mMessageCodeEditview'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_message_code_ctv, "field 'mSendMessageCodeCtv' and method 'onClick'");
    target.mSendMessageCodeCtv = Utils.castView(view, R.id.send_message_code_ctv, "field 'mSendMessageCodeCtv'", CheckedTextView.class);
    view7f0905b4 = view;
    // Same routing for the send-code button, so rapid taps do not trigger several SMS requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_phone_ctv, "field 'mBindPhoneCtv' and method 'onClick'");
    target.mBindPhoneCtv = Utils.castView(view, R.id.bind_phone_ctv, "field 'mBindPhoneCtv'", CheckedTextView.class);
    view7f0900ce = view;
    // Same routing for the bind button, whose action depends on the activity's mStatus.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mBindArea = Utils.findRequiredView(source, R.id.bind_area, "field 'mBindArea'");
    target.mBindedArea = Utils.findRequiredView(source, R.id.binded_area, "field 'mBindedArea'");
    target.mTips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'mTips'", TextView.class);
    target.mPhoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'mPhoneNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleContent = null;
    target.mTitleView = null;
    target.mCountyNameTv = null;
    target.mSelectCountyLayout = null;
    target.mPhoneNumberEditview = null;
    target.mMessageCodeEditview = null;
    target.mSendMessageCodeCtv = null;
    target.mBindPhoneCtv = null;
    target.mBindArea = null;
    target.mBindedArea = null;
    target.mTips = null;
    target.mPhoneNum = null;

    // Clearing the listeners stops these views from keeping a reference to the activity through
    // the anonymous listeners after unbind.
    view7f0905a5.setOnClickListener(null);
    view7f0905a5 = null;
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;
    view7f0900ce.setOnClickListener(null);
    view7f0900ce = null;
  }
}
