/*
 * Shows a full-screen coin top-up dialog with the current balance, a three-column single-select
 * grid of preset packages and a custom yuan field whose coin preview updates as the user types.
 * Tapping a pay row chooses the channel "wx" or "alipay". pay() then checks the amount and builds
 * a RechargeRequestModel from the typed amount, which wins over a grid choice, or else from the
 * selected package. It hands the model to a new PayUtils. When PayUtils reports success, or a
 * PayTypeDialogFragment child calls back, the listener found in onAttach is told and the profile
 * is refreshed so the balance text updates. onActivityResult forwards the Pingpp result to the
 * stored PayUtils.
 */
package com.dorredor.mine.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseDialogFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.config.ApiConfig;
import com.dorredor.entity.User;
import com.dorredor.h5.WebActivity;
import com.dorredor.http.AccountManager;
import com.dorredor.mine.activity.MiBiChargeRecordActivity;
import com.dorredor.mine.adapter.MiBiWalletGridAdapter;
import com.dorredor.mine.model.RechargeActivityConfigModel;
import com.dorredor.mine.model.RechargeRequestModel;
import com.dorredor.util.PayUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener;
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;
import com.veldelor.grab.utils.SystemUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.pingplusplus.android.Pingpp;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;

/**
 * 充值
 */
@Deprecated
public class RechargeDialogFragment extends BaseDialogFragment implements OnItemClickListener, OnFragmentCallBackListener {
    /**
     * The bound views below are set by ButterKnife.bind in onCreateView and cleared by
     * unbinder.unbind in onDestroyView, so they are null outside that span.
     */
    @BindView(R.id.my_mibi_tv)
    TextView myMibiTv;
    @BindView(R.id.mi_list)
    RecyclerView miList;
    @BindView(R.id.money_editview)
    EditText moneyEditview;
    @BindView(R.id.cost_mibi_tv)
    TextView costMibiTv;
    @BindView(R.id.recharge_protocol_layout)
    LinearLayout rechargeProtocolLayout;
    @BindView(R.id.wx_pay_layout)
    LinearLayout wxPayLayout;
    @BindView(R.id.ali_pay_layout)
    LinearLayout aliPayLayout;
    @BindView(R.id.custom_money_layout)
    LinearLayout mCustomMoneyLayout;
    @BindView(R.id.titleContent)
    TextView titleContent;
    @BindView(cn.talrolor.justmi.R.id.titleAction)
    CheckedTextView titleAction;
    @BindView(cn.talrolor.justmi.R.id.titleBack)
    ImageView titleBack;
    @BindView(R.id.titleView)
    AppBarLayout titleView;

    Unbinder unbinder;

    private MiBiWalletGridAdapter mMiAdapter;
    /**
     * Replaced on each payment attempt and kept so onActivityResult can forward the Pingpp result
     * to the PayUtils that started it.
     */
    private PayUtils payUtils;
    /**
     * Set in onAttach and stays null when neither the parent fragment nor the host context
     * implements the interface.
     */
    private OnFragmentCallBackListener mOnFragmentCallBackListener;
    private static final String GOTOTYPE_KEY = "gotoType";
    /**
     * A value of 1 tags requests with sourcePage "RoomCharge", and any other value tags them
     * "PersonalCenterCharge".
     */
    private int gotoType;

    /**
     * gotoType travels in the arguments bundle so it survives fragment recreation, and initView
     * reads it back.
     */
    public static RechargeDialogFragment newInstance(int gotoType) {
        Bundle args = new Bundle();
        args.putInt(GOTOTYPE_KEY, gotoType);
        RechargeDialogFragment fragment = new RechargeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must happen right after inflation because initImmersionBar uses the bound
        // titleView on the next line.
        View view = super.onCreateView(R.layout.dialog_fragment_recharge_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initImmersionBar(titleView, R.color.white);
        return view;
    }

    /**
     * The parent fragment is preferred, so when nested the dialog reports to it rather than the
     * activity; a failed cast of the context is printed and leaves the listener null.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof OnFragmentCallBackListener) {
            mOnFragmentCallBackListener = (OnFragmentCallBackListener) getParentFragment();
        } else {
            try {
                mOnFragmentCallBackListener = (OnFragmentCallBackListener) context;
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The dialog window is set up here with no animation, a transparent background, no dimming and
     * -1 (MATCH_PARENT) both ways, so it covers the whole screen.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(0);
                window.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), android.R.color.transparent));
                window.setGravity(Gravity.CENTER);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.dimAmount = 0f;
                window.setAttributes(layoutParams);
                window.setLayout(-1, -1);
            }
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }

    @Override
    protected void initView() {
        titleContent.setText("我的米币");
        titleAction.setText(R.string.recharge_record_txt);
        titleView.setBackgroundColor(getContextColor(R.color.white));
        // A missing key gives 2, and with no arguments at all gotoType stays 0; both map to
        // "PersonalCenterCharge".
        if (getArguments() != null) {
            gotoType = getArguments().getInt(GOTOTYPE_KEY, 2);
        }
        miList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // SINGLE_SELECT allows at most one package to be highlighted; getSelectedItem in pay()
        // reads that one.
        mMiAdapter = new MiBiWalletGridAdapter(SelectableBaseAdapter.SINGLE_SELECT);
        miList.setAdapter(mMiAdapter);
        mMiAdapter.setOnItemClickListener(this);

        moneyEditview.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The preview is shown at ten coins per yuan: "12.5" shows 125 and "5.00" shows 50
                // after the trailing zeros are stripped. Text BigDecimal cannot parse, such as a
                // lone ".", is caught, and clearing the field also leaves the old preview in
                // place.
                if (s != null && !TextUtils.isEmpty(s.toString())) {
                    try {
                        BigDecimal rmb = new BigDecimal(s.toString());
                        costMibiTv.setText(rmb.multiply(BigDecimal.TEN).stripTrailingZeros().toPlainString() + "米币");
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // The balance comes at once from the cached user, while the package list loads
        // asynchronously.
        setUserBalance();
        getRechargeconfig();
    }

    /**
     * Leaves the text unchanged when there is no cached user or asset. It is called again after
     * every successful profile refresh.
     */
    private void setUserBalance() {
        User user = AccountManager.getInstance().getUser();
        if (null != user) {
            if (null != user.asset) {
                myMibiTv.setText(String.valueOf(user.asset.riceCoins));
            }
        }
    }

    /**
     * Every view wired by the binding lands here and is dispatched by id, with unknown ids passed
     * to the base class. Click tracking runs after the switch in every case.
     */
    @Override
    @OnClick({R.id.wx_pay_layout, R.id.ali_pay_layout, cn.talrolor.justmi.R.id.titleAction, cn.talrolor.justmi.R.id.titleBack, R.id.recharge_protocol_layout, R.id.money_editview, R.id.custom_money_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.recharge_protocol_layout:
                //充值协议
                WebActivity.launch(getContext(), getResources().getString(R.string.justfun_recharge_pro),
                        ApiConfig.API_M_URL + ApiConfig.RED_CHARGE_SERVICE_URL, false, 150);
                break;
            case R.id.wx_pay_layout:
                //微信
                pay("wx");
                break;
            case R.id.ali_pay_layout:
                //支付宝
                pay("alipay");
                break;
            case cn.talrolor.justmi.R.id.titleAction:
                //充值记录
                MiBiChargeRecordActivity.launch(getContext());
                break;
            case cn.talrolor.justmi.R.id.titleBack:
                dismissAllowingStateLoss();
                break;
            case R.id.money_editview:
            case R.id.custom_money_layout:
                // Makes the field editable, shows the keyboard, highlights the custom box and
                // clears the grid selection so the typed amount is the only choice.
                moneyEditview.setFocusable(true);
                moneyEditview.setFocusableInTouchMode(true);
                moneyEditview.requestFocus();
                moneyEditview.requestFocusFromTouch();
                SystemUtils.showSoftKeyBoard(getActivity(), moneyEditview);
                mCustomMoneyLayout.setBackgroundResource(R.drawable.shape_stroke_f5a623_corner_4);
                mMiAdapter.clearSelectedItems();
                break;
            default:
                super.onClick(v);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void pay(String channel) {
        // A non-empty field wins and must lie within 5 to 9999 yuan, so 3 shows the minimum toast
        // and 10000 the maximum one. Otherwise the selected package's rmb is used, and the method
        // does nothing when the result is 0 or less, e.g. an empty field with no selection.
        double rmb = 0;
        if (!TextUtils.isEmpty(moneyEditview.getText().toString())) {
            rmb = Double.valueOf(moneyEditview.getText().toString());
            if (rmb < 5) {
                ToastUtils.showToast(getContext(), "最低充值5元");
                return;
            } else if (rmb > 9999) {
                ToastUtils.showToast(getContext(), "最高充值9999元");
                return;
            }
        } else if (mMiAdapter.getSelectedItem() != null) {
            rmb = mMiAdapter.getSelectedItem().rmb;
        }
        if (rmb <= 0) {
            return;
        }
        RechargeRequestModel rechargeRequestModel;
        // The same precedence picks the builder, and the null check guards the package path.
        if (!TextUtils.isEmpty(moneyEditview.getText().toString())) {
            //自定义充值米币
            rechargeRequestModel = convertToRequestByCustom(channel);
        } else {
            if (mMiAdapter.getSelectedItem() == null) {
                return;
            }
            //通过米币套餐充值米币
            rechargeRequestModel = convertToRequestByRice(mMiAdapter.getSelectedItem(), channel);
        }
        // Type 1 goes to PayUtils with pay way 100 for "wx" and 101 for any other channel.
        showRechargeTypeDialog(1, rechargeRequestModel, TextUtils.equals("wx", channel) ? 100 : 101);
    }

    /**
     * 套餐充值
     */
    private RechargeRequestModel convertToRequestByRice(RechargeActivityConfigModel.RiceRechargeConfigDTOsBean riceRechargeConfigDTOsBean, String channel) {
        // productId carries the package id and body its desc, while payType "0" and from "android"
        // are fixed for both builders.
        RechargeRequestModel model = new RechargeRequestModel();
        model.amount = String.valueOf(riceRechargeConfigDTOsBean.rmb);
        model.body = riceRechargeConfigDTOsBean.desc;
        model.channel = channel;
        model.from = "android";
        model.payType = "0";
        model.productId = String.valueOf(riceRechargeConfigDTOsBean.id);
        model.sourcePage = gotoType == 1 ? "RoomCharge" : "PersonalCenterCharge";
        return model;
    }

    /**
     * 自定义充值
     */
    private RechargeRequestModel convertToRequestByCustom(String channel) {
        // The amount is the raw field text, which pay() has range-checked; productId reuses it
        // because there is no package.
        RechargeRequestModel model = new RechargeRequestModel();
        model.amount = moneyEditview.getText().toString();
        model.body = "自定义充值";
        model.channel = channel;
        model.from = "android";
        model.payType = "0";
        model.productId = model.amount;
        model.sourcePage = gotoType == 1 ? "RoomCharge" : "PersonalCenterCharge";
        return model;
    }

    private void showRechargeTypeDialog(int type, RechargeRequestModel rechargeRequestModel, int payWay) {
        // A new PayUtils is built per attempt and kept for onActivityResult. Both callbacks catch
        // and print any exception from the toast or the refresh.
        payUtils = new PayUtils(this).setPayCallBack(new PayUtils.PayCallBack() {
            @Override
            public void paySuccess(String msg, int type) {
                try {
                    ToastUtils.showToast(getContext(), msg);
                    updateUserInfo(type);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void payFailed(String msg) {
                try {
                    ToastUtils.showToast(getContext(), msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).startPay(type, rechargeRequestModel, payWay);
    }

    /**
     * Passes the PayUtils result type to the listener with no bundle, then refreshes the profile;
     * on success the balance is re-read, and errors are ignored.
     */
    private void updateUserInfo(int type) {
        try {
            if (mOnFragmentCallBackListener != null) {
                mOnFragmentCallBackListener.onFragmentCallBack(this, type, null);
            }
            AccountManager.getInstance().updateUserInfo(getAndroidLifecycleScopeProvider(), new AccountManager.AccountCallBack() {
                @Override
                public void onSuccess() {
                    setUserBalance();
                }

                @Override
                public void onError(String error) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetched on the io scheduler and delivered on the main thread. The first package is
     * preselected so pay() has an amount without any tap, and on error the grid stays empty.
     */
    private void getRechargeconfig() {
        sendObservable(getGrabMealService().getRechargeActivityConfig()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(rechargeActivityConfigModel -> {
            if (rechargeActivityConfigModel.riceRechargeConfigDTOs != null) {
                mMiAdapter.bindData(true, rechargeActivityConfigModel.riceRechargeConfigDTOs);
                if (mMiAdapter.getDataSize() > 0) {
                    mMiAdapter.setItemSelect(true, 0);
                }
            }
        }, throwable -> {

        });
    }


    /**
     * Picking a package resets the custom box border and hides the keyboard but keeps any typed
     * text, so a non-empty field still wins in pay().
     */
    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        if (adapter instanceof SelectableBaseAdapter) {
            ((SelectableBaseAdapter) adapter).setItemSelect(true, position);
            mCustomMoneyLayout.setBackgroundResource(R.drawable.shape_stroke_d8d8d8_corner_4);
            SystemUtils.hideSoftKeyBoard(getActivity(), moneyEditview);
        }
    }

    /**
     * Only the Pingpp payment request code is forwarded, and only when an earlier pay() has
     * created payUtils.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (payUtils != null) {
                payUtils.payComplete();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the view fields are null, so callbacks that touch views must not run past
        // this point.
        unbinder.unbind();
    }

    /**
     * Only a PayTypeDialogFragment child is handled, in the same way as updateUserInfo: the
     * listener is told with this fragment as source and the profile is refreshed. Other fragments
     * are ignored.
     */
    @Override
    public void onFragmentCallBack(Fragment fragment, int type, Bundle bundle) {
        if (fragment instanceof PayTypeDialogFragment) {
            if (mOnFragmentCallBackListener != null) {
                mOnFragmentCallBackListener.onFragmentCallBack(this, type, null);
            }
            AccountManager.getInstance().updateUserInfo(getAndroidLifecycleScopeProvider(), new AccountManager.AccountCallBack() {
                @Override
                public void onSuccess() {
                    setUserBalance();
                }

                @Override
                public void onError(String error) {
                }
            });
        }
    }
}
