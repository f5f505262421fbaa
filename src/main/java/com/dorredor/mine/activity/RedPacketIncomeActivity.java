/*
 * Shows the user's cash red-packet balance and converts part of it into coins through a signed
 * request. onCreate binds the views and creates the sign-key presenter, and initView asks for the
 * key, which is stored by OnGetSignKeySuccess. onResume reads the cached user, shows the balance,
 * and uses the anchor flag to choose between the charge and withdraw entries. The exchange entry
 * opens a reused dialog whose confirm button calls convertMibi. convertMibi signs the amount and a
 * timestamp, posts them, and on success refreshes the account before adjusting the cached balance
 * and coins.
 */
package com.dorredor.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.dorredor.mine.presenter.SignKeyContract;
import com.dorredor.mine.presenter.SignKeyPresenter;
import com.dorredor.util.filter.CashierInputFilter;
import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.api.ThrowableConvertUtils;
import com.veldelor.grab.api.api.RequestUtils;
import com.veldelor.grab.utils.DateUtils;
import com.veldelor.grab.utils.MathUtils;
import com.veldelor.grab.utils.SignUtil;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.BottomDialog;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class RedPacketIncomeActivity extends BaseActivity implements SignKeyContract.View {

    @BindView(R.id.titleContent)
    TextView mTitleContent;
    @BindView(cn.talrolor.justmi.R.id.titleBack)
    ImageView mTitleBack;
    @BindView(cn.talrolor.justmi.R.id.titleAction)
    CheckedTextView mTitleAction;
    @BindView(R.id.titleView)
    AppBarLayout mTitleView;
    @BindView(R.id.charge_icon)
    ImageView mChargeIcon;
    @BindView(R.id.charge)
    RelativeLayout mCharge;
    @BindView(R.id.withdraw_icon)
    ImageView mWithdrawIcon;
    @BindView(R.id.withdraw)
    RelativeLayout mWithdraw;
    @BindView(R.id.exchange_icon)
    ImageView mExchangeIcon;
    @BindView(R.id.exchange)
    RelativeLayout mExchange;
    @BindView(R.id.anchor_tip_tv)
    TextView mAnchorTipTv;
    @BindView(R.id.red_packet_blank_tv)
    TextView mRedPakectBlankTv;
    @BindView(R.id.title_divider_view)
    View title_divider_view;

    private BottomDialog mDialog;
    private Unbinder mBinder;
    /**
     * Reports the key back through OnGetSignKeySuccess or OnGetSignKeyFail on this activity.
     */
    private SignKeyPresenter mSignKeyPresenter;

    /**
     * Refreshed from AccountManager on every onResume. showDialog and the conversion success path
     * read its asset.
     */
    User mUser;

    /**
     * Views inside the exchange dialog, assigned the first time showDialog builds it and null
     * before that.
     */
    TextView mRedPacketMoneyTv;
    EditText mMoneyEditview;
    TextView mMibiBalanceTv;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, RedPacketIncomeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_packet_income_layout);
        mBinder = ButterKnife.bind(this);

        // Created before initView, because initView calls getSignKeyConfig on it.
        mSignKeyPresenter = new SignKeyPresenter(this, this);

        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        initImmersionBar(getTitleView(), R.color.col_key_01);
        getTitleActionTextView().setTextColor(getContextColor(R.color.color_222222));
        // The key arrives asynchronously in OnGetSignKeySuccess. Until it does, convertMibi only
        // tells the user that the signature could not be fetched.
        mSignKeyPresenter.getSignKeyConfig();
        setTitle("现金收益");
        setTitleActionTextView("明细");
        title_divider_view.setBackgroundColor(getContextColor(R.color.translucent));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUser = AccountManager.getInstance().getUser();
        if (mUser != null) {
            if(mUser.asset != null){
                // Formatted to at most two fraction digits. showDialog later copies this label
                // text as the remaining amount.
                mRedPakectBlankTv.setText(MathUtils.getMaximumFraction(mUser.asset.rmb,2));
            }
            // anchor == 1 shows the charge entry and the tip and hides withdraw; any other value
            // does the reverse, so exactly one of charge and withdraw is visible.
            mCharge.setVisibility(mUser.anchor == 1 ? View.VISIBLE : View.GONE);
            mWithdraw.setVisibility(mUser.anchor != 1 ? View.VISIBLE : View.GONE);
            mAnchorTipTv.setVisibility(mUser.anchor == 1 ? View.VISIBLE : View.GONE);
        }
    }

    @OnClick({R.id.charge, R.id.exchange, R.id.withdraw})
    public void onBtnClick(View view) {
        // Reached through the debounced listeners that the view binding attaches to the three
        // entries.
        switch (view.getId()) {
            case R.id.charge:
                RedPacketChargeActivity.launch(this);
                break;
            case R.id.withdraw:
                RedPacketWithdrawActivity.launch(this);
                break;
            case R.id.exchange:
                showDialog();
                break;
        }
    }

    private void showDialog() {
        // The dialog is built once and reused. The remaining-balance text and the input filter set
        // below reflect the values at each open.
        if (mDialog == null) {
            mDialog = new BottomDialog(this, R.layout.dialog_exchange_layout, Gravity.CENTER);
            mDialog.getView(R.id.cancel, true);
            mDialog.getView(R.id.confirm, true);
            mRedPacketMoneyTv = (TextView) mDialog.getView(R.id.red_packet_money_tv);
            mMoneyEditview = (EditText) mDialog.getView(R.id.money_editview);
            mMibiBalanceTv = (TextView) mDialog.getView(R.id.mibi_balance_tv);

            mMoneyEditview.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Previews the coin amount as input × 10 with no fraction digits; for example,
                    // 3.5 shows 35.
                    String content = s.toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        mMibiBalanceTv.setText("=  0米币");
                    } else {
                        double money = Double.valueOf(content);
                        mMibiBalanceTv.setText(String.format("=  %s米币",
                                MathUtils.getMaximumFraction(MathUtils.multiply(money, 10), 0)));
                    }
                }
            });

            mDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()) {
                        case R.id.cancel:
                            mDialog.dismiss();
                            break;
                        case R.id.confirm:
                            // Dismissing leaves the typed text in the input field, which
                            // convertMibi reads next.
                            mDialog.dismiss();
                            convertMibi();
                            break;
                    }
                    // Sends an analytics click event after either button is handled.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        // Uses the balance label's text rather than mUser, so the dialog shows the same figure as
        // the screen.
        mRedPacketMoneyTv.setText(getString(R.string.residue_redpacket_count_txt, mRedPakectBlankTv.getText().toString()));
        if(mUser != null && mUser.asset != null){
            // The input is limited by the current rmb balance and 0.01. The filter is set
            // only when the balance is known at open time.
            mMoneyEditview.setFilters(new InputFilter[]{new CashierInputFilter(mUser.asset.rmb,0.01)});
        }
        mDialog.show();
    }

    /**
     * Empty until OnGetSignKeySuccess stores the fetched key; while empty, convertMibi stops with
     * a toast.
     */
    private String signkey = "";
    /**
     * Created on the first conversion and reused afterwards.
     */
    private LoadingDialog mLoadingDialog;

    private void convertMibi() {
        if (TextUtils.isEmpty(signkey)) {
            ToastUtils.showToast(this, R.string.signkey_request_fail);
            return;
        }

        // The raw typed string is used for the signature, the request body and the local balance
        // update.
        final String rmb = mMoneyEditview.getText().toString();

        // Empty input returns without a request or a message.
        if (TextUtils.isEmpty(rmb)) return;

        // The same time value goes into both the signed map and the request body.
        long time = DateUtils.millis();

        // A TreeMap keeps its keys in sorted order, rmb then timestamp, which is the order
        // SignUtil receives them in.
        SortedMap<String, String> signMap = new TreeMap<String, String>();
        signMap.put("rmb", rmb);
        signMap.put("timestamp", String.valueOf(time));
        String sign = "";
        // If signing throws, sign stays empty and the request is still sent.
        try {
            sign = SignUtil.signMD5(signMap, signkey);
        } catch (Exception e) {
        }

        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(), getString(R.string.converting_txt), false, false);
        }

        mLoadingDialog.show();

        // The body carries timestamp as a long and rmb as the typed string.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("timestamp", time);
        map.put("sign", sign);
        map.put("rmb", rmb);

        sendObservableSimple(getGrabMealService().convertMibi(RequestUtils.createMapBody(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    mLoadingDialog.dismiss();
                    ToastUtils.showToast(getContext(), R.string.convert_success_txt);
                    // The local balance is adjusted only after the account refresh reports
                    // success; if the refresh fails, the labels keep their old values.
                    AccountManager.getInstance().updateUserInfo(getAndroidLifecycleScopeProvider(), new AccountManager.AccountCallBack() {
                        @Override
                        public void onSuccess() {
                            // Computes the remaining balance from the cached rmb and the converted
                            // amount, then writes it to both the label and the cached user.
                            double money = MathUtils.sub(mUser.asset.rmb, Double.valueOf(rmb));
                            mRedPakectBlankTv.setText(MathUtils.getMaximumFraction(money,2));
                            mUser.asset.rmb = money;
                            // Adds rmb × 10 to riceCoins, the rate the preview shows. For example, 1.5 adds 15.
                            mUser.asset.riceCoins = mUser.asset.riceCoins + (long) MathUtils.multiply(Double.valueOf(rmb), 10);
                            // Stores the adjusted user, so the next onResume reads the new
                            // balance.
                            AccountManager.getInstance().setUser(mUser);
                        }

                        @Override
                        public void onError(String content) {
                        }
                    });
                }, throwable -> {
                    // On failure the loading dialog closes, and the toast shows the error
                    // converted to text; no local value changes.
                    mLoadingDialog.dismiss();
                    ToastUtils.showToast(getContext(), ThrowableConvertUtils.convertThrowable2String(throwable));
                });
    }

    @Override
    protected void titleActionClicked() {
        super.titleActionClicked();
        // The title action opens the cash earnings detail list.
        CashEarningsDetailActivity.launch(this);
    }

    @Override
    public void OnGetSignKeySuccess(String signkey) {
        this.signkey = signkey;
    }

    @Override
    public void OnGetSignKeyFail(int code, String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields and detaches the entry click listeners.
        mBinder.unbind();
    }
}
