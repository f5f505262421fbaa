/*
 * Lets the user choose a new nickname, check it online, confirm it with an SMS code and submit it,
 * while showing what the change costs. On start the cost tiers are fetched; once they arrive,
 * setData picks the tier that matches the user's modifyNameCount and the full price list is drawn.
 * The send-code button checks the name with the server and then starts an SMS countdown. Commit
 * stores the typed code in mPhoneCode and hands name and code to UpdateUserInfoPresenter, whose
 * success callback saves the name and returns it to the caller as a result.
 */
package com.dorredor.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Layout;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.base.BaseApplication;
import com.dorredor.config.SensorsClickConfig;
import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.dorredor.liveroom.pull.view.dialogfragment.LiveRoomRechargeDialogFragment;
import com.dorredor.mine.model.UserNameCostModel;
import com.dorredor.mine.presenter.UpdateUserInfoContract;
import com.dorredor.mine.presenter.UpdateUserInfoPresenter;
import com.dorredor.util.SensitiveWordUtils;
import com.dorredor.util.filter.NickNameLengthFilter;
import com.dorredor.util.filter.UserNameFilter;
import com.veldelor.grab.utils.SpannableStringUtils;
import com.veldelor.grab.utils.StringUtils;
import com.veldelor.grab.utils.SystemUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class ChangeNickNameActivity extends BaseActivity implements UpdateUserInfoContract.View {
    /**
     * Result extra that carries the saved nickname back to whichever activity or fragment launched
     * this screen for a result.
     */
    public static final String EXTRA_KEY_NICKNAME = "nickname";
    /**
     * Request code used by both launch methods; callers compare it in onActivityResult.
     */
    public static final int REQUEST_CODE_NICKNAME = 1001;
    /**
     * Balance in riceCoins above which setData hides the recharge link and the balance icon.
     */
    private static final int MAX_RICE_COINS = 100000;
    @BindView(R.id.nick)
    EditText mNicknameView;
    @BindView(R.id.send_code)
    TextView mSendVerifyCodeView;
    @BindView(R.id.verify_code)
    EditText mVerifyCodeView;
    @BindView(R.id.commit)
    CheckedTextView mCommit;
    @BindView(cn.talrolor.justmi.R.id.nick_name_tv)
    TextView mNickNameTv;
    @BindView(R.id.nick_name_tip_tv)
    TextView mNickNameTipTv;
    @BindView(R.id.recharge_tv)
    TextView mRechargeTv;
    @BindView(R.id.balance_no_tv)
    ImageView mBalanceNoTv;
    @BindView(R.id.price_tv)
    TextView mPriceTv;

    private Unbinder mBinder;
    private LoadingDialog mLoadingDialog;
    /**
     * Filled by checkInputValide just before submission, so it holds the code as it was typed when
     * commit was pressed.
     */
    private String mPhoneCode;
    /**
     * Cached by setData; OnUpdateUserSuccess prefers it and falls back to AccountManager when it
     * is null.
     */
    private User user;
    private UpdateUserInfoPresenter mUpdateUserInfoPresenter;

    /**
     * Cost tiers in order of the change number. The list stays null until the request succeeds,
     * and setData does nothing while it is null or empty.
     */
    private List<UserNameCostModel> userNameCostModels;

    /**
     * The result is delivered to the given activity's onActivityResult under
     * REQUEST_CODE_NICKNAME.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, ChangeNickNameActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE_NICKNAME);
    }

    /**
     * Started from a fragment, so the result comes back to that fragment's onActivityResult.
     */
    public static void launch(Fragment fragment) {
        Intent intent = new Intent(fragment.getContext(), ChangeNickNameActivity.class);
        fragment.startActivityForResult(intent, REQUEST_CODE_NICKNAME);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_nickname_layout);
        mBinder = ButterKnife.bind(this);
        // The presenter takes this activity as its view and reports back through
        // OnUpdateUserSuccess or OnUpdateUserFail.
        mUpdateUserInfoPresenter = new UpdateUserInfoPresenter(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("修改昵称");
        // Both fields share one watcher, so editing either of them re-evaluates the commit state.
        mNicknameView.addTextChangedListener(mTextWatcher);
        mVerifyCodeView.addTextChangedListener(mTextWatcher);

        // Android runs the filters in array order, so the length filter sees text the name filter
        // has already passed.
        mNicknameView.setFilters(new InputFilter[]{new UserNameFilter(), new NickNameLengthFilter()});

        // The cost tip and the price list are filled only when this request succeeds.
        getUserNameCostList();
    }

    /**
     * Fills the current-nickname line and the cost tip for the next change. It runs only after the
     * tiers have arrived, and it sets nothing when AccountManager has no user.
     */
    private void setData() {
        if (userNameCostModels == null || userNameCostModels.isEmpty()) return;
        user = AccountManager.getInstance().getUser();
        if (user != null) {

            mNickNameTv.setText(String.format("昵称：%s", user.nickname));
            SpannableStringUtils.Builder builder = SpannableStringUtils
                    .getBuilder(BaseApplication.getApplication(), "")
                    .setAlign(Layout.Alignment.ALIGN_CENTER);

            //大于0：代表修改过,需要扣费
            //等于0：代表第一次修改昵称，不必扣费
            if (user.modifyNameCount > 0) {
                builder
                        .append("本次修改昵称需要花费 ").setForegroundColor(getContextColor(R.color.col_auxiliary_07));

                //修改3次及以上时按列表中最后一档的费用计算
                UserNameCostModel userNameCostModel = null;
                // Example with tiers at indexes 0 to 2: a count of 1 picks index 1, a count of 2
                // picks index 2, and a count of 3 or more picks the last entry. For counts 1 and 2
                // the list needs more entries than the count.
                if (user.modifyNameCount >= 3) {
                    userNameCostModel = userNameCostModels.get(userNameCostModels.size() - 1);
                } else {
                    userNameCostModel = userNameCostModels.get(user.modifyNameCount);
                }

                // A null tier returns before the tip is set, so the tip text and the recharge
                // views keep their previous state.
                if (userNameCostModel == null) return;

                builder.append(userNameCostModel.costCoins + "米币").setForegroundColor(getContextColor(R.color.col_key_02));

                // When asset is null, the recharge link and the balance icon keep whatever
                // visibility they already had.
                if (user.asset != null) {
                    // Compared with the fixed threshold, not with the tier's cost: a balance of
                    // 100001 hides both views, and a balance of 100000 shows them.
                    if (user.asset.riceCoins > MAX_RICE_COINS) {
                        mRechargeTv.setVisibility(View.GONE);
                        mBalanceNoTv.setVisibility(View.GONE);
                    } else {
                        mBalanceNoTv.setVisibility(View.VISIBLE);
                        mRechargeTv.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                builder.append("首次修改昵称免费").setForegroundColor(getContextColor(R.color.col_auxiliary_07));
            }
            mNickNameTipTv.setText(builder.create());
        }

    }

    /**
     * Field initializers run when the object is constructed, before onCreate, so the watcher
     * already exists when initView registers it, even though it is declared further down.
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
            setCommitStatus();
        }
    };

    private void setCommitStatus() {
        String nickname = mNicknameView.getText().toString();
        String authCode = mVerifyCodeView.getText().toString();

        //必须填写新的昵称和验证码才允许提交
        boolean isValid = !TextUtils.isEmpty(nickname) && !TextUtils.isEmpty(authCode);
        // Checking changes only how the button looks. Clicks still reach onBtnClick, which repeats
        // the empty-field checks itself.
        mCommit.setChecked(isValid);
    }

    @OnClick({R.id.send_code, R.id.commit, R.id.recharge_tv})
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.commit:
                SystemUtils.hideSoftKeyBoard(this);
                // && stops at the first false, so checkInputValide, which stores mPhoneCode, runs
                // only for a non-empty nickname; updateNickname then receives the code that was
                // just stored.
                if (checkNicknameInvalid() && checkInputValide()) {
                    updateNickname(mNicknameView.getText().toString(), mPhoneCode);
                }
                break;
            case R.id.send_code:
                SystemUtils.hideSoftKeyBoard(this);
                if (checkNicknameInvalid()) {
                    // The SMS code is requested only from the success callback, after the server
                    // has accepted the name.
                    chechNickNameFromNet();
                }
                break;
            case R.id.recharge_tv:
                showRechargeDialog();
                break;
        }
    }

    /**
     * 校验昵称，通过后获取手机验证码
     */
    private void chechNickNameFromNet() {
        try {
            String nickname = mNicknameView.getText().toString();
            if (TextUtils.isEmpty(nickname))
                return;
            // When the check reports valid as false, a generic failure toast is shown; onError
            // shows the server's own message instead.
            AccountManager.getInstance().nicknameCheck(
                    getAndroidLifecycleScopeProvider(), nickname, new AccountManager.NicknameCheckCallBack() {
                        @Override
                        public void onSuccess(boolean valid) {
                            if (valid) {
                                getPhoneCode();// 获取手机验证码
                            } else {
                                ToastUtils.showToast(getContext(), "请求失败");
                            }
                        }

                        @Override
                        public void onError(String msg) {
                            ToastUtils.showToast(getContext(), msg);
                        }
                    });

        } catch (Exception e) {
            // Exceptions thrown while the check is being started are only printed; the user sees
            // no toast.
            e.printStackTrace();
        }

    }

    /**
     * 获取修改昵称的费用列表
     */
    private void getUserNameCostList() {
        // A failed request changes nothing, so userNameCostModels stays null and neither the tip
        // nor the price list appears.
        sendObservableSimple(getGrabMealService().getUserNameCostList())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            if (result.isOk()) {

                                SpannableStringUtils.Builder builder = SpannableStringUtils
                                        .getBuilder(BaseApplication.getApplication(), "")
                                        .setAlign(Layout.Alignment.ALIGN_CENTER);
                                // Assigned before setData, because setData reads this field.
                                userNameCostModels = result.result;
                                setData();

                                // Each tier except the last adds a numbered line with its cost and
                                // a line break; the last tier adds the closing line that covers
                                // every later change. A null entry is skipped, but its number is
                                // still used up.
                                for (int i = 0; i < userNameCostModels.size(); i++) {
                                    UserNameCostModel userNameCostModel = userNameCostModels.get(i);

                                    if (userNameCostModel != null) {
                                        if (i == userNameCostModels.size() - 1) {
                                            builder.append("以后每次修改昵称需要：").setForegroundColor(getContextColor(R.color.col_auxiliary_07))
                                                    .append(String.valueOf(userNameCostModel.costCoins) + "米币。")
                                                    .setForegroundColor(getContextColor(R.color.col_key_02));
                                        } else {
                                            builder.append("第" + (i + 1) + "次修改昵称需要：").setForegroundColor(getContextColor(R.color.col_auxiliary_07))
                                                    .append(String.valueOf(userNameCostModel.costCoins) + "米币；").setForegroundColor(getContextColor(R.color.col_key_02))
                                                    .append("\n");
                                        }
                                    }
                                }

                                mPriceTv.setText(builder.create());
                            }

                        },
                        throwable -> {

                        }
                );

    }

    /**
     * 米币不足，去充值
     */
    private void showRechargeDialog() {
        SensorsClickConfig.sensorsClickRecharge("修改昵称米币不足", "", 1, "", "", false, "", "");
        String tag = LiveRoomRechargeDialogFragment.class.getSimpleName();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment old = fm.findFragmentByTag(tag);
        // The old dialog is removed in the same transaction that shows the new one, so the swap
        // commits as a single step.
        if (old != null) {// 防止重复添加
            transaction.remove(old);
        }

        LiveRoomRechargeDialogFragment.newInstance(2, "").show(transaction, tag);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the views, so countdown callbacks that arrive later hit the null checks
        // in getPhoneCode and return.
        mBinder.unbind();
        // The timer belongs to the AccountManager singleton, so it keeps running after this screen
        // closes unless it is cancelled here.
        AccountManager.getInstance().cancelCountDownTimer();
    }

    @Override
    public void OnUpdateUserSuccess() {
        // The dialog exists only once updateNickname has run, so it is null-checked here.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }

        // The name is read from the field when the callback arrives, not taken from the value that
        // was submitted.
        String nickname = mNicknameView.getText().toString();
        User current = user != null ? user : AccountManager.getInstance().getUser();
        if (current != null) {
            current.nickname = nickname;
            AccountManager.getInstance().setUser(current);
        }
        // The nickname reaches the caller's onActivityResult under REQUEST_CODE_NICKNAME with
        // RESULT_OK.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_KEY_NICKNAME, nickname));
        finish();
    }

    @Override
    public void OnUpdateUserFail(int code, String msg) {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }

        ToastUtils.showToast(this, msg);
    }

    /**
     * Returns true when the nickname field is non-empty, and shows a toast when it is empty.
     */
    private boolean checkNicknameInvalid() {
        if (StringUtils.isEmpty(mNicknameView.getText().toString())) {
            ToastUtils.showToast(this, R.string.fill_info_err_nickname);
            return false;
        }

        return true;
    }

    private boolean checkInputValide() {
        // mPhoneCode is stored even when it is empty, before the check below runs.
        mPhoneCode = mVerifyCodeView.getText().toString();
        if (StringUtils.isEmpty(mPhoneCode)) {
            ToastUtils.showToast(this, R.string.fill_info_err_sms);
            return false;
        }

        return true;
    }

    private void getPhoneCode() {
        AccountManager.getInstance().getUpdateNickNameSmsCode(this, getAndroidLifecycleScopeProvider(),
                mNicknameView.getText().toString(), new AccountManager.SendMsgCodeCallBack() {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (mSendVerifyCodeView == null) {
                            return;
                        }
                        // Integer division truncates the remaining time: 59500 ms shows as 59
                        // followed by the resend text.
                        mSendVerifyCodeView.setText((millisUntilFinished / 1000) + getString(R.string.safety_ensure_resend_sms));
                        mSendVerifyCodeView.setTextColor(getResources().getColor(R.color.color_cccccc));
                        // The button is made unclickable so that no second code can be requested
                        // during the countdown; onFinish makes it clickable again.
                        mSendVerifyCodeView.setClickable(false);
                    }

                    @Override
                    public void onFinish() {
                        if (mSendVerifyCodeView == null) {
                            return;
                        }
                        mSendVerifyCodeView.setText("发送验证码");
                        mSendVerifyCodeView.setTextColor(getResources().getColor(R.color.color_222222));
                        mSendVerifyCodeView.setClickable(true);
                    }
                });
    }

    private void updateNickname(String nickname, String phoneCode) {

        // The sensitive-word check runs before the loading dialog appears, so a rejected name
        // never reaches the presenter.
        if (SensitiveWordUtils.getInstance().isContains(nickname)) {
            ToastUtils.showCenterToast(getContext(), "不可包含敏感词汇");
            return;
        }

        // The dialog is created once and reused on later submits; both presenter callbacks dismiss
        // it.
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(), getString(R.string.loading), false, false);
        }
        mLoadingDialog.show();
        mUpdateUserInfoPresenter.updateNickname(nickname, phoneCode);
    }
}
