/*
 * Shows a screen where the user confirms the current account's phone number with an SMS code.
 * Requesting a code starts a server call and a countdown that disables the send button. Typing a
 * code enables the confirm button, and confirming posts the code for checking. A successful check
 * opens the bind-phone screen and closes this one, while the lost-phone link opens a separate
 * safety flow. The countdown lives in the shared account manager, so onDestroy must cancel it.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.config.SensorsClickConfig;
import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

public class VerifyPhoneNumActivity extends BaseActivity {
    /**
     * This id comes from cn.talrolor.justmi.R, as it does in the binding class; the other ids use
     * com.dorredor.R, so keep both files in step.
     */
    @BindView(cn.talrolor.justmi.R.id.titleBack)
    ImageView mTitleBack;
    @BindView(R.id.titleContent)
    TextView mTitleContent;
    @BindView(R.id.titleView)
    AppBarLayout mTitleView;
    @BindView(R.id.tips)
    TextView mTips;
    @BindView(R.id.message_code_editview)
    EditText mMessageCodeEditview;
    @BindView(R.id.send_message_code_ctv)
    CheckedTextView mSendMessageCodeCtv;
    @BindView(R.id.bind_area)
    LinearLayout mBindArea;
    @BindView(R.id.bind_phone_ctv)
    CheckedTextView mBindPhoneCtv;
    @BindView(R.id.user_phone_tv)
    TextView mUserPhoneTv;

    private LoadingDialog mLoadingDialog;

    /**
     * Starts this screen. A null context makes it return without doing anything. No extras are
     * passed, because the screen reads the phone from the account manager itself.
     */
    public static void launch(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, VerifyPhoneNumActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_phone_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        // Runs after ButterKnife.bind in onCreate, so every bound view below is already set.
        // Calling it before binding would dereference null fields.
        super.initView();
        mTips.setText("验证手机号");
        setTitle("");
        User user = AccountManager.getInstance().getUser();
        // With no user the hint view keeps whatever text the layout gave it.
        if (user!=null) {
            mUserPhoneTv.setText(String.format("提示：%s", user.phone));
        }
        // The confirm button is only active while a code has been entered
        mMessageCodeEditview.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clickable and checked always change together, so the checked look doubles as the
                // enabled look. Any non-empty text, even a single space, turns both on.
                mBindPhoneCtv.setClickable(!TextUtils.isEmpty(s.toString()));
                mBindPhoneCtv.setChecked(!TextUtils.isEmpty(s.toString()));
            }
        });
    }

    @Override
    @OnClick({R.id.send_message_code_ctv, R.id.bind_phone_ctv, R.id.phone_lose_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.send_message_code_ctv:
                sendCode();
                break;
            case R.id.bind_phone_ctv:
                String sMsgAuthCode = mMessageCodeEditview.getText().toString();
                // The empty case is checked again because the watcher only reacts to edits. The
                // button's state before the first edit is not set by it.
                if (TextUtils.isEmpty(sMsgAuthCode)) {
                    ToastUtils.showToast(getContext(), "请输入验证码");
                    // The click is tracked before the early return, so this path records one click
                    // event like the paths that reach the call at the end.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                checkAuthCode(sMsgAuthCode);
                break;
            case R.id.phone_lose_tv:
                SafetyVerifyPhoneActivity.launch(getContext());
                break;
            default:
                // Any other id falls through to the base class handler.
                super.onClick(v);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void checkAuthCode(String authCode) {
        // The dialog is created on the first check and reused for later attempts.
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(), getString(R.string.loading), false, false);
        }
        mLoadingDialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("authCode", authCode);
        // The request is tied to this activity's lifecycle scope. Each callback dismisses the
        // dialog before doing anything else.
        AccountManager.getInstance().checkAuthCodeOrPhoneNum(getAndroidLifecycleScopeProvider(), map, new AccountManager.AccountCallBack() {
            @Override
            public void onSuccess() {
                mLoadingDialog.dismiss();
                BindPhoneActivity.launch(getContext(), BindPhoneActivity.BIND_PHONE);
                // Finishing removes this screen, so going back from the bind screen skips the
                // verification step.
                finish();
            }
            @Override
            public void onError(String message) {
                mLoadingDialog.dismiss();
                ToastUtils.showToast(getContext(), message);
            }
        });
    }

    private void sendCode() {
        // Asks for a code for the UNBIND_PHONE purpose, passing two empty string arguments. The
        // account manager reports the countdown back through this callback.
        AccountManager.getInstance().getSmsCode(this, getAndroidLifecycleScopeProvider(), "", "", "UNBIND_PHONE", new AccountManager.SendMsgCodeCallBack() {
            @Override
            public void onTick(long millisUntilFinished) {
                // The binding's unbind sets this field to null. A tick that arrives after that
                // returns early instead of throwing.
                if (mSendMessageCodeCtv == null) {
                    return;
                }
                // Seconds are floored by integer division: 59500 ms left shows 59 followed by the
                // resend text. The button stays unclickable while the countdown runs.
                mSendMessageCodeCtv.setText(millisUntilFinished / 1000 + getString(R.string.safety_ensure_resend_sms));
                mSendMessageCodeCtv.setTextColor(getResources().getColor(R.color.color_cccccc));
                mSendMessageCodeCtv.setClickable(false);
            }

            @Override
            public void onFinish() {
                if (mSendMessageCodeCtv == null) {
                    return;
                }
                // Restores the send label, the dark colour and clickability once the countdown
                // ends.
                mSendMessageCodeCtv.setText(R.string.safety_ensure_send_sms);
                mSendMessageCodeCtv.setTextColor(getResources().getColor(R.color.color_222222));
                mSendMessageCodeCtv.setClickable(true);
            }
        });
        // The analytics event fires as soon as the request is dispatched, whether or not it later
        // succeeds.
        SensorsClickConfig.sensorsGetCode("验证手机号");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the shared countdown so it does not keep ticking into this destroyed screen.
        AccountManager.getInstance().cancelCountDownTimer();
    }
}
