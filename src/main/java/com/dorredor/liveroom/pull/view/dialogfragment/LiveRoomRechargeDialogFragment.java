/*
 * Shows a bottom-anchored recharge dialog that lists coin packages in a three-column,
 * single-select grid, shows the user's coin balance, and starts payment through PayUtils for the
 * selected package. initView reads the arguments written by newInstance and fills the balance from
 * AccountManager. It then loads the package list in the background and preselects the first entry.
 * A WeChat or Alipay click turns the selected package into a RechargeRequestModel and starts
 * payment. onActivityResult passes the payment result back to the same PayUtils. On success the
 * user is refreshed, the balance redrawn and the new coin count posted on RxMsgBus. The
 * custom-amount child dialog reports back through onFragmentCallBack, which runs the same balance
 * refresh.
 */
package com.dorredor.liveroom.pull.view.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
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
import com.dorredor.config.SensorsPageClickConfig;
import com.dorredor.entity.User;
import com.dorredor.flutter.FlutterRechargeRecordActivity;
import com.dorredor.h5.WebActivity;
import com.dorredor.http.AccountManager;
import com.dorredor.mine.adapter.MiBiWalletGridAdapter;
import com.dorredor.mine.fragment.FirstRechargeDialogFragment;
import com.dorredor.mine.model.RechargeActivityConfigModel;
import com.dorredor.mine.model.RechargeRequestModel;
import com.dorredor.rxmsg.RxMsgBus;
import com.dorredor.util.PayUtils;
import com.dorredor.views.NumberStyleTextView;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener;
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;
import com.veldelor.grab.utils.ToastUtils;
import com.pingplusplus.android.Pingpp;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Acts as the item click listener of its own grid adapter and as the callback target of child
 * dialogs shown from its child fragment manager.
 */
public class LiveRoomRechargeDialogFragment extends BaseDialogFragment implements OnItemClickListener, OnFragmentCallBackListener {

    /**
     * Argument keys shared by newInstance, which writes them, and initView, which reads them.
     */
    private final static String GOTOTYPE_KEY = "gotoType";
    private final static String ROOMID_KEY = "roomId";

    @BindView(R.id.my_mibi_tv)
    NumberStyleTextView mMyMibiTv;
    @BindView(R.id.first_recharge_iv)
    ImageView mFirstRechargeIv;
    @BindView(R.id.recharge_record_tv)
    TextView mRechargeRecordTv;
    @BindView(cn.talrolor.justmi.R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.custom_money_layout)
    LinearLayout mCustomMoneyLayout;
    @BindView(R.id.recharge_protocol_layout)
    LinearLayout mRechargeProtocolLayout;
    @BindView(R.id.wx_pay_layout)
    LinearLayout mWxPayLayout;
    @BindView(R.id.ali_pay_layout)
    LinearLayout mAliPayLayout;
    /**
     * Holds the package list; its single selected item is the only source of the amount,
     * description and id sent to payment.
     */
    private MiBiWalletGridAdapter mMiAdapter;
    /**
     * Kept as a field so onActivityResult can call payComplete on the same instance that started
     * the payment; each pay call replaces it.
     */
    private PayUtils payUtils;

    private User user;

    private Unbinder unbinder;

    /**
     * Set in onAttach from the parent fragment or the host context; stays null when neither
     * implements the interface.
     */
    private OnFragmentCallBackListener mOnFragmentCallBackListener;

    /**
     * Read in initView; the value 1 makes sourcePage "RoomCharge", and it is also forwarded to the
     * custom-amount dialog.
     */
    private int gotoType;//1直播间
    private String roomId;//房间id

    /**
     * Stores the values in the arguments Bundle rather than in fields, so they survive the
     * fragment being recreated.
     */
    public static LiveRoomRechargeDialogFragment newInstance(int gotoType,String roomId){
        Bundle bundle = new Bundle();
        bundle.putInt(GOTOTYPE_KEY,gotoType);
        bundle.putString(ROOMID_KEY,roomId);

        LiveRoomRechargeDialogFragment rechargeDialogFragment = new LiveRoomRechargeDialogFragment();
        rechargeDialogFragment.setArguments(bundle);
        return rechargeDialogFragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the dialog is built, for the theme to apply.
        setStyle(STYLE_NORMAL, R.style.liveRoomDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates the layout, and binding happens right away so every @BindView
        // field is set before initView uses it; onDestroyView releases the binding.
        View view =  super.onCreateView(R.layout.dialog_fragment_liveroom_recharge_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        //嵌套在另一个Fragment中
        if (getParentFragment() instanceof OnFragmentCallBackListener){
            mOnFragmentCallBackListener = (OnFragmentCallBackListener) getParentFragment();
        }else {
            try {
                // A failed cast is caught and printed, so attaching goes on with the listener left
                // null instead of crashing.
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
                window.setWindowAnimations(0);//去除进入退出动画
                window.setBackgroundDrawable(ContextCompat.getDrawable(getContext(),android.R.color.transparent));
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams params = window.getAttributes();
                // Darkens the content behind the dialog at half strength.
                params.dimAmount = 0.5f;    //设置昏暗度
                window.setAttributes(params);

                // Full width with content height, set in onStart because the dialog window exists
                // by then.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    protected void initView() {
        if (getArguments() != null){
            // Defaults to 2 when the key is missing; when there are no arguments at all, gotoType
            // stays 0 and roomId stays null.
            gotoType = getArguments().getInt(GOTOTYPE_KEY,2);
            roomId = getArguments().getString(ROOMID_KEY);
        }

        user = AccountManager.getInstance().getUser();
        // The first-recharge badge is shown only when asset.firstCharge is true; when the user or
        // asset is null, the layout's own visibility is kept.
        if(user != null && user.asset != null){
            boolean isFistRecharge = user.asset.firstCharge;
            mFirstRechargeIv.setVisibility(isFistRecharge ? View.VISIBLE:View.GONE);
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        // Single selection, so getSelectedItem gives at most one package for pay.
        mMiAdapter = new MiBiWalletGridAdapter(SelectableBaseAdapter.SINGLE_SELECT);
        mRecyclerView.setAdapter(mMiAdapter);

        mMiAdapter.setOnItemClickListener(this);

        // The cached balance is shown at once, before the package request returns.
        setUserBalance();
        getRechargeconfig();
    }

    @OnClick({R.id.first_recharge_iv, R.id.recharge_record_tv, R.id.custom_money_layout, R.id.recharge_protocol_layout, R.id.wx_pay_layout, R.id.ali_pay_layout})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.first_recharge_iv:
                showFirstRechargeDialog();
                break;
            case R.id.recharge_record_tv://充值记录
                SensorsPageClickConfig.livingRoomRechargeClick("充值记录");
                FlutterRechargeRecordActivity.launch(getContext());
                break;
            case R.id.custom_money_layout://自定义金额
                SensorsPageClickConfig.livingRoomRechargeClick("输入充值金额");
                showCustomRechargeDialogFragment();
                break;
            case R.id.recharge_protocol_layout://充值协议
                SensorsPageClickConfig.livingRoomRechargeClick("抓米充值协议");
                WebActivity.launch(getContext(),getResources().getString(R.string.justfun_recharge_pro), ApiConfig.API_M_URL + ApiConfig.RED_CHARGE_SERVICE_URL,false,150);
                break;
            case R.id.wx_pay_layout://微信支付
                SensorsPageClickConfig.livingRoomRechargeClick("微信支付");
                pay("wx");
                break;
            case R.id.ali_pay_layout://支付宝支付
                SensorsPageClickConfig.livingRoomRechargeClick("支付宝支付");
                pay("alipay");
                break;
            default:
                super.onClick(view);
        }
        // The tracking call runs after every click, including ones passed to the base class.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void showCustomRechargeDialogFragment(){
        // Skipped when the fragment is detached, since its child fragment manager cannot be used
        // then.
        if (!isAdded()) return;
        String tag = CustomRechargeDialogFragment.class.getSimpleName();
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // A previous instance with the same tag is removed in the same transaction, so repeated
        // taps leave only one dialog shown.
        Fragment prev = getChildFragmentManager().findFragmentByTag(tag);
        if (prev != null) {
            ft.remove(prev);
        }
        CustomRechargeDialogFragment dialogFragment = CustomRechargeDialogFragment.newInstance(gotoType);
        dialogFragment.show(ft, tag);
    }

    private void showFirstRechargeDialog(){
        String tag = FirstRechargeDialogFragment.class.getSimpleName();
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        Fragment prev = getChildFragmentManager().findFragmentByTag(tag);
        if (prev != null) {
            ft.remove(prev);
        }
        FirstRechargeDialogFragment dialogFragment = FirstRechargeDialogFragment.newInstance();
        dialogFragment.show(ft, tag);
    }


    /**
     * 支付
     *
     * @param channel 渠道(微信/支付宝)
     */
    private void pay(final String channel) {
        // Amount is 0 when nothing is selected, and any package with rmb of 0 or below is also
        // ignored without a message.
        RechargeActivityConfigModel.RiceRechargeConfigDTOsBean model = mMiAdapter.getSelectedItem();
        double amount = model == null ? 0d : model.rmb;
        if (amount <= 0D) {
            return;
        }
        RechargeActivityConfigModel.RiceRechargeConfigDTOsBean rechargeModel = mMiAdapter.getSelectedItem();
        if (rechargeModel == null) {
            return;
        }
        RechargeRequestModel requestModel = convertToRequestByRice(mMiAdapter.getSelectedItem(), channel);
        // The callbacks catch everything, because a result can arrive after the fragment lost its
        // context.
        payUtils = new PayUtils(this)
                .setPayCallBack(new PayUtils.PayCallBack() {
                    @Override
                    public void paySuccess(String desc, int channelType) {
                        try {
                            ToastUtils.showToast(getContext(), desc);
                            updateUserInfo(channelType);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void payFailed(String desc) {
                        try {
                            ToastUtils.showToast(getContext(), desc);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .startPay(1, requestModel, TextUtils.equals("wx", channel) ? 100 : 101);
    }

    /**
     * Fetches fresh user data; on success it redraws the balance and broadcasts the new coin
     * count, and errors leave the display unchanged.
     */
    private void updateUserInfo(int channelType) {
        try {
            AccountManager.getInstance().updateUserInfo(getAndroidLifecycleScopeProvider(), new AccountManager.AccountCallBack() {
                @Override
                public void onSuccess() {
                    setUserBalance();
                    upDataMiCount();
                }

                @Override
                public void onError(String message) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 将米币充值配置转换成接口请求类型
     */
    private RechargeRequestModel convertToRequestByRice(RechargeActivityConfigModel.RiceRechargeConfigDTOsBean bean, String channel) {
        RechargeRequestModel requestModel = new RechargeRequestModel();
        // The double is turned straight into text, so rmb 6.0 is sent as "6.0"; both
        // rechargeConfigId and productId carry the package id.
        requestModel.amount = String.valueOf(bean.rmb);
        requestModel.body = bean.desc;
        requestModel.channel = channel;
        requestModel.from = "android";
        requestModel.payType = "0";
        requestModel.rechargeConfigId = String.valueOf(bean.id);
        requestModel.productId=String.valueOf(bean.id);

        // roomId is set only when non-empty, so a recharge that did not come from a room sends
        // none.
        if (!TextUtils.isEmpty(roomId)){
            requestModel.roomId = roomId;
        }

        // Any gotoType other than 1, including the default 2 or the 0 left by missing arguments,
        // gives "PersonalCenterCharge".
        requestModel.sourcePage = gotoType == 1?"RoomCharge":"PersonalCenterCharge";
        return requestModel;
    }

    private void setUserBalance() {
        user = AccountManager.getInstance().getUser();
        if (user != null && user.asset != null) {
            mMyMibiTv.setText(String.valueOf(user.asset.riceCoins));
        }
    }

    private void getRechargeconfig() {
        // The request runs on the io scheduler and its result is handled on the main thread;
        // errors are swallowed, so the grid simply stays empty.
        sendObservable(getSportsService().getRechargeActivityConfig())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(models -> {
                    if (models != null) {
                        mMiAdapter.bindData(true, models.riceRechargeConfigDTOs);
                        if (mMiAdapter.getDataSize() > 0) {
                            // Preselects the first package, so pay works without a tap.
                            mMiAdapter.setItemSelect(true, 0);
                        }
                    }
                }, throwable -> {});
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View v, int position) {
        // Marks the tapped position as the single selection and logs a tracking label that
        // includes that package's virtualCoin count.
        if (adapter instanceof SelectableBaseAdapter) {
            ((SelectableBaseAdapter) adapter).setItemSelect(true, position);
            RechargeActivityConfigModel.RiceRechargeConfigDTOsBean bean = (RechargeActivityConfigModel.RiceRechargeConfigDTOsBean) adapter.getItem(position);
            SensorsPageClickConfig.livingRoomRechargeClick("充值额度（" + bean.virtualCoin + "米币）");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only Ping++ payment results are forwarded, and only when a payment was started in this
        // instance.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (payUtils != null) {
                payUtils.payComplete();
            }
        }
    }

    private void upDataMiCount(){
        User user = AccountManager.getInstance().getUser();
        if (user.asset!=null){
            // Publishes the updated riceCoins under a fixed event name, for subscribers such as
            // the gift dialog to refresh their balance.
            RxMsgBus.getInstance().postEvent("pull_gift_dialog_user_asset_update_event", user.asset.riceCoins);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and click listeners set up in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onFragmentCallBack(Fragment fragment, int requestCode, Bundle bundle) {
        // Only results from the custom-amount dialog trigger a balance refresh; other child
        // fragments are ignored.
        if (fragment instanceof CustomRechargeDialogFragment){
            setUserBalance();
            upDataMiCount();
        }
    }
}
