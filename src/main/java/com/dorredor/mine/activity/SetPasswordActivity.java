/*
 * Lets a signed-in user set a login password by typing it and tapping the submit view. Taps on the
 * eye icon flip the edit field between masked and plain text. A submit trims the text and rejects
 * an empty value with a toast; otherwise it posts the password in a map body to the user info
 * update endpoint. On success the account info is refreshed and the screen closes; on failure the
 * converted error message is toasted and the screen stays open.
 */
package com.dorredor.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.http.AccountManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.veldelor.grab.api.ThrowableConvertUtils;
import com.veldelor.grab.api.api.RequestUtils;
import com.veldelor.grab.utils.SystemUtils;
import com.veldelor.grab.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置登录密码（账号还没有密码时），之后可用账号密码登录
 */
public class SetPasswordActivity extends BaseActivity {
    @BindView(R.id.password_edit_view)
    EditText mPasswordEditView;
    @BindView(R.id.show_or_gone_password_iv)
    ImageView mShowOrGonePasswordIv;
    @BindView(R.id.bind_tv)
    TextView mBindTv;

    /**
     * True while the password shows as plain text; starts false to match the masked mode set in
     * initView.
     */
    private boolean mPasswordShown = false;

    public static void launch(Context context) {
        // A null context does nothing instead of throwing.
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, SetPasswordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("设置密码");
        // Starts masked, so the first eye tap sets mPasswordShown to true and reveals the text.
        mPasswordEditView.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @OnClick({R.id.show_or_gone_password_iv, R.id.bind_tv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.show_or_gone_password_iv:
                mPasswordShown = !mPasswordShown;
                mPasswordEditView.setTransformationMethod(mPasswordShown
                        ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
                // Changing the transformation method resets the cursor, so it is moved back to the
                // end, e.g. to position 6 for a 6-character entry.
                mPasswordEditView.setSelection(mPasswordEditView.length());
                break;
            case R.id.bind_tv:
                SystemUtils.hideSoftKeyBoard(this);
                // Trimmed, so input of only spaces counts as empty and the password sent has no
                // leading or trailing spaces.
                String password = mPasswordEditView.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showToast(getContext(), "请输入密码");
                } else {
                    setPassword(password);
                }
                break;
            default:
                // IDs not handled here go to the base activity's click handling.
                super.onClick(v);
                break;
        }
        // Every click, handled here or not, is reported to the analytics tracker.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void setPassword(String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("password", password);
        // The request runs on the io scheduler, results come back on the main thread, and
        // bindAutoDispose ties the subscription to the activity lifecycle so callbacks stop once
        // it is gone.
        sendObservable(getGrabMealService().updateUserInfoNew(RequestUtils.createMapBody(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(bindAutoDispose())
                .subscribe(result -> {
                    ToastUtils.showToast(getContext(), "密码设置成功");
                    // Asks the account manager to update the user info, scoped to this activity's
                    // lifecycle provider, before the screen closes.
                    AccountManager.getInstance().updateUserInfo(getAndroidLifecycleScopeProvider(), null);
                    finish();
                }, throwable -> ToastUtils.showToast(getContext(), ThrowableConvertUtils.convertThrowable2String(throwable)));
    }
}
