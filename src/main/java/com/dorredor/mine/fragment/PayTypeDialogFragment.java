/*
 * Shows a bottom dialog that takes a recharge request from its arguments, lets the user pick a
 * payment channel, runs the payment through PayUtils and reports the outcome. initView reads the
 * arguments, creates the shared PayUtils and fills in the amount, label and channel rows. Clicks
 * go through onClick, and the three state methods decide which of three panels is visible: choose
 * a channel, payment in progress, or payment failed. Success can arrive from the PayUtils callback
 * or from the server order check in getOrder. Either way, paySuccess notifies the listener, shows
 * a toast and dismisses the dialog. A Pingpp activity result is forwarded to PayUtils.payComplete,
 * so mPayUtils must already exist by then.
 */
package com.dorredor.mine.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseDialogFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.config.ApiConfig;
import com.dorredor.config.pay.PayChannelManager;
import com.dorredor.config.pay.PayChannelModel;
import com.dorredor.entity.User;
import com.dorredor.h5.WebActivity;
import com.dorredor.http.AccountManager;
import com.dorredor.mine.activity.RechargeHelpActivity;
import com.dorredor.mine.activity.RechargeQuestionActivity;
import com.dorredor.mine.model.RechargeRequestModel;
import com.dorredor.mine.model.RechargeResultModel;
import com.dorredor.util.PayUtils;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.pingplusplus.android.Pingpp;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class PayTypeDialogFragment extends BaseDialogFragment {



    /**
     * Recharge kind, from 1 to 4. It selects the label in getTypeStr, changes the initial layout
     * for 3 and 4, and is passed to startPay and to the listener callback.
     */
    private int type = 1;
    /**
     * Stays -1 only without arguments. Bundle.getInt returns 0 when the key is absent, so the
     * two-argument factory yields 0, and any value of 0 or less means no fixed channel.
     */
    private int payChannl = -1;
    private User mUser;
    @BindView(R.id.close)
    ImageView mClose;
    @BindView(R.id.recharge_type_tv)
    TextView mRechargeTypeTv;
    @BindView(R.id.mount_tv)
    TextView mMountTv;
    @BindView(R.id.chargeing_tv)
    TextView mChargeingTv;
    @BindView(R.id.mount_area_layout)
    LinearLayout mMountAreaLayout;
    @BindView(R.id.recharge_fail_tv)
    TextView mRechargeFailTv;
    @BindView(R.id.recharge_fail_area_layout)
    LinearLayout mRechargeFailAreaLayout;
    @BindView(R.id.charge_wechat)
    LinearLayout mChargeWechat;
    @BindView(R.id.charge_zhifubao)
    LinearLayout mChargeZhifubao;
    @BindView(R.id.charge_item_area)
    LinearLayout mChargeItemArea;
    @BindView(R.id.question_tv)
    TextView mQuestionTv;
    @BindView(R.id.recharge_finish_tv)
    TextView mRechargeFinishTv;
    @BindView(R.id.recharge_finish_area_layout)
    LinearLayout mRechargeFinishAreaLayout;
    @BindView(R.id.help_tv)
    TextView mHelpTv;
    @BindView(R.id.change_recharge_type_tv)
    TextView mChangeRechargeTypeTv;
    @BindView(R.id.recharge_fail_bottom_layout)
    LinearLayout mRechargeFailBottomLayout;
    @BindView(R.id.wx_pay_logo_iv)
    ImageView mWxPayLogoIv;
    @BindView(R.id.ali_pay_logo_iv)
    ImageView mAliPayLogoIv;
    @BindView(R.id.wx_pay_name_tv)
    TextView mWxPayNameTv;
    @BindView(R.id.ali_pay_name_tv)
    TextView mAliPayNameTv;

    Unbinder unbinder;

    /**
     * Configured channels read from PayChannelManager. Only the first two entries fill the two
     * channel rows, and only when type is 3.
     */
    private List<PayChannelModel> payChannelModels;

    private final static String TYPE_KEY = "type";
    private final static String PAYCHANNL_KEY = "payChannl";
    private final static String REQUESTMODEL_KEY = "requestModel";

    /**
     * Shared and mutated before each payment: initView sets subject, and wxPay/aliPay set channel
     * and openId before startPay reads it.
     */
    private RechargeRequestModel requestModel;

    /**
     * Leaves PAYCHANNL_KEY unset, so initView reads payChannl as 0.
     */
    public static PayTypeDialogFragment newInstance(int type, RechargeRequestModel requestModel1) {

        Bundle args = new Bundle();
        args.putInt(TYPE_KEY, type);
        args.putSerializable(REQUESTMODEL_KEY, requestModel1);
        PayTypeDialogFragment fragment = new PayTypeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A positive payChannl makes a type 3 dialog keep its layout's own channel rows instead of
     * rebuilding them from PayChannelManager.
     */
    public static PayTypeDialogFragment newInstance(int type, RechargeRequestModel requestModel1, int payChannl) {

        Bundle args = new Bundle();
        args.putInt(TYPE_KEY, type);
        args.putInt(PAYCHANNL_KEY, payChannl);
        args.putSerializable(REQUESTMODEL_KEY, requestModel1);
        PayTypeDialogFragment fragment = new PayTypeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The Unbinder is kept so onDestroyView can release the bound views.
        View view = super.onCreateView(R.layout.dialog_fragment_charge_type_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is styled here rather than at creation because getDialog and its window are
        // only certain to exist by onStart.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.AppThemeSlideAnimation);
                // 设置 dialog 现实现实方向
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams wlp = window.getAttributes();
                // Dims the content behind the dialog to half strength.
                wlp.dimAmount = 0.5f;
                window.setAttributes(wlp);

                // Full width and content height, so together with BOTTOM gravity the dialog reads
                // as a bottom sheet.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment that implements the listener takes priority over the host. If neither
        // implements it, the cast failure is printed and the listener stays null, so paySuccess
        // skips the callback.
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

    private OnFragmentCallBackListener mOnFragmentCallBackListener;

    @Override
    protected void initView() {
        mUser = AccountManager.getInstance().getUser();
        if(getArguments() != null){
            type = getArguments().getInt(TYPE_KEY);
            payChannl = getArguments().getInt(PAYCHANNL_KEY);
            requestModel = (RechargeRequestModel) getArguments().getSerializable(REQUESTMODEL_KEY);
            // Creates mPayUtils early so a Pingpp result or a getOrder call has it even before a
            // channel is tapped.
            checkPayUtils();
        }
        payChannelModels = PayChannelManager.getInstance().getPayChannelModels();
        // Example: with one configured channel, only the first row is shown, using model 0's pic
        // and name. With none, both rows are hidden. Three or more leave the rows as the layout
        // sets them.
        if(type == 3 && payChannl <= 0){
            if(payChannelModels == null || payChannelModels.isEmpty()){
                mChargeWechat.setVisibility(View.GONE);
                mChargeZhifubao.setVisibility(View.GONE);
            }else if(payChannelModels.size() == 1){
                mChargeWechat.setVisibility(View.VISIBLE);
                mChargeZhifubao.setVisibility(View.GONE);
                PayChannelModel payChannelModel = payChannelModels.get(0);
                GlideUtils.loadPic(mWxPayLogoIv, payChannelModel.pic);
                mWxPayNameTv.setText(payChannelModel.name);
            }else if(payChannelModels.size() == 2){
                mChargeWechat.setVisibility(View.VISIBLE);
                mChargeZhifubao.setVisibility(View.VISIBLE);
                PayChannelModel payChannelModel = payChannelModels.get(0);
                GlideUtils.loadPic(mWxPayLogoIv, payChannelModel.pic);
                mWxPayNameTv.setText(payChannelModel.name);
                payChannelModel = payChannelModels.get(1);
                GlideUtils.loadPic(mAliPayLogoIv, payChannelModel.pic);
                mAliPayNameTv.setText(payChannelModel.name);
            }
        }else if(type == 4){
            // Type 4 opens directly in the choose-channel panel.
            setRechargeBeforeState();
        }
        if(requestModel != null){
            // For example, an amount of 6 shows as "¥ 6".
            mMountTv.setText(String.format("¥ %s", requestModel.amount));
            mRechargeTypeTv.setText(getTypeStr());
            // The request's subject gets the same label shown on screen.
            requestModel.subject = getTypeStr();
        }
    }

    /**
     * Creates PayUtils once and reuses it afterwards. Its success callback goes to paySuccess, and
     * its failure callback shows the failed panel; the message and payType arguments are ignored.
     */
    private void checkPayUtils(){
        if(mPayUtils == null){
            mPayUtils = new PayUtils(PayTypeDialogFragment.this).setPayCallBack(new PayUtils.PayCallBack() {
                @Override
                public void paySuccess(String paySuccess,int payType) {
                    // The qualifier is required because the anonymous callback declares its own
                    // paySuccess(String,int), which hides the fragment's no-argument method from
                    // an unqualified call.
                    PayTypeDialogFragment.this.paySuccess();
                }
    
                @Override
                public void payFailed(String payFail) {
                    setRechargeAfterState();
                }
            });
        }
    }

    /**
     * Maps type 1 to 4 to a fixed label and returns "" for any other value.
     */
    private String getTypeStr(){
        switch (type){
            case 1:
                return "米币充值";
            case 2:
                return "金币充值";
            case 3:
                return "红包充值";
            case 4:
                return "首充";
        }
        return "";
    }

    @OnClick({R.id.close, R.id.charge_wechat, R.id.charge_zhifubao, R.id.question_tv,
    R.id.recharge_finish_tv, R.id.help_tv, R.id.change_recharge_type_tv, R.id.recharge_protocol_layout})
    @Override
    public void onClick(View v) {
        // Each handled id returns early, and any other id falls through to the base class handler.
        switch (v.getId()){
            case R.id.help_tv:
                RechargeHelpActivity.launch(getContext());
                return;
            case R.id.close:
                // Allows dismissal even after the host has saved its state, where a plain dismiss
                // would throw.
                dismissAllowingStateLoss();
                return;
            case R.id.charge_wechat:
                wxPay();
                return;
            case R.id.charge_zhifubao:
                aliPay();
                return;
            case R.id.question_tv:
                RechargeQuestionActivity.launch(getContext());
                return;
            case R.id.change_recharge_type_tv:
                // Returns from the failed panel to the channel choice so the user can pay again.
                setRechargeBeforeState();
                return;
            case R.id.recharge_finish_tv:
                // The user reports payment done, and the server is asked whether the order is
                // paid.
                getOrder();
                return;
            case R.id.recharge_protocol_layout:
                WebActivity.launch(getContext(), getResources().getString(R.string.justfun_recharge_pro),
                        ApiConfig.API_M_URL+ ApiConfig.RED_CHARGE_SERVICE_URL, false, 150);
                return;
        }
        super.onClick(v);
    }

    /**
     * Sets channel "wx", copies the user's openwxid as openId when a user is logged in (otherwise
     * openId keeps its earlier value), switches to the in-progress panel, then starts payment.
     * aliPay differs only in the channel and the request code.
     */
    private void wxPay(){
        requestModel.channel = "wx";
        if(AccountManager.getInstance().getUser() != null) {
            requestModel.openId = AccountManager.getInstance().getUser().openwxid;
        }
        setRechargeingState();
        checkPayUtils();
        mPayUtils.startPay(type, requestModel, 100);
    }

    private void aliPay(){
        requestModel.channel = "alipay";
        if(AccountManager.getInstance().getUser() != null) {
            requestModel.openId = AccountManager.getInstance().getUser().openwxid;
        }
        setRechargeingState();
        checkPayUtils();
        mPayUtils.startPay(type, requestModel, 101);
    }

    /**
     * Channel-choice panel: shows the channel rows and the amount, and hides the in-progress,
     * finish and failure parts.
     */
    private void setRechargeBeforeState(){
        mChargeItemArea.setVisibility(View.VISIBLE);
        mMountAreaLayout.setVisibility(View.VISIBLE);
        mRechargeTypeTv.setVisibility(View.VISIBLE);
        mMountTv.setVisibility(View.VISIBLE);
        mRechargeFailAreaLayout.setVisibility(View.GONE);
        mChargeingTv.setVisibility(View.GONE);
        mRechargeFinishAreaLayout.setVisibility(View.GONE);
        mRechargeFailBottomLayout.setVisibility(View.GONE);
    }

    /**
     * In-progress panel: hides the channel rows and shows the amount, the in-progress text and the
     * finish button area that leads to getOrder.
     */
    private void setRechargeingState(){
        mChargeItemArea.setVisibility(View.GONE);
        mRechargeTypeTv.setVisibility(View.VISIBLE);
        mMountTv.setVisibility(View.VISIBLE);
        mRechargeFailAreaLayout.setVisibility(View.GONE);
        mMountAreaLayout.setVisibility(View.VISIBLE);
        mChargeingTv.setVisibility(View.VISIBLE);
        mRechargeFinishAreaLayout.setVisibility(View.VISIBLE);
        mRechargeFailBottomLayout.setVisibility(View.GONE);
    }

    /**
     * Failed panel: hides the amount and channel rows, and shows only the failure area and its
     * bottom bar with help and change-channel actions.
     */
    private void setRechargeAfterState(){
        mChargeItemArea.setVisibility(View.GONE);
        mRechargeTypeTv.setVisibility(View.GONE);
        mMountTv.setVisibility(View.GONE);
        mMountAreaLayout.setVisibility(View.GONE);
        mRechargeFailAreaLayout.setVisibility(View.VISIBLE);
        mChargeingTv.setVisibility(View.GONE);
        mRechargeFinishAreaLayout.setVisibility(View.GONE);
        mRechargeFailBottomLayout.setVisibility(View.VISIBLE);
    }

    private void getOrder(){
        // The result of the last startPay. If it is null, no order exists to check, so the failure
        // panel is shown at once.
        RechargeResultModel rechargeResultModel = mPayUtils.getRechargeResultModel();
        if(rechargeResultModel == null){
            setRechargeAfterState();
            return;
        }
        // Queries the order by id on the IO scheduler and handles the result on the main thread. A
        // paid order counts as success; a null or unpaid order shows the failed panel; errors
        // leave the current panel unchanged.
        sendObservable(getGrabMealService().getRechargeOrder(rechargeResultModel.id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rechargeOrderModel -> {
                    if(rechargeOrderModel == null){
                        setRechargeAfterState();
                        return;
                    }
                    if(rechargeOrderModel.paid){
                        paySuccess();
                    }else{
                        setRechargeAfterState();
                    }
                }, throwable -> {

                });
    }

    /**
     * Passes this fragment and type with null data to the listener, shows a toast and dismisses.
     * Any exception is printed and swallowed, and the dialog can then remain open.
     */
    private void paySuccess(){
        try {
            if(mOnFragmentCallBackListener != null){
                mOnFragmentCallBackListener.onFragmentCallBack(PayTypeDialogFragment.this, type, null);
            }
            ToastUtils.showToast(getContext(), "支付成功");
            dismissAllowingStateLoss();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Created lazily by checkPayUtils and shared by wxPay, aliPay, getOrder and onActivityResult.
     */
    PayUtils mPayUtils ;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the Pingpp payment request code is forwarded, and PayUtils then decides between
        // success and failure.
        if(requestCode == Pingpp.REQUEST_CODE_PAYMENT){
            mPayUtils.payComplete();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views. A second unbind of the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }
}
