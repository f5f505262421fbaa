/*
 * Lets a user whose old phone cannot receive codes verify with a code from customer service, then
 * moves on to binding a new phone. The Next view is checked while the input is not empty. Clicking
 * Next sends the trimmed code to AccountManager.checkAuthCodeOrPhoneNum. On success it opens
 * BindPhoneActivity in BIND_PHONE mode and finishes this screen; on error it shows the message.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.base.Constants;
import com.dorredor.http.AccountManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.veldelor.grab.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 原手机号丢失：凭客服提供的验证码完成安全验证，然后绑定新手机号
 */
public class SafetyVerifyPhoneActivity extends BaseActivity {
    @BindView(R.id.tips)
    TextView mTips;
    @BindView(R.id.message_code_editview)
    EditText mMessageCodeEditview;
    @BindView(R.id.next_ctv)
    CheckedTextView mNextCtv;

    /**
     * A null context starts nothing.
     */
    public static void launch(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, SafetyVerifyPhoneActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safety_verify_phone_layout);
        // Binding comes before initView, which uses the bound views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("安全验证");
        // The support QQ number from Constants is placed into the tip text.
        mTips.setText(String.format("原手机号无法接收验证码？请联系客服QQ：%s 获取验证码", Constants.OFFICIAL_QQ));
        mMessageCodeEditview.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The checked state tests the untrimmed text, so input of only spaces checks Next,
                // and onClick then rejects it after trimming.
                mNextCtv.setChecked(!TextUtils.isEmpty(s.toString()));
            }
        });
    }

    @OnClick(R.id.next_ctv)
    @Override
    public void onClick(View v) {
        // Only next_ctv is bound to this method; any other view goes to the base class.
        if (v.getId() == R.id.next_ctv) {
            String authCode = mMessageCodeEditview.getText().toString().trim();
            // An empty code after trimming gives a toast and sends no request.
            if (TextUtils.isEmpty(authCode)) {
                ToastUtils.showToast(getContext(), "请输入验证码");
            } else {
                Map<String, Object> map = new HashMap<>();
                // The code is sent under the key "authCode".
                map.put("authCode", authCode);
                // The activity's lifecycle scope provider is passed along with the request.
                AccountManager.getInstance().checkAuthCodeOrPhoneNum(getAndroidLifecycleScopeProvider(), map, new AccountManager.AccountCallBack() {
                    @Override
                    public void onSuccess() {
                        // This screen finishes after opening the bind step, so Back does not
                        // return to verification.
                        BindPhoneActivity.launch(getContext(), BindPhoneActivity.BIND_PHONE);
                        finish();
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtils.showToast(getContext(), message);
                    }
                });
            }
        } else {
            super.onClick(v);
        }
        // Tracking runs after handling, for every click that reaches this method.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
