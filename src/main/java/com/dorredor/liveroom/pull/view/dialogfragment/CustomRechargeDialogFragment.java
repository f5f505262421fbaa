/*
 * A dialog pinned to the bottom of the screen, where the user types a custom recharge amount and
 * pays with WeChat or Alipay from an on-screen keyboard. initView reads the entry type from the
 * arguments, shows the current coin balance, limits the input, and connects the keyboard's two pay
 * buttons to a PayUtils instance. Each tap builds a RechargeRequestModel from the typed text. When
 * the Ping++ payment screen returns, onActivityResult hands control back to PayUtils. Its success
 * callback refreshes the account and reports the pay type to the listener that onAttach found. The
 * bound view fields exist only between onCreateView and onDestroyView.
 */
package com.dorredor.liveroom.pull.view.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseDialogFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.config.ApiConfig;
import com.dorredor.entity.User;
import com.dorredor.h5.WebActivity;
import com.dorredor.http.AccountManager;
import com.dorredor.mine.model.RechargeRequestModel;
import com.dorredor.util.PayUtils;
import com.dorredor.util.filter.InputFilterMinMax;
import com.dorredor.views.CustomPayKeyboardView;
import com.dorredor.views.NumberStyleTextView;
import com.veldelor.grab.utils.ToastUtils;
import com.pingplusplus.android.Pingpp;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 自定义充值
 */
public class CustomRechargeDialogFragment extends BaseDialogFragment {

    /**
     * Bundle key that newInstance writes and initView reads back.
     */
    private static final String GOTOTYPE_KEY = "gotoType";

    @BindView(com.dorredor.R.id.my_mibi_tv)
    NumberStyleTextView mMyMibiTv;
    @BindView(R.id.close_iv)
    ImageView mCloseIv;
    @BindView(com.dorredor.R.id.custom_money_tv)
    EditText mCustomMoneyEdit;
    @BindView(com.dorredor.R.id.custom_mibi_tv)
    TextView mCustomMibiTv;
    @BindView(com.dorredor.R.id.custom_money_layout)
    LinearLayout mCustomMoneyLayout;
    @BindView(com.dorredor.R.id.recharge_protocol_layout)
    LinearLayout mRechargeProtocolLayout;
    @BindView(com.dorredor.R.id.customKeyboardView)
    CustomPayKeyboardView mCustomKeyboardView;

    /**
     * The parent fragment if it implements the interface, otherwise the host context. It stays
     * null when neither matches, and every use checks for null.
     */
    private OnFragmentCallBackListener mOnFragmentCallBackListener;
    private Unbinder unbinder;
    private PayUtils payUtils;
    /**
     * 1 means the live room; any other value is treated as the wallet page. It only decides
     * sourcePage in convertToRequestByCustom.
     */
    private int gotoType;

    /**
     * 当前充值入口
     * @param gotoType 1:直播间，2:个人中心钱包页面
     */
    public static CustomRechargeDialogFragment newInstance(int gotoType) {
        // Kept in the arguments rather than a field, so the value survives when the system
        // recreates the fragment.
        Bundle args = new Bundle();
        args.putInt(GOTOTYPE_KEY,gotoType);
        CustomRechargeDialogFragment fragment = new CustomRechargeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, com.dorredor.R.style.liveRoomDialogTheme);
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        View view = super.onCreateView(com.dorredor.R.layout.dialog_fragment_custom_recharge_layout, inflater, container, savedInstanceState);
        // Binding must come after inflation because the ids are looked up inside this view.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onAttach( Context context) {
        super.onAttach(context);
        // A dialog shown from a child fragment manager reports to its parent fragment. Otherwise
        // the activity is cast, and a failed cast is only printed.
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

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // 0 turns window animations off, so the sheet appears without a transition.
                window.setWindowAnimations(0);
                // A transparent window background leaves only the layout's own background visible.
                window.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), android.R.color.transparent));
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.dimAmount = 0.5f;
                window.setAttributes(lp);
                // Full width and content height. This is applied here because the dialog window
                // exists by onStart.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    protected void initView() {
        // A missing key gives 2. With no arguments at all the field stays 0, which also maps to
        // the wallet page.
        if (getArguments()!=null)
            gotoType=getArguments().getInt(GOTOTYPE_KEY,2);
        setUserBalance();

        // The range 0 to 100000 is handed to InputFilterMinMax as strings.
        mCustomMoneyEdit.setFilters(new InputFilter[]{new InputFilterMinMax("0","100000")});
        mCustomKeyboardView.bindEditView(mCustomMoneyEdit,mCustomMibiTv);

        // Exceptions thrown inside either callback are printed, not propagated.
        payUtils = new PayUtils(this).setPayCallBack(new PayUtils.PayCallBack() {
            @Override
            public void paySuccess(String createOrderStr,final int payType) {
                try {
                    ToastUtils.showToast(getContext(),createOrderStr);
                    // payType is passed on as the code reported to the listener after the refresh.
                    updateUserInfo(payType);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void payFailed(String errorCodeDesc) {
                try {
                    ToastUtils.showToast(getContext(),errorCodeDesc);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        mCustomKeyboardView.setOnPayLisListener(new CustomPayKeyboardView.OnPayLisListener() {
            @Override
            public void wxPay() {
                // Only emptiness is checked, so any non-empty text that passed the input filter is
                // sent as the amount.
                if (TextUtils.isEmpty(mCustomMoneyEdit.getText().toString())){
                    ToastUtils.showToast(getContext(),"请输入充值数量");
                    return;
                }
                RechargeRequestModel model=convertToRequestByCustom("wx");
                // Request code 100 marks WeChat and 101 marks Alipay; both calls pass 1 as the
                // first argument.
                payUtils.startPay(1,model,100);
            }

            @Override
            public void aliPay() {
                if (TextUtils.isEmpty(mCustomMoneyEdit.getText().toString())){
                    ToastUtils.showToast(getContext(),"请输入充值数量");
                    return;
                }
                RechargeRequestModel model=convertToRequestByCustom("alipay");
                payUtils.startPay(1,model,101);
            }
        });

    }

    /**
     * Refetches the user through AccountManager, scoped to this fragment's lifecycle. On success
     * it re-renders the balance and notifies the listener with type as the code and null data.
     */
    private void updateUserInfo(final int type){
        try {
            AccountManager.getInstance().updateUserInfo(getAndroidLifecycleScopeProvider(), new AccountManager.AccountCallBack() {
                @Override
                public void onSuccess() {
                    setUserBalance();
                    if (mOnFragmentCallBackListener!=null)
                        mOnFragmentCallBackListener.onFragmentCallBack(CustomRechargeDialogFragment.this,type,null);
                }

                @Override
                public void onError(String error) {

                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setUserBalance(){
        User loginUserEntity = AccountManager.getInstance().getUser();
        // With no user or no asset the balance text is left unchanged.
        if (loginUserEntity==null || loginUserEntity.asset==null)return;
        mMyMibiTv.setText(String.valueOf(loginUserEntity.asset.riceCoins));
    }

    /**
     * Builds the order from the raw field text. For example, typing "30" and tapping WeChat gives
     * amount "30", productId "30" and channel "wx", and sourcePage is "RoomCharge" only when
     * gotoType is 1.
     */
    private RechargeRequestModel convertToRequestByCustom(String channel){
        RechargeRequestModel model=new RechargeRequestModel();
        model.amount=mCustomMoneyEdit.getText().toString();//总金额
        model.body="自定义充值";
        model.channel=channel;
        model.from="android";
        model.payType="0";
        model.productId=model.amount;//物品ID
        model.sourcePage=gotoType==1?"RoomCharge":"PersonalCenterCharge";
        return model;
    }

    @Override
    @OnClick({R.id.close_iv,com.dorredor.R.id.recharge_protocol_layout})
    public void onClick( View v) {
        int id=v.getId();
        if (id== R.id.close_iv){
            // Dismissing with state loss allowed lets the close tap work even after state has been
            // saved.
            dismissAllowingStateLoss();
        }else if (id==com.dorredor.R.id.recharge_protocol_layout){
            // Opens the recharge agreement in WebActivity. The title comes from a string resource
            // and the URL is the API base joined with the service path.
            WebActivity.launch(getContext(),getResources().getString(com.dorredor.R.string.justfun_recharge_pro), ApiConfig.API_M_URL+ApiConfig.RED_CHARGE_SERVICE_URL,false,150);
        }else super.onClick(v);
        // Every click is reported to analytics, including ones passed to super.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields. A second unbind on the same binding throws.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the Ping++ payment result is forwarded. payUtils is null if initView has not run
        // yet.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (payUtils!=null)
                payUtils.payComplete();
        }
    }
}
