/*
 * Shows the first-recharge offer dialog, with its reward rows, a rules panel, the available
 * payment channels and a button that starts payment. Each onStart asks SignKeyPresenter for a
 * signing key. Its success callback stores the key and fetches the offer, and setDataToView fills
 * the rows and keeps the model. Tapping the recharge button opens PayTypeDialogFragment with a
 * request built from that model. A successful Ping++ result in onActivityResult notifies the
 * listener found in onAttach and sets isPaySuccess, so the next tap closes the dialog. Callbacks
 * from child fragments go to the same listener and dismiss the dialog.
 */
package com.dorredor.mine.fragment;

import android.app.Activity;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseDialogFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.config.pay.PayChannelManager;
import com.dorredor.config.pay.PayChannelModel;
import com.dorredor.http.AccountManager;
import com.dorredor.liveroom.pull.view.dialogfragment.LiveRoomRechargeDialogFragment;
import com.dorredor.mine.model.FirstChargeModel;
import com.dorredor.mine.model.RechargeRequestModel;
import com.dorredor.mine.presenter.SignKeyContract;
import com.dorredor.mine.presenter.SignKeyPresenter;
import com.google.gson.Gson;
import com.veldelor.grab.api.ThrowableConvertUtils;
import com.veldelor.grab.api.api.RequestUtils;
import com.veldelor.grab.utils.DateUtils;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.veldelor.grab.utils.SignUtil;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;
import com.pingplusplus.android.Pingpp;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class FirstRechargeDialogFragment extends BaseDialogFragment implements SignKeyContract.View, OnFragmentCallBackListener {

    private static final String ROOMID_KEY = "roomId";
    @BindView(R.id.recharge_tv)
    TextView mRechargeIv;
    @BindView(R.id.close_desc_tv)
    TextView mCloseDescTv;
    @BindView(R.id.recharge_layout)
    LinearLayout mRechargeLayout;
    @BindView(R.id.desc)
    TextView mDesc;
    @BindView(R.id.desc_layout)
    LinearLayout mDescLayout;
    @BindView(R.id.exp_iv)
    ImageView mExpIv;
    @BindView(R.id.exp_tv)
    TextView mExpTv;
    @BindView(R.id.exp_count_tv)
    TextView mExpCountTv;
    @BindView(R.id.gift_iv)
    ImageView mGiftIv;
    @BindView(R.id.gift_tv)
    TextView mGiftTv;
    @BindView(R.id.gift_count_tv)
    TextView mGiftCountTv;
    @BindView(R.id.medal_iv)
    ImageView mMedalIv;
    @BindView(R.id.medal_days_tv)
    TextView mMedalDaysTv;
    @BindView(R.id.medal_count_tv)
    TextView mMedalCountTv;
    @BindView(R.id.nobility_iv)
    ImageView mNobilityIv;
    @BindView(R.id.nobility_tv)
    TextView mNobilityTv;
    @BindView(R.id.nobility_count_tv)
    TextView mNobilityCountTv;
    @BindView(R.id.rule_tv)
    TextView mRuleTv;
    @BindView(R.id.one_layout)
    LinearLayout mOneLayout;
    @BindView(R.id.two_layout)
    LinearLayout mTwoLayout;
    @BindView(R.id.three_layout)
    LinearLayout mThreeLayout;
    @BindView(R.id.four_layout)
    LinearLayout mFourLayout;
    @BindView(R.id.wx_pay_layout)
    FrameLayout mWxPayLayout;
    @BindView(R.id.wx_pay_logo_iv)
    ImageView mWxPayLogoIv;
    @BindView(R.id.wx_checked_iv)
    ImageView mWxCheckedIv;
    @BindView(R.id.wei_xin_pay_tv)
    TextView mWeiXinPayTv;
    @BindView(R.id.ali_xin_pay_tv)
    TextView mAliXinPayTv;
    @BindView(R.id.zhifubao_checked_iv)
    ImageView mZhifubaoCheckedIv;
    @BindView(R.id.ali_pay_logo_iv)
    ImageView mAliPayLogoIv;
    @BindView(R.id.ali_pay_layout)
    FrameLayout mAliPayLayout;

    /**
     * True while the rules panel replaces the reward panel. rule_tv toggles it and close_desc_tv
     * resets it.
     */
    private boolean isShowDesc = false;

    /**
     * Set by OnGetSignKeySuccess and read by setBodySign.
     */
    private String signkey;

    /**
     * Offer from the latest successful fetch. showFirstChargeDialog does nothing while it is null.
     */
    private FirstChargeModel mFirstChargeModel;

    private List<PayChannelModel> payChannelModels;

    private RechargeRequestModel requestModel;

    private LoadingDialog mLoadingDialog;

    private OnFragmentCallBackListener mOnFragmentCallBackListener;

    /**
     * Replaced by the argument in initView when arguments exist. Emptiness picks the
     * personal-center variants in showRechargeDialog and convertToRequest.
     */
    private String roomId = "";

    /**
     * Channel code of the selected payment row. initView presets it to the first channel, and the
     * two pay-row clicks change it.
     */
    private String channel;
    /**
     * Becomes true after a successful payment, so the recharge button closes the dialog instead of
     * reopening payment.
     */
    private boolean isPaySuccess = false;

    private SignKeyPresenter mSignKeyPresenter;

    public static FirstRechargeDialogFragment newInstance() {
        return new FirstRechargeDialogFragment();
    }

    /**
     * initView reads the id back into roomId.
     */
    public static FirstRechargeDialogFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString(ROOMID_KEY, id);
        FirstRechargeDialogFragment fragment = new FirstRechargeDialogFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.dialog_fragment_first_recharge_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Created for each view and tied to the view lifecycle owner. onStart relies on it already
        // existing.
        mSignKeyPresenter = new SignKeyPresenter(this, getViewLifecycleOwner());
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A parent fragment that implements the listener wins over the host context.
        if (getParentFragment() instanceof OnFragmentCallBackListener) {
            mOnFragmentCallBackListener = (OnFragmentCallBackListener) getParentFragment();
        } else {
            // If the context is not a listener, the cast fails, the trace is printed and the field
            // stays null. Each use of the field checks for null.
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

        // Runs on every start, so each return to the foreground fetches the key again, and then
        // the offer through OnGetSignKeySuccess.
        mSignKeyPresenter.getSignKeyConfig();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Zero clears the window animations. The dialog is then centered, dims what lies
                // behind it by half and sizes itself to its content.
                window.setWindowAnimations(0);
                window.setGravity(Gravity.CENTER);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.dimAmount = 0.5f;
                window.setAttributes(layoutParams);
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            roomId = getArguments().getString(ROOMID_KEY);
        }
        // The number of channels decides which rows appear. None hides both rows, one shows only
        // the first and two show both. With more than two, no branch runs and the rows keep their
        // layout visibility. Whenever rows are shown, channel is preset to the first entry.
        payChannelModels = PayChannelManager.getInstance().getPayChannelModels();
        if (payChannelModels == null || payChannelModels.isEmpty()) {
            mWxPayLayout.setVisibility(View.GONE);
            mAliPayLayout.setVisibility(View.GONE);
        } else if (payChannelModels.size() == 1) {
            mWxPayLayout.setVisibility(View.VISIBLE);
            mAliPayLayout.setVisibility(View.GONE);
            PayChannelModel payChannelModel = payChannelModels.get(0);
            GlideUtils.loadPic(mWxPayLogoIv, payChannelModel.pic);
            mWeiXinPayTv.setText(payChannelModel.name);
            channel = payChannelModel.channel;
        } else if (payChannelModels.size() == 2) {
            mWxPayLayout.setVisibility(View.VISIBLE);
            mAliPayLayout.setVisibility(View.VISIBLE);
            PayChannelModel wxPayChannelModel = payChannelModels.get(0);
            GlideUtils.loadPic(mWxPayLogoIv, wxPayChannelModel.pic);
            mWeiXinPayTv.setText(wxPayChannelModel.name);
            channel = wxPayChannelModel.channel;
            PayChannelModel aliPayChannelModel = payChannelModels.get(1);
            GlideUtils.loadPic(mAliPayLogoIv, aliPayChannelModel.pic);
            mAliXinPayTv.setText(aliPayChannelModel.name);
        }
    }

    @OnClick({R.id.rule_tv, R.id.close_desc_tv, R.id.recharge_tv, R.id.wx_pay_layout, R.id.ali_pay_layout})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rule_tv:
                // Each tap swaps the panels. The first tap hides the rewards and shows the rules,
                // and the second tap restores them.
                isShowDesc = !isShowDesc;
                mRechargeLayout.setVisibility(isShowDesc ? View.GONE : View.VISIBLE);
                mDescLayout.setVisibility(isShowDesc ? View.VISIBLE : View.GONE);
                break;
            case R.id.close_desc_tv:
                isShowDesc = false;
                mRechargeLayout.setVisibility(View.VISIBLE);
                mDescLayout.setVisibility(View.GONE);
                break;
            case R.id.recharge_tv:
                // Before a successful payment the button opens payment. Afterwards it only closes
                // the dialog.
                if (!isPaySuccess) {
                    showFirstChargeDialog();
                } else {
                    dismissAllowingStateLoss();
                }
                break;
            case R.id.wx_pay_layout:
                // Selecting a row shows its check mark, hides the other one and makes that row's
                // channel the current one.
                mWxCheckedIv.setVisibility(View.VISIBLE);
                mZhifubaoCheckedIv.setVisibility(View.GONE);
                PayChannelModel wxPayChannelModel = payChannelModels.get(0);
                if (wxPayChannelModel != null) {
                    channel = wxPayChannelModel.channel;
                }
                break;
            case R.id.ali_pay_layout:
                mWxCheckedIv.setVisibility(View.GONE);
                mZhifubaoCheckedIv.setVisibility(View.VISIBLE);
                // Reads index 1 of the channel list, which initView puts into this row only when
                // there are exactly two channels.
                PayChannelModel aliPayChannelModel = payChannelModels.get(1);
                if (aliPayChannelModel != null) {
                    channel = aliPayChannelModel.channel;
                }
                break;
            default:
                super.onClick(v);
                break;
        }
        // Runs after every branch, including clicks passed to the superclass, so analytics records
        // each tap.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showRechargeDialog() {
        String tag = LiveRoomRechargeDialogFragment.class.getSimpleName();
        // Any dialog already added under this tag is removed in the same transaction, so at most
        // one copy is shown.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        Fragment prev = getChildFragmentManager().findFragmentByTag(tag);
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
        // Passes mode 2 when no room id is set and mode 1 inside a room.
        LiveRoomRechargeDialogFragment.newInstance(TextUtils.isEmpty(roomId) ? 2 : 1, roomId).show(fragmentTransaction, tag);
    }

    private void showFirstChargeDialog() {
        // Nothing opens until an offer has loaded, because convertToRequest reads the amount from
        // the model.
        if (mFirstChargeModel == null) {
            return;
        }
        String tag = RechargeDialogFragment.class.getSimpleName();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        Fragment prev = getChildFragmentManager().findFragmentByTag(tag);
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
        // Hands mode 4 and a request built from the loaded offer to the payment-type dialog.
        PayTypeDialogFragment.newInstance(4, convertToRequest("")).show(fragmentTransaction, tag);
    }

    private void setDataToView(FirstChargeModel firstChargeModel) {
        if (firstChargeModel == null) {
            return;
        }
        mFirstChargeModel = firstChargeModel;
        setMedalDaysTvData(mFirstChargeModel);
        setMibiTvData(mFirstChargeModel);
        // Doubles every line break for spacing, so "a\nb" becomes "a\n\nb". The doubled text is
        // written back into the stored model.
        mFirstChargeModel.desc = mFirstChargeModel.desc.replace("\n", "\n\n");
        mDesc.setText(mFirstChargeModel.desc);
        setNobilityTvData(mFirstChargeModel);
        setExpTvData(mFirstChargeModel);
        // The button label is set only once data arrives. onActivityResult changes it again after
        // payment.
        mRechargeIv.setText(getString(R.string.promptly_recharge_txt));
    }

    private void setMedalDaysTvData(FirstChargeModel firstChargeModel) {
        // Each reward row is hidden when its count is zero or less. For example, medalDays 0 hides
        // the medal row, while its image and texts are still filled.
        mOneLayout.setVisibility((firstChargeModel == null || firstChargeModel.medalDays <= 0) ? View.GONE : View.VISIBLE);
        GlideUtils.loadPic(mMedalIv, firstChargeModel.medalImageUrl);
        mMedalDaysTv.setText("首充勋章");
        mMedalCountTv.setText(String.format("%d天", firstChargeModel.medalDays));
    }

    private void setMibiTvData(FirstChargeModel firstChargeModel) {
        mTwoLayout.setVisibility((firstChargeModel == null || firstChargeModel.amount <= 0) ? View.GONE : View.VISIBLE);
        mGiftIv.setImageResource(R.drawable.mili_icon);
        mGiftTv.setText("米币");
        // Shows ten times the amount with any fraction dropped, so an amount of 6 shows x60.
        mGiftCountTv.setText(String.format("x%d", (int) (firstChargeModel.amount * 10)));
    }

    private void setNobilityTvData(FirstChargeModel firstChargeModel) {
        mThreeLayout.setVisibility((firstChargeModel == null || firstChargeModel.times <= 0) ? View.GONE : View.VISIBLE);
        // Loads the privilege image to fit a width of 30 dp, converted to pixels for this screen.
        GlideUtils.loadIntoUseFitWidth(mNobilityIv, firstChargeModel.privilegeImageUrl, ScreenSizeUtil.dp2Px(getContext(), 30));
        mNobilityTv.setText(firstChargeModel.privilegeName);
        mNobilityCountTv.setText(String.format("%d天", firstChargeModel.times));
    }

    private void setExpTvData(FirstChargeModel firstChargeModel) {
        mFourLayout.setVisibility((firstChargeModel == null || firstChargeModel.giveExperience <= 0) ? View.GONE : View.VISIBLE);
        GlideUtils.loadPic(mExpIv, firstChargeModel.experienceImageUrl);
        mExpTv.setText("经验值");
        mExpCountTv.setText(String.format("+%d", firstChargeModel.giveExperience));
    }

    /**
     * 根据channel进行不同的处理
     */
    private RechargeRequestModel convertToRequest(String channel) {
        // Builds the request from the stored offer: the amount, fixed subject and body text with
        // the amount embedded, payType 0, the room id and a sourcePage chosen by whether roomId is
        // empty.
        RechargeRequestModel rechargeRequestModel = new RechargeRequestModel();
        rechargeRequestModel.amount = String.valueOf(mFirstChargeModel.amount);
        rechargeRequestModel.channel = channel;
        rechargeRequestModel.from = "android";
        rechargeRequestModel.body = "首充" + mFirstChargeModel.amount + "元";
        rechargeRequestModel.payType = "0";
        rechargeRequestModel.subject = "首充";
        rechargeRequestModel.roomId = roomId;
        rechargeRequestModel.sourcePage = TextUtils.isEmpty(roomId) ? "PersonalCenterFirstCharge" : "RoomFirstCharge";
        // The user's openwxid is attached only for the wx channel, and only when a user is
        // present.
        if (TextUtils.equals(channel, "wx")) {
            if (AccountManager.getInstance().getUser() != null) {
                rechargeRequestModel.openId = AccountManager.getInstance().getUser().openwxid;
            }
        }
        return rechargeRequestModel;

    }

    /**
     * Reads requestModel, so it must be assigned before this runs.
     */
    private void setBodySign() {
        String timestamp = String.valueOf(DateUtils.millis());
        String sign = "";
        // A TreeMap keeps the keys in alphabetical order, so the signed parameters come in the
        // same order on every call. Only non-empty fields are added.
        SortedMap<String, String> requestMap = new TreeMap<>();
        if (!TextUtils.isEmpty(requestModel.amount)) {
            requestMap.put("amount", requestModel.amount);
        }
        if (!TextUtils.isEmpty(requestModel.body)) {
            requestMap.put("body", requestModel.body);
        }
        if (!TextUtils.isEmpty(requestModel.boxConfigId)) {
            requestMap.put("boxConfigId", requestModel.boxConfigId);
        }
        if (!TextUtils.isEmpty(requestModel.channel)) {
            requestMap.put("channel", requestModel.channel);
        }
        if (!TextUtils.isEmpty(requestModel.extrapolateChannel)) {
            requestMap.put("extrapolateChannel", requestModel.extrapolateChannel);
        }
        if (!TextUtils.isEmpty(requestModel.from)) {
            requestMap.put("from", requestModel.from);
        }
        if (!TextUtils.isEmpty(requestModel.openId)) {
            requestMap.put("openId", requestModel.openId);
        }
        if (!TextUtils.isEmpty(requestModel.payType)) {
            requestMap.put("payType", requestModel.payType);
        }
        if (!TextUtils.isEmpty(requestModel.productId)) {
            requestMap.put("productId", requestModel.productId);
        }
        if (!TextUtils.isEmpty(requestModel.rechargeConfigId)) {
            requestMap.put("rechargeConfigId", requestModel.rechargeConfigId);
        }
        if (!TextUtils.isEmpty(requestModel.roomId)) {
            requestMap.put("roomId", requestModel.roomId);
        }
        if (!TextUtils.isEmpty(requestModel.subject)) {
            requestMap.put("subject", requestModel.subject);
        }
        if (!TextUtils.isEmpty(requestModel.sourcePage)) {
            requestMap.put("sourcePage", requestModel.sourcePage);
        }

        // The timestamp is always signed and is then stored beside the sign, so the request
        // carries the same value that was signed.
        requestMap.put("timestamp", timestamp);
        try {
            sign = SignUtil.signMD5(requestMap, this.signkey);
        } catch (Exception e) {
        }

        requestModel.sign = sign;
        requestModel.timestamp = timestamp;
    }

    private void recharge() {
        if (requestModel == null) {
            return;
        }
        // The loading dialog is created on first use and reused afterwards. Both the success and
        // error paths dismiss it.
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(), getString(R.string.pay_ing), false, false);
        }
        mLoadingDialog.show();
        // Serializes the request model to JSON for the body. The call runs on the io scheduler and
        // its results arrive on the main thread.
        String json = new Gson().toJson(requestModel);
        sendObservableResEntity(getGrabMealService().recharge(RequestUtils.createJsonBody(json)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rs -> {
                    mLoadingDialog.dismiss();
                    if (rs.isOk()) {
                        // On success, the result is serialized again and handed to Ping++. The
                        // outcome comes back through onActivityResult with REQUEST_CODE_PAYMENT.
                        Pingpp.createPayment(this, new Gson().toJson(rs.result));
                    } else {
                        ToastUtils.showToast(getContext(), rs.message);
                    }
                }, throwable -> {
                    mLoadingDialog.dismiss();
                    ToastUtils.showToast(getContext(), ThrowableConvertUtils.convertThrowable2String(throwable));
                });
    }

    //获取首充界面数据
    private void getFirstchargeData() {
        // Called after the sign key arrives. A successful result fills the views, and a failed
        // result or an error shows a toast.
        sendObservableResEntity(getGrabMealService().getFirstcharge())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rs -> {
                    if (rs == null) return;
                    if (rs.isOk()) {
                        setDataToView(rs.result);
                    } else {
                        ToastUtils.showToast(getContext(), rs.message);
                    }
                }, throwable -> {
                    ToastUtils.showToast(getContext(), ThrowableConvertUtils.convertThrowable2String(throwable));
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a Ping++ result with RESULT_OK is inspected. Its pay_result extra must equal
        // success to count as paid.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                if (TextUtils.equals(result, "success")) {
                    ToastUtils.showToast(getContext(), "支付成功");
                    if (mOnFragmentCallBackListener != null) {
                        // On success the listener receives this dialog with code 0 and no bundle.
                        mOnFragmentCallBackListener.onFragmentCallBack(this, 0, null);
                    }
                    // Changing the label and setting isPaySuccess makes the next recharge tap
                    // close the dialog.
                    mRechargeIv.setText(getString(R.string.first_recharge_txt));
                    isPaySuccess = true;
                } else {
                    ToastUtils.showToast(getContext(), "支付失败");
                }
            }
        }
    }

    @Override
    public void OnGetSignKeySuccess(String signKey) {
        // The key is stored before the offer fetch starts, so later signing can read it.
        this.signkey = signKey;
        getFirstchargeData();
    }

    @Override
    public void OnGetSignKeyFail(int code, String msg) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views. The view fields must not be used after this.
        unbinder.unbind();
    }

    @Override
    public void onFragmentCallBack(Fragment fragment, int resultCode, Bundle bundle) {
        // Whichever child reported, the listener receives this dialog with code 0, and then the
        // dialog closes.
        if (mOnFragmentCallBackListener != null) {
            mOnFragmentCallBackListener.onFragmentCallBack(this, 0, null);
        }
        dismissAllowingStateLoss();
    }
}
