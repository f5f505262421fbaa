/*
 * Screen for binding a phone number to the current account or, when it is opened as BINDED_PHONE,
 * for showing the number already bound. initView picks one of two layouts from the launch type and
 * sets mStatus, which decides whether the main button binds a number or opens
 * VerifyPhoneNumActivity. The area code text is filled from CountryCodeSelectActivity's result,
 * and sendCode and bindPhone both read it alongside the phone field. A successful bind writes the
 * returned number into the cached User, saves it through AccountManager and closes the screen.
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
import com.google.gson.JsonObject;
import com.veldelor.grab.api.ThrowableConvertUtils;
import com.veldelor.grab.api.api.RequestUtils;
import com.veldelor.grab.utils.StringUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BindPhoneActivity extends BaseActivity {

    /**
     * Launch types; CHANGE_PHONE is handled the same as BIND_PHONE in initView, because only
     * BINDED_PHONE is tested.
     */
    public static final int BIND_PHONE = 0;
    public static final int BINDED_PHONE = 1;
    public static final int CHANGE_PHONE = 2;

    private static final String KEY_TYPE = "key_type";

    @BindView(R.id.titleContent)
    TextView mTitleContent;
    @BindView(R.id.titleView)
    AppBarLayout mTitleView;
    @BindView(R.id.county_name_tv)
    TextView mCountyNameTv;
    @BindView(R.id.select_county_layout)
    LinearLayout mSelectCountyLayout;
    @BindView(R.id.phone_number_editview)
    EditText mPhoneNumberEditview;
    @BindView(R.id.message_code_editview)
    EditText mMessageCodeEditview;
    @BindView(R.id.send_message_code_ctv)
    CheckedTextView mSendMessageCodeCtv;
    @BindView(R.id.bind_phone_ctv)
    CheckedTextView mBindPhoneCtv;
    @BindView(R.id.bind_area)
    View mBindArea;
    @BindView(R.id.binded_area)
    View mBindedArea;
    @BindView(R.id.tips)
    TextView mTips;
    @BindView(R.id.phone_num)
    TextView mPhoneNum;

    private LoadingDialog mLoadingDialog;

    private int type;
    private User mUser;
    private int mStatus = BIND_PHONE;

    /**
     * A null context makes this a no-op; FLAG_ACTIVITY_NEW_TASK allows starting the screen from a
     * context that is not an Activity.
     */
    public static void launch(Context context, int type) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(KEY_TYPE, type);
        intent.setClass(context, BindPhoneActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("");

        type = getIntent().getIntExtra(KEY_TYPE, BIND_PHONE);
        mUser = AccountManager.getInstance().getUser();
        // With no logged-in user neither area's visibility is set, so the layout's defaults stay
        // and mStatus keeps BIND_PHONE.
        if (mUser != null) {
            if (type == BINDED_PHONE) {
                mBindArea.setVisibility(View.GONE);
                mBindedArea.setVisibility(View.VISIBLE);
                mBindPhoneCtv.setText("更换手机号");
                mBindPhoneCtv.setChecked(true);
                mPhoneNum.setText(mUser.phone);
                mStatus = BINDED_PHONE;
            } else {
                mBindArea.setVisibility(View.VISIBLE);
                mBindedArea.setVisibility(View.GONE);
                mTips.setText("绑定手机号");
                mBindPhoneCtv.setText("绑定");
                mBindPhoneCtv.setChecked(false);
                mStatus = BIND_PHONE;
            }
        }

        // One watcher serves both fields, so a change to either updates the button state.
        mPhoneNumberEditview.addTextChangedListener(mTextWatcher);
        mMessageCodeEditview.addTextChangedListener(mTextWatcher);
    }

    private void setCommitStatus() {
        String phoneNumber = mPhoneNumberEditview.getText().toString();
        String msgCode = mMessageCodeEditview.getText().toString();

        // The checked state only reflects that both fields hold text; bindPhone still runs its own
        // checks when the button is pressed.
        mBindPhoneCtv.setChecked(!TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(msgCode));
    }

    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            setCommitStatus();
        }
    };

    @OnClick({R.id.select_county_layout, R.id.send_message_code_ctv, R.id.bind_phone_ctv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bind_phone_ctv:
                // In BINDED_PHONE mode the same button leads to verification of the current number
                // instead of submitting a bind.
                if (mStatus == BINDED_PHONE) {
                    VerifyPhoneNumActivity.launch(getContext());
                } else {
                    bindPhone();
                }
                break;

            case R.id.select_county_layout:
                CountryCodeSelectActivity.launch(BindPhoneActivity.this);
                break;

            case R.id.send_message_code_ctv:
                sendCode();
                break;

            default:
                super.onClick(v);
        }

        // Runs after the switch, so clicks that fall through to super.onClick are tracked too.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private boolean isPhoneValid(String phoneNumber) {
        // Fails for null, empty or whitespace-only input; for example "  " trims to empty, shows
        // the toast and returns false.
        if (StringUtils.isEmpty(phoneNumber) || StringUtils.isEmpty(phoneNumber.trim())) {
            ToastUtils.showToast(this, R.string.warn_input_phone);
            return false;
        }
        return true;
    }

    private void sendCode() {
        if (!isPhoneValid(mPhoneNumberEditview.getText().toString())) {
            return;
        }
        // The area code comes from the country code text, the number is trimmed, and the purpose
        // is binding a phone. The countdown lives in AccountManager and is cancelled in onDestroy.
        AccountManager.getInstance().getSmsCode(
                BindPhoneActivity.this,
                getAndroidLifecycleScopeProvider(),
                mCountyNameTv.getText().toString(),
                mPhoneNumberEditview.getText().toString().trim(),
                AccountManager.PHONE_CODE_TYPE_BIND_PHONE,
                new AccountManager.SendMsgCodeCallBack() {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Ticks can arrive while the field is null, so each update first checks
                        // that the view is still there.
                        if (mSendMessageCodeCtv == null) {
                            return;
                        }
                        // Integer division drops the fraction, so 59500 ms shows as 59, followed
                        // by the resend label; the button stays unclickable until onFinish.
                        mSendMessageCodeCtv.setText(String.valueOf(millisUntilFinished / 1000) + getString(R.string.safety_ensure_resend_sms));
                        mSendMessageCodeCtv.setTextColor(getResources().getColor(R.color.color_cccccc));
                        mSendMessageCodeCtv.setClickable(false);
                    }

                    @Override
                    public void onFinish() {
                        if (mSendMessageCodeCtv == null) {
                            return;
                        }
                        // Restores the send label, the darker colour and clickability once the
                        // countdown ends.
                        mSendMessageCodeCtv.setText(R.string.safety_ensure_send_sms);
                        mSendMessageCodeCtv.setTextColor(getResources().getColor(R.color.color_222222));
                        mSendMessageCodeCtv.setClickable(true);
                    }
                });
        SensorsClickConfig.sensorsGetCode("绑定手机号");
    }

    private void bindPhone() {
        // The area code is sent untrimmed, the phone number trimmed; the phone is validated before
        // the code, so an empty phone reports only the phone warning.
        String areaCode = mCountyNameTv.getText().toString();
        String authCode = mMessageCodeEditview.getText().toString();
        String phoneNum = mPhoneNumberEditview.getText().toString().trim();
        if (!isPhoneValid(phoneNum)) {
            return;
        }
        if (TextUtils.isEmpty(authCode)) {
            ToastUtils.showToast(this, R.string.warn_input_verification);
            return;
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("areaCode", areaCode);
        jsonObject.addProperty("authCode", authCode);
        jsonObject.addProperty("phoneNum", phoneNum);

        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(), getString(R.string.loading), false, false);
        }
        mLoadingDialog.show();
        sendObservableResEntity(getGrabMealService().bindPhone(RequestUtils.createJsonBody(jsonObject.toString())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resEntity -> {
                    mLoadingDialog.dismiss();
                    // Only code "0" is success; resEntity.result becomes the user's phone before
                    // the updated User is saved and the screen closes, while any other code shows
                    // the server's message.
                    if (TextUtils.equals(resEntity.code, "0")) {
                        ToastUtils.showToast(getContext(), "绑定手机号成功");
                        mUser.phone = resEntity.result;
                        AccountManager.getInstance().setUser(mUser);
                        finish();
                    } else {
                        ToastUtils.showToast(getContext(), resEntity.message);

                    }
                }, throwable -> {
                    mLoadingDialog.dismiss();
                    // Transport or parse errors are turned into a readable message by
                    // ThrowableConvertUtils.
                    ToastUtils.showToast(getContext(), ThrowableConvertUtils.convertThrowable2String(throwable));
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to the country picker's request code changes the area code,
        // which sendCode and bindPhone read later.
        if (requestCode == CountryCodeSelectActivity.REQUSET_CODE_COUNTRY && resultCode == RESULT_OK) {
            mCountyNameTv.setText(data.getStringExtra("countryCode"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // AccountManager is a shared instance, so its countdown outlives this screen unless
        // cancelled here.
        AccountManager.getInstance().cancelCountDownTimer();
    }
}
