/*
 * Shows the user's coin and gold balances and lets them pick a recharge package from two
 * three-column grids. Tapping a grid item turns that package into a RechargeRequestModel and opens
 * the pay type dialog. The activity's onFragmentCallBack can show a gold success dialog and then
 * reloads the account so the balances refresh. Package lists come from one asynchronous config
 * request made in initView, and balances are read from AccountManager on every resume. The
 * gotoType extra (1 room, anything else personal center) decides which sections are visible and
 * which sourcePage string goes into each request.
 */
package com.dorredor.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.dorredor.liveroom.pull.view.dialogfragment.LiveRoomRechargeDialogFragment;
import com.dorredor.mine.adapter.GoldenWalletGridAdapter;
import com.dorredor.mine.adapter.MiBiWalletGridAdapter;
import com.dorredor.mine.fragment.FirstRechargeDialogFragment;
import com.dorredor.mine.fragment.PayTypeDialogFragment;
import com.dorredor.mine.fragment.RechargeGoldSuccessDialogFragment;
import com.dorredor.mine.model.RechargeActivityConfigModel;
import com.dorredor.mine.model.RechargeRequestModel;
import com.dorredor.mine.presenter.SignKeyContract;
import com.dorredor.mine.presenter.SignKeyPresenter;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener;
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.BottomDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 钱包页面
 */
@Deprecated
public class WalletActivity extends BaseActivity implements SignKeyContract.View, OnFragmentCallBackListener {

    /**
     * Holds the ButterKnife binding made in onCreate; onDestroy releases it, after which the bound
     * view fields are null.
     */
    private Unbinder mBinder;

    /**
     * Intent extra key written by launch and read back in initView.
     */
    private static final String GOTOTYPE_KEY = "gotoType";
    /**
     * Stays at 2 unless the intent carries the extra; initView overwrites it before any request or
     * visibility rule uses it.
     */
    private int gotoType = 2;
    /**
     * gotoType
     * 类型（房间充值，个人中心充值）
     * 1：房间
     * 2：个人中心
     *
     * @param context
     * @param gotoType
     */
    public static void launch(Context context, int gotoType) {
        Intent intent = new Intent(context, WalletActivity.class);
        intent.putExtra(GOTOTYPE_KEY, gotoType);
        context.startActivity(intent);
    }

    @BindView(R.id.mibi_balance_tv)
    TextView mMibiBalanceTv;
    @BindView(R.id.gold_balance_tv)
    TextView mGoldBalanceTv;
    @BindView(R.id.first_recharge_layout)
    RelativeLayout mFirstRechargeLayout;
    @BindView(R.id.other_record_layout)
    LinearLayout mOtherRecordLayout;
    @BindView(R.id.gift_record_layout)
    RelativeLayout mGiftRecordLayout;
    @BindView(R.id.layout_withdraw)
    RelativeLayout mLayoutWithdraw;
    @BindView(R.id.layout_consume)
    RelativeLayout mLayoutConsume;
    @BindView(R.id.recharge_tv)
    TextView mRechargeTv;
    @BindView(R.id.mi_list)
    RecyclerView mMiList;
    @BindView(R.id.golden_list)
    RecyclerView mGoldenList;

    private MiBiWalletGridAdapter mMiAdapter;
    private GoldenWalletGridAdapter mGoldenAdapter;
    /**
     * Created in onCreate before initView, because initView calls getSignKeyConfig on it straight
     * away.
     */
    private SignKeyPresenter mSignKeyPresenter;
    /**
     * Filled asynchronously by OnGetSignKeySuccess; it stays null until that callback arrives or
     * if the request fails.
     */
    private String signkey;
    /**
     * The last gold package tapped. It is kept because the gold success dialog is shown later from
     * onFragmentCallBack and needs this package. Coin taps do not touch it.
     */
    private RechargeActivityConfigModel.BoxConfigDTOsBean mSelectedBoxConfigDTOsBean;

    private BottomDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_layout);
        // Binding must happen before initView, which reads the RecyclerViews and layouts; without
        // it those fields would still be null.
        mBinder = ButterKnife.bind(this);
        initImmersionBar(getTitleView(), R.color.white);
        mSignKeyPresenter = new SignKeyPresenter(this, this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();

        // Starts the sign key request; the result comes back through OnGetSignKeySuccess or
        // OnGetSignKeyFail.
        mSignKeyPresenter.getSignKeyConfig();

        setTitle(R.string.justfun_wallet_txt);
        getTitleView().setBackgroundColor(getContextColor(R.color.white));
        getTitleTextView().setTextColor(getContextColor(R.color.col_auxiliary_01));

        // A missing extra gives 2, so the activity behaves as the personal center entry when
        // started without launch.
        gotoType = getIntent().getIntExtra(GOTOTYPE_KEY, 2);

        mMiList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mGoldenList.setLayoutManager(new GridLayoutManager(getContext(), 3));

        // Single select mode, so marking the tapped item selected leaves only one package
        // highlighted in this grid.
        mMiList.setAdapter(mMiAdapter = new MiBiWalletGridAdapter(SelectableBaseAdapter.SINGLE_SELECT));
        mMiAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder viewHolder, View view, int position) {
                // The instanceof guard protects the cast to SelectableBaseAdapter. Coin packages
                // are sent to the pay type dialog as type 1.
                if (adapter instanceof SelectableBaseAdapter) {
                    ((SelectableBaseAdapter) adapter).setItemSelect(true, position);
                    RechargeActivityConfigModel.RiceRechargeConfigDTOsBean data = (RechargeActivityConfigModel.RiceRechargeConfigDTOsBean) adapter.getItem(position);
                    showRechargeTypeDialog(1, convertToRequestByRice(data));
                }
            }
        });

        mGoldenList.setAdapter(mGoldenAdapter = new GoldenWalletGridAdapter(SelectableBaseAdapter.SINGLE_SELECT));
        mGoldenAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder viewHolder, View view, int position) {
                if (adapter instanceof SelectableBaseAdapter) {
                    ((SelectableBaseAdapter) adapter).setItemSelect(true, position);
                    // The item is cast to the gold config type, stored for the later success
                    // dialog, and sent as type 2.
                    mSelectedBoxConfigDTOsBean = (RechargeActivityConfigModel.BoxConfigDTOsBean) adapter.getItem(position);
                    showRechargeTypeDialog(2, convertToRequestByGold(mSelectedBoxConfigDTOsBean));
                }
            }
        });

        User mUser = AccountManager.getInstance().getUser();

        // The first recharge entry shows only when the activity was opened from the personal
        // center and the account still has firstCharge set. For example, gotoType 1 hides it even
        // when firstCharge is true. setUserBalance applies the same rule again on every resume.
        if (mUser != null && mUser.asset != null) {
            boolean bool = mUser.asset.firstCharge;
            mFirstRechargeLayout.setVisibility(gotoType == 2 && bool ? View.VISIBLE : View.GONE);// 首充展示
        } else {
            // With no user or no asset data, the entry is shown whenever gotoType is 2.
            mFirstRechargeLayout.setVisibility(gotoType == 2 ? View.VISIBLE : View.GONE);
        }
        // The other record links are only offered in the personal center entry.
        mOtherRecordLayout.setVisibility(gotoType == 2 ? View.VISIBLE : View.GONE);
        // Gift income and withdrawal entries depend only on liver authentication, not on gotoType.
        boolean bool2 = AccountManager.getInstance().isLiverAuth();
        mGiftRecordLayout.setVisibility(bool2 ? View.VISIBLE : View.GONE); // 主播收益、礼物收益
        mLayoutWithdraw.setVisibility(bool2 ? View.VISIBLE : View.GONE);// 提现

        // Fills both grids asynchronously; until the response arrives the grids are empty.
        getRechargeconfig();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so balances also refresh when the user returns from a record or
        // pay screen.
        setUserBalance();
    }

    @OnClick({R.id.recharge_tv, R.id.red_packet, R.id.golden_record, R.id.mi_record, R.id.gift_record_layout,
            R.id.layout_withdraw, R.id.layout_consume, R.id.first_recharge_layout})
    public void onBtnClick(View view) {
        // Each case matches one id from the @OnClick list above; any other id falls through and
        // does nothing.
        switch (view.getId()) {
            case R.id.first_recharge_layout:// 首充
                showFirstRechargeDialog();
                break;
            case R.id.recharge_tv:// 充值
                showRechargeDialog();
                break;
            case R.id.red_packet:// 红包收益记录
                RedPacketIncomeActivity.launch(this);
                break;
            case R.id.golden_record:// 金锭记录
                AwardRecordActivity.launch(this);
                break;
            case R.id.mi_record:// 米币记录
                MiBiChargeRecordActivity.launch(this);
                break;
            case R.id.gift_record_layout:// 礼物记录
                GiftRecordActivity.launch(getContext());
                break;
            case R.id.layout_withdraw:// 提现
                WageWithdrawActivity.launch(this, "");
                break;
            case R.id.layout_consume:// 消费记录
                ConsumeRecordActivity.launch(getContext());
                break;
        }
    }

    // 米币充值
    private RechargeRequestModel convertToRequestByRice(RechargeActivityConfigModel.RiceRechargeConfigDTOsBean data) {
        // Builds a coin purchase: amount and productId are the package's rmb and id turned into
        // strings, and payType is "0".
        RechargeRequestModel requestModel = new RechargeRequestModel();
        requestModel.amount = String.valueOf(data.rmb);//金额
        requestModel.body = data.desc;// 充值描述
        // The channel is fixed to "wx" for coin and gold requests alike.
        requestModel.channel = "wx";
        requestModel.from = "android";
        requestModel.payType = "0"; //支付类型 0：米币；1：金锭
        requestModel.productId = String.valueOf(data.id);// 产品ID
        // Only gotoType 1 gives "RoomCharge"; 2 or any other value gives "PersonalCenterCharge".
        requestModel.sourcePage = gotoType == 1 ? "RoomCharge" : "PersonalCenterCharge";
        return requestModel;
    }

    // 金锭充值
    private RechargeRequestModel convertToRequestByGold(RechargeActivityConfigModel.BoxConfigDTOsBean data) {
        RechargeRequestModel requestModel = new RechargeRequestModel();
        requestModel.amount = String.valueOf(data.rmb);//金额
        requestModel.channel = "wx";
        // The body is the fixed prefix followed by the package's rmb value, the same value used
        // for amount.
        requestModel.body = "充值" + data.rmb;
        // The package id is sent twice, as both boxConfigId and productId, and payType is "1".
        requestModel.boxConfigId = String.valueOf(data.id);
        requestModel.from = "android";
        requestModel.payType = "1";
        requestModel.productId = String.valueOf(data.id);// 产品ID
        requestModel.sourcePage = gotoType == 1 ? "RoomCharge" : "PersonalCenterCharge";
        return requestModel;
    }

    private void showFirstRechargeDialog() {
        String tag = FirstRechargeDialogFragment.class.getSimpleName();
        // Any dialog already added under this tag is removed in the same transaction that shows
        // the new one, so at most one instance stays attached under the tag. show adds the
        // fragment and commits the transaction.
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment mFragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (mFragment != null) {
            mFragmentTransaction.remove(mFragment);
        }
        FirstRechargeDialogFragment.newInstance().show(mFragmentTransaction, tag);
    }

    /**
     * 充值窗口
     **/
    private void showRechargeDialog() {
        String tag = LiveRoomRechargeDialogFragment.class.getSimpleName();
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment mFragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (mFragment != null) {
            mFragmentTransaction.remove(mFragment);
        }
        // Passes gotoType through so the recharge dialog knows whether it was opened from a room
        // or the personal center.
        LiveRoomRechargeDialogFragment.newInstance(gotoType, "").show(mFragmentTransaction, tag);
    }

    private void showRechargeGoldSuccessDialog() {
        String tag = RechargeGoldSuccessDialogFragment.class.getSimpleName();
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment mFragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (mFragment != null) {
            mFragmentTransaction.remove(mFragment);
        }
        // Uses mSelectedBoxConfigDTOsBean, the last gold package tapped. onFragmentCallBack only
        // calls this after checking that it is not null.
        RechargeGoldSuccessDialogFragment.newInstance(mSelectedBoxConfigDTOsBean).show(mFragmentTransaction, tag);
    }


    private void showRechargeTypeDialog(int igoldType, RechargeRequestModel model) {
        String tag = PayTypeDialogFragment.class.getSimpleName();
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment mFragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (mFragment != null) {
            mFragmentTransaction.remove(mFragment);
        }
        // igoldType is 1 for coin packages and 2 for gold packages, matching the two grid click
        // handlers.
        PayTypeDialogFragment.newInstance(igoldType, model).show(mFragmentTransaction, tag);
    }

    private void setUserBalance() {

        User mUser = AccountManager.getInstance().getUser();
        // If there is no user or no asset data, both balance texts keep whatever they showed
        // before; only the first recharge visibility is updated.
        if (mUser != null && mUser.asset != null) {
            mMibiBalanceTv.setText(String.valueOf(mUser.asset.riceCoins));
            mGoldBalanceTv.setText(String.valueOf(mUser.asset.goldCoins));
            boolean bool = mUser.asset.firstCharge;
            mFirstRechargeLayout.setVisibility(gotoType == 2 && bool ? View.VISIBLE : View.GONE);
        } else {
            mFirstRechargeLayout.setVisibility(gotoType == 2 ? View.VISIBLE : View.GONE);
        }

    }

    private void getRechargeconfig() {

        // The request runs on the IO scheduler, and its result is handled on the main thread
        // because it touches the adapters.
        sendObservable(getGrabMealService().getRechargeActivityConfig())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rechargeActivityConfigModel -> {
                    // A null list in the response leaves that grid as it was; the other grid can
                    // still be filled.
                    if (rechargeActivityConfigModel.boxConfigDTOs != null) {
                        mGoldenAdapter.bindData(true, rechargeActivityConfigModel.boxConfigDTOs);
                    }
                    if (rechargeActivityConfigModel.riceRechargeConfigDTOs != null) {
                        mMiAdapter.bindData(true, rechargeActivityConfigModel.riceRechargeConfigDTOs);
                    }
                }, throwable -> {
                    // On failure only a toast is shown, and both grids keep their current
                    // contents.
                    ToastUtils.showToast(getContext(), "充值配置加载失败");
                });

    }

    @Override
    public void onFragmentCallBack(Fragment fragment, int type, Bundle bundle) {
        // Type 2 is the value this activity passes to the pay type dialog for gold packages. The
        // success dialog is skipped when no gold package was ever tapped.
        if (type == 2) {
            if (mSelectedBoxConfigDTOsBean != null) {
                showRechargeGoldSuccessDialog();
            }
        }
        // For every callback type the account is reloaded and the balances redrawn. onError is
        // empty, so on failure the old balances stay on screen.
        AccountManager.getInstance().updateUserInfo(getAndroidLifecycleScopeProvider(), new AccountManager.AccountCallBack() {
            @Override
            public void onSuccess() {
                setUserBalance();
            }

            @Override
            public void onError(String msg) {

            }
        });
    }


    @Override
    public void OnGetSignKeySuccess(String signkey) {
        // Stores the key delivered by the presenter into the field; a failure leaves the previous
        // value unchanged.
        this.signkey = signkey;
    }

    @Override
    public void OnGetSignKeyFail(int code, String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy sets every bound view field to null and detaches the
        // click listeners.
        mBinder.unbind();
    }
}
