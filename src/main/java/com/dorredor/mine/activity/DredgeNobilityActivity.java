/*
 * Lets the current user pick a noble tier from a three-column grid and pay for it with the balance
 * shown at the top. initView reads the optional tier id and anchor id from the Intent, starts
 * fetching a signing key through SignKeyPresenter, fills the user header and calls getData.
 * getData loads the tier list, preselects a tier and writes its price into the pay button. Tapping
 * a tier selects it and re-prices the button. Tapping pay either opens a recharge dialog when
 * riceCoins fall short, or calls dredgeNobility, which signs the parameters with the fetched key,
 * posts the order, refreshes the account and closes the screen.
 */
package com.dorredor.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.dorredor.liveroom.pull.view.dialogfragment.LiveRoomRechargeDialogFragment;
import com.dorredor.mine.adapter.DredgeNobilitySelectAdapter;
import com.dorredor.mine.model.NobleConfigModel;
import com.dorredor.mine.presenter.SignKeyContract;
import com.dorredor.mine.presenter.SignKeyPresenter;
import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener;
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;
import com.veldelor.grab.utils.DateUtils;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.utils.SignUtil;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.SortedMap;
import java.util.TreeMap;

/*
 *
 * 开通贵族
 * */
public class DredgeNobilityActivity extends BaseActivity implements OnItemClickListener , SignKeyContract.View{
    /**
     * These are the extra keys that the launch overloads write and that initView reads back.
     */
    private static final String ANCHORID_KEY = "anchorId";
    private static final String NOBLEID_KEY = "nobleId";
    /**
     * 0 means no tier was requested, and getData then selects the first tier.
     */
    private int nobleId;
    /**
     * Created on the first purchase and reused for later ones.
     */
    LoadingDialog mLoadingDialog;
    private String anchorId;
    @BindView(cn.talrolor.justmi.R.id.titleBack)
    ImageView mTitleBack;
    @BindView(R.id.titleContent)
    TextView mTitleContent;
    @BindView(R.id.titleView)
    AppBarLayout mTitleView;
    @BindView(R.id.user_photo_iv)
    ImageView mUserPhotoIv;
    @BindView(R.id.user_name_tv)
    TextView mUserNameTv;
    @BindView(R.id.mili_balance_tv)
    TextView mMiliBalanceTv;
    @BindView(cn.talrolor.justmi.R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.plank_pay_ctv)
    CheckedTextView mPlankPayCtv;

    private DredgeNobilitySelectAdapter mDredgeNobilitySelectAdapter;
    private User user;

    private SignKeyPresenter mSignKeyPresenter;
    /**
     * Filled asynchronously by OnGetSignKeySuccess and stays null until then. It is used to sign
     * the purchase parameters.
     */
    private String signkey;

    /**
     * Each overload returns silently for a null context. An extra that an overload leaves out
     * reads back as a null anchorId or a nobleId of 0.
     */
    public static void launch(Context context, int nobleId){
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(NOBLEID_KEY, nobleId);
        intent.setClass(context, DredgeNobilityActivity.class);
        context.startActivity(intent);
    }

    public static void launch(Context context, String anchorId){
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(ANCHORID_KEY, anchorId);
        intent.setClass(context, DredgeNobilityActivity.class);
        context.startActivity(intent);
    }

    public static void launch(Context context, int nobleId, String anchorId){
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(ANCHORID_KEY, anchorId);
        intent.putExtra(NOBLEID_KEY, nobleId);
        intent.setClass(context, DredgeNobilityActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dredge_nobility_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        anchorId = getIntent().getStringExtra(ANCHORID_KEY);
        nobleId = getIntent().getIntExtra(NOBLEID_KEY, 0);

        // The key fetch starts first so that the key can arrive while the user is still choosing a
        // tier.
        mSignKeyPresenter = new SignKeyPresenter(this,this);
        mSignKeyPresenter.getSignKeyConfig();

        setTitle(R.string.open_nobility_txt);
        user = AccountManager.getInstance().getUser();
        if(null != user){
            GlideUtils.loadUser(mUserPhotoIv, user.figureUrl);
            mUserNameTv.setText(user.nickname);
            mMiliBalanceTv.setText(getString(R.string.mili_balance_format_txt, user.asset != null ? String.valueOf(user.asset.riceCoins) : 0));
        }
        // Shows three tiers per row. The adapter keeps a single selected item, which onClick reads
        // back.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mDredgeNobilitySelectAdapter = new DredgeNobilitySelectAdapter(SelectableBaseAdapter.SINGLE_SELECT);
        mRecyclerView.setAdapter(mDredgeNobilitySelectAdapter);
        mDredgeNobilitySelectAdapter.setOnItemClickListener(this);
        getData(true);
    }

    @OnClick({R.id.plank_pay_ctv})
    @Override
    public void onClick(View view) {
        // Only the pay button is handled here; any other id goes to BaseActivity.onClick.
        if(view.getId() != R.id.plank_pay_ctv){
            super.onClick(view);
        }else{
            // Without a user or asset there is no balance to compare against. The click is tracked
            // here because the early return skips the final tracking call.
            if(user == null || user.asset == null){
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            NobleConfigModel nobleConfigModel = mDredgeNobilitySelectAdapter.getSelectedItem();
            // If nothing is selected, nothing happens beyond tracking.
            if (nobleConfigModel != null) {
                // The comparison is strict. For example, riceCoins 500 against a price of 800
                // opens the recharge dialog, while 800 against 800 goes on to the purchase.
                if (user.asset.riceCoins < nobleConfigModel.price) {
                    ToastUtils.showToast(getContext(), R.string.balance_not_sufficient_txt);
                    showRechargeDialog();
                } else {
                    dredgeNobility(String.valueOf(nobleConfigModel.id));
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void showRechargeDialog() {
        // Any dialog already added under the same tag is removed in the same transaction, so only
        // one recharge dialog is shown under that tag.
        String tag = LiveRoomRechargeDialogFragment.class.getSimpleName();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            fragmentTransaction.remove(fragment);
        }
        LiveRoomRechargeDialogFragment liveRoomRechargeDialogFragment = LiveRoomRechargeDialogFragment.newInstance(1 ,anchorId);
        liveRoomRechargeDialogFragment.show(fragmentTransaction, tag);
    }

    @Override
    protected void getData(boolean refresh) {
        super.getData(refresh);
        // The request runs on the io scheduler, and the list is handled on the main thread, where
        // the grid and the pay button can be updated.
        sendObservableList(getGrabMealService().getNobleConfigs())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(nobleConfigModels -> {
                    if (nobleConfigModels == null) {
                        return;
                    }

                    // The grid is filled before any setItemSelect call, so each position i refers
                    // to a loaded item.
                    mDredgeNobilitySelectAdapter.bindData(true, nobleConfigModels);

                    if (nobleId != 0) {
                        for (int i = 0; i < nobleConfigModels.size(); i++) {
                            NobleConfigModel model = nobleConfigModels.get(i);

                            // For a VIP user, the requested tier is chosen only if its level is at
                            // least the user's level: a higher level shows price, and the same
                            // level shows continuePrice. Otherwise the user's current tier is
                            // selected with continuePrice. Example: for a user at level 2 with id
                            // 5 and a nobleId of 7 at level 3, tier 7 is chosen at its price; if
                            // tier 7 were level 1, tier 5 would be picked at its continuePrice.
                            if (user.vip != null) {
                                if (user.vip.level <= model.level && model.id == nobleId) {
                                    mDredgeNobilitySelectAdapter.setItemSelect(true, i);
                                    mPlankPayCtv.setText(getString(R.string.mibi_format_plank_pay_txt, String.valueOf(user.vip.level < model.level ? model.price : model.continuePrice)));
                                } else if (model.id == user.vip.id) {
                                    mDredgeNobilitySelectAdapter.setItemSelect(true, i);
                                    mPlankPayCtv.setText(getString(R.string.mibi_format_plank_pay_txt, String.valueOf(model.continuePrice)));
                                }
                            } else {
                                // For a user without VIP, the requested tier is selected at its
                                // full price.
                                if (model.id == nobleId) {
                                    mDredgeNobilitySelectAdapter.setItemSelect(true, i);
                                    mPlankPayCtv.setText(getString(R.string.mibi_format_plank_pay_txt, String.valueOf(model.price)));
                                }
                            }
                        }
                    } else {
                        // When no tier is requested, the first config is preselected at full
                        // price. This expects a non-empty list.
                        NobleConfigModel model = nobleConfigModels.get(0);
                        mDredgeNobilitySelectAdapter.setItemSelect(true, 0);
                        mPlankPayCtv.setText(getString(R.string.mibi_format_plank_pay_txt, String.valueOf(model.price)));
                    }

                }, throwable -> {
                });
    }

    private void dredgeNobility(String vipId){
        String timeStamp = String.valueOf(DateUtils.millis());
        // TreeMap keeps the keys in natural order (anchorId, timestamp, vipId), which gives
        // signMD5 a stable parameter order. anchorId joins the signed set only when it is
        // non-empty.
        SortedMap<String, String> paramMap = new TreeMap<>();
        if (!TextUtils.isEmpty(anchorId)) {
            paramMap.put("anchorId", anchorId);
        }
        paramMap.put("timestamp", timeStamp);
        paramMap.put("vipId", vipId);
        String sign = "";
        try {
            sign = SignUtil.signMD5(paramMap, signkey);
        } catch (Exception e) {

        }
        // Created once, then shown again on later purchases.
        if(mLoadingDialog == null){
            mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(), getString(R.string.loading), false, false);
        }
        mLoadingDialog.show();
        // The same timestamp and vipId that were signed are sent along with the sign.
        sendObservableResEntity(getGrabMealService().dredgeNobility(anchorId, vipId, timeStamp , sign))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resEntity -> {
                    // Every exit path below dismisses the loading dialog.
                    if (resEntity == null) {
                        mLoadingDialog.dismiss();
                        return;
                    }

                    if (resEntity.isOk()) {
                        // The account refresh runs before the success toast and finish(), and the
                        // loading dialog stays visible until the refresh reports back.
                        AccountManager.getInstance().updateUserInfo(getAndroidLifecycleScopeProvider(), new AccountManager.AccountCallBack() {
                            @Override
                            public void onSuccess() {
                                mLoadingDialog.dismiss();
                                String vipLevelName = AccountManager.getInstance().getUser().vip.levelName;
                                ToastUtils.showToast(getContext(), getString(R.string.buy_success));
                                finish();
                            }

                            @Override
                            public void onError(String error) {
                                ToastUtils.showToast(getContext(), error+"");
                                mLoadingDialog.dismiss();
                            }
                        });
                    } else {
                        // A non-OK response shows the server's message and keeps the screen open.
                        mLoadingDialog.dismiss();
                        ToastUtils.showToast(getContext(), resEntity.message);
                    }
                }, throwable -> {
                    // A request failure only dismisses the dialog.
                    mLoadingDialog.dismiss();

                });
    }

    /**
     * A null item is ignored, and a tier with status false only shows a fixed toast. For a VIP
     * user, a tier below the user's level shows a tip naming that level and keeps the old
     * selection; the same level is priced at continuePrice and a higher level at price. Example: a
     * level-2 user tapping level 1 gets the tip, tapping level 2 shows continuePrice, and tapping
     * level 3 shows price. A user without VIP always sees price.
     */
    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        NobleConfigModel nobleConfigModel = (NobleConfigModel) adapter.getItem(position);
        if(nobleConfigModel == null){
            return;
        }

        if(adapter instanceof SelectableBaseAdapter){
            SelectableBaseAdapter selectableBaseAdapter = (SelectableBaseAdapter) adapter;
            if(nobleConfigModel.status){
                if(user.vip != null){
                    if(user.vip.level > nobleConfigModel.level){
                        ToastUtils.showToast(getContext(), getString(R.string.noble_level_tip, user.vip.levelName));
                    }else {
                        selectableBaseAdapter.setItemSelect(true, position);
                        mPlankPayCtv.setText(getString(R.string.mibi_format_plank_pay_txt, String.valueOf(user.vip.level == nobleConfigModel.level? nobleConfigModel.continuePrice : nobleConfigModel.price)));
                    }
                }else{
                    selectableBaseAdapter.setItemSelect(true, position);
                    mPlankPayCtv.setText(getString(R.string.mibi_format_plank_pay_txt, String.valueOf(nobleConfigModel.price)));
                }
            }else{
                ToastUtils.showToast(getContext(), "暂未开放，敬请期待");
            }
        }
    }

    /**
     * Stores the key for the next dredgeNobility call. Purchases made before this runs pass a null
     * key to signMD5.
     */
    @Override
    public void OnGetSignKeySuccess(String sigKey) {
        signkey = sigKey;
    }

    /**
     * A failure leaves signkey unchanged.
     */
    @Override
    public void OnGetSignKeyFail(int errorCode, String errorDesc) {

    }
}
