/*
 * Offers the login choices: one-key login using the phone number, login by verification code, and
 * WeChat, QQ or Weibo login through UMShareAPI. The one-key and code buttons work only after the
 * user has ticked the agreement text, which flips mIsAgreeChecked. One-key login first asks for
 * READ_PHONE_STATE, then opens the OneKeyLoginManager auth page, turns its token into a
 * ShanyanResultModel and passes that to AccountManager. Every AccountManager login reports to
 * mAccountCallBack, which closes the loading dialog and the auth page and, on success, closes this
 * screen. Most clicks are recorded through SensorsPageClickConfig and SensorsDataAutoTrackHelper,
 * and updateTheme restyles the buttons from ThemeManager.
 */
package com.dorredor.mine.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.base.BaseApplication;
import com.dorredor.config.ApiConfig;
import com.dorredor.config.SensorsPageClickConfig;
import com.dorredor.config.ThemeManager;
import com.dorredor.h5.WebActivity;
import com.dorredor.http.AccountManager;
import com.dorredor.mine.model.ShanyanResultModel;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录选择
 */
public class LoginActivity extends BaseActivity {

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK, which Android needs when the caller's context is not an
     * activity. Like launch, it returns silently when context is null.
     */
    public static void launchNewTask(Context context) {
        if (context == null) return;
        Intent intent = new Intent();
        intent.setClass(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void launch(Context context) {
        if (context == null) return;
        Intent intent = new Intent();
        intent.setClass(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * All nine fields are filled by ButterKnife.bind in onCreate. The WeChat, QQ and Weibo entries
     * are declared as TextView, so their layout views must be TextViews or binding throws.
     */
    @BindView(R.id.txt_phone)
    TextView mTxtPhone;
    @BindView(R.id.login_tv)
    TextView mLoginTv;
    @BindView(R.id.verifi_login_tv)
    TextView verifi_login_tv;
    @BindView(R.id.txt_agree)
    TextView mTxtAgree;
    @BindView(R.id.txt_protocal)
    TextView mTxtProtocal;
    @BindView(R.id.txt_use)
    TextView mTxtUse;
    @BindView(R.id.wx_login)
    TextView mImgWxLogin;
    @BindView(R.id.qq_login)
    TextView mImgQqLogin;
    @BindView(R.id.weibo_login)
    TextView mImgWbLogin;

    /**
     * Created on first use in showLoading and reused afterwards. Only mAccountCallBack dismisses
     * it.
     */
    private LoadingDialog mLoadingDialog;
    /**
     * Starts out false every time the activity is created and is changed only by switchAgreeCheck.
     * It gates login_tv and verifi_login_tv.
     */
    private boolean mIsAgreeChecked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        // Sets the share config, which asks for authorisation when user info is requested, before
        // any third-party login can be started from a click.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
    }

    /**
     * Click listener.
     *
     * @param view the view
     */
    @OnClick({R.id.txt_protocal, R.id.txt_use,
            R.id.wx_login, R.id.qq_login, R.id.weibo_login,
            R.id.txt_agree, R.id.login_tv, R.id.verifi_login_tv, cn.talrolor.justmi.R.id.back_iv})
    @Override
    public void onClick(View view) {
        // Every branch except the two early returns falls through to trackViewOnClick at the end.
        // The early returns call it themselves, so each click is tracked exactly once. Unknown ids
        // go to super.onClick.
        switch (view.getId()) {
            case cn.talrolor.justmi.R.id.back_iv:
                SensorsPageClickConfig.loginPageClick("关闭");
                finish();
                break;
            case R.id.txt_protocal:
                // The page URL is built by joining the base API_M_URL with the path constant.
                WebActivity.launch(this, getResources().getString(R.string.login_agreement), ApiConfig.API_M_URL + ApiConfig.LOGIN_REGISTER_SERVICE_URL, false);
                break;
            case R.id.txt_use:
                WebActivity.launch(this, "《抓米隐私协议》", ApiConfig.API_M_URL + ApiConfig.PRIVACY_SERVICE_URL, false);
                break;
            case R.id.wx_login:
                // The loading dialog appears before the login starts and stays up until
                // mAccountCallBack reports success or error.
                showLoading();
                SensorsPageClickConfig.loginPageClick("微信登录");
                AccountManager.getInstance().thirdPartLogin(LoginActivity.this, SHARE_MEDIA.WEIXIN, mAccountCallBack);
                break;
            case R.id.qq_login:
                showLoading();
                SensorsPageClickConfig.loginPageClick("QQ登录");
                AccountManager.getInstance().thirdPartLogin(LoginActivity.this, SHARE_MEDIA.QQ, mAccountCallBack);
                break;
            case R.id.weibo_login:
                showLoading();
                SensorsPageClickConfig.loginPageClick("微博登录");
                AccountManager.getInstance().thirdPartLogin(LoginActivity.this, SHARE_MEDIA.SINA, mAccountCallBack);
                break;
            case R.id.txt_agree:
                switchAgreeCheck();
                break;
            case R.id.login_tv:
                // Without agreement, the toast joins two string resources, for example the warning
                // text followed by the agreement title, and the click is tracked before returning.
                if (!mIsAgreeChecked) {
                    ToastUtils.showToast(LoginActivity.this, this.getResources().getString(R.string.warn_read_agree) + this.getResources().getString(R.string.login_agreement));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                SensorsPageClickConfig.loginPageClick("本机号码一键登录");
                // The actual one-key login begins only in the onGranted action inside
                // requestPermission.
                requestPermission(Manifest.permission.READ_PHONE_STATE);
                break;
            case R.id.verifi_login_tv: {
                if (!mIsAgreeChecked) {
                    ToastUtils.showToast(LoginActivity.this, this.getResources().getString(R.string.warn_read_agree) + this.getResources().getString(R.string.login_agreement));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                SensorsPageClickConfig.loginPageClick("验证码登录");
                // mIsAgreeChecked is always true at this point. Calling finish removes this
                // screen, so back navigation from the code login screen does not return to it.
                LoginByVerCodeActivity.launch(this, mIsAgreeChecked);
                finish();
                break;
            }
            default:
                super.onClick(view);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Flips the flag and then shows the matching left drawable and logs the matching event. For
     * example, false becomes true, which shows login_agree_checked and logs the tick event.
     */
    private void switchAgreeCheck() {
        mIsAgreeChecked = !mIsAgreeChecked;
        if (mIsAgreeChecked) {
            SensorsPageClickConfig.loginPageClick("协议勾选");
            mTxtAgree.setCompoundDrawablesWithIntrinsicBounds(R.drawable.login_agree_checked, 0, 0, 0);
        } else {
            SensorsPageClickConfig.loginPageClick("取消协议勾选");
            mTxtAgree.setCompoundDrawablesWithIntrinsicBounds(R.drawable.login_agree_uncheck, 0, 0, 0);
        }
    }

    private void showLoading() {
        // The dialog is built once with the loading text. Later calls only show it again.
        if (mLoadingDialog == null) {
            //设置弹窗显示的内容
            mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(),
                    getString(R.string.loading),
                    false,
                    false
            );
        }


        mLoadingDialog.show();
    }

    /**
     * Shows the loading dialog and passes the token model to AccountManager with the same callback
     * the third-party logins use. This runs on the UI thread because requestPermission posts it
     * there.
     */
    private void oneKeyLogin(ShanyanResultModel syResult) {
        showLoading();
        AccountManager.getInstance().oneKeyLogin(getContext(),this.getAndroidLifecycleScopeProvider(), syResult, mAccountCallBack);
    }

    /**
     * The granted action opens the one-key auth page and registers two listeners: the first
     * receives the status of opening the page, the second the login result.
     */
    private void requestPermission(String... permissions) {
        AndPermission.with(this)
                .permission(permissions)
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // The auth page theme is configured before openLoginAuth, so the page
                        // opens already styled.
                        BaseApplication.getApplication().shanYanSetAuthThemeConfig();
                        OneKeyLoginManager.getInstance().openLoginAuth(true, new OpenLoginAuthListener() {
                            @Override
                            public void getOpenLoginAuthStatus(int code, String result) {
                                // Any code other than 1000 is handled here. The result text may
                                // contain JSON after some leading text, so parsing starts at the
                                // first "{". For example, prefix{"innerDesc":"d"} gives
                                // {"innerDesc":"d"} and the toast "d".
                                if (code != 1000) {
                                    //result包含两个参数，innerCode 山瑶内部错误码，innerDesc山瑶内部描述
                                    if (result.contains("{")) {
                                        String jsonText = result.substring(result.indexOf("{"));
                                        //封装成jsonobject
                                        try {
                                            JSONObject jsonObject = new JSONObject(jsonText);
                                            if (jsonObject.has("innerDesc")) {
                                                String innerDesc = jsonObject.getString("innerDesc");
                                                ToastUtils.showToast(BaseApplication.getApplication(), innerDesc);
                                            }
                                        } catch (JSONException e) {
                                            // A parse failure is only printed. The fallback below
                                            // still closes this screen and opens code login.
                                            e.printStackTrace();
                                        }
                                    }
                                    // Whether or not a message was shown, this screen closes and
                                    // the user is sent to verification-code login with the current
                                    // agreement flag.
                                    finish();
                                    LoginByVerCodeActivity.launch(getContext(), mIsAgreeChecked);
                                }
                            }
                        }, new OneKeyLoginListener() {
                            @Override
                            public void getOneKeyLoginStatus(int code, String result) {
                                // For code 1000, the token is read from the result JSON. A missing
                                // token throws, the catch below handles it, and no login request
                                // is made.
                                if (code == 1000) {
                                    try {
                                        JSONObject json = null;
                                        json = new JSONObject(result);
                                        String token = json.getString("token");
                                        //封装一键登录凭证
                                        final ShanyanResultModel syResult = new ShanyanResultModel();
                                        syResult.accessToken = token;
                                        // The work is posted to the UI thread because oneKeyLogin
                                        // shows a dialog.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                oneKeyLogin(syResult);
                                            }
                                        });
                                    } catch (Exception e) {
                                        // Nothing has shown the loading dialog yet on this path,
                                        // so a failure here leaves no dialog open.
                                        e.printStackTrace();
                                    }
                                } else {
                                    //result包含两个参数，message 山瑶一键登录错误信息，innerCode 山瑶内部错误码，innerDesc山瑶内部描述
                                    if (result.contains("{")) {
                                        // For any other login code, only the message field is
                                        // shown, and unlike the open-failure path this screen
                                        // stays open.
                                        String jsonText = result.substring(result.indexOf("{"));
                                        //封装成jsonobject
                                        try {
                                            JSONObject jsonObject = new JSONObject(jsonText);
                                            if (jsonObject.has("message")) {
                                                String message = jsonObject.getString("message");
                                                ToastUtils.showToast(BaseApplication.getApplication(), message);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        });
                    }
                })
                .onDenied(new Action() {
                    // Denial does nothing: no message is shown and the user stays on this screen.
                    @Override
                    public void onAction(List<String> permissions) {
                    }
                })
                .start();
    }

    /**
     * Success and error both dismiss the loading dialog if it is showing, close the auth page and
     * remove its listeners. Only onSuccess finishes this activity; onError shows the message and
     * keeps the screen so the user can try again.
     */
    private AccountManager.AccountCallBack mAccountCallBack = new AccountManager.AccountCallBack() {
        @Override
        public void onSuccess() {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
            OneKeyLoginManager.getInstance().finishAuthActivity();
            OneKeyLoginManager.getInstance().removeAllListener();
            finish();
        }

        @Override
        public void onError(String message) {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
            ToastUtils.showToast(getContext(), message);
            OneKeyLoginManager.getInstance().finishAuthActivity();
            OneKeyLoginManager.getInstance().removeAllListener();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI so third-party authorisation can finish and
        // reach mAccountCallBack.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void updateTheme() {
        // The backgrounds of login_tv and verifi_login_tv are cast to GradientDrawable, so both
        // must be shape drawables or updateTheme throws ClassCastException.
        super.updateTheme();

        //登录
        ((GradientDrawable) mLoginTv.getBackground()).setColor(ThemeManager.Companion.get().getCk1Color());
        mLoginTv.setTextColor(ThemeManager.Companion.get().getCa3Color());
        mLoginTv.setTextSize(ThemeManager.Companion.get().getSf2Font());
        mLoginTv.setTypeface(ThemeManager.Companion.get().getWf1Weight());

        //验证码登录
        ((GradientDrawable) verifi_login_tv.getBackground()).setColor(ThemeManager.Companion.get().getCa5Color());
        verifi_login_tv.setTextColor(ThemeManager.Companion.get().getCa3Color());
        verifi_login_tv.setTextSize(ThemeManager.Companion.get().getSf2Font());
        verifi_login_tv.setTypeface(ThemeManager.Companion.get().getWf2Weight());

        //协议
        mTxtProtocal.setTextColor(ThemeManager.Companion.get().getCa3Color());
        mTxtProtocal.setTextSize(ThemeManager.Companion.get().getSf2Font());
        mTxtProtocal.setTypeface(ThemeManager.Companion.get().getWf2Weight());

        //隐私政策
        mTxtUse.setTextColor(ThemeManager.Companion.get().getCa3Color());
        mTxtUse.setTextSize(ThemeManager.Companion.get().getSf2Font());
        mTxtUse.setTypeface(ThemeManager.Companion.get().getWf2Weight());
    }

}
