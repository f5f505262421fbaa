/*
 * Shows the host's form for sending a red packet in a live room, where the user enters a total
 * amount, a packet count and a validity period that go out as one signed request. Two text
 * watchers check the inputs as they change and call setSendBtnState. Its checked state is what
 * onClick tests before sendRedPacket runs. The presenter fetches a sign key on each onStart and
 * stores it in signkey. The validity period comes from a child dialog through onFragmentCallBack
 * into effectiveMinutes, and a success code from the server closes the form.
 */
package com.dorredor.liveroom.push.view.dialogfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseDialogFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.dorredor.liveroom.push.model.ValidTimeModel;
import com.dorredor.mine.activity.RedPacketChargeActivity;
import com.dorredor.mine.presenter.SignKeyContract;
import com.dorredor.mine.presenter.SignKeyPresenter;
import com.dorredor.util.filter.CashierInputFilter;
import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.api.ThrowableConvertUtils;
import com.veldelor.grab.api.api.RequestUtils;
import com.veldelor.grab.utils.DateUtils;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.veldelor.grab.utils.SignUtil;
import com.veldelor.grab.utils.SystemUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class LiverSendRedPacketDialogFragment extends BaseDialogFragment implements OnFragmentCallBackListener, SignKeyContract.View {
    /**
     * Argument key shared by newInstance and initView; without arguments isVertical stays false
     * and the landscape window setup is used.
     */
    private static final String ISVERTICAL_KEY = "isVertical";
    @BindView(R.id.redpacket_balance)
    TextView mRedpacketBalance;
    @BindView(R.id.titleContent)
    TextView mTitleContent;
    @BindView(R.id.titleView)
    AppBarLayout mTitleView;
    @BindView(R.id.total_money_etv)
    EditText mTotalMoneyEtv;
    @BindView(R.id.total_count_etv)
    EditText mTotalCountEtv;
    @BindView(R.id.valid_time_tv)
    TextView mValidTimeTv;
    @BindView(R.id.valid_time_layout)
    LinearLayout mValidTimeLayout;
    @BindView(R.id.send_redpacket_tv)
    CheckedTextView mSendRedpacketTv;
    @BindView(R.id.tip_tv)
    TextView mTipTv;
    @BindView(cn.talrolor.justmi.R.id.titleBack)
    ImageView mTitleBack;
    @BindView(R.id.recharge_tv)
    TextView recharge_tv;


    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; the bound view
     * fields hold views only between those two calls.
     */
    Unbinder unbinder;
    /**
     * Read from the arguments in initView; onStart uses it to pick window gravity, animation and
     * size, and the validity dialog is given it too.
     */
    private boolean isVertical;
    /**
     * Stays empty until OnGetSignKeySuccess delivers a key; while it is empty, sendRedPacket only
     * tells the user that the signature could not be fetched.
     */
    private String signkey = "";
    /**
     * Validity period sent with the packet and covered by the signature; stays 10 until the
     * validity dialog reports a choice.
     */
    private int effectiveMinutes = 10;


    /**
     * 创建Fragment
     *
     * @param isVertical true竖屏 false横屏
     */
    public static LiverSendRedPacketDialogFragment newInstance(boolean isVertical) {
        // Only the orientation flag is passed, and because it travels in the arguments bundle it
        // survives the fragment being recreated.
        Bundle bundle = new Bundle();
        bundle.putBoolean(ISVERTICAL_KEY, isVertical);
        LiverSendRedPacketDialogFragment liverRedPacketOpenMeasureDialogFragment = new LiverSendRedPacketDialogFragment();
        liverRedPacketOpenMeasureDialogFragment.setArguments(bundle);
        return liverRedPacketOpenMeasureDialogFragment;
    }

    private LoadingDialog mLoadingDialog;
    private SignKeyPresenter mSignKeyPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is created, for the theme to take effect.
        setStyle(STYLE_NORMAL, R.style.liveRoomDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.dialog_fragment_send_red_packet_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // The presenter must exist before onStart, which asks it for the key; it receives the view
        // lifecycle owner.
        mSignKeyPresenter = new SignKeyPresenter(this, getViewLifecycleOwner());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The key is requested on every start, so signkey is refreshed each time the form is
        // shown; until a reply arrives it keeps its previous value.
        mSignKeyPresenter.getSignKeyConfig();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(isVertical ? R.style.AppThemeSlideAnimation : R.style.AppThemeSlideRightAnimation);
                window.setGravity(isVertical ? Gravity.BOTTOM : Gravity.RIGHT);
                WindowManager.LayoutParams attributes = window.getAttributes();
                // A dim amount of 0 leaves the screen behind the form undimmed.
                attributes.dimAmount = 0.F;
                window.setAttributes(attributes);
                // Portrait fills the screen and slides in from the bottom; landscape is a
                // full-height 350dp panel on the right edge with the status bar hidden.
                if (isVertical) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                } else {
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    window.setLayout(ScreenSizeUtil.dp2Px(getContext(), 350), ViewGroup.LayoutParams.MATCH_PARENT);
                }
            }
        }
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            isVertical = getArguments().getBoolean(ISVERTICAL_KEY);
        }
        if (isVertical) {
            initImmersionBar(mTitleView, R.color.white);
        } else {
            mTitleView.setBackgroundColor(getContextColor(R.color.white));
        }
        // The balance is shown only when the account and its asset are loaded; otherwise the
        // layout's own text stays.
        User user = AccountManager.getInstance().getUser();
        if (user != null && user.asset != null) {
            mRedpacketBalance.setText("" + user.asset.rmb);
        }
        mTitleContent.setText(R.string.send_redpacket_title_txt);
        mTotalMoneyEtv.setFocusable(true);
        mTotalMoneyEtv.setFocusableInTouchMode(true);
        // Focus starts in the amount field.
        mTotalMoneyEtv.requestFocus();
        //设置金额输入文本过滤
        mTotalMoneyEtv.setFilters(new InputFilter[]{new CashierInputFilter(20000.0, 0.01)});
        //金额输入文本框变化监听
        mTotalMoneyEtv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty amount only hides the tip; setSendBtnState is not called on this path.
                if (s == null || TextUtils.isEmpty(s.toString())) {
                    mTipTv.setVisibility(View.GONE);
                } else {
                    // The balance check runs before the range checks. Example: with a balance of
                    // 50, typing 60 clears the field and writes the balance back; that edit fires
                    // this watcher again with 50, which passes every check and reaches
                    // setSendBtnState.
                    double money = Double.valueOf(s.toString());
                    User user = AccountManager.getInstance().getUser();
                    if (user != null && user.asset != null && money > user.asset.rmb) {
                        s.clear();
                        s.append(String.valueOf(user.asset.rmb));
                        mTotalMoneyEtv.setSelection(s.length());
                        ToastUtils.showToast(getContext(), R.string.red_packet_balance_not_enough_tip_txt);
                        return;
                    }
                    // The range checks return early without calling setSendBtnState, so the button
                    // keeps the state it had before this edit.
                    if (money > 20000.0) {
                        mTipTv.setVisibility(View.VISIBLE);
                        mTipTv.setText("最高为20000元");
                        return;
                    }
                    if (money < 0.01) {
                        mTipTv.setVisibility(View.VISIBLE);
                        mTipTv.setText("单个红包不可低于0.01元");
                        return;
                    }
                    mTipTv.setVisibility(View.GONE);
                    // Keeps the cursor at the end after a valid edit.
                    mTotalMoneyEtv.setSelection(s.toString().length());
                    setSendBtnState();
                }
            }
        });
        //设置发放总个数文本变化监听
        mTotalCountEtv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty count only hides the tip; the limit below compares the parsed number,
                // so 100 passes and 101 does not.
                if (s == null || TextUtils.isEmpty(s.toString())) {
                    mTipTv.setVisibility(View.GONE);
                } else {
                    double totalCount = Double.valueOf(s.toString());
                    // Over 100 shows the tip and disables sending. The typed text is left as it is.
                    if (totalCount > 100) {
                        mTipTv.setVisibility(View.VISIBLE);
                        mTipTv.setText("一次最多发100个红包");
                        mSendRedpacketTv.setChecked(false);
                        return;
                    }
                    mTipTv.setVisibility(View.GONE);
                    mTotalCountEtv.setSelection(s.toString().length());
                    setSendBtnState();
                }
            }
        });
        // The tip dialog opens 100 ms later, posted on the amount field;
        // showRedpacketTipDialogFragment checks isAdded because the form may be gone by then.
        mTotalMoneyEtv.postDelayed(new Runnable() {
            @Override
            public void run() {
                showRedpacketTipDialogFragment();
            }
        }, 100);
    }

    //判断发送红包按钮状态
    private void setSendBtnState() {
        // The checked state doubles as the enabled flag, since onClick only sends when it is set.
        // Example: amount "5" and count "100" check it, while count "101" or an empty amount
        // unchecks it.
        String moneyStr = mTotalMoneyEtv.getText().toString();
        String countStr = mTotalCountEtv.getText().toString();
        // The button is enabled only when both fields have text and the count is at most 100.
        mSendRedpacketTv.setChecked(!TextUtils.isEmpty(moneyStr) && !TextUtils.isEmpty(countStr) && Double.valueOf(countStr) <= 100);
    }

    /**
     * Set when either input field is tapped and cleared when back hides the keyboard; it decides
     * whether back hides the keyboard or closes the form.
     */
    private boolean isShowKeyboard = false;

    @OnClick({cn.talrolor.justmi.R.id.titleBack, R.id.send_redpacket_tv, R.id.valid_time_layout, R.id.total_count_etv, R.id.total_money_etv, R.id.recharge_tv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case cn.talrolor.justmi.R.id.titleBack:
                // After a field was tapped, the first back press hides the keyboard on both fields
                // and only the next press dismisses; dismissAllowingStateLoss does not fail if
                // state was already saved.
                if (isShowKeyboard) {
                    SystemUtils.hideSoftKeyBoard(getContext(), mTotalMoneyEtv);
                    SystemUtils.hideSoftKeyBoard(getContext(), mTotalCountEtv);
                    isShowKeyboard = false;
                } else
                    dismissAllowingStateLoss();
                break;
            case R.id.send_redpacket_tv:
                // An unchecked button ignores the tap, which is how invalid input blocks sending.
                if (mSendRedpacketTv.isChecked())
                    sendRedPacket();
                break;
            case R.id.valid_time_layout:
                showRedPacketValidTimeDialogFragment();
                break;
            case R.id.recharge_tv:
                RedPacketChargeActivity.launch(getContext());
                break;
            case R.id.total_count_etv:
            case R.id.total_money_etv:
                // Taps on the fields only set the flag used by the back button; the field still
                // takes focus as usual.
                isShowKeyboard = true;
                break;
            default:
                super.onClick(v);
        }
        // Every click, handled here or passed to the base class, is reported to the analytics
        // helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void showRedpacketTipDialogFragment() {
        // This runs from a delayed post, so it stops if the fragment was detached meanwhile;
        // getChildFragmentManager would throw on a detached fragment.
        if (!isAdded()) return;
        String tag = LiverSendRedPacketTipDialogFragment.class.getSimpleName();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // An earlier instance with the same tag is removed in the same transaction, so at most one
        // tip dialog is shown; show commits the transaction.
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            fragmentTransaction.remove(fragment);
        }
        LiverSendRedPacketTipDialogFragment liverSendRedPacketTipDialogFragment = LiverSendRedPacketTipDialogFragment.newInstance();
        liverSendRedPacketTipDialogFragment.show(fragmentTransaction, tag);
    }

    /**
     * 显示有效期设置框
     */
    public void showRedPacketValidTimeDialogFragment() {
        String tag = RedPacketValidTimeDialogFragment.class.getSimpleName();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            fragmentTransaction.remove(fragment);
        }
        // The orientation is passed on, and the chosen period returns through onFragmentCallBack.
        RedPacketValidTimeDialogFragment redPacketValidTimeDialogFragment = RedPacketValidTimeDialogFragment.newInstance(isVertical);
        redPacketValidTimeDialogFragment.show(fragmentTransaction, tag);
    }

    @Override
    public void onFragmentCallBack(Fragment fragment, int i, Bundle bundle) {
        // Only the validity dialog is handled; a missing bundle or model leaves the current period
        // as it is. The model's timeStamp becomes effectiveMinutes and its content is the label
        // shown.
        if (fragment instanceof RedPacketValidTimeDialogFragment) {
            if (bundle == null) return;
            ValidTimeModel validTimeModel = (ValidTimeModel) bundle.getSerializable("ValidTimeModel");
            if (validTimeModel == null) return;
            effectiveMinutes = validTimeModel.timeStamp;
            mValidTimeTv.setText(validTimeModel.content);
        }
    }

    private void sendRedPacket() {
        // Without a sign key or with either field empty, nothing is sent and no loading dialog
        // appears; a missing key is reported to the user.
        if (TextUtils.isEmpty(signkey)) {
            ToastUtils.showToast(getContext(), R.string.signkey_request_fail);
            return;
        }
        String moneyStr = mTotalMoneyEtv.getText().toString();
        if (TextUtils.isEmpty(moneyStr)) return;
        // Example: "12.5" and "3" give money 12.5 and count 3.
        double money = Double.valueOf(moneyStr);
        String countStr = mTotalCountEtv.getText().toString();
        if (TextUtils.isEmpty(countStr)) return;
        int count = Integer.valueOf(countStr);
        // The timestamp is taken once so the signed value and the sent value are identical.
        long timestamp = DateUtils.millis();

        // A TreeMap iterates in key order, so the signed values come out as effectiveMinutes, num,
        // rmb, timestamp regardless of insertion order. These four entries must match the params
        // below, and they are signed as strings; for example money 10 becomes "10.0".
        SortedMap<String, String> map = new TreeMap<>();
        map.put("rmb", String.valueOf(money));
        map.put("num", String.valueOf(count));
        map.put("effectiveMinutes", String.valueOf(effectiveMinutes));
        map.put("timestamp", String.valueOf(timestamp));

        String sign = "";
        // If signing throws, the exception is swallowed and sign keeps its initial value.
        try {
            sign = SignUtil.signMD5(map, signkey);
        } catch (Exception e) {
        }

        // The loading dialog is built once and reused for later sends.
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(), getString(R.string.sending_txt), false, false);
        }
        mLoadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("rmb", money);
        params.put("num", count);
        params.put("effectiveMinutes", effectiveMinutes);
        params.put("timestamp", timestamp);
        params.put("sign", sign);
        // The request runs on the io scheduler and both callbacks run on the main thread, where
        // they touch views; each path dismisses the loading dialog first. Code "0" closes the
        // form, and any other code shows the server's message.
        sendObservableSimpleBean(getGrabMealService().sendRedPacket(RequestUtils.createMapBody(params))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(entity -> {
            mLoadingDialog.dismiss();
            if (TextUtils.equals(entity.code, "0")) {
                ToastUtils.showToast(getContext(), "发送成功");
                dismissAllowingStateLoss();
            } else {
                ToastUtils.showToast(getContext(), entity.message);
            }
        }, throwable -> {
            mLoadingDialog.dismiss();
            ToastUtils.showToast(getContext(), ThrowableConvertUtils.convertThrowable2String(throwable));
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; the view fields are null afterwards.
        unbinder.unbind();
    }

    @Override
    public void OnGetSignKeySuccess(String signkey) {
        // Kept until the next successful fetch; sendRedPacket reads it.
        this.signkey = signkey;
    }

    /**
     * A failed fetch changes nothing, so signkey keeps its last value, which is empty if no key
     * ever arrived.
     */
    @Override
    public void OnGetSignKeyFail(int code, String message) {

    }
}
