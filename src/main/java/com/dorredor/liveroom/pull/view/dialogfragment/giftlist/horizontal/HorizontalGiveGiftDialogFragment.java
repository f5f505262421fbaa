/*
 * Shows a gift picker as a fullscreen dialog that slides in from the right, with four tabs backed
 * by child fragments: regular gifts (type 100), package (101), VIP (102) and level gifts (103).
 * initView requests all four lists at once and caches each result. A list reaches its fragment
 * right away if that fragment exists, or when getTabFragment first creates it. Child fragments
 * report the chosen gift through onFragmentCallBack, which drives the send-count row, the draw tip
 * and the info banner. RxMsgBus events and IM messages keep the balance and level bar current, and
 * onDestroyView undoes every registration.
 */
package com.dorredor.liveroom.pull.view.dialogfragment.giftlist.horizontal;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseDialogFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.config.SensorsClickConfig;
import com.dorredor.config.SensorsPageClickConfig;
import com.dorredor.entity.User;
import com.dorredor.flutter.FlutterUserLevelActivity;
import com.dorredor.http.AccountManager;
import com.dorredor.im.IMBaseCallback;
import com.dorredor.im.TCIMManager;
import com.dorredor.im.message.AssetChangeMsg;
import com.dorredor.im.message.BaseIMMessage;
import com.dorredor.im.message.LevelExpChangeMsg;
import com.dorredor.im.message.MessageTypeCode;
import com.dorredor.liveroom.LiveRoomManager;
import com.dorredor.liveroom.pull.model.GiftModel;
import com.dorredor.liveroom.pull.model.LiveRoomInfo;
import com.dorredor.liveroom.pull.view.dialogfragment.DialDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.LiveRoomRechargeDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.CustomGiftNumDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.GiftCountListAdapter;
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.vertical.GiftNumListDialog;
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.vertical.GiftPackageFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.vertical.GiftsFragment;
import com.dorredor.mine.activity.LoginActivity;
import com.dorredor.mine.activity.NobleActivity;
import com.dorredor.mine.fragment.FirstRechargeDialogFragment;
import com.dorredor.mine.model.UserInfoDetailModel;
import com.dorredor.rxmsg.RxMsgBus;
import com.veldelor.grab.api.model.ResEntity;
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;
import com.veldelor.grab.utils.DateUtils;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.utils.MathUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * 礼物列表横屏模式弹窗
 */
public class HorizontalGiveGiftDialogFragment extends BaseDialogFragment implements OnFragmentCallBackListener {

    /**
     * Code passed to the callback listener when the balance or recharge view is tapped; the
     * listener decides how to handle the recharge.
     */
    public static final int LAND_CHECK_RECHARGE_TYPE = 1;

    /**
     * Argument keys written by newInstance and read back in initView.
     */
    private static final String KEY_ROOMINFO = "roomInfo";
    private static final String ISVERTICAL_KEY = "isVertical";

    @BindView(R.id.gift_tab_ctv)
    CheckedTextView mGiftTabCtv;
    @BindView(R.id.gift_tab_indicate_view)
    View mGiftTabIndicateView;
    @BindView(R.id.gift_tab_layout)
    RelativeLayout mGiftTabLayout;
    @BindView(R.id.level_gift_tab_ctv)
    CheckedTextView mLevelGiftTabCtv;
    @BindView(R.id.level_gift_tab_indicate_view)
    View mLevelGiftTabIndicateView;
    @BindView(R.id.level_gift_tab_layout)
    RelativeLayout mLevelGiftTabLayout;
    @BindView(R.id.level_progressBar)
    ProgressBar mLevelProgressBar;
    @BindView(R.id.left_level_tv)
    TextView mLeftLevelTv;
    @BindView(R.id.right_level_tv)
    TextView mRightLevelTv;
    @BindView(R.id.bottom_divider)
    View mBottomDivider;
    @BindView(R.id.mibi_count_tv)
    TextView mMibiTv;
    @BindView(R.id.recharge_tv)
    TextView mRechargeTv;
    @BindView(R.id.vip_gift_tab_ctv)
    CheckedTextView mVipGiftTabCtv;
    @BindView(R.id.vip_gift_tab_indicate_view)
    View mVipGiftTabIndicateView;
    @BindView(R.id.vip_gift_tab_layout)
    RelativeLayout mVipGiftTabLayout;
    @BindView(R.id.package_tab_ctv)
    CheckedTextView mPackageTabCtv;
    @BindView(R.id.package_tab_indicate_view)
    View mPackageTabIndicateView;
    @BindView(R.id.package_tab_layout)
    RelativeLayout mPackageTabLayout;
    /**
     * Marker on the package tab. requestRoomPackList shows it when isGiftExpiresTime finds a
     * matching gift, and checkedTab hides it once the package tab is opened.
     */
    @BindView(R.id.package_gift_expires_time_tag)
    View mPackageGiftExpiresTimeTag;
    @BindView(R.id.gift_content_layout)
    FrameLayout mGiftContentLayout;
    @BindView(R.id.selected_dial_gift_info_tv)
    TextView mSelectedDialGiftInfoTv;
    /**
     * Made visible only for giftType 9 in showDiaGiftInfoView; tapping it opens
     * DialDialogFragment.
     */
    @BindView(R.id.goto_raffle_iv)
    ImageView mGotoRaffleIv;
    @BindView(R.id.selected_dial_gift_iv)
    ImageView mSelectedDialGiftIv;
    @BindView(R.id.dial_gift_info_layout)
    LinearLayout mDialGiftInfoLayout;
    @BindView(R.id.become_nobility_tv)
    ImageView mBecomeNobilityTv;
    /**
     * Shown when the user's asset has firstCharge set, then hidden again five seconds later by a
     * delayed runnable in initView.
     */
    @BindView(R.id.first_recharge_iv)
    ImageView mFirstRechargeIv;

    @BindView(R.id.gift_packsack_layout)
    LinearLayout mGiftPacksackLayout;
    /**
     * Row of send-count choices. onFragmentCallBack shows it while a gift is selected and hides it
     * otherwise; close_count_iv hides it and closes the dialog.
     */
    @BindView(R.id.gift_counts_layout)
    LinearLayout mGiftCountsLayout;
    @BindView(R.id.gift_count_recycleview)
    RecyclerView mGiftCountRecycleview;
    @BindView(R.id.close_count_iv)
    ImageView mCloseCountIv;
    /**
     * Custom count entry. It gets the selected background when tapped and is reset to normal when
     * a preset count in the list is tapped, so only one of the two looks selected.
     */
    @BindView(R.id.other_count_tv)
    TextView other_count_tv;
    /**
     * Draw tip. It is shown together with a 0.2 window dim for gifts whose canDraw is 1, and it
     * shares click handling with draw_top_layout.
     */
    @BindView(R.id.draw_tip_layout)
    LinearLayout draw_tip_layout;
    @BindView(R.id.draw_top_layout)
    FrameLayout draw_top_layout;

    private GiftCountListAdapter mGiftCountListAdapter;

    /**
     * One of 100 to 103, set by checkedTab and by onFragmentCallBack. It decides which stored
     * selection showDiaGiftInfoView and the custom count dialog use: the package selection for
     * 101, the regular one otherwise.
     */
    private int mCurrentFragmentType;
    /**
     * Recomputed on each selection as whether the new gift id equals the previous one; it stays
     * true until a second selection happens.
     */
    private boolean isDoubleSelect = true;

    /**
     * Stores the room info as a Serializable and the orientation flag in the arguments; initView
     * reads both back.
     */
    public static HorizontalGiveGiftDialogFragment newInstance(LiveRoomInfo roomInfo, boolean isVertical) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_ROOMINFO, roomInfo);
        bundle.putBoolean(ISVERTICAL_KEY, isVertical);
        HorizontalGiveGiftDialogFragment giveGiftDialogFragment = new HorizontalGiveGiftDialogFragment();
        giveGiftDialogFragment.setArguments(bundle);
        return giveGiftDialogFragment;
    }

    /**
     * initView replaces this value from the arguments whenever arguments are present, so a value
     * set here before initView is kept only for a fragment without arguments.
     */
    public void setRoomInfo(LiveRoomInfo roomInfo) {
        this.mRoomInfo = roomInfo;
    }

    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it.
     */
    Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL; only the custom theme changes.
        setStyle(0, R.style.liveRoomDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.dialog_fragment_horizontal_send_gift_layout, inflater, container, savedInstanceState);
        // The @BindView fields stay null until this bind runs, so no view field can be used before
        // onCreateView returns.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment is preferred as the listener. Otherwise the host context is cast; if
        // it does not implement the interface, the exception is printed, the listener stays null,
        // and a recharge tap then does nothing.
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

    @Override
    public void onStart() {
        super.onStart();
        // Window settings are applied in onStart because the dialog window exists by then. They
        // give a slide-from-right animation, anchoring to the end edge, no dim, no status bar, and
        // a full-screen size.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.AppThemeSlideRightAnimation);
                dialogWindow.setGravity(Gravity.END);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                // The starting dim is zero; showDrawTipView raises it to 0.2 and hideDrawTipView
                // sets it back.
                lp.dimAmount = 0f;
                dialogWindow.setAttributes(lp);
                dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            }
        }
    }

    /**
     * 设置背景透明度
     */
    private void setWindowDimAmount(float amount) {
        // Does nothing when the dialog or its window is not yet available.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.dimAmount = amount;
                dialogWindow.setAttributes(lp);
            }
        }
    }

    /**
     * Caches of the latest lists, kept so that a tab fragment created later still receives data
     * that arrived before it existed. The three gift lists are replaced only by a non-empty
     * result, while the package list also accepts an empty one.
     */
    private List<GiftModel> mGiftModelList;
    private List<GiftModel> mVipGiftModelList;
    private List<GiftModel> mLevelGiftModelList;
    private List<GiftModel> mPackageGiftList;

    /**
     * Created lazily by getTabFragment on the first visit to a tab and cleared in onDestroyView.
     */
    private GiftsFragment mGiftsFragment;
    private GiftsFragment mVipGiftsFragment;
    private GiftPackageFragment mGiftPackageFragment;
    private GiftsFragment mLevelGiftsFragment;
    private LiveRoomInfo mRoomInfo;
    /**
     * The selection is stored separately for the gift tabs and the package tab, so switching
     * between them brings back each tab's own last choice.
     */
    private GiftModel mCurrentSelectGift;
    private GiftModel mCurrentSelectPackGift;
    private GiftModel.GiftGrade mSelectGiftGrade;
    /**
     * Gift info of the most recent selection from any tab. The draw event id and the
     * isDoubleSelect comparison read it.
     */
    private GiftModel.GiftCommonInfo mCurrentGiftInfo;
    /**
     * In-memory copy of the account user. IM messages update it, and AccountManager.setUser writes
     * it back.
     */
    private User mLocalUser;
    private GiftNumListDialog mGiftNumListDialog;
    /**
     * Each disposable comes from one RxMsgBus registration and is handed back under the same key
     * in unRegisterEventBus.
     */
    private Disposable mShowDrawTipViewDisposable;
    private Disposable mHideDrawTipViewDisposable;
    private Disposable mUpdateMibiCountDisposable;
    private Disposable mDismissDisposable;
    /**
     * Kept so that the same listener instance can be removed from TCIMManager in onDestroyView.
     */
    private IMBaseCallback mNewMessageCallback;
    private boolean isVertical = true;

    @Override
    protected void initView() {
        // A missing arguments bundle leaves mRoomInfo as it was and isVertical at its default of
        // true.
        if (getArguments() != null) {
            mRoomInfo = (LiveRoomInfo) getArguments().getSerializable(KEY_ROOMINFO);
            isVertical = getArguments().getBoolean(ISVERTICAL_KEY);
        }
        // The gift tab is selected before the user check, so the tab UI and first fragment appear
        // even without a logged-in user.
        checkedTab(R.id.gift_tab_layout, 100);

        mLocalUser = AccountManager.getInstance().getUser();
        // Without a user, initView stops here. No lists are requested, the count adapter is not
        // created, and no bus or IM listeners are registered.
        if (null == mLocalUser) return;
        if (mRoomInfo != null) {
            // The four requests run in parallel and may finish in any order. Each one is handled
            // by its own request method, which caches the result and updates its fragment if that
            // fragment already exists.
            Observable<ResEntity<List<GiftModel>>> roomGiftList = getGrabMealService().getLiveRoomGiftList(mRoomInfo.getId());
            requestRoomGiftList(sendObservableSimple(roomGiftList));
            requestRoomVipGiftList(sendObservableSimple(getGrabMealService().getLiveRoomVipGiftList(mRoomInfo.getId())));
            // 请求等级礼物
            Observable<ResEntity<List<GiftModel>>> roomVipGiftList = getGrabMealService().getLiveRoomLevelGiftList(mRoomInfo.getId());
            requestRoomLevelGiftList(sendObservableSimple(roomVipGiftList));
            Observable<ResEntity<List<GiftModel>>> myPackages = getGrabMealService().getMyPackages();
            requestRoomPackList(sendObservableSimple(myPackages));
        }

        // The count choices scroll horizontally, and the adapter allows only one selected item at
        // a time.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mGiftCountRecycleview.setLayoutManager(layoutManager);
        mGiftCountListAdapter = new GiftCountListAdapter(SelectableBaseAdapter.SINGLE_SELECT);
        mGiftCountRecycleview.setAdapter(mGiftCountListAdapter);
        if (mLocalUser.asset != null) {
            mFirstRechargeIv.setVisibility(mLocalUser.asset.firstCharge ? View.VISIBLE : View.GONE);
            if (mFirstRechargeIv.getVisibility() == View.VISIBLE) {
                // The null check covers the delayed run happening after the view was unbound,
                // since unbinding clears the bound fields.
                mFirstRechargeIv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mFirstRechargeIv != null) {
                            mFirstRechargeIv.setVisibility(View.GONE);
                        }
                    }
                }, 5 * 1000);
            }
            // Initial balance text. Later values come from the asset update bus event or from
            // updateUserAsset.
            mMibiTv.setText(String.valueOf(mLocalUser.asset.riceCoins));
        }
        setUserExpData();
        registerImMessageListener();
        // A tap on a preset count resets the custom entry's background, marks the tapped item
        // selected, and posts its giftSendNum so other subscribers learn the chosen count.
        mGiftCountListAdapter.setOnItemClickListener((adapter, holder, view, position) -> {
            other_count_tv.setBackgroundResource(R.drawable.shape_gift_count_item_nomal);
            GiftModel.GiftGrade itemData = (GiftModel.GiftGrade) adapter.getItem(position);
            if (itemData != null && adapter instanceof SelectableBaseAdapter) {
                ((SelectableBaseAdapter) adapter).setItemSelect(true, position);
                RxMsgBus.getInstance().postEvent("pull_selected_gift_count_event", itemData.giftSendNum);
            }
        });
        registerEventBus();
    }

    private void hideDrawTipView() {
        setWindowDimAmount(0.0f);
        draw_tip_layout.setVisibility(View.GONE);
    }

    private void showDrawTipView() {
        setWindowDimAmount(0.2f);
        draw_tip_layout.setVisibility(View.VISIBLE);
    }

    /**
     * Registers four bus listeners: hide the draw tip, show it, update the balance text, and close
     * the dialog after a gift is sent.
     */
    private void registerEventBus() {
        // 隐藏抽奖提示框
        mHideDrawTipViewDisposable = RxMsgBus.getInstance().registerEvent("pull_hide_draw_tip_view_event", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Throwable {
                hideDrawTipView();
            }
        });
        // 展示抽奖提示框
        mShowDrawTipViewDisposable = RxMsgBus.getInstance().registerEvent("pull_show_draw_tip_view_event", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Throwable {
                showDrawTipView();
            }
        });
        // 更新米币余额
        mUpdateMibiCountDisposable = RxMsgBus.getInstance().registerEvent("pull_gift_dialog_user_asset_update_event", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Throwable {
                // Only a Long payload updates the text; any other payload is ignored.
                if (o instanceof Long) {
                    long miBiCount = (Long) o;
                    mMibiTv.setText(String.valueOf(miBiCount)); // 余额文案更新
                }
            }
        });
        // 送礼完成后关闭礼物弹框
        mDismissDisposable = RxMsgBus.getInstance().registerEvent("pull_send_gift_finish_dismiss_gift_dialog_event", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Throwable {
                // The allowing-state-loss variant lets the dialog close even if the host's state
                // has already been saved.
                HorizontalGiveGiftDialogFragment.this.dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Every registration from registerEventBus is undone here under the same event key.
     */
    private void unRegisterEventBus() {
        RxMsgBus.getInstance().unRegisterEvent("pull_hide_draw_tip_view_event", mHideDrawTipViewDisposable);
        RxMsgBus.getInstance().unRegisterEvent("pull_show_draw_tip_view_event", mShowDrawTipViewDisposable);
        RxMsgBus.getInstance().unRegisterEvent("pull_gift_dialog_user_asset_update_event", mUpdateMibiCountDisposable);
        RxMsgBus.getInstance().unRegisterEvent("pull_send_gift_finish_dismiss_gift_dialog_event", mDismissDisposable);

    }

    /**
     * 请求服务器
     */
    public void requestRoomGiftList(Observable<ResEntity<List<GiftModel>>> observable) {
        // The request runs on the io scheduler and the result is handled on the main thread. A
        // null or empty result leaves the cached list and fragment as they were. Errors are
        // swallowed, so a failed request just leaves the tab without new data.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (data.result != null && data.result.size() > 0) {
                        this.mGiftModelList = data.result;
                        if (null != mGiftsFragment) {
                            mGiftsFragment.setGiftList(mGiftModelList);
                            mGiftsFragment.refreshList();
                        }
                    }
                }, e -> {
                });
    }

    /**
     * 请求服务器
     */
    public void requestRoomVipGiftList(Observable<ResEntity<List<GiftModel>>> observable) {
        // Follows the same pattern as requestRoomGiftList, for the VIP list and its fragment.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (data.result != null && data.result.size() > 0) {
                        this.mVipGiftModelList = data.result;
                        if (null != mVipGiftsFragment) {
                            mVipGiftsFragment.setGiftList(mVipGiftModelList);
                            mVipGiftsFragment.refreshList();
                        }
                    }
                }, e -> {
                });
    }

    /**
     * 请求服务器
     */
    public void requestRoomLevelGiftList(Observable<ResEntity<List<GiftModel>>> observable) {
        // Follows the same pattern as requestRoomGiftList, for the level list and its fragment.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (data.result != null && data.result.size() > 0) {
                        this.mLevelGiftModelList = data.result;
                        if (null != mLevelGiftsFragment) {
                            mLevelGiftsFragment.setGiftList(mLevelGiftModelList);
                            mLevelGiftsFragment.refreshList();
                        }
                    }
                }, e -> {
                });
    }

    /**
     * 请求服务器
     */
    public void requestRoomPackList(Observable<ResEntity<List<GiftModel>>> observable) {
        // Unlike the gift lists, an empty package list is accepted and replaces the cache. Only a
        // null result is skipped, and in that case the expiry marker is hidden.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (data.result == null) {
                        mPackageGiftExpiresTimeTag.setVisibility(View.INVISIBLE);
                        return;
                    }
                    mPackageGiftExpiresTimeTag.setVisibility(isGiftExpiresTime(data.result) ? View.VISIBLE : View.INVISIBLE);
                    this.mPackageGiftList = data.result;
                    if (null != mGiftPackageFragment) {
                        mGiftPackageFragment.setPackageGiftList(mPackageGiftList);
                        mGiftPackageFragment.refreshList();
                    }
                }, e -> {
                });
    }

    // 更新用户资产信息
    private void updateUserAsset() {
        // Writes the in-memory user back to AccountManager and then refreshes the balance text. In
        // onDestroyView it runs before the unbind, while mMibiTv is still bound.
        if (mLocalUser != null && mMibiTv != null) {
            AccountManager.getInstance().setUser(mLocalUser);
            if (mLocalUser.asset != null) {
                mMibiTv.setText(String.valueOf(mLocalUser.asset.riceCoins));
            }
        }
    }

    /**
     * Needs mLocalUser to be non-null; initView calls it only after its null check.
     */
    private void setUserExpData() {
        if (mLocalUser.level != null && mLocalUser.level.userLevel != null) {
            // At level 150 the bar is shown full and both labels show 150. At any other level the
            // right label shows the next level; for example, level 7 gives labels 7 and 8.
            if (mLocalUser.level.userLevel.level == 150) {
                mLevelProgressBar.setMax(100);
                mLevelProgressBar.setProgress(100);
                mLeftLevelTv.setText(String.format("%d", mLocalUser.level.userLevel.level));
                mRightLevelTv.setText(String.format("%d", mLocalUser.level.userLevel.level));
            } else {
                int max = 100;
                mLevelProgressBar.setMax(max);
                // divisor is the experience span of the current level, and dividend is how much of
                // that span has been earned.
                double divisor = MathUtils.sub(mLocalUser.level.userLevel.nextLevelExp, mLocalUser.level.userLevel.levelExp);
                double dividend = MathUtils.sub(mLocalUser.level.userLevel.exp, mLocalUser.level.userLevel.levelExp);
                // When the span is zero or negative the progress is not set, so the bar keeps its
                // previous value.
                if (divisor > 0) {
                    // Progress is the share of the current level's span already earned, rounded
                    // up. With levelExp 1000, nextLevelExp 2000 and exp 1250: divisor = 1000, dividend = 250,
                    // 250/1000*100 = 25. With exp 1001 the result is 0.1, which rounds up to 1.
                    int currentLevelExpProgress = (int) Math.ceil(MathUtils.divide(dividend, divisor) * max);
                    mLevelProgressBar.setProgress(currentLevelExpProgress);
                }
                mLeftLevelTv.setText(String.format("%d", mLocalUser.level.userLevel.level));
                mRightLevelTv.setText(String.format("%d", mLocalUser.level.userLevel.level + 1));
            }
        }

    }

    /**
     * Returns true as soon as any gift makes DateUtils.timeDiffIsByDay(expiresTimeDiff, 3) false.
     * Entries without gift info are skipped, and an empty list returns false.
     */
    private boolean isGiftExpiresTime(List<GiftModel> giftModels) {
        for (int i = 0; i < giftModels.size(); i++) {
            GiftModel model = giftModels.get(i);
            GiftModel.GiftCommonInfo gift = model.gift;
            if (gift != null) {
                long expiresTimeDiff = gift.expiresTimeDiff;
                if (!DateUtils.timeDiffIsByDay(expiresTimeDiff, 3)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 注册IM消息 监听
     */
    private void registerImMessageListener() {
        // Handles two message types, and only those whose uid, as a string, equals the local
        // user's id. An asset message overwrites six asset fields in memory without touching the
        // balance text or AccountManager. A level message updates the experience fields, saves the
        // user and redraws the bar.
        mNewMessageCallback = (IMBaseCallback<List<BaseIMMessage>>) data -> {
            if (data != null) {
                for (BaseIMMessage msg : data) {
                    switch (msg.type) {
                        case MessageTypeCode.USER_ASSET_UPGRADE_MSG:
                            AssetChangeMsg assetChangeMsg = (AssetChangeMsg) msg.childMessage;
                            if (mLocalUser == null) {
                                // Fetched again because this callback can run when the field was
                                // never set, for example when initView returned early.
                                mLocalUser = AccountManager.getInstance().getUser();
                            }
                            if (TextUtils.equals(mLocalUser.id, String.valueOf(assetChangeMsg.uid))) {
                                // A missing asset bean is created so that the fields below have
                                // somewhere to go.
                                if (mLocalUser.asset == null) {
                                    mLocalUser.asset = new User.AssetBean();
                                }
                                mLocalUser.asset.riceCoins = assetChangeMsg.riceCoins;//米币
                                mLocalUser.asset.goldCoins = assetChangeMsg.goldCoins;//金币
                                mLocalUser.asset.riceBeans = assetChangeMsg.riceBeans;//米豆
                                mLocalUser.asset.rmb = assetChangeMsg.rmb;//人民币
                                mLocalUser.asset.meritSalary = assetChangeMsg.meritSalary;//功德工资
                                mLocalUser.asset.liveSalary = assetChangeMsg.liveSalary;//直播工资
                            }
                            break;
                        case MessageTypeCode.USER_LEVEL_UPGRADE_MSG:
                            LevelExpChangeMsg levelExpChangeMsg = (LevelExpChangeMsg) msg.childMessage;
                            if (TextUtils.equals(mLocalUser.id, String.valueOf(levelExpChangeMsg.uid))) {
                                // Level data is applied only when the user already has level info;
                                // otherwise the message is dropped.
                                if (mLocalUser.level != null && mLocalUser.level.userLevel != null) {
                                    mLocalUser.level.userLevel.exp = levelExpChangeMsg.exp;
                                    mLocalUser.level.userLevel.level = levelExpChangeMsg.level;
                                    mLocalUser.level.userLevel.levelExp = levelExpChangeMsg.levelExp;
                                    mLocalUser.level.userLevel.nextLevelExp = levelExpChangeMsg.nextLevelExp;
                                    AccountManager.getInstance().setUser(mLocalUser);
                                    setUserExpData();
                                }
                            }
                            break;
                    }
                }
            }
        };
        TCIMManager.getInstance().addNewMessageListener(mNewMessageCallback);
    }

    /**
     * All bound click ids share this handler, and the tracking call at the end records each click.
     * The login branches record the click themselves before returning early, so they are still
     * tracked once.
     */
    @OnClick({R.id.gift_tab_layout, R.id.vip_gift_tab_layout, R.id.recharge_tv, R.id.become_nobility_tv,
            R.id.mibi_count_tv, R.id.package_tab_layout, R.id.level_gift_tab_layout, R.id.level_layout,
            R.id.first_recharge_iv, R.id.draw_top_layout, R.id.draw_tip_layout, R.id.goto_raffle_iv, R.id.close_count_iv,
            R.id.other_count_tv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.draw_top_layout:
            case R.id.draw_tip_layout:
                // With the tip visible and a gift chosen, the gift id is posted as a draw event
                // and the dialog closes. With the tip visible but no gift chosen, nothing happens.
                // With the tip hidden, a tap here just closes the dialog.
                if (draw_tip_layout.getVisibility() == View.VISIBLE) {
                    if (mCurrentGiftInfo != null) {
                        RxMsgBus.getInstance().postEvent("pull_draw_gift_dialog_event", mCurrentGiftInfo.id);
                        dismissAllowingStateLoss();
                    }
                } else {
                    dismissAllowingStateLoss();
                }
                break;
            case R.id.other_count_tv:
                // Opening the custom count dialog marks the custom entry selected and clears the
                // preset list's selection.
                showCustomGiftCountDialog();
                other_count_tv.setBackgroundResource(R.drawable.shape_gift_count_item_selected);
                mGiftCountListAdapter.clearSelectedItems();
                break;
            // Each tab click reports the tab label and then selects the tab with its type code:
            // 100 gifts, 102 VIP, 103 level, 101 package.
            case R.id.gift_tab_layout:
                SensorsPageClickConfig.livingRoomGiftButtonClick("礼物");
                // 礼物列表
                checkedTab(R.id.gift_tab_layout, 100);
                break;
            case R.id.vip_gift_tab_layout:
                SensorsPageClickConfig.livingRoomGiftButtonClick("贵族");
                // 贵族礼物列表
                checkedTab(R.id.vip_gift_tab_layout, 102);
                break;
            case R.id.level_gift_tab_layout:
                SensorsPageClickConfig.livingRoomGiftButtonClick("等级");
                // 等级礼物列表
                checkedTab(R.id.level_gift_tab_layout, 103);
                break;
            case R.id.package_tab_layout:
                SensorsPageClickConfig.livingRoomGiftButtonClick("背包");
                // 背包礼物列表
                checkedTab(R.id.package_tab_layout, 101);
                break;
            case R.id.recharge_tv:
            case R.id.mibi_count_tv:
                SensorsPageClickConfig.livingRoomGiftButtonClick("充值");
                // Recharge needs a logged-in account; without one, the login screen opens instead.
                if (AccountManager.getInstance().getUser() == null) {
                    LoginActivity.launch(getContext());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // 充值
                if (null != mOnFragmentCallBackListener) {
                    mOnFragmentCallBackListener.onFragmentCallBack(HorizontalGiveGiftDialogFragment.this,
                            LAND_CHECK_RECHARGE_TYPE, null);
                }
                break;
            case R.id.become_nobility_tv:
                // 跳转专属贵族页面
                if (AccountManager.getInstance().getUser() == null) {
                    LoginActivity.launch(getContext());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Opens the noble page for the room's anchor.
                NobleActivity.launch(getContext(), String.valueOf(mRoomInfo.getAnchorId()));
                break;
            case R.id.level_layout:
                SensorsPageClickConfig.livingRoomGiftButtonClick("等级中心入口");
                // The user info is refreshed before the level page opens, and the page opens
                // whether the refresh succeeds or fails.
                AccountManager.getInstance().updateUserInfo(getAndroidLifecycleScopeProvider(), new AccountManager.AccountCallBack() {
                    @Override
                    public void onSuccess() {
                        FlutterUserLevelActivity.launch(getContext());
                    }

                    @Override
                    public void onError(String msg) {
                        FlutterUserLevelActivity.launch(getContext());
                    }
                });
                break;
            case R.id.first_recharge_iv:
                // 跳转充值
                showFirstRechargeDialog();
                break;
            case R.id.goto_raffle_iv:
                // 跳到抽奖Fragment
                showDialDialog();
                break;
            case R.id.close_count_iv:
                // Closing the count row also closes the whole dialog.
                mGiftCountsLayout.setVisibility(View.GONE);
                dismissAllowingStateLoss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 展示自定义数量列表
     */
    private void showCustomGiftCountDialog() {
        // Returns early when the fragment is not attached, since the child fragment manager cannot
        // be used then. Any previous dialog with the same tag is removed in the same transaction
        // that shows the new one, so only one copy exists. The other show methods use the same
        // remove-then-show pattern.
        if (!isAdded()) return;
        String dialogFragmentTag = CustomGiftNumDialogFragment.class.getSimpleName();
        FragmentTransaction customGiftFt = getChildFragmentManager().beginTransaction();
        Fragment customgGiftPrevFragment = getChildFragmentManager().findFragmentByTag(dialogFragmentTag);
        if (null != customgGiftPrevFragment) {
            customGiftFt.remove(customgGiftPrevFragment);
        }
        CustomGiftNumDialogFragment customGiftNumDialogFragment = CustomGiftNumDialogFragment.newInstance(
                String.valueOf(mRoomInfo.getId()),
                mCurrentFragmentType == 101 ? mCurrentSelectPackGift : mCurrentSelectGift,
                mCurrentFragmentType);
        customGiftNumDialogFragment.show(customGiftFt, dialogFragmentTag);
    }

    private void showDialDialog() {
        if (!isAdded()) return;
        String dialogFragmentTag = DialDialogFragment.class.getSimpleName();
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        Fragment prevFragment = getChildFragmentManager().findFragmentByTag(dialogFragmentTag);
        if (null != prevFragment) {
            ft.remove(prevFragment);
        }
        // Passes the room id, the anchor nickname and true.
        DialDialogFragment dialDialogFragment = DialDialogFragment.newInstance(String.valueOf(this.mRoomInfo.getId()), mRoomInfo.getNickname(), true);
        dialDialogFragment.show(ft, dialogFragmentTag);
    }

    private void showRechargeDialog() { // 充值DialogFragment
        if (mRoomInfo != null) {
            UserInfoDetailModel anchorDetailInfo = LiveRoomManager.getInstance().mAnchorDetailInfo;
            // Reports the recharge click with the anchor's details. The level falls back to 1 and
            // follow to false when LiveRoomManager has no anchor detail.
            SensorsClickConfig.sensorsClickRecharge(
                    "直播间充值按钮",
                    String.valueOf(mRoomInfo.getAnchorId()),
                    anchorDetailInfo != null ? anchorDetailInfo.getLevel() : 1,
                    mRoomInfo.getNickname(),
                    mRoomInfo.getTypeName(),
                    anchorDetailInfo != null && anchorDetailInfo.getFollow(),
                    String.valueOf(mRoomInfo.getAnchorId()),
                    mRoomInfo.getName()
            );
        }

        String dialogFragmentTag = LiveRoomRechargeDialogFragment.class.getSimpleName();
        FragmentTransaction rechargeFt = getChildFragmentManager().beginTransaction();
        Fragment rechargePrevFragment = getChildFragmentManager().findFragmentByTag(dialogFragmentTag);
        if (null != rechargePrevFragment) {
            rechargeFt.remove(rechargePrevFragment);
        }
        // Shown with the first argument set to 1 and the room id.
        LiveRoomRechargeDialogFragment rechargeDialogFragment = LiveRoomRechargeDialogFragment.newInstance(1, String.valueOf(mRoomInfo.getId()));
        rechargeDialogFragment.show(rechargeFt, dialogFragmentTag);
    }

    private void showFirstRechargeDialog() { // 首充DialogFragment
        if (!isAdded()) return;
        if (mRoomInfo != null) {
            UserInfoDetailModel anchorDetailInfo = LiveRoomManager.getInstance().mAnchorDetailInfo;
            SensorsClickConfig.sensorsClickRecharge(
                    "直播间充值按钮",
                    String.valueOf(mRoomInfo.getAnchorId()),
                    anchorDetailInfo != null ? anchorDetailInfo.getLevel() : 1,
                    mRoomInfo.getNickname(),
                    mRoomInfo.getTypeName(),
                    anchorDetailInfo != null && anchorDetailInfo.getFollow(),
                    String.valueOf(mRoomInfo.getAnchorId()),
                    mRoomInfo.getName()
            );
        }

        String dialogFragmentTag = FirstRechargeDialogFragment.class.getSimpleName();
        FragmentTransaction rechargeFt = getChildFragmentManager().beginTransaction();
        Fragment rechargePrevFragment = getChildFragmentManager().findFragmentByTag(dialogFragmentTag);
        if (null != rechargePrevFragment) {
            rechargeFt.remove(rechargePrevFragment);
        }
        FirstRechargeDialogFragment firstRechargeDialogFragment = FirstRechargeDialogFragment.newInstance(String.valueOf(mRoomInfo.getId()));
        firstRechargeDialogFragment.show(rechargeFt, dialogFragmentTag);
    }

    /**
     * The type is stored before anything else, because showDiaGiftInfoView and checkedFragment
     * below both read it. Each branch colours and bolds the chosen tab label, shows only that
     * tab's indicator, and resets the other three labels.
     */
    private void checkedTab(int layoutId, int type) {
        mCurrentFragmentType = type;
        switch (layoutId) {
            case R.id.gift_tab_layout:
                mGiftTabCtv.setTextColor(getContextColor(R.color.col_key_01));
                mPackageTabCtv.setTextColor(getContextColor(R.color.white));
                mVipGiftTabCtv.setTextColor(getContextColor(R.color.white));
                mLevelGiftTabCtv.setTextColor(getContextColor(R.color.white));
                mGiftTabIndicateView.setVisibility(View.VISIBLE);
                mPackageTabIndicateView.setVisibility(View.INVISIBLE);
                mVipGiftTabIndicateView.setVisibility(View.INVISIBLE);
                mLevelGiftTabIndicateView.setVisibility(View.INVISIBLE);
                mGiftTabCtv.setTypeface(Typeface.DEFAULT_BOLD);
                mPackageTabCtv.setTypeface(Typeface.DEFAULT);
                mVipGiftTabCtv.setTypeface(Typeface.DEFAULT);
                mLevelGiftTabCtv.setTypeface(Typeface.DEFAULT);
                mDialGiftInfoLayout.setVisibility(View.GONE);
                showDiaGiftInfoView();
                break;
            case R.id.vip_gift_tab_layout:
                mGiftTabCtv.setTextColor(getContextColor(R.color.white));
                mPackageTabCtv.setTextColor(getContextColor(R.color.white));
                mVipGiftTabCtv.setTextColor(getContextColor(R.color.col_key_01));
                mLevelGiftTabCtv.setTextColor(getContextColor(R.color.white));
                mGiftTabIndicateView.setVisibility(View.INVISIBLE);
                mPackageTabIndicateView.setVisibility(View.INVISIBLE);
                mVipGiftTabIndicateView.setVisibility(View.VISIBLE);
                mLevelGiftTabIndicateView.setVisibility(View.INVISIBLE);
                mGiftTabCtv.setTypeface(Typeface.DEFAULT);
                mPackageTabCtv.setTypeface(Typeface.DEFAULT);
                mVipGiftTabCtv.setTypeface(Typeface.DEFAULT_BOLD);
                mLevelGiftTabCtv.setTypeface(Typeface.DEFAULT);
                showDiaGiftInfoView();
                break;
            case R.id.level_gift_tab_layout:
                mGiftTabCtv.setTextColor(getContextColor(R.color.white));
                mVipGiftTabCtv.setTextColor(getContextColor(R.color.white));
                mLevelGiftTabCtv.setTextColor(getContextColor(R.color.col_key_01));
                mPackageTabCtv.setTextColor(getContextColor(R.color.white));
                mGiftTabIndicateView.setVisibility(View.INVISIBLE);
                mPackageTabIndicateView.setVisibility(View.INVISIBLE);
                mVipGiftTabIndicateView.setVisibility(View.INVISIBLE);
                mLevelGiftTabIndicateView.setVisibility(View.VISIBLE);
                mDialGiftInfoLayout.setVisibility(View.GONE);
                mGiftTabCtv.setTypeface(Typeface.DEFAULT);
                mPackageTabCtv.setTypeface(Typeface.DEFAULT);
                mVipGiftTabCtv.setTypeface(Typeface.DEFAULT);
                mLevelGiftTabCtv.setTypeface(Typeface.DEFAULT_BOLD);
                showDiaGiftInfoView();
                break;
            case R.id.package_tab_layout:
                // Opening the package tab clears the expiry marker.
                mPackageGiftExpiresTimeTag.setVisibility(View.INVISIBLE);
                mGiftTabCtv.setTextColor(getContextColor(R.color.white));
                mVipGiftTabCtv.setTextColor(getContextColor(R.color.white));
                mLevelGiftTabCtv.setTextColor(getContextColor(R.color.white));
                mPackageTabCtv.setTextColor(getContextColor(R.color.col_key_01));
                mGiftTabIndicateView.setVisibility(View.INVISIBLE);
                mPackageTabIndicateView.setVisibility(View.VISIBLE);
                mVipGiftTabIndicateView.setVisibility(View.INVISIBLE);
                mLevelGiftTabIndicateView.setVisibility(View.INVISIBLE);
                mDialGiftInfoLayout.setVisibility(View.GONE);
                mGiftTabCtv.setTypeface(Typeface.DEFAULT);
                mPackageTabCtv.setTypeface(Typeface.DEFAULT_BOLD);
                mVipGiftTabCtv.setTypeface(Typeface.DEFAULT);
                mLevelGiftTabCtv.setTypeface(Typeface.DEFAULT);
                showDiaGiftInfoView();
                break;
        }
        // The content area switches only after the tab styling and the info banner are updated.
        checkedFragment(type);
    }

    /**
     * The fragment for the type becomes currentFragment through the base class's
     * addOrShowFragment, which uses gift_content_layout as its container.
     */
    public void checkedFragment(int type) {
        Fragment tabFragment = getTabFragment(type);
        currentFragment = addOrShowFragment(tabFragment, currentFragment, R.id.gift_content_layout);
        currentFragment.setUserVisibleHint(true);
    }

    Fragment currentFragment;

    /**
     * Builds each tab fragment on first use and seeds it with any list cached before it existed,
     * so data that arrived early is not lost. An unknown type returns null.
     */
    private Fragment getTabFragment(int type) {
        Fragment fragment = null;
        switch (type) {
            case 100:
                if (null == mGiftsFragment) {
                    mGiftsFragment = GiftsFragment.newInstance(type, isVertical);
                    if (null != mGiftModelList) {
                        GiftsFragment fragment1 = mGiftsFragment;
                        fragment1.setGiftList(mGiftModelList);
                    }
                }
                fragment = mGiftsFragment;
                break;
            case 102:
                if (null == mVipGiftsFragment) {
                    mVipGiftsFragment = GiftsFragment.newInstance(type, isVertical);
                    if (null != mVipGiftModelList) {
                        GiftsFragment fragment1 = mVipGiftsFragment;
                        fragment1.setGiftList(mVipGiftModelList);
                    }
                }
                fragment = mVipGiftsFragment;
                break;
            case 103:
                if (null == mLevelGiftsFragment) {
                    mLevelGiftsFragment = GiftsFragment.newInstance(type, isVertical);
                    if (null != mLevelGiftModelList) {
                        GiftsFragment fragment1 = mLevelGiftsFragment;
                        fragment1.setGiftList(mLevelGiftModelList);
                    }
                }
                fragment = mLevelGiftsFragment;
                break;
            case 101:
                if (null == mGiftPackageFragment) {
                    mGiftPackageFragment = GiftPackageFragment.newInstance(isVertical);
                    if (null != mPackageGiftList) {
                        GiftPackageFragment fragment1 = mGiftPackageFragment;
                        fragment1.setPackageGiftList(mPackageGiftList);
                    }
                }
                fragment = mGiftPackageFragment;
                break;
        }
        return fragment;
    }

    @Override
    public void onDestroyView() {
        // updateUserAsset runs before the unbind so that the balance view is still bound. After
        // that, the bus and IM listeners are removed and the fragment references cleared, so a
        // later view starts with fresh fragments.
        super.onDestroyView();
        // 存储用户信息
        updateUserAsset();
        if (unbinder != null) {
            unbinder.unbind();
        }
        unRegisterEventBus();
        TCIMManager.getInstance().removeNewMessageListener(mNewMessageCallback);
        // With these set to null, a request that finishes after destruction only updates its cache
        // and touches no old fragment.
        mGiftsFragment = null;
        mVipGiftsFragment = null;
        mLevelGiftsFragment = null;
        mGiftPackageFragment = null;
        currentFragment = null;
    }

    private OnFragmentCallBackListener mOnFragmentCallBackListener;

    /**
     * Receives a selection from a gift or package child fragment; the bundle carries the chosen
     * GiftModel under "gift" and data carries the tab type. A null bundle is ignored. Any other
     * sender except the recharge dialog is ignored as well.
     */
    @Override
    public void onFragmentCallBack(Fragment fragment, int data, Bundle args) {
        if (fragment instanceof GiftsFragment || fragment instanceof GiftPackageFragment) {
            if (args == null) return;
            GiftModel selectGiftModel = (GiftModel) args.getSerializable("gift");
            boolean isGiftListFragment = fragment instanceof GiftsFragment;
            // 更新存储的给指定类型的fragment选择的礼物
            if (isGiftListFragment) {
                mCurrentSelectGift = selectGiftModel;
            } else {
                mCurrentSelectPackGift = selectGiftModel;
            }
            if (mCurrentGiftInfo != null) {
                // Compares gift ids between the previous and current selection. On the very first
                // selection there is no previous gift, so the flag keeps its value.
                isDoubleSelect = mCurrentGiftInfo.id == selectGiftModel.gift.id;
            }
            mCurrentGiftInfo = selectGiftModel.gift;
            mCurrentFragmentType = data;
            if (data == 101) { // 当前是背包礼物的fragment
                mCurrentSelectPackGift = selectGiftModel;
            } else {
                mCurrentSelectGift = selectGiftModel;
                // For non-package tabs, the draw tip is shown only when the gift has canDraw equal
                // to 1 and the item is still selected; deselecting hides it again.
                if (mCurrentGiftInfo.canDraw == 1 && selectGiftModel.isItemSelected()) {
                    showDrawTipView();
                } else {
                    hideDrawTipView();
                }
            }
            mGiftCountsLayout.setVisibility(selectGiftModel.isItemSelected() ? View.VISIBLE : View.GONE);
            showDiaGiftInfoView();
            // Loads the gift's grades as count choices, preselects the first one and posts its
            // giftSendNum, the same as tapping it. Null or empty grades leave nothing selected and
            // post nothing.
            mGiftCountListAdapter.bindData(true, selectGiftModel.grades);
            if (selectGiftModel.grades != null && !selectGiftModel.grades.isEmpty()) {
                mGiftCountListAdapter.setItemSelect(true, 0);
                if (selectGiftModel.grades.get(0) != null) {
                    RxMsgBus.getInstance().postEvent("pull_selected_gift_count_event", selectGiftModel.grades.get(0).giftSendNum);
                }
            }
        } else if (fragment instanceof LiveRoomRechargeDialogFragment) {
            // The recharge dialog's callback refreshes the balance from the stored user.
            updateUserAsset();
        }
    }

    /**
     * Fills the banner for the current selection. For type 101 the package selection is used; for
     * the other types, the regular selection. Any missing gift, missing gift info or deselected
     * item hides the banner. A package gift also needs an expiresCount above zero.
     */
    private void showDiaGiftInfoView() {
        if (mCurrentFragmentType == 101) {
            if (mCurrentSelectPackGift == null) {
                mDialGiftInfoLayout.setVisibility(View.GONE);
                return;
            }
            if (mCurrentSelectPackGift.gift == null) {
                mDialGiftInfoLayout.setVisibility(View.GONE);
                return;
            }
            if (mCurrentSelectPackGift.gift.expiresCount <= 0) {
                mDialGiftInfoLayout.setVisibility(View.GONE);
                return;
            }
            if (!mCurrentSelectPackGift.isItemSelected()) {
                mDialGiftInfoLayout.setVisibility(View.GONE);
                return;
            }
            GiftModel.GiftCommonInfo gift = mCurrentSelectPackGift.gift;
            GlideUtils.loadPic(mSelectedDialGiftIv, gift.giftImageUrl);
            mDialGiftInfoLayout.setVisibility(View.GONE);
            mGotoRaffleIv.setVisibility(View.GONE);
            StringBuilder sb = new StringBuilder();
            sb.append("您有");
            // The indexes mark the spans to highlight. The two-character prefix makes
            // contentIndex1 equal 2; an expiresCount of 12 then makes contentIndex2 equal 4, so
            // the span [2, 4) colours "12". The date span uses contentIndex3 and contentIndex4 in
            // the same way.
            int contentIndex1 = sb.length();
            sb.append("" + gift.expiresCount);
            int contentIndex2 = sb.length();
            sb.append("个" + gift.giftName + "剩余");
            int contentIndex3 = sb.length();
            sb.append(gift.expiresDate);
            int contentIndex4 = sb.length();
            sb.append("过期,快去赠送吧!");
            SpannableString ss = new SpannableString(sb);
            ss.setSpan(new ForegroundColorSpan(getContextColor(R.color.color_ffdc19)), contentIndex1, contentIndex2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(getContextColor(R.color.color_ffdc19)), contentIndex3, contentIndex4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mSelectedDialGiftInfoTv.setText(ss);
            mDialGiftInfoLayout.setBackgroundResource(R.drawable.live_room_package_gift_info_bg);
        } else {//普通礼物类型弹窗
            if (mCurrentSelectGift == null) {
                mDialGiftInfoLayout.setVisibility(View.GONE);
                return;
            }
            if (mCurrentSelectGift.gift == null) {
                mDialGiftInfoLayout.setVisibility(View.GONE);
                return;
            }
            if (!mCurrentSelectGift.isItemSelected()) {
                mDialGiftInfoLayout.setVisibility(View.GONE);
                return;
            }
            GiftModel.GiftCommonInfo info = mCurrentSelectGift.gift;
            GlideUtils.loadPic(mSelectedDialGiftIv, info.giftImageUrl);
            // The gift type picks the background, the text and whether the raffle arrow is shown.
            // Type 9 shows the arrow and puts the gift name into its text, types 6 and 3 hide the
            // arrow, and any other type only hides the banner.
            if (info.giftType == 6) {
                mDialGiftInfoLayout.setVisibility(View.GONE);
                mGotoRaffleIv.setVisibility(View.GONE);
                mDialGiftInfoLayout.setBackgroundResource(R.drawable.return_gift_window_top_bg);
                mSelectedDialGiftInfoTv.setText(getString(R.string.return_gift_top_info_txt));
            } else if (info.giftType == 9) {
                mDialGiftInfoLayout.setVisibility(View.GONE);
                mDialGiftInfoLayout.setBackgroundResource(R.drawable.dial_gift_window_top_bg);
                mGotoRaffleIv.setVisibility(View.VISIBLE);
                mSelectedDialGiftInfoTv.setText(getString(R.string.dial_gift_top_info_txt, info.giftName));
            } else if (info.giftType == 3) {
                mDialGiftInfoLayout.setVisibility(View.GONE);
                mDialGiftInfoLayout.setBackgroundResource(R.drawable.lucky_gift_window_top_bg);
                mGotoRaffleIv.setVisibility(View.GONE);
                mSelectedDialGiftInfoTv.setText(getString(R.string.lucky_gift_top_info_txt));
            } else {
                mDialGiftInfoLayout.setVisibility(View.GONE);
            }
        }
    }
}
