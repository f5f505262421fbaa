/*
 * Finds the dialog fragment's four views in the inflated layout and assigns them to its fields.
 * The close and send-code views get debounced click listeners that forward to target.onClick.
 * unbind reverses this: it nulls the target's fields, removes both listeners and drops its own
 * references, and a second call throws.
 */
package com.dorredor.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

import com.dorredor.views.CustomGiftNumKeyboardView;
import com.xw.repo.XEditText;

public class SMSVerificationDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, so it also marks whether bindings were already
   * cleared.
   */
  private SMSVerificationDialogFragment target;

  /**
   * These references let unbind remove the listeners later.
   */
  private View closeIvView;
  private View sendCodeView;

  @UiThread
  public SMSVerificationDialogFragment_ViewBinding(
      final SMSVerificationDialogFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup that fails with the given description, naming the field and method, when
    // the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'mCloseIv' and method 'onClick'");
    target.mCloseIv = Utils.castView(view, R.id.close_iv, "field 'mCloseIv'", ImageView.class);
    closeIvView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEditSmsView = Utils.findRequiredViewAsType(source, com.dorredor.R.id.edit_sms_view, "field 'mEditSmsView'", XEditText.class);
    view = Utils.findRequiredView(source, com.dorredor.R.id.txt_send_code, "field 'mTxtSendCode' and method 'onClick'");
    target.mTxtSendCode = Utils.castView(view, com.dorredor.R.id.txt_send_code, "field 'mTxtSendCode'", TextView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCustomGiftNumKeyboardView = Utils.findRequiredViewAsType(source, com.dorredor.R.id.customGiftNumKeyboardView, "field 'mCustomGiftNumKeyboardView'", CustomGiftNumKeyboardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SMSVerificationDialogFragment target = this.target;
    // Calling unbind a second time throws, because the target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloseIv = null;
    target.mEditSmsView = null;
    target.mTxtSendCode = null;
    target.mCustomGiftNumKeyboardView = null;

    // Removing the listeners stops the views from holding a reference to the fragment after
    // unbind.
    closeIvView.setOnClickListener(null);
    closeIvView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
  }
}
