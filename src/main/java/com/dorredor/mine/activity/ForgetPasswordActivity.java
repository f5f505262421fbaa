/*
 * Resets a password by proving phone ownership: the user picks a country code, requests an SMS
 * code, then enters it with a new password. On confirm the SMS code is used for verificationLogin,
 * and only if that succeeds is the password sent through updateUserInfoNew; the screen closes on
 * success. A shared AccountManager runs the SMS countdown that drives the send button, and
 * onDestroy cancels it. A lazily built loading dialog is shown while requests run and closed by
 * each result callback.
 */
package com.dorredor.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.config.SensorsClickConfig;
import com.dorredor.http.AccountManager;
import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.api.ThrowableConvertUtils;
import com.veldelor.grab.api.api.RequestUtils;
import com.veldelor.grab.utils.StringUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xw.repo.XEditText;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ForgetPasswordActivity extends BaseActivity{

    @BindView(R.id.titleView)
    AppBarLayout mTitleView;
    @BindView(R.id.edit_phone)
    XEditText mEditPhone;
    @BindView(R.id.txt_country_code)
    TextView mTxtCountryCode;
    @BindView(R.id.edit_verification)
    XEditText mEditVerification;
    @BindView(R.id.edit_image_verification)
    EditText mEditImageVerification;
    @BindView(R.id.txt_send_code)
    TextView mTxtSendCode;
    @BindView(R.id.edit_password)
    XEditText mEditPassword;
    @BindView(R.id.confirm_reset_tv)
    CheckedTextView mConfirmResetTv;
    @BindView(cn.talrolor.justmi.R.id.titleBack)
    ImageView mTitleBack;
    @BindView(R.id.titleContent)
    TextView mTitleContent;
    private LoadingDialog mLoadingDialog;

    /**
     * A null context is ignored rather than starting anything.
     */
    public static void launch(Context context){
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, ForgetPasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.reset_password_txt);
    }

    /**
     * 重置密码: the SMS code signs the phone's account in, then the new password is stored for it.
     */
    private void resetPassword() {
        String phone = mEditPhone.getText().toString().trim();
        String code = mEditVerification.getText().toString().trim();
        String password = mEditPassword.getText().toString().trim();
        // Both checks show their own toast, so a plain return is enough.
        if (!isPhoneValid(phone) || !isCodeValid(code)) {
            return;
        }
        // The password is only checked for being non-empty; no length or format rule applies here.
        if (StringUtils.isEmpty(password)) {
            ToastUtils.showToast(this, R.string.warn_input_password);
            return;
        }
        // Loading stays up across the login and the update, and is dismissed in every terminal
        // callback.
        showLoading();
        AccountManager.getInstance().verificationLogin(getContext(), getAndroidLifecycleScopeProvider(),
                mTxtCountryCode.getText().toString(), phone, code, "", new AccountManager.AccountCallBack() {
                    @Override
                    public void onSuccess() {
                        // Only the password key is sent, and only after the SMS login reported
                        // success.
                        Map<String, Object> map = new HashMap<>();
                        map.put("password", password);
                        // The update runs on io, reports on the main thread, and is disposed with
                        // the activity lifecycle.
                        sendObservable(getGrabMealService().updateUserInfoNew(RequestUtils.createMapBody(map)))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .to(bindAutoDispose())
                                .subscribe(result -> {
                                    mLoadingDialog.dismiss();
                                    ToastUtils.showToast(getContext(), "密码重置成功");
                                    finish();
                                }, throwable -> {
                                    mLoadingDialog.dismiss();
                                    ToastUtils.showToast(getContext(), ThrowableConvertUtils.convertThrowable2String(throwable));
                                });
                    }

                    // A failed login shows its message and skips the password update.
                    @Override
                    public void onError(String errorMsg) {
                        mLoadingDialog.dismiss();
                        ToastUtils.showToast(getContext(), errorMsg);
                    }
                });
    }

    @Override
    @OnClick({R.id.txt_country_code, R.id.txt_send_code, R.id.confirm_reset_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_send_code:
                // The raw text is checked, but isPhoneValid also tests the trimmed form, so
                // whitespace-only input is refused; the request itself uses the trimmed number.
                if (isPhoneValid(mEditPhone.getText().toString())) {
                    showLoading();
                    AccountManager.getInstance().getSmsCode(ForgetPasswordActivity.this, getAndroidLifecycleScopeProvider(), mTxtCountryCode.getText().toString(),
                            mEditPhone.getText().toString().trim(), "LOGIN", new AccountManager.SendMsgCodeCallBack() {
                        @Override
                        public void onTick(long millis) {
                            // Ticks dismiss the loading dialog, so it closes once the countdown
                            // starts.
                            mLoadingDialog.dismiss();
                            // Skips UI updates if the view field is null when the callback fires.
                            if(mTxtSendCode == null){
                                return;
                            }
                            // Shows whole seconds left; for example, 59500 ms gives 59 before the
                            // resend text, while the button stays unclickable.
                            mTxtSendCode.setText(millis / 1000 + getString(R.string.safety_ensure_resend_sms));
                            mTxtSendCode.setTextColor(getResources().getColor(R.color.color_cccccc));
                            mTxtSendCode.setClickable(false);
                        }

                        @Override
                        public void onFinish() {
                            mLoadingDialog.dismiss();
                            if(mTxtSendCode == null){
                                return;
                            }
                            // When the countdown ends, the button's text, color and clickability
                            // are restored.
                            mTxtSendCode.setText(R.string.safety_ensure_send_sms);
                            mTxtSendCode.setTextColor(getResources().getColor(R.color.color_222222));
                            mTxtSendCode.setClickable(true);
                        }
                    });
                    // The analytics event fires only when the phone passed validation.
                    SensorsClickConfig.sensorsGetCode("忘记密码");
                }
                break;
            case R.id.txt_country_code:
                // The chosen code comes back through onActivityResult.
                CountryCodeSelectActivity.launch(ForgetPasswordActivity.this);
                break;
            case R.id.confirm_reset_tv:
                resetPassword();
                break;
            default:
                // Other ids go to BaseActivity's handling.
                super.onClick(v);
        }
        // Every click is tracked, whatever the branch did.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(), getString(R.string.loading), false, false);
        }
        mLoadingDialog.show();
    }

    /**
     * 检查手机号是否合法
     */
    private boolean isPhoneValid(String phone) {
        // Only emptiness is checked; for example, "  " trims to empty and shows the warning, while
        // any non-blank text passes.
        if (StringUtils.isEmpty(phone) || StringUtils.isEmpty(phone.trim())) {
            ToastUtils.showToast(this, R.string.warn_input_phone);
            return false;
        }
        return true;
    }

    /**
     * 验证码合法检查
     */
    private boolean isCodeValid(String code) {
        // Same emptiness-only rule as isPhoneValid, with its own warning.
        if (StringUtils.isEmpty(code) || StringUtils.isEmpty(code.trim())) {
            ToastUtils.showToast(this, R.string.warn_input_verification);
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUSET_CODE_COUNTRY with RESULT_OK updates the country code, taken from the
        // "countryCode" extra.
        if (requestCode == CountryCodeSelectActivity.REQUSET_CODE_COUNTRY && resultCode == RESULT_OK) {
            mTxtCountryCode.setText(data.getStringExtra("countryCode"));
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the shared timer stops countdown callbacks after this screen is gone.
        AccountManager.getInstance().cancelCountDownTimer();
    }

}
