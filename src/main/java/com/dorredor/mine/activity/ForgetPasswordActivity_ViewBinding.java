/*
 * Wires the views of the forgot-password layout into ForgetPasswordActivity's fields and sends
 * clicks on the country code, send code and confirm reset views to the activity's onClick. The
 * constructor looks up each view once, keeps the three clickable views in its own fields and
 * attaches a debounced listener to each. unbind reverses this by nulling the activity's fields and
 * detaching those three listeners. unbind may run only once per binding, because a second call
 * finds no target and throws.
 */
package com.dorredor.mine.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

import com.google.android.material.appbar.AppBarLayout;
import com.xw.repo.XEditText;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value here marks the bindings as already cleared.
     */
    private ForgetPasswordActivity target;

    /**
     * Kept so unbind can still reach this view and detach its listener after the activity's own
     * field has been nulled.
     */
    private View txtCountryCodeView;
    private View txtSendCodeView;
    private View confirmResetTvView;

    public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
        this.target = target;

        // A required lookup fails with a message naming the field if the id is missing or the view
        // has another type, so the layout and these fields must stay in step.
        target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'mTitleBack'", ImageView.class);
        target.mTitleContent = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleContent, "field 'mTitleContent'", TextView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleView, "field 'mTitleView'", AppBarLayout.class);

        // The description names both the field and the click method, so a missing view is reported
        // against both.
        View view_txt_country_code = Utils.findRequiredView(source, com.dorredor.R.id.txt_country_code, "field 'mTxtCountryCode' and method 'onClick'");
        target.mTxtCountryCode = Utils.castView(view_txt_country_code, com.dorredor.R.id.txt_country_code, "field 'mTxtCountryCode'", TextView.class);
        txtCountryCodeView = view_txt_country_code;
        // The debouncing listener ignores repeat clicks until the main thread re-enables it, so a
        // quick double tap reaches onClick only once.
        view_txt_country_code.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onClick(source);
            }
        });

        target.mEditPhone = Utils.findRequiredViewAsType(source, com.dorredor.R.id.edit_phone, "field 'mEditPhone'", XEditText.class);
        target.mEditImageVerification = Utils.findRequiredViewAsType(source, com.dorredor.R.id.edit_image_verification, "field 'mEditImageVerification'", EditText.class);
        target.mEditVerification = Utils.findRequiredViewAsType(source, com.dorredor.R.id.edit_verification, "field 'mEditVerification'", XEditText.class);

        View view_txt_send_code = Utils.findRequiredView(source, com.dorredor.R.id.txt_send_code, "field 'mTxtSendCode' and method 'onClick'");
        target.mTxtSendCode = Utils.castView(view_txt_send_code, com.dorredor.R.id.txt_send_code, "field 'mTxtSendCode'", TextView.class);
        txtSendCodeView = view_txt_send_code;
        view_txt_send_code.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onClick(source);
            }
        });

        target.mEditPassword = Utils.findRequiredViewAsType(source, com.dorredor.R.id.edit_password, "field 'mEditPassword'", XEditText.class);
        View view_confirm_reset_tv = Utils.findRequiredView(source, com.dorredor.R.id.confirm_reset_tv, "field 'mConfirmResetTv' and method 'onClick'");
        target.mConfirmResetTv = Utils.castView(view_confirm_reset_tv, com.dorredor.R.id.confirm_reset_tv, "field 'mConfirmResetTv'", CheckedTextView.class);
        confirmResetTvView = view_confirm_reset_tv;
        view_confirm_reset_tv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onClick(source);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared first while the rest of the method still
        // works on the activity.
        ForgetPasswordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleBack = null;
        target.mTitleContent = null;
        target.mTitleView = null;
        target.mTxtCountryCode = null;
        target.mEditPhone = null;
        target.mEditImageVerification = null;
        target.mEditVerification = null;
        target.mTxtSendCode = null;
        target.mEditPassword = null;
        target.mConfirmResetTv = null;

        // The activity's fields are already null by now, so these saved references are the only
        // way left to remove the listeners.
        txtCountryCodeView.setOnClickListener(null);
        txtCountryCodeView = null;
        txtSendCodeView.setOnClickListener(null);
        txtSendCodeView = null;
        confirmResetTvView.setOnClickListener(null);
        confirmResetTvView = null;
    }
}
