/*
 * Collects a country code, a phone number and an SMS code for a safety check. The country-code
 * view opens a selector, and its result, under REQUEST_CODE_ADD, replaces the code, which starts
 * as "+86". The send-code button checks the country code and phone, asks AccountManager to send an
 * SMS of type "BANK_CARD", and shows the countdown on the button. The submit button checks all
 * three inputs before passing them to confirmPhoneInfo. The checks copy the entered text into
 * fields as they read it, so those fields hold the values from the last check.
 */
package com.dorredor.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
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
import com.veldelor.grab.utils.StringUtils;
import com.veldelor.grab.utils.SystemUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class SafetyEnsureActivity extends BaseActivity {

    /**
     * Started for a result under the caller's request code, so the caller's onActivityResult
     * receives whatever result this screen sets.
     */
    public static void launch(Activity context, int activityCode) {
        context.startActivityForResult(new Intent(context, SafetyEnsureActivity.class), activityCode);
    }

    /**
     * REQUEST_CODE_ADD is the code onActivityResult matches to take the selected country code.
     */
    public static final int REQUEST_CODE_ADD = 1001;
    public static final int REQUEST_CODE_UPDATE = 1002;
    public static final int REQUEST_CODE_DELETE = 1003;

    @BindView(R.id.country_code)
    TextView mCountryCodeView;
    @BindView(R.id.phone_number)
    EditText mPhoneNumberView;
    @BindView(R.id.send_phone_code)
    TextView mSendVerifyCodeView;
    @BindView(R.id.phone_code)
    EditText mVerifyCodeView;
    @BindView(R.id.txt_send)
    TextView mSendInfoView;
    @BindView(R.id.layout_loading)
    View mLoadingView;
    @BindView(cn.talrolor.justmi.R.id.titleBack)
    ImageView mTitleBack;
    @BindView(R.id.titleContent)
    TextView mTitleContent;
    @BindView(R.id.titleView)
    AppBarLayout mTitleView;

    /**
     * Stays the default until a selector result replaces it; validation fails on it only if it
     * becomes empty.
     */
    private String mCountryCode = "+86";
    /**
     * Set by checkSendPhoneCodeInputValide from the phone field, even when that check then fails.
     */
    private String mPhoneNumber;
    /**
     * Set by checkInputValide from the code field.
     */
    private String mPhoneCode;

    private CountDownTimer mTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safety_ensure_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.safety_ensure_title);
    }

    @OnClick({R.id.country_code, R.id.send_phone_code, R.id.txt_send})
    public void onClick(View view) {
        // Every case, including the default that passes the click to the base class, ends at the
        // tracking call after the switch.
        switch (view.getId()) {
            case R.id.country_code:
                CountryCodeSelectActivity.launch(this);
                break;
            case R.id.send_phone_code:
                SystemUtils.hideSoftKeyBoard(this);
                // The SMS request goes out only when both the country code and the phone number
                // are non-empty.
                if (checkSendPhoneCodeInputValide()) {
                    AccountManager.getInstance().getSmsCode(this, getAndroidLifecycleScopeProvider(), mCountryCode, mPhoneNumber,
                            "BANK_CARD", new AccountManager.SendMsgCodeCallBack() {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    // If the field is null the tick is skipped and the button is
                                    // left as it is.
                                    if (mSendVerifyCodeView == null) {
                                        return;
                                    }
                                    // Shows the whole seconds left: 59500 ms gives 59 by integer
                                    // division, followed by the resend text; the button stays
                                    // unclickable until onFinish.
                                    mSendVerifyCodeView.setText(millisUntilFinished / 1000 + getString(R.string.safety_ensure_resend_sms));
                                    mSendVerifyCodeView.setTextColor(getResources().getColor(R.color.color_cccccc));
                                    mSendVerifyCodeView.setClickable(false);
                                }

                                @Override
                                public void onFinish() {
                                    if (mSendVerifyCodeView == null) {
                                        return;
                                    }
                                    // When the countdown ends, restores the send text, the darker
                                    // colour and the button's clickability.
                                    mSendVerifyCodeView.setText(R.string.safety_ensure_send_sms);
                                    mSendVerifyCodeView.setTextColor(getResources().getColor(R.color.color_222222));
                                    mSendVerifyCodeView.setClickable(true);
                                }
                            });
                    // Reports the get-code event with a fixed label, and only after a request has
                    // been started.
                    SensorsClickConfig.sensorsGetCode("\u5b89\u5168\u786e\u8ba4");
                }

                break;
            case R.id.txt_send:
                SystemUtils.hideSoftKeyBoard(this);
                if (checkInputValide()) {
                    confirmPhoneInfo(mPhoneNumber, mCountryCode, mPhoneCode);
                }
                break;
            default:
                super.onClick(view);
                break;
        }
        // Tracking runs once per click, whichever case ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void confirmPhoneInfo(String phoneNumber, String countryCode, String phoneCode) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and non-OK results leave the country code unchanged; an accepted
        // result must carry a "countryCode" extra.
        if (requestCode == REQUEST_CODE_ADD && resultCode == RESULT_OK) {
            mCountryCode = data.getStringExtra("countryCode");
            mCountryCodeView.setText(mCountryCode);
        }
    }

    /**
     * Checks run in the order country code, phone, SMS code, and only the first failure shows a
     * toast: an empty phone with an empty code shows just the phone message.
     */
    private boolean checkInputValide() {
        if (!checkSendPhoneCodeInputValide()) {
            return false;
        } else if (StringUtils.isEmpty(mPhoneCode = mVerifyCodeView.getText().toString())) {
            ToastUtils.showToast(this, R.string.fill_info_err_sms);
            return false;
        }
        return true;
    }

    /**
     * An empty country code is reported before the phone field is read at all.
     */
    private boolean checkSendPhoneCodeInputValide() {
        if (StringUtils.isEmpty(mCountryCode)) {
            ToastUtils.showToast(this, R.string.fill_info_err_country_code);
            return false;
        } else if (StringUtils.isEmpty(mPhoneNumber = mPhoneNumberView.getText().toString())) {
            ToastUtils.showToast(this, R.string.fill_info_err_phone);
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown started through getSmsCode is cancelled through AccountManager, not
        // through this activity.
        AccountManager.getInstance().cancelCountDownTimer();
    }

    private void setResultAndExit() {
        setResult(RESULT_OK);
        finish();
    }
}
