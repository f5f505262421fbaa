/*
 * A bottom dialog for buying or renewing a noble tier. initView reads the tier config and optional
 * anchor id from the arguments. It compares the current user's vip level with the tier level to
 * choose renewal or first-purchase wording and price, and asks SignKeyPresenter for a signing key,
 * which arrives later through OnGetSignKeySuccess. On confirm, the balance is checked against that
 * same price: too little opens the recharge dialog, otherwise dredgeNobility signs and sends the
 * purchase, refreshes the account, reports the tier to the callback listener and closes.
 */
package com.dorredor.mine.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseDialogFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.config.SensorsClickConfig;
import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.dorredor.liveroom.pull.view.dialogfragment.LiveRoomRechargeDialogFragment;
import com.dorredor.mine.model.NobleConfigModel;
import com.dorredor.mine.presenter.SignKeyContract;
import com.dorredor.mine.presenter.SignKeyPresenter;
import com.veldelor.grab.api.model.ResEntity;
import com.veldelor.grab.utils.DateUtils;
import com.veldelor.grab.utils.SignUtil;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.SortedMap;
import java.util.TreeMap;

public class BuyNobleDialogFragment extends BaseDialogFragment implements SignKeyContract.View {
    /**
     * newInstance writes these argument keys and initView reads them. NOBLECONFIGMODEL_KEY also
     * tags the tier in the result bundle sent to the listener.
     */
    private static final String NOBLECONFIGMODEL_KEY = "nobleConfigModel";
    private static final String ANCHORID_KEY = "anchorId";
    /**
     * BuyNobleDialogFragment_ViewBinding fills these fields when ButterKnife.bind runs in
     * onCreateView, and sets them back to null on unbind.
     */
    @BindView(com.dorredor.R.id.title_tv)
    TextView mTitleTv;
    @BindView(com.dorredor.R.id.need_money_tv)
    TextView mNeedMoneyTv;
    @BindView(R.id.cancel_tv)
    TextView mCancelTv;
    @BindView(R.id.confirm_tv)
    TextView mConfirmTv;
    @BindView(com.dorredor.R.id.need_pay_tv)
    TextView need_pay_tv;
    /**
     * The tier being bought, read from the arguments in initView and sent back to the listener
     * after a successful purchase.
     */
    NobleConfigModel nobleConfigModel;
    /**
     * The handle returned by ButterKnife.bind; onDestroyView uses it to release the bindings.
     */
    Unbinder unbinder;

    /**
     * Optional anchor id. When it is empty, it is left out of the signed parameters and the
     * recharge dialog opens in mode 2 instead of 1.
     */
    private String anchorId;

    /**
     * Receives the success result; onAttach resolves it.
     */
    OnFragmentCallBackListener mOnFragmentCallBackListener;


    /**
     * The arguments go into a Bundle so they survive fragment recreation; putSerializable requires
     * the tier model to be Serializable.
     */
    public static BuyNobleDialogFragment newInstance(NobleConfigModel nobleConfigModel, String anchorId) {
        Bundle args = new Bundle();
        args.putSerializable(NOBLECONFIGMODEL_KEY, nobleConfigModel);
        args.putString(ANCHORID_KEY, anchorId);
        BuyNobleDialogFragment fragment = new BuyNobleDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(com.dorredor.R.layout.dialog_fragment_buy_noble_layout, inflater, container, savedInstanceState);
        // Binding fills the @BindView fields and wires cancel and confirm clicks to onClick
        // through the generated binding class.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment that implements the listener comes first; otherwise the host context
        // is tried. If neither implements it, the listener stays null, and a successful purchase
        // then only dismisses the dialog.
        if (getParentFragment() instanceof OnFragmentCallBackListener) {
            this.mOnFragmentCallBackListener = (OnFragmentCallBackListener) getParentFragment();
        } else {
            try {
                this.mOnFragmentCallBackListener = (OnFragmentCallBackListener) context;
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists by onStart, so styling is applied here: slide animation, bottom
        // gravity, no dimming, full width and wrap-content height.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                window.setWindowAnimations(com.dorredor.R.style.AppThemeSlideAnimation);
                window.setGravity(Gravity.BOTTOM);    //显示的位置 底部
                params.dimAmount = 0f;   //屏幕剩余区域不变暗
                window.setAttributes(params);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT); //设置宽度高度
            }
        }

    }

    /**
     * showLoading creates this dialog the first time it is needed and reuses it afterwards.
     */
    private LoadingDialog mLoadingDialog;
    /**
     * The user snapshot taken in initView; onClick reads its asset and vip fields for the balance
     * and renewal checks.
     */
    private User user;

    private SignKeyPresenter mSignKeyPresenter;
    /**
     * Stays null until OnGetSignKeySuccess runs; dredgeNobility signs with whatever value it holds
     * at that moment.
     */
    private String signkey;

    @Override
    protected void initView() {
        if (getArguments() != null) {
            anchorId = getArguments().getString(ANCHORID_KEY);
            nobleConfigModel = (NobleConfigModel) getArguments().getSerializable(NOBLECONFIGMODEL_KEY);
        }
        user = AccountManager.getInstance().getUser();

        // It counts as a renewal only when the user's vip level equals this tier's level, and then
        // continuePrice and the 30-day extension note are shown. A different level or no vip at
        // all shows the first-purchase title and price.
        if (nobleConfigModel != null) {
            if (user.vip != null) {
                if (user.vip.level == nobleConfigModel.level) {
                    mTitleTv.setText(String.format("续费贵族：%s", nobleConfigModel.name));
                    mNeedMoneyTv.setText(String.valueOf(nobleConfigModel.continuePrice));
                    need_pay_tv.setText("需支付（贵族到期自动延长30天）");
                } else {
                    mTitleTv.setText(String.format("开通贵族：%s", nobleConfigModel.name));
                    mNeedMoneyTv.setText(String.valueOf(nobleConfigModel.price));
                    need_pay_tv.setText("需支付");
                }
            } else {
                mTitleTv.setText(String.format("开通贵族：%s", nobleConfigModel.name));
                mNeedMoneyTv.setText(String.valueOf(nobleConfigModel.price));
                need_pay_tv.setText("需支付");
            }
        }

        // The presenter is tied to the view lifecycle owner, and the key fetch started here
        // answers asynchronously through the SignKeyContract.View callbacks.
        mSignKeyPresenter = new SignKeyPresenter(this, getViewLifecycleOwner());
        mSignKeyPresenter.getSignKeyConfig();
    }

    @Override
    @OnClick({R.id.cancel_tv, R.id.confirm_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                dismissAllowingStateLoss();
                break;
            case R.id.confirm_tv:
                // Without a user or an asset, nothing is bought, but the click is still tracked
                // before returning.
                if (user == null || user.asset == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // A balance below the price shown (continuePrice on renewal) opens recharge instead of submitting.
                if (user.asset.riceCoins < (user.vip != null && user.vip.level == nobleConfigModel.level ? nobleConfigModel.continuePrice : nobleConfigModel.price)) {
                    ToastUtils.showToast(getContext(), com.dorredor.R.string.balance_not_sufficient_txt);
                    showRechargeDialog();
                } else {
                    // A balance equal to the price is enough: with price 1000 and riceCoins 1000
                    // the purchase goes ahead, because only a strictly smaller balance opens
                    // recharge.
                    dredgeNobility(String.valueOf(nobleConfigModel.id));
                }
                break;
            default:
                super.onClick(view);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void showRechargeDialog() {
        SensorsClickConfig.sensorsClickRecharge("开通贵族米币不足", "", 1, "", "", false, "", "");
        // Any recharge fragment already attached under this tag is removed in the same transaction
        // that shows the new one, so only one stays attached.
        String fragmentTag = LiveRoomRechargeDialogFragment.class.getSimpleName();
        FragmentTransaction tempFragmentTransaction = getChildFragmentManager().beginTransaction();
        Fragment tempFragment = getChildFragmentManager().findFragmentByTag(fragmentTag);
        if (tempFragment != null) {
            tempFragmentTransaction.remove(tempFragment);
        }
        // Mode 2 is used when there is no anchor id and mode 1 when there is one, and the anchor
        // id is passed through unchanged.
        LiveRoomRechargeDialogFragment fragment = LiveRoomRechargeDialogFragment.newInstance(TextUtils.isEmpty(anchorId) ? 2 : 1, anchorId);
        fragment.show(tempFragmentTransaction, fragmentTag);
    }

    private void showLoading() {
        if (mLoadingDialog == null) {
            // The loading dialog is created once with the loading text, and later calls only show
            // it again.
            mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(), getString(com.dorredor.R.string.loading), false, true);
        }
        mLoadingDialog.show();
    }

    /**
     * Checking for null and isShowing makes a call harmless when the dialog was never created or
     * is already dismissed, since several callbacks call this.
     */
    final void dismissLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    private void dredgeNobility(String id) {
        // A TreeMap hands the parameters to signMD5 sorted by key (anchorId, timestamp, vipId).
        // The same timestamp and id are then sent with the sign, so the signed and sent values
        // match.
        String timestamp = String.valueOf(DateUtils.millis());
        SortedMap<String, String> treeMap = new TreeMap<>();
        if (!TextUtils.isEmpty(anchorId)) {
            treeMap.put("anchorId", anchorId);
        }
        treeMap.put("timestamp", timestamp);
        treeMap.put("vipId", id);
        String sign = "";
        // If signing throws, sign stays the empty string and the request is still sent.
        try {
            sign = SignUtil.signMD5(treeMap, signkey);
        } catch (Exception e) {
        }
        showLoading();
        // The request runs on the io scheduler and its results arrive on the main thread, because
        // the callbacks touch dialogs and views.
        sendObservableResEntity(getGrabMealService().dredgeNobility(anchorId, id, timestamp, sign))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResEntity<NobleConfigModel>>() {
                    @Override
                    public void accept(ResEntity<NobleConfigModel> objectResEntity) {
                        // Success needs a non-null response where isOk is true. A failed response
                        // toasts its message, while a null response or a thrown error only hides
                        // the loading dialog, so this dialog stays open.
                        if (objectResEntity != null) {
                            if (objectResEntity.isOk()) {
                                // The cached account is reloaded before the listener hears of
                                // success. Only when that refresh succeeds is the tier sent back
                                // with code 0 and the dialog closed; if the refresh fails, loading
                                // stops but the dialog stays.
                                AccountManager.getInstance().updateUserInfo(getAndroidLifecycleScopeProvider(), new AccountManager.AccountCallBack() {
                                    @Override
                                    public void onSuccess() {
                                        dismissLoading();
                                        if (mOnFragmentCallBackListener != null) {
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable(NOBLECONFIGMODEL_KEY, nobleConfigModel);
                                            mOnFragmentCallBackListener.onFragmentCallBack(BuyNobleDialogFragment.this,
                                                    0, bundle);
                                        }
                                        dismissAllowingStateLoss();
                                    }

                                    @Override
                                    public void onError(String message) {
                                        dismissLoading();
                                    }
                                });
                            } else {
                                dismissLoading();
                                ToastUtils.showToast(getContext(), objectResEntity.message);
                            }
                        } else {
                            dismissLoading();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        dismissLoading();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and click listeners set by the binding; unbinding a second time
        // throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void OnGetSignKeySuccess(String signKey) {
        // Stored for later dredgeNobility calls; a later success replaces the earlier key.
        signkey = signKey;
    }

    @Override
    public void OnGetSignKeyFail(int code, String message) {

    }
}
