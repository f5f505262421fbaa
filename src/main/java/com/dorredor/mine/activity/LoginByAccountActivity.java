/*
 * Signs a user in with an account and password, or hands off to third-party sign-in, code sign-in
 * or password recovery. initView restores the last successful account into the phone field and
 * attaches one shared text watcher to both fields, so every edit re-runs setLoginBtnState;
 * switchAgreeCheck flips the agreement flag and re-runs it too. Clicks arrive at onClick through
 * the view binding: the password path shows a loading dialog and calls
 * AccountManager.accountLogin, and the third-party paths call thirdPartLogin. Both report to
 * mAccountCallBack, which closes the dialog and then either saves the account and finishes, or
 * shows the error. onActivityResult forwards results to the share SDK so its sign-in flows can
 * complete.
 */
package com.dorredor.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.base.Constants;
import com.dorredor.config.ApiConfig;
import com.dorredor.config.SensorsClickConfig;
import com.dorredor.config.SharePreferenceSetting;
import com.dorredor.h5.WebActivity;
import com.dorredor.http.AccountManager;
import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.utils.ApkUtils;
import com.veldelor.grab.utils.StringUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.BottomDialog;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xw.repo.XEditText;

public class LoginByAccountActivity extends BaseActivity {

    @BindView(cn.talrolor.justmi.R.id.titleBack)
    ImageView mTitleBack;
    @BindView(R.id.titleContent)
    TextView mTitleContent;
    @BindView(R.id.titleView)
    AppBarLayout mTitleView;

    @BindView(R.id.edit_phone)
    XEditText mEditPhone;
    @BindView(R.id.edit_password)
    XEditText mEditPwd;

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


    private LoadingDialog mLoadingDialog;

    /**
     * Starts false on every launch, so the login button stays unchecked and the password path is
     * refused until the agreement text is tapped an odd number of times.
     */
    private boolean mIsAgreeChecked = false;

    /**
     * Does nothing for a null context; otherwise starts the screen with an explicit intent and no
     * extras.
     */
    public static void launch(Context context) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent();
        intent.setClass(context, LoginByAccountActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login_account_layout);
        // Must follow setContentView, because binding looks the views up in the content just
        // inflated, and initView then relies on the bound edit fields.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("");
        // Prefills the account stored by onSuccess, with the cursor at the end so typing continues
        // after it; an empty value leaves the field blank.
        String user_account = SharePreferenceSetting.getHistoryUserAccount();
        if (!StringUtils.isEmpty(user_account)) {
            mEditPhone.setText(user_account);
            mEditPhone.setSelection(user_account.length());
        }
        // The watcher is added after the prefill, so the setText above does not run
        // setLoginBtnState; the button stays unchecked until an edit or an agreement tap.
        mEditPhone.addTextChangedListener(mTextWatcher);
        mEditPwd.addTextChangedListener(mTextWatcher);
    }

    /**
     * Shared by both fields; only afterTextChanged acts, and it recomputes the button state from
     * the full current text of both fields rather than from the change passed in.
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
     * Checks the button only when the agreement is on and both fields are non-empty; for example
     * agreed, phone "a", password "" gives unchecked. Whitespace counts as content here, while
     * isPhoneValid and isPasswordValid reject it, and the checked state is only visual because
     * onClick repeats its own checks.
     */
    private void setLoginBtnState() {
        String phone = mEditPhone.getText().toString();
        String password = mEditPwd.getText().toString();
        if (mIsAgreeChecked && !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(password)) {
            mLoginTv.setChecked(true);
        } else {
            mLoginTv.setChecked(false);
        }
    }

    /**
     * Each listed id is wired by the view binding through a debouncing listener; ids not listed
     * here fall to the default branch.
     */
    @OnClick({R.id.login_tv, R.id.wx_login, R.id.weibo_login, R.id.txt_agree, R.id.txt_protocal,
            R.id.ver_login_tv, R.id.qq_login, R.id.forget_password_tv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_agree:
                switchAgreeCheck();
                break;
            case R.id.txt_protocal:
                WebActivity.launch(this, getResources().getString(R.string.login_agreement), ApiConfig.API_M_URL + ApiConfig.LOGIN_REGISTER_SERVICE_URL, false);
                break;
            case R.id.ver_login_tv:
                // Passes the current agreement flag so the code screen can start in the same
                // state, then closes this one.
                LoginByVerCodeActivity.launch(this, mIsAgreeChecked);
                finish();
                break;
            case R.id.forget_password_tv:
                ForgetPasswordActivity.launch(getContext());
                break;
            case R.id.wx_login:
                // Third-party sign-in reports to the same callback as password sign-in, but no
                // loading dialog is shown for it.
                AccountManager.getInstance().thirdPartLogin(this, SHARE_MEDIA.WEIXIN, mAccountCallBack);
                SensorsClickConfig.sensorsLogin();
                break;
            case R.id.qq_login:
                AccountManager.getInstance().thirdPartLogin(this, SHARE_MEDIA.QQ, mAccountCallBack);
                SensorsClickConfig.sensorsLogin();
                break;
            case R.id.weibo_login:
                AccountManager.getInstance().thirdPartLogin(this, SHARE_MEDIA.SINA, mAccountCallBack);
                SensorsClickConfig.sensorsLogin();
                break;
            case R.id.login_tv:
                // Without the agreement, a toast joins the warning text and the agreement title,
                // and the click is tracked before returning because the return skips the tracking
                // call at the end.
                if (!mIsAgreeChecked) {
                    ToastUtils.showToast(this, getResources().getString(R.string.warn_read_agree) + getResources().getString(R.string.login_agreement));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Validation gets the raw text and trims it itself; login receives trimmed values
                // and an empty code. If a check fails it has already shown its toast and no
                // request is made, but the click is still tracked.
                if (isPhoneValid(mEditPhone.getText().toString())
                        && isPasswordValid(mEditPwd.getText().toString())) {
                    login(mEditPhone.getText().toString().trim(), mEditPwd.getText().toString().trim(), "");
                }
                SensorsClickConfig.sensorsLogin();
                break;
            default:
                super.onClick(v);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Creates the loading dialog once and reuses it on later attempts; it stays open until
     * mAccountCallBack closes it.
     */
    private void login(String phone, String pwd, String code) {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(), getString(R.string.loading),
                    false, false);
        }
        mLoadingDialog.show();
        AccountManager.getInstance().accountLogin(getContext(), getAndroidLifecycleScopeProvider(),
                phone, pwd, code, mAccountCallBack);
    }

    /**
     * Returns false and shows a toast for null, empty or all-whitespace text, such as "   ", which
     * trims to empty.
     */
    private boolean isPhoneValid(String phone) {
        if (StringUtils.isEmpty(phone) || StringUtils.isEmpty(phone.trim())) {
            ToastUtils.showToast(this, R.string.warn_input_username);
            return false;
        }
        return true;
    }

    private boolean isPasswordValid(String password) {
        if (StringUtils.isEmpty(password) || StringUtils.isEmpty(password.trim())) {
            ToastUtils.showToast(this, R.string.warn_input_password);
            return false;
        }
        return true;
    }

    /**
     * Flips the flag first so setLoginBtnState sees the new value, then swaps the left drawable to
     * match.
     */
    private void switchAgreeCheck() {
        mIsAgreeChecked = !mIsAgreeChecked;
        setLoginBtnState();
        if (mIsAgreeChecked) {
            mTxtAgree.setCompoundDrawablesWithIntrinsicBounds(R.drawable.login_agree_checked, 0, 0, 0);
        } else {
            mTxtAgree.setCompoundDrawablesWithIntrinsicBounds(R.drawable.login_agree_uncheck, 0, 0, 0);
        }
    }

    /**
     * Both branches close the loading dialog only if it exists and is showing, since third-party
     * sign-in reaches here without ever showing it.
     */
    private AccountManager.AccountCallBack mAccountCallBack = new AccountManager.AccountCallBack() {
        @Override
        public void onSuccess() {
            // The saved account is the field's untrimmed text, which initView restores on the next
            // launch; after a third-party sign-in it is whatever the field holds at that moment.
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
            // 记录成功登录的账号
            SharePreferenceSetting.setHistoryUserAccount(mEditPhone.getText().toString());
            finish();

        }

        @Override
        public void onError(String msg) {
            // Shows the message from AccountManager unchanged and keeps the screen open so the
            // user can try again.
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
            ToastUtils.showToast(getContext(), msg);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after super so the share SDK can finish the third-party sign-in flows started
        // from this screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private BottomDialog mServerDialog;

    private void gotoQQ(String qq) {
        if (ApkUtils.isAppAvilible(getContext(), "com.tencent.mobileqq")) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq + "&version=1")));
        } else {
            ToastUtils.showToast(getContext(), "本机未安装QQ应用");
        }
    }


    private void showServerDialog() {
        if (mServerDialog == null) {
            mServerDialog = new BottomDialog(this, R.layout.dialog_server_layout, Gravity.CENTER);
            final TextView qq_tv = mServerDialog.findViewById(R.id.qq_tv);
            qq_tv.setText(String.format("客服QQ：%s", Constants.OFFICIAL_QQ));

            mServerDialog.getView(R.id.cancel, true);
            mServerDialog.getView(R.id.confirm, true);

            mServerDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.cancel:
                            mServerDialog.dismiss();
                            break;
                        case R.id.confirm:
                            mServerDialog.dismiss();
                            // 只传 QQ 号，不带显示用的前缀
                            gotoQQ(String.valueOf(Constants.OFFICIAL_QQ));
                            break;
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        mServerDialog.show();
    }
}
