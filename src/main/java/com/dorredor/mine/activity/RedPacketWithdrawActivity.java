/*
 * Runs the screen that withdraws the user's red-packet balance to a bound WeChat account. initView
 * starts an asynchronous sign-key request; the key later arrives in OnGetSignKeySuccess and is
 * kept in signkey. setData draws the balance from the cached AccountManager user. Each amount
 * edit, agreement toggle or WeChat binding calls setWithdrawStatus, whose checked state on
 * mWithdraw gates the withdraw click. A withdraw also needs real-name auth and an amount of at
 * least 100. rmbWithdraw signs the timestamp and amount with signkey and posts them, and after a
 * successful response it refreshes the user before redrawing and showing the notice dialog.
 */
package com.dorredor.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.config.ApiConfig;
import com.dorredor.entity.User;
import com.dorredor.h5.WebActivity;
import com.dorredor.http.AccountManager;
import com.dorredor.mine.presenter.SignKeyContract;
import com.dorredor.mine.presenter.SignKeyPresenter;
import com.dorredor.util.ViewUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.api.api.RequestUtils;
import com.veldelor.grab.api.model.ResEntity;
import com.veldelor.grab.utils.DateUtils;
import com.veldelor.grab.utils.MathUtils;
import com.veldelor.grab.utils.SignUtil;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.BottomDialog;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Implements the sign-key view callbacks so the presenter created in initView can hand back the
 * key that rmbWithdraw signs with.
 */
public class RedPacketWithdrawActivity extends BaseActivity implements SignKeyContract.View {

    @BindView(R.id.red_packet_blank_tv)
    TextView mRedPacketBlankTv;
    @BindView(R.id.mount)
    EditText mMount;
    @BindView(R.id.agreement)
    CheckedTextView mAgreement;
    @BindView(R.id.withdraw)
    CheckedTextView mWithdraw;
    @BindView(R.id.all_withdraw_tv)
    TextView mAllWithdrawTv;
    /**
     * Not bound from the layout: rmbWithdraw creates it on first use and reuses it for every later
     * request.
     */
    LoadingDialog mLoadingDialog;
    @BindView(R.id.account_number_tv)
    TextView mAccountNumberTv;
    @BindView(R.id.account_layout)
    LinearLayout mAccountLayout;
    /**
     * The title back and action ids come from cn.talrolor.justmi.R, while the other ids come from
     * com.dorredor.R.
     */
    @BindView(cn.talrolor.justmi.R.id.titleBack)
    ImageView mTitleBack;
    @BindView(R.id.titleContent)
    TextView mTitleContent;
    @BindView(cn.talrolor.justmi.R.id.titleAction)
    CheckedTextView mTitleAction;
    @BindView(R.id.titleView)
    AppBarLayout mTitleView;
    /**
     * Created on the first showDialog call and reused afterwards.
     */
    private BottomDialog mDialog;

    private Unbinder mBinder;

    /**
     * Cached copy of the account user, re-read in setData and setWithdrawStatus; the fill-all
     * click reads this cached copy as it stands.
     */
    private User mUser;
    /**
     * Written only by OnGetSignKeySuccess and used as the MD5 key in rmbWithdraw; it stays null
     * until the presenter reports success.
     */
    private String signkey;

    private SignKeyPresenter mSignKeyPresenter;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, RedPacketWithdrawActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_packet_withdraw_layout);
        // Binding must come before initView, which touches mMount and the labels; mBinder is kept
        // so onDestroy can release the views.
        mBinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        // The sign-key request is asynchronous, so the result arrives later through
        // OnGetSignKeySuccess rather than being returned here.
        mSignKeyPresenter = new SignKeyPresenter(this, this);
        mSignKeyPresenter.getSignKeyConfig();

        setTitle(R.string.red_packet_withdraw_txt);
        setTitleActionTextView(R.string.wage_withdraw_record);
        // Every edit of the amount re-evaluates whether the withdraw button counts as enabled.
        mMount.addTextChangedListener(mTextWatcher);
        setData();
    }

    /**
     * 设置数据
     */
    final void setData() {
        // If there is no user, both labels keep their layout text, and without an asset the
        // balance label does too. Otherwise the balance shows asset.rmb with at most two fraction
        // digits.
        mUser = AccountManager.getInstance().getUser();
        if (mUser != null) {
            if (mUser.asset != null) {
                mRedPacketBlankTv.setText(String.format("红包余额 %s", MathUtils.getMaximumFraction(mUser.asset.rmb, 2)));
            }
            // An empty openwxid means WeChat is not bound, so the row prompts for binding instead
            // of showing the bound text.
            mAccountNumberTv.setText(TextUtils.isEmpty(mUser.openwxid) ? R.string.bind_wx_txt : R.string.wx_txt);
        }
    }

    /**
     * The checked state of mWithdraw serves as its enabled flag. For example, amount "150" with
     * the agreement checked but an empty openwxid leaves it unchecked. The user is re-read so that
     * a binding done on another screen counts.
     */
    private void setWithdrawStatus() {
        mUser = AccountManager.getInstance().getUser();
        String mount = mMount.getText().toString();
        boolean agreement = mAgreement.isChecked();
        boolean isBindWX = mUser != null && !TextUtils.isEmpty(mUser.openwxid);
        mWithdraw.setChecked(!TextUtils.isEmpty(mount) && agreement && isBindWX);
    }

    @OnClick({R.id.txt_policy, R.id.account_layout, R.id.all_withdraw_tv, R.id.agreement, R.id.withdraw})
    public void onBtnClick(View v) {
        switch (v.getId()) {
            case R.id.txt_policy:
                //用户协议
                WebActivity.launch(this, getResources().getString(R.string.wage_withdraw_policy), ApiConfig.API_M_URL + ApiConfig.RED_WAGE_TERMS_OF_SERVICE_URL, false);
                break;

            case R.id.account_layout:
                // Phone binding is checked first; without it the user is told to bind a phone and
                // sent there before any WeChat binding.
                if (!AccountManager.getInstance().isBindPhone()) {
                    ToastUtils.showToast(getContext(), "请先绑定手机号");
                    BindPhoneActivity.launch(getContext(), BindPhoneActivity.BIND_PHONE);
                    return;
                }
                if (!AccountManager.getInstance().isBindWX()) {
                    bindWX();
                } else if (!AccountManager.getInstance().isBindPhone()) {
                    BindPhoneActivity.launch(getContext(), BindPhoneActivity.BIND_PHONE);
                }
                break;

            case R.id.all_withdraw_tv:
                //获取最大值
                if (mUser != null && mUser.asset != null) {
                    // Fills in the whole-yuan part of the balance, e.g. rmb 123.45 floors to 123.0
                    // and is formatted with no fraction digits as 123. Setting the text fires the
                    // watcher, which re-evaluates the button.
                    mMount.setText(MathUtils.getMaximumFraction(Math.floor(mUser.asset.rmb), 0));
                }
                break;

            case R.id.agreement:
                // CheckedTextView does not toggle itself on click, so the state is flipped here
                // and the button state is recomputed.
                mAgreement.setChecked(!mAgreement.isChecked());
                setWithdrawStatus();
                break;

            case R.id.withdraw:
                // Real-name auth is checked before the amount; without it only the auth dialog is
                // shown.
                if (AccountManager.getInstance().isRealNameAuth()) {
                    String mount = mMount.getText().toString();
                    if (!TextUtils.isEmpty(mount)) {
                        double value = Double.valueOf(mount);
                        // Amounts below 100 only show the minimum toast, e.g. "99.5" is rejected.
                        // "100" passes on, but it is sent only while mWithdraw is checked, and
                        // otherwise the click does nothing.
                        if (value<100){
                            ToastUtils.showToast(this,R.string.min_redpacket_withdraw_money_txt);
                        }else if (mWithdraw.isChecked()) {
                            rmbWithdraw();
                        }
                    }
                } else {
                    showIdentityAuthDialog();
                }
                break;
        }
    }

    private void showIdentityAuthDialog() {
        // The negative button does nothing beyond closing; the positive button opens the identity
        // authentication screen.
        ViewUtil.showMsgDialog(this, "请完成实名认证", null, null, "再等等", "去认证", true, new ViewUtil.OnDialogButtonClickListener() {
            @Override
            public void onPositiveButtonClick() {
                IdentityAuthActivity.launch(getContext());
            }

            @Override
            public void onNegativeButtonClick() {
            }
        });
    }

    /**
     * 提现提示弹窗
     */
    final void showDialog() {
        // On first use, builds the dialog once and wires its "know" button to dismiss it. Each
        // click handled by the dialog listener is also reported to SensorsData.
        if (mDialog == null) {
            mDialog = new BottomDialog(this, R.layout.dialog_red_packet_withdraw_layout, Gravity.CENTER);
            // view 初始化
            mDialog.getView(R.id.know, true);
            mDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.know) {
                        mDialog.dismiss();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        mDialog.show();
    }

    /**
     * Only afterTextChanged acts, so the button state is computed from the text once the edit is
     * complete.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            setWithdrawStatus();
        }
    };


    /**
     * 绑定微信
     */
    private void bindWX() {
        // On success the account row switches to the bound text and the button is re-evaluated; on
        // failure the platform's message is toasted.
        AccountManager.getInstance().bindThirdPlatform(getActivity(), SHARE_MEDIA.WEIXIN, new AccountManager.AccountCallBack() {
            @Override
            public void onSuccess() {
                mAccountNumberTv.setText(R.string.wx_txt);
                setWithdrawStatus();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showToast(getContext(), msg);
            }
        });
    }


    /**
     * 微信提现
     */
    private void rmbWithdraw() {
        // The timestamp is in milliseconds and is reused unchanged in the body, so the signed
        // values match the values sent.
        String timestamp = String.valueOf(DateUtils.millis());
        String value = mMount.getText().toString();
        // A TreeMap keeps the keys in sorted order ("rmb" before "timestamp") for the signature.
        SortedMap<String, String> sortedMap = new TreeMap<>();
        sortedMap.put("timestamp", timestamp);
        sortedMap.put("rmb", value);


        String sign = "";
        try {
            sign = SignUtil.signMD5(sortedMap, signkey);
        } catch (Exception e) {
        }

        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(), getString(R.string.loading), false, false);
        }
        mLoadingDialog.show();

        // The body carries the same timestamp and rmb that were signed, plus the sign itself.
        Map<String, Object> map = new HashMap<>();
        map.put("timestamp", timestamp);
        map.put("sign", sign);
        map.put("rmb", value);
        Observable<ResEntity<Boolean>> observable = getGrabMealService().rmbWithdraw(RequestUtils.createMapBody(map));
        sendObservableResEntity(observable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // Code "0" means success. The user info is refreshed first so that setData
                    // draws the new balance before the notice dialog appears. If the refresh
                    // fails, only the loading dialog is closed.
                    if (TextUtils.equals(entity.code, "0")) {
                        AccountManager.getInstance().updateUserInfo(getAndroidLifecycleScopeProvider(), new AccountManager.AccountCallBack() {
                            @Override
                            public void onSuccess() {
                                mLoadingDialog.dismiss();
                                setData();
                                showDialog();
                            }

                            @Override
                            public void onError(String msg) {
                                mLoadingDialog.dismiss();
                            }
                        });
                    } else {
                        // A non-zero code shows the server's message, and a transport error shows
                        // a generic failure toast; every path closes the loading dialog.
                        mLoadingDialog.dismiss();
                        ToastUtils.showToast(getContext(), entity.message);
                    }

                }, error -> {
                    mLoadingDialog.dismiss();
                    ToastUtils.showToast(getContext(), "提现失败");
                });
    }


    @Override
    protected void titleActionClicked() {
        super.titleActionClicked();
        // The title action opens the withdrawal record list.
        RedPacketWithdrawRecordActivity.launch(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bound views, which the binding then sets to null.
        mBinder.unbind();
    }


    @Override
    public void OnGetSignKeySuccess(String signkey) {
        this.signkey = signkey;
    }

    /**
     * A failure leaves signkey at its previous value, which is null if no key was ever received.
     */
    @Override
    public void OnGetSignKeyFail(int status, String msg) {

    }
}
