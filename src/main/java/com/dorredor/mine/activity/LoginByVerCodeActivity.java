/*
 * Drives the SMS verification-code login screen: the user enters a phone number, requests a code,
 * types it and logs in, or switches to WeChat, QQ or Weibo login or to the other login screens.
 * Views are bound in onCreate before initView reads them. Every action that sends or logs in is
 * gated by mIsAgreeChecked, the agreement flag passed in through launch and toggled on screen. The
 * code request hands AccountManager a countdown callback that relabels the send button each tick.
 * One shared AccountManager.AccountCallBack handles both code login and third-party login, saving
 * the phone number and closing the screen on success.
 */
package com.dorredor.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.config.ApiConfig;
import com.dorredor.config.SensorsClickConfig;
import com.dorredor.config.SensorsPageClickConfig;
import com.dorredor.config.SharePreferenceSetting;
import com.dorredor.h5.WebActivity;
import com.dorredor.http.AccountManager;
import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.utils.StringUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xw.repo.XEditText;

public class LoginByVerCodeActivity extends BaseActivity {
    /**
     * Intent extra key that launch writes and initView reads back, defaulting to false when the
     * extra is absent.
     */
    private static final String KEY_ISAGREECHECKED = "isAgreeChecked";

    @BindView(cn.talrolor.justmi.R.id.titleBack)
    ImageView mTitleBack;
    @BindView(R.id.titleContent)
    TextView mTitleContent;
    @BindView(R.id.titleView)
    AppBarLayout mTitleView;
    @BindView(cn.talrolor.justmi.R.id.titleAction)
    CheckedTextView mTitleAction;
    @BindView(R.id.txt_country_code)
    TextView mTxtCountryCode;
    @BindView(R.id.edit_phone)
    XEditText mEditPhone;
    @BindView(R.id.edit_verification)
    XEditText mEditVer;
    @BindView(R.id.txt_send_code)
    TextView mTxtSendCode;
    @BindView(R.id.login_tv)
    CheckedTextView mLoginTv;
    @BindView(R.id.txt_agree)
    TextView mTxtAgree;
    @BindView(R.id.txt_protocal)
    TextView mTxtProtocal;
    @BindView(R.id.wx_login)
    ImageView mImgWxLogin;
    @BindView(R.id.qq_login)
    ImageView mImgQqLogin;
    @BindView(R.id.weibo_login)
    ImageView mImgWbLogin;
    @BindView(R.id.account_login_tv)
    TextView mAccountLoginTv;

    /**
     * Agreement checkbox state; it must be true before a code can be requested or a login
     * attempted, and it feeds the login button's checked look.
     */
    private boolean mIsAgreeChecked = false;
    /**
     * Two dialogs are kept apart: this one covers the SMS request and is dismissed from the
     * countdown callbacks, while mLoginLoadingDialog covers the login call and is dismissed from
     * mAccountCallBack.
     */
    private LoadingDialog mLoadingDialog;
    private LoadingDialog mLoginLoadingDialog;

    /**
     * Attached to both the phone and code fields so that every edit re-evaluates the login button
     * state.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            setLoginBtnState();
        }
    };

    /**
     * A null context makes this a silent no-op; otherwise the agreement choice from the calling
     * screen is carried over in the intent.
     */
    public static void launch(Context context, boolean isAgreeChecked) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent();
        intent.putExtra(KEY_ISAGREECHECKED, isAgreeChecked);
        intent.setClass(context, LoginByVerCodeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login_ver_layout);
        // Binding has to come before initView, which writes to the bound fields at once.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();

        setTitle(R.string.vercide_login_title);
        setTitleActionTextView(R.string.one_key_login_action);
        // Picks up the agreement choice passed to launch; setLoginBtnState and the send and login
        // checks all read this value.
        mIsAgreeChecked = getIntent().getBooleanExtra(KEY_ISAGREECHECKED, false);

        // 设置标题栏背景色，title文字色
        getTitleView().setBackgroundColor(getContextColor(R.color.white));
        getTitleActionTextView().setTextColor(getContextColor(R.color.color_444444));
        // The saved account is filled in before the watcher is attached, so this prefill does not
        // run setLoginBtnState; the button state is first worked out on the next edit or agreement
        // toggle.
        String historyAccount = SharePreferenceSetting.getHistoryAccount();
        if(!StringUtils.isEmpty(historyAccount)) {
            mEditPhone.setText(historyAccount);
        }
        mEditPhone.addTextChangedListener(mTextWatcher);
        mEditVer.addTextChangedListener(mTextWatcher);

        if (mIsAgreeChecked) {
            mTxtAgree.setCompoundDrawablesWithIntrinsicBounds(R.drawable.login_agree_checked, 0, 0, 0);
        } else {
            mTxtAgree.setCompoundDrawablesWithIntrinsicBounds(R.drawable.login_agree_uncheck, 0, 0, 0);
        }
    }

    /**
     * 设置登录按钮状态
     */
    private void setLoginBtnState() {
        // The login button shows as checked only when the agreement is accepted and both fields
        // hold text; onClick does not read this checked state and runs its own agreement and field
        // checks.
        String phone = mEditPhone.getText().toString();
        String mCode = mEditVer.getText().toString();
        mLoginTv.setChecked(mIsAgreeChecked && !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(mCode));
    }

    @OnClick({R.id.txt_country_code, R.id.txt_send_code, R.id.login_tv, R.id.txt_agree, R.id.txt_protocal,
            R.id.wx_login, R.id.qq_login, R.id.weibo_login, R.id.account_login_tv, cn.talrolor.justmi.R.id.titleAction})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_country_code:
                CountryCodeSelectActivity.launch(this);
                SensorsPageClickConfig.vCodeLoginClick("区号");
                break;
            case R.id.txt_send_code:
                // This early return skips the tracking call at the end of onClick, so the click is
                // tracked here before leaving.
                if (!mIsAgreeChecked) {
                    ToastUtils.showToast(LoginByVerCodeActivity.this, getResources().getString(R.string.warn_read_agree)
                            + getResources().getString(R.string.login_agreement));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // isPhoneValid shows its own warning toast on failure, so nothing more is done
                // here when it returns false.
                if (isPhoneValid(mEditPhone.getText().toString())) {
                    // Created once on first use and reused for later requests.
                    if(mLoadingDialog == null) {
                        mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(), getString(R.string.loading), false, false);
                    }
                    mLoadingDialog.show();
                    // 获取验证码
                    AccountManager.getInstance().getSmsCode(this, getAndroidLifecycleScopeProvider(),
                            mTxtCountryCode.getText().toString(), mEditPhone.getText().toString().trim(),
                            "LOGIN", new AccountManager.SendMsgCodeCallBack() {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    mLoadingDialog.dismiss();
                                    if (mTxtSendCode == null) {
                                        return;
                                    }

                                    // 改变按钮显示状态
                                    mTxtSendCode.setText((millisUntilFinished / 1000) + getString(R.string.safety_ensure_resend_sms));
                                    mTxtSendCode.setTextColor(getResources().getColor(R.color.color_cccccc));
                                    // Turning off clicks keeps a new code request from starting
                                    // until onFinish turns it back on.
                                    mTxtSendCode.setClickable(false);
                                }

                                @Override
                                public void onFinish() {
                                    // Restores the send label, colour and clickability once the
                                    // countdown ends.
                                    mLoadingDialog.dismiss();
                                    if (mTxtSendCode == null) {
                                        return;
                                    }

                                    mTxtSendCode.setText(R.string.safety_ensure_send_sms);
                                    mTxtSendCode.setTextColor(getResources().getColor(R.color.color_222222));
                                    mTxtSendCode.setClickable(true);
                                }
                            });
                    SensorsClickConfig.sensorsGetCode("登录");
                    SensorsPageClickConfig.vCodeLoginClick("发送验证码");
                }
                break;
            case R.id.login_tv:
                // 登录
                if (!mIsAgreeChecked) {
                    ToastUtils.showToast(LoginByVerCodeActivity.this, getResources().getString(R.string.warn_read_agree)
                            + getResources().getString(R.string.login_agreement));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // 校验验证码
                if (isPhoneValid(mEditPhone.getText().toString()) && isCodeValid(mEditVer.getText().toString())) {
                    login(mEditPhone.getText().toString().trim(), mEditVer.getText().toString().trim(), "");
                }
                // These tracking calls run whether or not validation passed.
                SensorsPageClickConfig.vCodeLoginClick("登录");
                SensorsClickConfig.sensorsLogin();
                break;
            case R.id.txt_agree:
                switchAgreeCheck();
                break;
            case R.id.txt_protocal:
                // 协议-WebView加载
                WebActivity.launch(LoginByVerCodeActivity.this, getResources().getString(R.string.login_agreement),
                        ApiConfig.API_M_URL + ApiConfig.LOGIN_REGISTER_SERVICE_URL, false);
                break;
            case R.id.wx_login:
                // 微信登录
                SensorsPageClickConfig.vCodeLoginClick("微信登录");
                // All three third-party logins report to mAccountCallBack, the same callback used
                // for the code login.
                AccountManager.getInstance().thirdPartLogin(this, SHARE_MEDIA.WEIXIN, mAccountCallBack);
                break;
            case R.id.qq_login:
                // QQ登录
                SensorsPageClickConfig.vCodeLoginClick("QQ登录");
                AccountManager.getInstance().thirdPartLogin(this, SHARE_MEDIA.QQ, mAccountCallBack);
                break;
            case R.id.weibo_login:
                // 微博登录
                SensorsPageClickConfig.vCodeLoginClick("微博登录");
                AccountManager.getInstance().thirdPartLogin(this, SHARE_MEDIA.SINA, mAccountCallBack);
                break;
            case R.id.account_login_tv:
                // 切换到账号密码登录
                LoginByAccountActivity.launch(this);
                SensorsPageClickConfig.vCodeLoginClick("返回");
                finish();
                break;
            case cn.talrolor.justmi.R.id.titleAction:
                // 切换到一键登录
                LoginActivity.launch(this);
                SensorsPageClickConfig.vCodeLoginClick("一键登录");
                finish();
                break;
            // Any other id handled by this method goes on to BaseActivity.
            default:
                super.onClick(v);
                break;
        }
        // Reached by every branch that ends with break; the two agreement early returns track the
        // click themselves.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The invitation code is passed through as given; the only caller in this file passes an empty
     * string.
     */
    private void login(String phone, String verCode, String invitationCode) {
        if(mLoginLoadingDialog == null) {
            mLoginLoadingDialog = LoadingDialog.getLoadingDialog(getContext(), getString(R.string.loading), false, false);
        }
        mLoginLoadingDialog.show();
        // The country code comes from the label as displayed, which onActivityResult updates after
        // a country is picked.
        AccountManager.getInstance().verificationLogin(getContext(), getAndroidLifecycleScopeProvider(),
                mTxtCountryCode.getText().toString(), phone, verCode, invitationCode, mAccountCallBack);
    }

    // 登录逻辑回调
    private AccountManager.AccountCallBack mAccountCallBack = new AccountManager.AccountCallBack() {
        @Override
        public void onSuccess() {
            if (mLoginLoadingDialog != null && mLoginLoadingDialog.isShowing()) {
                mLoginLoadingDialog.dismiss();
            }
            // 记录登录账号
            SharePreferenceSetting.setHistoryAccount(mEditPhone.getText().toString());
            finish();
        }

        @Override
        public void onError(String value) {
            if (mLoginLoadingDialog != null && mLoginLoadingDialog.isShowing()) {
                mLoginLoadingDialog.dismiss();
            }
            // The error text from AccountManager is shown to the user as is.
            ToastUtils.showToast(getContext(), value);
        }
    };

    /**
     * 验证手机号是否合法
     */
    private boolean isPhoneValid(String phone) {
        // The length is checked on the untrimmed text and must be exactly 11: "12345678901"
        // passes, while the same digits with a trailing space (12 characters) or a 10-digit entry
        // fail and show the phone warning.
        if (StringUtils.isEmpty(phone) || StringUtils.isEmpty(phone.trim())
                || phone.length() != 11) {
            ToastUtils.showToast(this, R.string.warn_input_phone);
            return false;
        }

        return true;
    }

    /**
     * 验证验证码是否合法
     */
    private boolean isCodeValid(String code) {
        // Only emptiness is checked, with blank-only input counting as empty; the length and
        // format of the code are left to the server.
        if (StringUtils.isEmpty(code) || StringUtils.isEmpty(code.trim())) {
            ToastUtils.showToast(this, R.string.warn_input_verification);
            return false;
        }

        return true;
    }

    /**
     * Flips the agreement flag, recomputes the login button state, then updates the checkbox icon
     * and logs which way it was toggled.
     */
    private void switchAgreeCheck() {
        mIsAgreeChecked = !mIsAgreeChecked;
        setLoginBtnState();
        if (mIsAgreeChecked) {
            SensorsPageClickConfig.vCodeLoginClick("协议勾选");
            mTxtAgree.setCompoundDrawablesWithIntrinsicBounds(R.drawable.login_agree_checked, 0, 0, 0);
        } else {
            SensorsPageClickConfig.vCodeLoginClick("取消协议勾选");
            mTxtAgree.setCompoundDrawablesWithIntrinsicBounds(R.drawable.login_agree_uncheck, 0, 0, 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the Umeng share SDK, which the WeChat, QQ and Weibo logins
        // started in onClick return through, before the country-code result is handled.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the country picker updates the label; a cancelled pick
        // keeps the current code.
        if (requestCode == CountryCodeSelectActivity.REQUSET_CODE_COUNTRY && resultCode == RESULT_OK) {
            mTxtCountryCode.setText(data.getStringExtra("countryCode"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // 清理定时器
        AccountManager.getInstance().cancelCountDownTimer();
    }
}
