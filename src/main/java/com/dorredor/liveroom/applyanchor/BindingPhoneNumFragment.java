/*
 * Collects a phone number and SMS code for one step of a multi-step flow, binds the number to the
 * account through a server request, then tells the host activity to go to step 1 through
 * FragmentInteractionListener. When AccountManager already reports a bound phone, the input area
 * is hidden and a result view is shown instead, and tapping it or the next button advances without
 * any request. Clicks arrive through ButterKnife bindings into onClick, which routes to the
 * country picker, sendCode or nextStepUpload. The send button's text and clickability are driven
 * by the callback given to AccountManager.getSmsCode, and onDestroyView cancels that countdown
 * after unbinding the views.
 */
package com.dorredor.liveroom.applyanchor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseFragment;
import com.dorredor.config.SensorsClickConfig;
import com.dorredor.config.SensorsPageClickConfig;
import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.dorredor.mine.activity.CountryCodeSelectActivity;
import com.google.gson.JsonObject;
import com.veldelor.grab.api.ThrowableConvertUtils;
import com.veldelor.grab.api.api.RequestUtils;
import com.veldelor.grab.utils.StringUtils;
import com.veldelor.grab.utils.SystemUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BindingPhoneNumFragment extends BaseFragment {

    @BindView(R.id.unbind_layout)
    LinearLayout unbind_layout;
    @BindView(R.id.input_phone_num_et)
    EditText input_phone_num_et;
    @BindView(R.id.country_code_tv)
    TextView country_code_tv;
    @BindView(R.id.input_verifi_et)
    EditText input_verifi_et;
    @BindView(R.id.send_verifi_tv)
    TextView send_verifi_tv;
    @BindView(R.id.bind_suc_result_v)
    TextView bind_suc_result_v;
    @BindView(R.id.next_step_tv)
    TextView next_step_tv;
    /**
     * Host activity, set in onAttach; it receives onNextClick(1, null) each time this step is
     * completed.
     */
    private FragmentInteractionListener mListener;
    private Unbinder mUnbinder;
    private String mCountryCode = "86";
    /**
     * Built on the first bind request and reused for later ones.
     */
    private LoadingDialog mLoadingDialog;

    public BindingPhoneNumFragment() {
    }

    public static BindingPhoneNumFragment newInstance() {
        return new BindingPhoneNumFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentInteractionListener) {
            mListener = (FragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_binding_phone_num, container, false);
        // The returned Unbinder is kept so onDestroyView can null the bound fields and detach
        // their click listeners.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        input_phone_num_et.setFocusableInTouchMode(true);
        input_phone_num_et.setFocusable(true);
        input_phone_num_et.requestFocus();
        SystemUtils.showSoftKeyBoard(getActivity());
        unbind_layout.setVisibility(AccountManager.getInstance().isBindPhone() ? View.GONE : View.VISIBLE);
        bind_suc_result_v.setVisibility(AccountManager.getInstance().isBindPhone() ? View.VISIBLE : View.GONE);

    }

    @OnClick({R.id.country_code_tv, R.id.send_verifi_tv, R.id.bind_suc_result_v, R.id.next_step_tv})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.country_code_tv:
                SensorsPageClickConfig.anchorApplyClick("选择国家","绑定手机","");
                CountryCodeSelectActivity.launch(getActivity());
                break;
            case R.id.send_verifi_tv:
                SensorsPageClickConfig.anchorApplyClick("发送验证码","绑定手机","");
                sendCode();
                break;
            case R.id.next_step_tv:
                SensorsPageClickConfig.anchorApplyClick("下一步","绑定手机","");
                nextStepUpload();
                break;
            case R.id.bind_suc_result_v:
                if (mListener != null) {
                    mListener.onNextClick(1, null);
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * With a phone already bound it only advances. Otherwise it checks both fields for emptiness
     * before bindPhone; the phone text is checked untrimmed here while the code is trimmed, and
     * bindPhone trims both again.
     */
    private void nextStepUpload() {
        if (AccountManager.getInstance().isBindPhone()) {
            if (mListener != null) {
                mListener.onNextClick(1, null);
            }
        } else {
            String phoneNum = input_phone_num_et.getText().toString();
            if (TextUtils.isEmpty(phoneNum)) {
                ToastUtils.showToast(getContext(), "请输入手机号");
                return;
            }
            String verifi = input_verifi_et.getText().toString().trim();
            if (TextUtils.isEmpty(verifi)) {
                ToastUtils.showToast(getContext(), "请输入验证码");
                return;
            }
            bindPhone();

        }

    }

    /**
     * Returns false with a warning toast for empty or whitespace-only input, e.g. "   " fails
     * because its trimmed form is empty.
     */
    private boolean isPhoneValid(String phone) {
        if (StringUtils.isEmpty(phone) || StringUtils.isEmpty(phone.trim())) {
            ToastUtils.showToast(getContext(), R.string.warn_input_phone);
            return false;
        }
        return true;
    }

    /**
     * Only a valid phone reaches getSmsCode; the area code is taken from country_code_tv's text,
     * the phone is trimmed, and the fixed type string "BIND_PHONE" is passed. The analytics event
     * is logged right after the call, not after a confirmed send.
     */
    private void sendCode() {
        if (isPhoneValid(input_phone_num_et.getText().toString())) {
            AccountManager.getInstance().getSmsCode(getContext(), getAndroidLifecycleScopeProvider()
                    , country_code_tv.getText().toString()
                    , input_phone_num_et.getText().toString().trim()
                    , "BIND_PHONE"
                    , new AccountManager.SendMsgCodeCallBack() {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Ticks can keep arriving after onDestroyView has unbound the views
                            // and nulled this field, so each callback returns early instead of
                            // touching a null view.
                            if (send_verifi_tv == null) {
                                return;
                            }
                            // Whole seconds left by integer division, e.g. 59800 ms shows 59
                            // before the resend text; the button stays grey and unclickable for
                            // the whole countdown.
                            send_verifi_tv.setText((millisUntilFinished / 1000) + getString(R.string.safety_ensure_resend_sms));
                            send_verifi_tv.setTextColor(getResources().getColor(R.color.color_cccccc));
                            send_verifi_tv.setClickable(false);
                        }

                        @Override
                        public void onFinish() {
                            if (send_verifi_tv == null) {
                                return;
                            }
                            // Restores the send label, dark color and clickability once the
                            // countdown ends.
                            send_verifi_tv.setText(R.string.safety_ensure_send_sms);
                            send_verifi_tv.setTextColor(getResources().getColor(R.color.color_222222));
                            send_verifi_tv.setClickable(true);
                        }
                    });
            SensorsClickConfig.sensorsGetCode("绑定手机号");
        }
    }


    /**
     * The area code, code and phone are read again from the views here; the code and phone are
     * sent trimmed.
     */
    private void bindPhone() {
        String countryCode = country_code_tv.getText().toString();
        String verifiCode = input_verifi_et.getText().toString().trim();
        String phoneNum = input_phone_num_et.getText().toString().trim();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("areaCode", countryCode);
        jsonObject.addProperty("authCode", verifiCode);
        jsonObject.addProperty("phoneNum", phoneNum);
        // The dialog is dismissed in both the result and the error branch, so it does not stay up
        // after the request ends.
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(), getString(R.string.loading), false, false);
        }
        mLoadingDialog.show();
        // The request runs on the IO scheduler and the response is handled on the main thread,
        // where the views are changed.
        sendObservableResEntity(getGrabMealService().bindPhone(RequestUtils.createJsonBody(jsonObject.toString())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resEntity -> {
                    mLoadingDialog.dismiss();
                    // Only code "0" counts as success: the cached user's phone is replaced with
                    // the response's result and saved, the views switch to the bound state, and
                    // the flow advances to step 1. Any other code shows the server message and
                    // leaves the inputs for a retry.
                    if (TextUtils.equals(resEntity.code,"0")){
                        ToastUtils.showToast(getContext(),"绑定手机号成功");
                        User user = AccountManager.getInstance().getUser();
                        user.phone = resEntity.result;
                        AccountManager.getInstance().setUser(user);
                        unbind_layout.setVisibility(View.GONE);
                        bind_suc_result_v.setVisibility(View.VISIBLE);
                        if (mListener != null) {
                            mListener.onNextClick(1, null);
                        }
                    }else{
                        ToastUtils.showToast(getContext(),resEntity.message);
                    }
                }, throwable -> {
                    mLoadingDialog.dismiss();
                    // Request errors are turned into a message by ThrowableConvertUtils.
                    ToastUtils.showToast(getContext(), ThrowableConvertUtils.convertThrowable2String(throwable));
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        AccountManager.getInstance().cancelCountDownTimer();

    }


}
