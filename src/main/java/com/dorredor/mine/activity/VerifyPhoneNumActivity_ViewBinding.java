/*
 * Binds the verification screen's views into its fields and sends clicks on the send-code, confirm
 * and lost-phone views to its single onClick. Every lookup is required, so a missing view or a
 * wrong type fails while the screen is being bound rather than later. The three clickable views
 * are kept so unbind can detach their listeners. Unbind may run only once and nulls every bound
 * field.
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

public class VerifyPhoneNumActivity_ViewBinding implements Unbinder {
  private VerifyPhoneNumActivity target;

  private View viewSendMessageCode;

  private View viewBindPhone;

  private View viewPhoneLose;

  /**
   * Binds against the activity's whole window decor view.
   */
  public VerifyPhoneNumActivity_ViewBinding(VerifyPhoneNumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerifyPhoneNumActivity_ViewBinding(final VerifyPhoneNumActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'mTitleBack'", ImageView.class);
    target.mTitleContent = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleContent, "field 'mTitleContent'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleView, "field 'mTitleView'", AppBarLayout.class);
    target.mTips = Utils.findRequiredViewAsType(source, com.dorredor.R.id.tips, "field 'mTips'", TextView.class);
    target.mMessageCodeEditview = Utils.findRequiredViewAsType(source, com.dorredor.R.id.message_code_editview, "field 'mMessageCodeEditview'", EditText.class);
    // The view is looked up once and then cast, so that one lookup serves both the field and its
    // click listener.
    view = Utils.findRequiredView(source, com.dorredor.R.id.send_message_code_ctv, "field 'mSendMessageCodeCtv' and method 'onClick'");
    target.mSendMessageCodeCtv = Utils.castView(view, com.dorredor.R.id.send_message_code_ctv, "field 'mSendMessageCodeCtv'", CheckedTextView.class);
    viewSendMessageCode = view;
    // The debouncing listener filters rapid repeated taps before forwarding them to the activity,
    // which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBindArea = Utils.findRequiredViewAsType(source, com.dorredor.R.id.bind_area, "field 'mBindArea'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.dorredor.R.id.bind_phone_ctv, "field 'mBindPhoneCtv' and method 'onClick'");
    target.mBindPhoneCtv = Utils.castView(view, com.dorredor.R.id.bind_phone_ctv, "field 'mBindPhoneCtv'", CheckedTextView.class);
    viewBindPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mUserPhoneTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.user_phone_tv, "field 'mUserPhoneTv'", TextView.class);
    // The lost-phone view has no field on the activity. It is only wired for clicks and is kept
    // here so unbind can remove its listener.
    view = Utils.findRequiredView(source, com.dorredor.R.id.phone_lose_tv, "method 'onClick'");
    viewPhoneLose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerifyPhoneNumActivity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBack = null;
    target.mTitleContent = null;
    target.mTitleView = null;
    target.mTips = null;
    target.mMessageCodeEditview = null;
    target.mSendMessageCodeCtv = null;
    target.mBindArea = null;
    target.mBindPhoneCtv = null;
    target.mUserPhoneTv = null;

    // The stored view references are separate from the activity fields just nulled, so the
    // listeners can still be detached here.
    viewSendMessageCode.setOnClickListener(null);
    viewSendMessageCode = null;
    viewBindPhone.setOnClickListener(null);
    viewBindPhone = null;
    viewPhoneLose.setOnClickListener(null);
    viewPhoneLose = null;
  }
}
