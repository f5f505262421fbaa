/*
 * Drives a screen that withdraws a chosen income balance to the user's bound bank card. On
 * creation it binds views, labels the income type from the launch extra and fetches the salary
 * balances. On each resume two presenters reload the bank card and the signing key, which come
 * back through the contract callbacks and are kept in fields. Taps, amount edits and the consent
 * toggle all refresh the submit button's checked state. Submitting runs local checks, then a
 * confirmation dialog, then a signed request; success shows a dialog that finishes the activity,
 * and anything else shows a toast.
 */
package com.dorredor.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.config.ApiConfig;
import com.dorredor.h5.WebActivity;
import com.dorredor.http.AccountManager;
import com.dorredor.mine.model.AssetSalaryModel;
import com.dorredor.mine.model.BankCardInfoModel;
import com.dorredor.mine.presenter.BankCardContract;
import com.dorredor.mine.presenter.BankCardPresenter;
import com.dorredor.mine.presenter.SignKeyContract;
import com.dorredor.mine.presenter.SignKeyPresenter;
import com.dorredor.util.ViewUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.api.ThrowableConvertUtils;
import com.veldelor.grab.api.api.RequestUtils;
import com.veldelor.grab.utils.SignUtil;
import com.veldelor.grab.utils.StringUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Acts as the view for both presenters; their callbacks fill mBankCardId, mBankCardNo and
 * mSignKey, which the submit path reads later.
 */
public class WageWithdrawActivity extends BaseActivity implements BankCardContract.View, SignKeyContract.View {

    @BindView(cn.talrolor.justmi.R.id.titleBack)
    ImageView mTitleBack;
    @BindView(R.id.titleContent)
    TextView mTitleContent;
    @BindView(cn.talrolor.justmi.R.id.titleAction)
    CheckedTextView mTitleAction;
    @BindView(R.id.titleView)
    AppBarLayout mTitleView;
    @BindView(R.id.txt_sum_live)
    TextView mTxtSumLive;
    @BindView(R.id.txt_sum_reward)
    TextView mTxtSumReward;
    @BindView(R.id.edit_number)
    EditText mEditNumber;

    @BindView(R.id.icom_type_desc_tv)
    TextView mIcomTypeTv;

    @BindView(R.id.img_check_live)
    ImageView mImgChkLive;
    @BindView(R.id.img_check_reward)
    ImageView mImgChkReward;

    @BindView(R.id.txt_read)
    TextView mTxtRead;
    @BindView(R.id.txt_account)
    TextView mTxtAccount;
    @BindView(R.id.bannk_num_tv)
    TextView mBannkNumTv;
    @BindView(R.id.txt_submit)
    CheckedTextView mTxtSubmit;

    /**
     * Inclusive bounds on the whole-number amount checked in isInputNumberValid; e.g. 100 and
     * 10000 pass, 99 and 10001 fail.
     */
    private static final int MIN_WITHDRAW_VALUE = 100;
    private static final int MAX_WITHDRAW_VALUE = 10000;
    /**
     * Withdraw type sent to the server; it stays empty until setData or a tap on a wage layout
     * assigns one of the two WAGE_TYPE values, and while it is empty the submit button stays
     * unchecked.
     */
    private String mWageSelectType = "";
    /**
     * Income kind from the launch extra; if the intent carried none it is null, and
     * TextUtils.equals then matches no branch.
     */
    private String mWageType = "";
    private static final String WAGE_TYPE_LIVE = "YunZhangHu_BankCard_LiveSalary";
    private static final String WAGE_TYPE_MERIT = "YunZhangHu_BankCard_MeritSalary";
    private static final String WAGE_TYPE_KEY = "wage_type";

    private boolean mIsReadCheck = false;
    private AssetSalaryModel mAssetSalaryModel;
    private String mBankCardId;
    private String mBankCardNo;

    private BankCardPresenter mBankCardPresenter;
    private SignKeyPresenter mSignKeyPresenter;
    /**
     * Signing key from SignKeyPresenter; it stays empty until OnGetSignKeySuccess, and
     * withdrawRequest refuses to send while it is empty.
     */
    private String mSignKey = "";

    private LoadingDialog mLoadingDialog;

    /**
     * Passes the income kind under WAGE_TYPE_KEY; a null context is ignored.
     */
    public static void launch(Context context, String type) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(WAGE_TYPE_KEY, type);
        intent.setClass(context, WageWithdrawActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wage_withdraw_layout);
        ButterKnife.bind(this);
        initView();
        // The presenters are created after the views are bound and before onResume, which is the
        // first place that calls them.
        mBankCardPresenter = new BankCardPresenter(this, this);
        mSignKeyPresenter = new SignKeyPresenter(this, this);
    }

    /**
     * Reloads the card and key each time the screen returns, so a card added or changed in the
     * card screens opened from here shows up.
     */
    @Override
    public void onResume() {
        super.onResume();
        mBankCardPresenter.getBankCardInfo();
        mSignKeyPresenter.getSignKeyConfig();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.wage_withdraw_title);
        setTitleActionTextView(R.string.wage_withdraw_record);
        // Only the three known strings set the label; any other value leaves the layout's default
        // text.
        mWageType = getIntent().getStringExtra(WAGE_TYPE_KEY);
        if (TextUtils.equals(mWageType, "liveIncome")) {
            mIcomTypeTv.setText("直播收入");
        } else if (TextUtils.equals(mWageType, "redPacketIncome")) {
            mIcomTypeTv.setText("红包收入");
        } else if (TextUtils.equals(mWageType, "wageIncome")) {
            mIcomTypeTv.setText("工资收入");
        }
        // Each edit re-evaluates the submit button's checked state.
        mEditNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setCommitBtnState();
            }
        });
        // The salary fetch runs once per creation, unlike the card and key, which reload on every
        // resume.
        getWageInfo();
    }
    /**
     * The checked state is only a visual cue, since doSubmit runs on any tap and does its own
     * checks; it needs a card number, a selected type, a non-empty amount and consent.
     */
    private void setCommitBtnState() {
        String num = mEditNumber.getText().toString();
        mTxtSubmit.setChecked(!TextUtils.isEmpty(mBankCardNo) && !TextUtils.isEmpty(mWageSelectType) && !TextUtils.isEmpty(num) && mIsReadCheck);
    }

    /**
     * liveIncome selects the merit type and shows anchorIncome, wageIncome selects the live type
     * and shows liveSalary, and redPacketIncome only sets the label and leaves the selected type
     * unchanged.
     */
    private void setData() {
        if (mAssetSalaryModel == null) {
            return;
        }

        if (TextUtils.equals(mWageType, "liveIncome")) {
            mWageSelectType = WAGE_TYPE_MERIT;
            mTxtSumLive.setText(String.valueOf(mAssetSalaryModel.anchorIncome));
        } else if(TextUtils.equals(mWageType, "redPacketIncome")) {
            mIcomTypeTv.setText("红包收入");
        } else if(TextUtils.equals(mWageType, "wageIncome")) {
            mWageSelectType = WAGE_TYPE_LIVE;
            mTxtSumLive.setText(String.valueOf(mAssetSalaryModel.liveSalary));
        }

    }

    /**
     * Fetches on an IO thread and applies the result on the main thread; a null response or result
     * is ignored, and the error handler does nothing, so the balances stay blank.
     */
    private void getWageInfo() {
        sendObservableResEntity(getGrabMealService()
                .getAssetSalary())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resEntity -> {
                    if (resEntity != null && resEntity.result != null) {
                        mAssetSalaryModel = resEntity.result;
                        setData();
                    }
                }, throwable -> {

                });
    }

    @Override
    @OnClick({cn.talrolor.justmi.R.id.titleAction, R.id.txt_submit, R.id.layout_live, R.id.layout_account,
            R.id.layout_reward, R.id.txt_read, R.id.txt_policy})
    public void onClick(View view) {
        switch (view.getId()) {
            case cn.talrolor.justmi.R.id.titleAction:
                WithdrawToBankRecordActivity.launch(this);
                break;
            case R.id.layout_reward:
                setWageSelected(R.id.layout_reward);
                setCommitBtnState();
                break;
            case R.id.layout_live:
                setWageSelected(R.id.layout_live);
                setCommitBtnState();
                break;
            case R.id.layout_account:
                // Without real-name auth the card screens are not opened; the dialog offers the
                // auth screen instead.
                if (!AccountManager.getInstance().isRealNameAuth()) {
                    showIdentityAuthDialog();
                    break;
                }
                // A bound card number opens the card list; otherwise the add-card screen opens
                // with an empty argument.
                if (!TextUtils.isEmpty(mBankCardNo)) {
                    MyBankCardActivity.launch(this);

                } else {
                    AddBankCardActivity.launch(getContext(), "");
                }
                break;
            case R.id.txt_read:
                switchReadCheckState();
                setCommitBtnState();
                break;
            case R.id.txt_submit:
                doSubmit();
                break;
            case R.id.txt_policy:
                WebActivity.launch(this, getResources().getString(R.string.wage_withdraw_policy),
                        ApiConfig.API_M_URL + ApiConfig.RED_WAGE_TERMS_OF_SERVICE_URL, false);
                break;
            default:
                super.onClick(view);
                break;
        }
        // Runs after every branch, including the default one, so each click is reported once to
        // the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void showIdentityAuthDialog() {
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
     * Marks one check image selected and the other unselected and stores the matching type; ids
     * other than the two layouts change nothing.
     */
    private void setWageSelected(int id) {
        if (id == R.id.layout_live) {
            mImgChkLive.setImageResource(R.drawable.wage_type_selected);
            mImgChkReward.setImageResource(R.drawable.wage_type_unselect);
            mWageSelectType = WAGE_TYPE_LIVE;
        } else if (id == R.id.layout_reward) {
            mImgChkLive.setImageResource(R.drawable.wage_type_unselect);
            mImgChkReward.setImageResource(R.drawable.wage_type_selected);
            mWageSelectType = WAGE_TYPE_MERIT;
        }
    }

    /**
     * Short-circuits on empty or non-numeric text before parsing. Integer.valueOf throws
     * NumberFormatException for a digit string past the int range, which the catch turns into
     * false; "500" passes and "50" fails the minimum.
     */
    private boolean isInputNumberValid(String num) {
        try {
            return !StringUtils.isEmpty(num) && StringUtils.isNumeric(num)
                    && Integer.valueOf(num) <= MAX_WITHDRAW_VALUE && Integer.valueOf(num) >= MIN_WITHDRAW_VALUE;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Flips the consent flag and swaps the left drawable to match.
     */
    private void switchReadCheckState() {
        mIsReadCheck = !mIsReadCheck;
        if (mIsReadCheck) {
            mTxtRead.setCompoundDrawablesWithIntrinsicBounds(R.drawable.withdraw_read_checked,
                    0, 0, 0);
        } else {
            mTxtRead.setCompoundDrawablesWithIntrinsicBounds(R.drawable.withdraw_read_uncheck,
                    0, 0, 0);
        }
    }

    /**
     * Tests the card id, not the number; GetBankCardSuccess sets both.
     */
    private boolean isBankCardEmpty() {
        return StringUtils.isEmpty(mBankCardId);
    }

    /**
     * Checks run in the order consent, card, amount; the first failure shows its toast and stops,
     * and only when all three pass does the confirmation dialog appear.
     */
    private void doSubmit() {
        if (!mIsReadCheck) {
            ToastUtils.showToast(this, R.string.wage_withdraw_warn_read_policy);
            return;
        }
        if (isBankCardEmpty()) {
            ToastUtils.showToast(this, R.string.wage_withdraw_warn_empty_card);
            return;
        }
        if (!isInputNumberValid(mEditNumber.getText().toString())) {
            ToastUtils.showToast(this, R.string.wage_withdraw_warn_input_invalid);
            return;
        }
        showWithdrawConfirmDialog();
    }

    /**
     * Called from the confirmation dialog's positive button.
     */
    private void withdrawRequest() {
        // Without a key no signature can be made, so nothing is sent.
        if (StringUtils.isEmpty(mSignKey)) {
            ToastUtils.showToast(this, R.string.signkey_request_fail);
            return;
        }

        String num = mEditNumber.getText().toString();
        // One timestamp value feeds both the signed map and the body, so the two carry identical
        // fields.
        String timestamp = String.valueOf(System.currentTimeMillis());

        // TreeMap keeps the keys sorted (num, timestamp, withdrawType), giving signMD5 a stable
        // order.
        SortedMap<String, String> signMap = new TreeMap<>();
        signMap.put("num", num);
        signMap.put("timestamp", timestamp);
        signMap.put("withdrawType", mWageSelectType);

        // If signing throws, sign keeps its initial value and the request proceeds.
        String sign = "";
        try {
            sign = SignUtil.signMD5(signMap, mSignKey);
        } catch (Exception ignored) {

        }

        // The dialog is created once and reused on later submits.
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(), getString(R.string.loading), false, false);
        }
        mLoadingDialog.show();

        // The body carries the three signed fields plus the signature.
        Map<String, String> map = new HashMap<>();
        map.put("num", num);
        map.put("timestamp", timestamp);
        map.put("withdrawType", mWageSelectType);
        map.put("sign", sign);

        sendObservableResEntity(getGrabMealService().withdrawToBank(RequestUtils.createMapBody(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resEntity -> {
                    // Both outcomes dismiss the dialog first; code "0" counts as success, and any
                    // other code shows the server message.
                    if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                        mLoadingDialog.dismiss();
                    }
                    if (TextUtils.equals(resEntity.code, "0")) {
                        showWithdrawSuccessDialog();
                    } else {
                        ToastUtils.showToast(getContext(), resEntity.message);
                    }
                }, throwable -> {
                    if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                        mLoadingDialog.dismiss();
                    }
                    ToastUtils.showToast(this, ThrowableConvertUtils.convertThrowable2String(throwable));
                });

    }

    private void showWithdrawConfirmDialog() {
        // ".00" is appended to the amount, so an input of 500 reads as 500.00 beside the card
        // number.
        ViewUtil.showMsgDialog(this, getString(R.string.withdraw_dialog_title), null, getString(R.string.withdraw_dialog_msg, mBankCardNo, mEditNumber.getText().toString() + ".00"), getString(R.string.withdraw_dialog_cancel), getString(R.string.withdraw_dialog_ok), true, new ViewUtil.OnDialogButtonClickListener() {
            @Override
            public void onPositiveButtonClick() {
                withdrawRequest();
            }

            @Override
            public void onNegativeButtonClick() {

            }
        });
    }

    private void showWithdrawSuccessDialog() {
        // The positive button finishes the activity, which ends the flow after a success.
        ViewUtil.showMsgDialog(this, getString(R.string.withdraw_success_dialog_title), getString(R.string.withdraw_success_dialog_msg), null, null , getString(R.string.withdraw_success_dialog_ok), false, new ViewUtil.OnDialogButtonClickListener() {
            @Override
            public void onPositiveButtonClick() {
                finish();
            }

            @Override
            public void onNegativeButtonClick() {

            }
        });
    }

    /**
     * Caches the card id and number for validation and submit, then shows the account line with
     * the card's tail digits when an id exists, or the bare label when it does not.
     */
    @Override
    public void GetBankCardSuccess(BankCardInfoModel model) {
        mBankCardId = model.id;
        mBankCardNo = model.bankCardNo;
        if (!StringUtils.isEmpty(mBankCardId)) {
            mTxtAccount.setText(getString(R.string.wage_withdraw_account) + getString(R.string.bank_card_tail, StringUtils.getTailCardNumber(mBankCardNo)));
        } else {
            mTxtAccount.setText(R.string.wage_withdraw_account);
        }
        // This label follows the card number rather than the id.
        mBannkNumTv.setText(getString(TextUtils.isEmpty(model.bankCardNo) ? R.string.not_bind_bank_num_txt : R.string.my_bank_txt));
    }

    @Override
    public void OnBankCardResult(int code, String msg) {

    }

    /**
     * Stores the key that withdrawRequest needs; the fail callback does nothing, so any earlier
     * key stays in place.
     */
    @Override
    public void OnGetSignKeySuccess(String key) {
        mSignKey = key;
    }

    @Override
    public void OnGetSignKeyFail(int code, String msg) {

    }
}
