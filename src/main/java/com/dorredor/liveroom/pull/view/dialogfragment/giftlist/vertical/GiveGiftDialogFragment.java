/*
 * Shows the live-room gift picker as a dialog, either as a bottom sheet or as a right-hand side
 * panel. It loads four gift lists (regular, VIP, level and backpack) on background threads, stores
 * them, and hands each list to a tab fragment that is created only when its tab is first opened.
 * When a gift is picked in a tab fragment, the choice comes back through onFragmentCallBack, which
 * updates the count chips, the info banner and the draw tip. Other screens talk to this one
 * through RxMsgBus event keys, and the IM listener updates the signed-in user's assets and level.
 * initView reads the arguments and subscribes, and onDestroyView writes the user back and removes
 * every subscription.
 */
package com.dorredor.liveroom.pull.view.dialogfragment.giftlist.vertical;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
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

import androidx.annotation.Nullable;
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
import com.veldelor.grab.utils.ScreenSizeUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * 业务交互弹框
 */
public class GiveGiftDialogFragment extends BaseDialogFragment implements OnFragmentCallBackListener {

    /**
     * Tab type ids. checkedTab and onFragmentCallBack store them in mCurrentFragmentType, and they
     * are also passed to GiftsFragment.newInstance and CustomGiftNumDialogFragment so those
     * screens know which list they serve.
     */
    private static final int FRAGMENT_TYPE_GIFT = 100;
    private static final int FRAGMENT_TYPE_PACK = 101;
    private static final int FRAGMENT_TYPE_VIP = 102;
    private static final int FRAGMENT_TYPE_LEVEL = 103;

    /**
     * RxMsgBus keys shared with other screens. This dialog posts the selected count and the
     * draw-gift id, and it listens on the other four keys in registerEventBus.
     */
    private static final String SELECTED_GIFT_COUNT_EVENT_KEY = "pull_selected_gift_count_event";
    private static final String HIDE_DRAW_TIP_VIEW_EVENT_KEY = "pull_hide_draw_tip_view_event";
    private static final String SHOW_DRAW_TIP_VIEW_EVENT_KEY = "pull_show_draw_tip_view_event";
    private static final String LIVE_ROOM_GIFT_DIALOG_USER_ASSET_UPDATE_EVENT_KEY = "pull_gift_dialog_user_asset_update_event";
    private static final String SEND_GIFT_FINISH_DISMISS_GIFT_DIALOG_EVENT_KEY = "pull_send_gift_finish_dismiss_gift_dialog_event";
    private static final String DRAW_GIFT_DIALOG_EVENT_KEY = "pull_draw_gift_dialog_event";

    @BindView(R.id.gift_counts_layout)
    LinearLayout mGiftCountsLayout;
    @BindView(R.id.gift_packsack_layout)
    LinearLayout mGiftPacksackLayout;
    @BindView(R.id.close_count_iv)
    ImageView mCloseCountIv;
    /**
     * The "other count" chip. Its background and the adapter's single selection exclude each
     * other: tapping the chip clears the adapter selection, and tapping a list item resets the
     * chip background.
     */
    @BindView(R.id.other_count_tv)
    TextView other_count_tv;
    @BindView(R.id.gift_count_recycleview)
    RecyclerView mGiftCountRecycleview;
    //礼包有效时间
    @BindView(R.id.package_gift_expires_time_tag)
    View mPackageGiftExpiresTimeTag;
    @BindView(R.id.recharge_tv)
    TextView mRechargeTv;
    @BindView(R.id.gift_tab_ctv)
    CheckedTextView mGiftTabCtv;
    @BindView(R.id.gift_tab_indicate_view)
    View mGiftTabIndicateView;
    @BindView(R.id.package_tab_ctv)
    CheckedTextView mPackageTabCtv;
    @BindView(R.id.package_tab_indicate_view)
    View mPackageTabIndicateView;
    @BindView(R.id.vip_gift_tab_ctv)
    CheckedTextView mVipGiftTabCtv;
    @BindView(R.id.vip_gift_tab_indicate_view)
    View mVipGiftTabIndicateView;
    @BindView(R.id.level_gift_tab_ctv)
    CheckedTextView mLevelGiftTabCtv;
    @BindView(R.id.level_gift_tab_indicate_view)
    View mLevelGiftTabIndicateView;
    /**
     * Balance label. initView fills it from the cached user, the asset-update event refreshes it,
     * and updateUserAsset fills it again during teardown.
     */
    @BindView(R.id.mibi_count_tv)
    TextView mMibiTv;
    @BindView(R.id.gift_tab_layout)
    RelativeLayout mGiftTabLayout;
    @BindView(R.id.package_tab_layout)
    RelativeLayout mPackageTabLayout;
    @BindView(R.id.vip_gift_tab_layout)
    RelativeLayout mVipGiftTabLayout;
    @BindView(R.id.level_gift_tab_layout)
    RelativeLayout mLevelGiftTabLayout;
    @BindView(R.id.level_progressBar)
    ProgressBar mLevelProgressBar;
    @BindView(R.id.left_level_tv)
    TextView mLeftLevelTv;
    @BindView(R.id.right_level_tv)
    TextView mRightLevelTv;
    @BindView(R.id.become_nobility_tv)
    ImageView mBecomeNobilityTv;
    //点击礼物转盘推荐信息界面
    @BindView(R.id.draw_top_layout)
    FrameLayout draw_top_layout;
    @BindView(R.id.dial_gift_info_layout)
    LinearLayout mDialGiftInfoLayout;
    @BindView(R.id.selected_dial_gift_iv)
    ImageView mSelectedDialGiftIv;
    @BindView(R.id.goto_raffle_iv)
    ImageView mGotoRaffleIv;
    @BindView(R.id.selected_dial_gift_info_tv)
    TextView mSelectedDialGiftInfoTv;
    @BindView(R.id.first_recharge_iv)
    ImageView mFirstRechargeIv;
    @BindView(R.id.bottom_divider)
    View mBottomDivider;
    @BindView(R.id.gift_content_layout)
    FrameLayout mGiftContentLayout;
    /**
     * The visibility of this layout is the flag the draw_tip click branch in onClick reads to
     * decide between sending a draw event and just closing.
     */
    @BindView(R.id.draw_tip_layout)
    LinearLayout draw_tip_layout;
    /**
     * 包裹礼物实体列表
     */
    private List<GiftModel> mPackageGiftList;
    /**
     * 普通礼物实体列表
     */
    private List<GiftModel> mGiftModelList;

    /**
     * Vip礼物实体列表
     */
    private List<GiftModel> mVipGiftModelList;

    /**
     * 等级礼物实体列表
     */
    private List<GiftModel> mLevelGiftModelList;

    /**
     * Tab fragments created lazily in getTabFragment. The request callbacks push data into them
     * only when they are non-null, and onDestroyView clears them so a recreated view builds new
     * ones.
     */
    private GiftsFragment mGiftsFragment;
    private GiftPackageFragment mGiftPackageFragment;

    private GiftsFragment mVipGiftsFragment;
    private GiftsFragment mLevelGiftsFragment;

    /**
     * The fragment now shown in gift_content_layout. checkedFragment passes it to
     * addOrShowFragment as the fragment being replaced.
     */
    Fragment currentFragment;
    private LiveRoomInfo mRoomInfo;
    private GiftCountListAdapter mGiftCountListAdapter;

    /**
     * The user cached at initView. The IM listener edits it in place, and updateUserAsset writes
     * it back to AccountManager.
     */
    private User mLocalUser;
    /**
     * 当前礼物实体对象
     */
    private GiftModel.GiftCommonInfo mCurrentGiftInfo;

    /**
     * 当前选中的礼物对象
     */
    private GiftModel mCurrentSelectGift;

    /**
     * 当前选中的包裹礼物对象
     */
    private GiftModel mCurrentSelectPackGift;

    /**
     * 当前选中的礼物数量实体
     */
    private GiftModel.GiftGrade mSelectGiftGrade;

    private GiftNumListDialog mGiftNumListDialog;
    //是否双击
    private boolean isDoubleSelect = true;
    /**
     * Subscriptions returned by RxMsgBus.registerEvent. unRegisterEventBus releases each one with
     * its matching key.
     */
    private Disposable mUpdateMibiCountDisposable;
    private Disposable mHideDrawTipViewDisposable;
    private Disposable mShowDrawTipViewDisposable;
    private Disposable mDismissDisposable;

    /**
     * Argument key for the serialized room info.
     */
    private static final String KEY_ROOMINFO = "roomInfo";
    /**
     * 是否是竖屏
     */
    private static final String ISVERTICAL_KEY = "isVertical";
    /**
     * Decides whether the custom-count dialog and the info banner use the backpack selection or
     * the regular selection. Both checkedTab and onFragmentCallBack set it.
     */
    private int mCurrentFragmentType;
    /**
     * Defaults to true and is replaced from the arguments in initView. onStart and the tab
     * fragment factories read it.
     */
    private boolean isVertical = true;

    /**
     * Packs the room and orientation into the arguments so they are restored when the fragment is
     * recreated; initView reads them back.
     */
    public static GiveGiftDialogFragment newInstance(LiveRoomInfo roomInfo, boolean isVertical) {

        Bundle args = new Bundle();
        args.putSerializable(KEY_ROOMINFO, roomInfo);
        args.putBoolean(ISVERTICAL_KEY, isVertical);
        GiveGiftDialogFragment fragment = new GiveGiftDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Whenever arguments are present, initView overwrites this value with the copy from the
     * arguments.
     */
    public void setRoomInfo(LiveRoomInfo roomInfo) {
        mRoomInfo = roomInfo;
    }

    /**
     * setStyle has to run before the dialog is created, so it is called here and not in onStart.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.liveRoomDialogTheme);
    }

    /**
     * Kept so onDestroyView can unbind; unbinding sets the bound view fields back to null.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the given layout, and ButterKnife then binds the annotated view
        // fields to it.
        View view = super.onCreateView(R.layout.dialog_fragment_send_gift_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Sets the window on each start. In vertical mode it slides up from the bottom at full width
     * and content height. Otherwise it slides in from the right, full screen, 300dp wide and full
     * height. The dim is reset to 0 so the live video behind stays undimmed until the draw tip
     * asks for one.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(isVertical ? R.style.AppThemeSlideAnimation : R.style.AppThemeSlideRightAnimation);
                window.setGravity(isVertical ? Gravity.BOTTOM : Gravity.RIGHT);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.dimAmount = 0f;
                window.setAttributes(lp);
                if (isVertical) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    window.setLayout(ScreenSizeUtil.dp2Px(getContext(), 300f), ViewGroup.LayoutParams.MATCH_PARENT);
                }
            }
        }
    }

    /**
     * Changes only the dim behind the dialog window. It does nothing when there is no dialog or
     * window yet.
     */
    private void setWindowDimAmount(float dimAmount) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.dimAmount = dimAmount;
                window.setAttributes(lp);
            }
        }
    }

    @Override
    protected void initView() {
        // Arguments take precedence over any room set through setRoomInfo and also set the
        // orientation used by the tab fragments.
        if (getArguments() != null) {
            mRoomInfo = (LiveRoomInfo) getArguments().getSerializable(KEY_ROOMINFO);
            isVertical = getArguments().getBoolean(ISVERTICAL_KEY);
        }
        // The regular gift tab is selected before the sign-in check, so the tab bar and its
        // fragment show even without a user.
        checkedTab(R.id.gift_tab_layout, FRAGMENT_TYPE_GIFT);
        mLocalUser = AccountManager.getInstance().getUser();
        // With no signed-in user initView stops here, so no lists are requested and the count
        // list, level bar, IM listener and event bus subscriptions are not set up.
        if (mLocalUser == null) {
            return;
        }

        if (mRoomInfo != null) {
            // Four independent requests. Each one stores its result and, if that tab's fragment
            // already exists, refreshes it. Their order of arrival does not matter.
            requestRoomGiftList(sendObservableSimple(getGrabMealService().getLiveRoomGiftList(mRoomInfo.getId())));
            requestRoomVipGiftList(sendObservableSimple(getGrabMealService().getLiveRoomVipGiftList(mRoomInfo.getId())));
            requestRoomLevelGiftList(sendObservableSimple(getGrabMealService().getLiveRoomLevelGiftList(mRoomInfo.getId())));
            requestRoomPackList(sendObservableSimple(getGrabMealService().getMyPackages()));
        }

        // Horizontal strip of count chips with single selection. onFragmentCallBack fills it with
        // the selected gift's grades.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mGiftCountRecycleview.setLayoutManager(linearLayoutManager);
        mGiftCountListAdapter = new GiftCountListAdapter(SelectableBaseAdapter.SINGLE_SELECT);
        mGiftCountRecycleview.setAdapter(mGiftCountListAdapter);

        // The first-recharge badge shows only when the asset flag is set and hides itself after
        // 5000 ms.
        if (mLocalUser.asset != null) {
            mFirstRechargeIv.setVisibility(mLocalUser.asset.firstCharge ? View.VISIBLE : View.GONE);
            if (mFirstRechargeIv.getVisibility() == View.VISIBLE) {
                mFirstRechargeIv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed task can run after onDestroyView has unbound the view and
                        // left this field null, so it checks first.
                        if (mFirstRechargeIv != null) {
                            mFirstRechargeIv.setVisibility(View.GONE);
                        }
                    }
                }, 5000);
            }
            mMibiTv.setText(String.valueOf(mLocalUser.asset.riceCoins));
        }
        // Needs mLocalUser non-null, which the early return above ensures.
        setUserExpData();
        registerImMessageListener();
        // Picking a count chip selects it and posts its giftSendNum, for example 10, on the
        // selected-count key for whoever sends the gift.
        mGiftCountListAdapter.setOnItemClickListener((adapter, holder, view, position) -> {
            // Clears the "other count" highlight because a preset count now replaces the custom
            // one.
            other_count_tv.setBackgroundResource(R.drawable.shape_gift_count_item_nomal);
            GiftModel.GiftGrade giftGrade = (GiftModel.GiftGrade) adapter.getItem(position);
            if (giftGrade != null && adapter instanceof SelectableBaseAdapter) {
                ((SelectableBaseAdapter) adapter).setItemSelect(true, position);
                RxMsgBus.getInstance().postEvent(SELECTED_GIFT_COUNT_EVENT_KEY, giftGrade.giftSendNum);
            }
        });
        registerEventBus();
    }

    /**
     * 隐藏拖拽提示页面
     */
    private void hideDrawTipView() {
        // Removes the 0.20 dim that showDrawTipView added and hides the tip. INVISIBLE keeps its
        // layout space.
        setWindowDimAmount(0f);
        draw_tip_layout.setVisibility(View.INVISIBLE);
    }

    /**
     * 显示拖拽提示页面
     */
    private void showDrawTipView() {
        // Dims the content behind the dialog a little and shows the tip. The tip's visibility then
        // switches the draw_tip click branch to posting a draw event.
        setWindowDimAmount(0.20f);
        draw_tip_layout.setVisibility(View.VISIBLE);
    }

    /**
     * Other screens can hide or show the draw tip, push a new balance or close this dialog. Each
     * subscription is kept so unRegisterEventBus can release it.
     */
    private void registerEventBus() {
        mHideDrawTipViewDisposable = RxMsgBus.getInstance().registerEvent(HIDE_DRAW_TIP_VIEW_EVENT_KEY, o -> {
            hideDrawTipView();
        });
        //显示拖拽提示界面
        mShowDrawTipViewDisposable = RxMsgBus.getInstance().registerEvent(SHOW_DRAW_TIP_VIEW_EVENT_KEY, o -> {
            showDrawTipView();
        });

        // Acts only on a Long payload. Any other type is ignored, so the label keeps its last
        // value.
        mUpdateMibiCountDisposable = RxMsgBus.getInstance().registerEvent(LIVE_ROOM_GIFT_DIALOG_USER_ASSET_UPDATE_EVENT_KEY, o -> {
            if (o instanceof Long) {
                long riceCoins = (long) o;
                mMibiTv.setText(String.valueOf(riceCoins));
            }
        });
        // Uses dismissAllowingStateLoss so the dialog can be closed even if the host state was
        // already saved.
        mDismissDisposable = RxMsgBus.getInstance().registerEvent(SEND_GIFT_FINISH_DISMISS_GIFT_DIALOG_EVENT_KEY, o -> {
            dismissAllowingStateLoss();
        });
    }

    /**
     * Called from onDestroyView so events that arrive after the views are unbound do not reach
     * null fields.
     */
    private void unRegisterEventBus() {
        RxMsgBus.getInstance().unRegisterEvent(HIDE_DRAW_TIP_VIEW_EVENT_KEY, mHideDrawTipViewDisposable);
        RxMsgBus.getInstance().unRegisterEvent(SHOW_DRAW_TIP_VIEW_EVENT_KEY, mShowDrawTipViewDisposable);
        RxMsgBus.getInstance().unRegisterEvent(LIVE_ROOM_GIFT_DIALOG_USER_ASSET_UPDATE_EVENT_KEY, mUpdateMibiCountDisposable);
        RxMsgBus.getInstance().unRegisterEvent(SEND_GIFT_FINISH_DISMISS_GIFT_DIALOG_EVENT_KEY, mDismissDisposable);
    }

    /**
     * 请求直播间礼物列表
     *
     * @param observable
     */
    public void requestRoomGiftList(Observable<ResEntity<List<GiftModel>>> observable) {
        // Subscribes on the IO scheduler and delivers on the main thread, so the fragment and
        // views are touched only on the UI thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResEntity<List<GiftModel>>>() {
                    @Override
                    public void accept(ResEntity<List<GiftModel>> entity) throws Throwable {
                        // A null or empty result leaves any earlier list in place. The list is
                        // kept even if the tab was never opened, so getTabFragment can hand it
                        // over later.
                        if (entity.result != null && entity.result.size() > 0) {
                            mGiftModelList = entity.result;
                            if (mGiftsFragment != null) {
                                mGiftsFragment.setGiftList(mGiftModelList);
                                mGiftsFragment.refreshList();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    // A failure does nothing. The stored list stays as it was and the tab shows
                    // whatever it already had.
                    @Override
                    public void accept(Throwable throwable) throws Throwable {

                    }
                });
    }

    /**
     * 请求直播间贵族礼物列表
     *
     * @param observable
     */
    public void requestRoomVipGiftList(Observable<ResEntity<List<GiftModel>>> observable) {
        // Same flow as requestRoomGiftList, but for the VIP list and the VIP tab fragment.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResEntity<List<GiftModel>>>() {
                    @Override
                    public void accept(ResEntity<List<GiftModel>> entity) throws Throwable {
                        if (entity.result != null && entity.result.size() > 0) {
                            mVipGiftModelList = entity.result;
                            if (mVipGiftsFragment != null) {
                                mVipGiftsFragment.setGiftList(mVipGiftModelList);
                                mVipGiftsFragment.refreshList();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {

                    }
                });
    }

    /**
     * 请求直播间等级礼物列表
     *
     * @param observable
     */
    public void requestRoomLevelGiftList(Observable<ResEntity<List<GiftModel>>> observable) {
        // Same flow as requestRoomGiftList, but for the level list and the level tab fragment.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResEntity<List<GiftModel>>>() {
                    @Override
                    public void accept(ResEntity<List<GiftModel>> entity) throws Throwable {
                        if (entity.result != null && entity.result.size() > 0) {
                            mLevelGiftModelList = entity.result;
                            if (mLevelGiftsFragment != null) {
                                mLevelGiftsFragment.setGiftList(mLevelGiftModelList);
                                mLevelGiftsFragment.refreshList();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {

                    }
                });
    }

    /**
     * 请求礼物包裹列表
     * @param observable
     */
    public void requestRoomPackList(Observable<ResEntity<List<GiftModel>>> observable) {
        // Unlike the other lists, an empty backpack result is still stored and pushed, so a
        // backpack emptied since the last load shows as empty.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResEntity<List<GiftModel>>>() {
                    @Override
                    public void accept(ResEntity<List<GiftModel>> entity) throws Throwable {
                        // A null result hides the backpack expiry tag and keeps the old list.
                        if (entity.result == null) {
                            mPackageGiftExpiresTimeTag.setVisibility(View.INVISIBLE);
                            return;
                        }
                        // The tag next to the backpack tab shows when isGiftExpiresTime finds any
                        // gift matching its expiry check; opening the backpack tab hides it again.
                        mPackageGiftExpiresTimeTag.setVisibility(isGiftExpiresTime(entity.result) ? View.VISIBLE : View.INVISIBLE);
                        mPackageGiftList = entity.result;
                        if (mGiftPackageFragment != null) {
                            mGiftPackageFragment.setPackageGiftList(mPackageGiftList);
                            mGiftPackageFragment.refreshList();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {

                    }
                });
    }

    /**
     * Runs in onDestroyView before unbinding so mMibiTv is still bound. It saves the user, with
     * any asset changes from the IM listener, back to AccountManager.
     */
    private void updateUserAsset() {
        if (mLocalUser != null && mMibiTv != null) {
            AccountManager.getInstance().setUser(mLocalUser);
            if (mLocalUser.asset != null) {
                mMibiTv.setText(String.valueOf(mLocalUser.asset.riceCoins));
            }
        }
    }

    /**
     * 设置用户等级信息
     */
    private void setUserExpData() {
        // Fills the level bar on a 0 to 100 scale. Level 150 is drawn full, with the same number
        // on both ends. Any other level shows the current level on the left and the next one on
        // the right.
        if (mLocalUser.level != null && mLocalUser.level.userLevel != null) {
            if (mLocalUser.level.userLevel.level == 150) {
                mLevelProgressBar.setMax(100);
                mLevelProgressBar.setProgress(100);
                mLeftLevelTv.setText(String.format("%d", mLocalUser.level.userLevel.level));
                mRightLevelTv.setText(String.format("%d", mLocalUser.level.userLevel.level));
            } else {
                mLevelProgressBar.setMax(100);
                double nextLevelExp = mLocalUser.level.userLevel.nextLevelExp;
                double levelExp = mLocalUser.level.userLevel.levelExp;
                double exp = mLocalUser.level.userLevel.exp;
                // The span of the current level (next threshold minus current threshold) and the
                // experience earned inside it are the two inputs to the percentage.
                double divisor = MathUtils.sub(nextLevelExp, levelExp);
                double dividend = MathUtils.sub(exp, levelExp);
                // Progress is set only for a positive span. Otherwise it keeps its previous value.
                // Math.ceil rounds up, so a quotient of 0.451 becomes 45.1 and is shown as 46.
                if (divisor > 0) {
                    //得到百分比
                    int percent = (int) Math.ceil(MathUtils.divide(dividend, divisor) * 100);
                    mLevelProgressBar.setProgress(percent);
                }
                mLeftLevelTv.setText(String.format("%d", mLocalUser.level.userLevel.level));
                mRightLevelTv.setText(String.format("%d", (mLocalUser.level.userLevel.level + 1)));
            }
        }
    }

    /**
     * Returns true as soon as one gift with info fails DateUtils.timeDiffIsByDay for its
     * expiresTimeDiff with 3. An empty list, or gifts without info, give false.
     */
    private boolean isGiftExpiresTime(List<GiftModel> packageGiftList) {
        for (int i = 0; i < packageGiftList.size(); i++) {
            GiftModel giftModel = packageGiftList.get(i);
            GiftModel.GiftCommonInfo giftCommonInfo = giftModel.gift;
            if (giftCommonInfo != null) {
                if (!DateUtils.timeDiffIsByDay(giftCommonInfo.expiresTimeDiff, 3)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Listens to every incoming IM batch. Asset messages for this user replace the cached asset
     * fields, and level messages replace the level fields, save the user and redraw the bar.
     */
    private void registerImMessageListener() {
        mNewMessageCallback = (IMBaseCallback<List>) msgList -> {
            if (msgList != null) {
                for (BaseIMMessage msg : (List<BaseIMMessage>) msgList) {
                    //资产变化消息
                    if (msg.type == MessageTypeCode.USER_ASSET_UPGRADE_MSG) {
                        // childMessage is cast by type code, so each code must always carry the
                        // matching message class.
                        AssetChangeMsg assetChangeMsg = (AssetChangeMsg) msg.childMessage;
                        // Re-reads the user if the cache is empty, because the IM callback can run
                        // with no value cached.
                        if (mLocalUser == null) {
                            mLocalUser = AccountManager.getInstance().getUser();
                        }
                        // Compares ids as strings, since the message uid is numeric while the user
                        // id is a String.
                        if (TextUtils.equals(mLocalUser.id, String.valueOf(assetChangeMsg.uid))) {
                            // Creates an empty asset holder so the fields below can be written.
                            // The balance label is not refreshed here; updateUserAsset or the
                            // asset-update event shows the value.
                            if (mLocalUser.asset == null) {
                                User.AssetBean assetBean = new User.AssetBean();
                                mLocalUser.asset = assetBean;
                            }
                            mLocalUser.asset.riceCoins = assetChangeMsg.riceCoins;
                            mLocalUser.asset.goldCoins = assetChangeMsg.goldCoins;
                            mLocalUser.asset.riceBeans = assetChangeMsg.riceBeans;
                            mLocalUser.asset.rmb = assetChangeMsg.rmb;
                            mLocalUser.asset.meritSalary = assetChangeMsg.meritSalary;
                            mLocalUser.asset.liveSalary = assetChangeMsg.liveSalary;
                        }
                    } else if (msg.type == MessageTypeCode.USER_LEVEL_UPGRADE_MSG) {
                        //等级经验变化消息
                        LevelExpChangeMsg levelExpChangeMsg = (LevelExpChangeMsg) msg.childMessage;
                        // The level update applies only when the cached user already has a level
                        // block. Otherwise the message is dropped.
                        if (TextUtils.equals(mLocalUser.id, String.valueOf(levelExpChangeMsg.uid))) {
                            if (mLocalUser.level != null && mLocalUser.level.userLevel != null) {
                                mLocalUser.level.userLevel.exp = levelExpChangeMsg.exp;
                                mLocalUser.level.userLevel.level = levelExpChangeMsg.level;
                                mLocalUser.level.userLevel.levelExp = levelExpChangeMsg.levelExp;
                                mLocalUser.level.userLevel.nextLevelExp = levelExpChangeMsg.nextLevelExp;
                                AccountManager.getInstance().setUser(mLocalUser);
                                setUserExpData();
                            }
                        }
                    }
                }
            }
        };
        // The same callback instance is removed in onDestroyView, so it is kept in a field.
        TCIMManager.getInstance().addNewMessageListener(mNewMessageCallback);
    }

    /**
     * The callback registered with TCIMManager. It is kept so the same instance can be removed
     * later.
     */
    private IMBaseCallback mNewMessageCallback;

    @Override
    @OnClick({R.id.gift_tab_layout, R.id.package_tab_layout, R.id.vip_gift_tab_layout, R.id.level_gift_tab_layout,
            R.id.level_layout,
            R.id.mibi_count_tv, R.id.recharge_tv, R.id.other_count_tv, R.id.close_count_iv, R.id.become_nobility_tv,
            R.id.first_recharge_iv,
            R.id.goto_raffle_iv, R.id.draw_top_layout, R.id.draw_tip_layout})
    public void onClick(View view) {
        // Handles tabs, level centre, recharge, custom count, close, noble page, first recharge,
        // dial and the draw area. The first four cases record an analytics click before switching
        // tabs.
        switch (view.getId()) {
            case R.id.gift_tab_layout:
                SensorsPageClickConfig.livingRoomGiftButtonClick("礼物");
                checkedTab(R.id.gift_tab_layout, FRAGMENT_TYPE_GIFT);
                break;
            case R.id.package_tab_layout:
                SensorsPageClickConfig.livingRoomGiftButtonClick("背包");
                checkedTab(R.id.package_tab_layout, FRAGMENT_TYPE_PACK);
                break;
            case R.id.vip_gift_tab_layout:
                SensorsPageClickConfig.livingRoomGiftButtonClick("贵族");
                checkedTab(R.id.vip_gift_tab_layout, FRAGMENT_TYPE_VIP);
                break;
            case R.id.level_gift_tab_layout:
                SensorsPageClickConfig.livingRoomGiftButtonClick("等级");
                checkedTab(R.id.level_gift_tab_layout, FRAGMENT_TYPE_LEVEL);
                break;
            case R.id.level_layout:
                SensorsPageClickConfig.livingRoomGiftButtonClick("等级中心入口");
                // Refreshes the user from the server first. The level screen opens on both success
                // and error, so a failed refresh still opens it with cached data.
                AccountManager.getInstance().updateUserInfo(getAndroidLifecycleScopeProvider(), new AccountManager.AccountCallBack() {
                    @Override
                    public void onSuccess() {
                        FlutterUserLevelActivity.launch(GiveGiftDialogFragment.this.getContext());
                    }

                    @Override
                    public void onError(String err) {
                        FlutterUserLevelActivity.launch(GiveGiftDialogFragment.this.getContext());
                    }
                });

                break;
            case R.id.mibi_count_tv:
            case R.id.recharge_tv:
                SensorsPageClickConfig.livingRoomGiftButtonClick("充值");
                // A signed-out user is sent to login, and the method returns instead of opening
                // recharge.
                if (AccountManager.getInstance().getUser() == null) {
                    LoginActivity.launch(getContext());
                    return;
                }
                showRechargeDialog();
                break;

            case R.id.other_count_tv:
                // Opens the custom count input, highlights the "other" chip and clears the preset
                // selection.
                showCustomGiftCountDialog();
                other_count_tv.setBackgroundResource(R.drawable.shape_gift_count_item_selected);
                mGiftCountListAdapter.clearSelectedItems();
                break;
            case R.id.close_count_iv:
                // Hides the count row before closing the dialog.
                mGiftCountsLayout.setVisibility(View.GONE);
                dismissAllowingStateLoss();
                break;
            case R.id.become_nobility_tv:
                //调转到贵族页面
                if (AccountManager.getInstance().getUser() == null) {
                    LoginActivity.launch(getContext());
                    return;
                }
                NobleActivity.launch(getContext(), String.valueOf(mRoomInfo.getAnchorId()));
                break;
            case R.id.first_recharge_iv:
                showFirstRechargeDialog();
                break;
            case R.id.goto_raffle_iv:
                showDialDialog();
                break;
            case R.id.draw_tip_layout:
            case R.id.draw_top_layout:
                // With the tip shown and a gift current, posts that gift's id on the draw key and
                // closes. With the tip shown but no gift current, nothing happens. With the tip
                // hidden, the tap closes the dialog.
                if (draw_tip_layout.getVisibility() == View.VISIBLE) {
                    if (mCurrentGiftInfo != null) {
                        RxMsgBus.getInstance().postEvent(DRAW_GIFT_DIALOG_EVENT_KEY, mCurrentGiftInfo.id);
                        dismissAllowingStateLoss();
                    }
                } else {
                    dismissAllowingStateLoss();
                }
                break;

        }
    }

    /**
     * 弹出选择自定义数量的界面
     */
    private void showCustomGiftCountDialog() {
        // Does nothing once the fragment is detached. Removing any old dialog with the same tag in
        // the same transaction keeps at most one copy on screen.
        if (!isAdded()) {
            return;
        }
        String tag = CustomGiftNumDialogFragment.class.getSimpleName();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            transaction.remove(fragment);
        }
        // Passes the backpack selection when the backpack tab type is current, and the regular
        // selection otherwise, together with the type.
        CustomGiftNumDialogFragment customGiftNumDialogFragment = CustomGiftNumDialogFragment.newInstance(String.valueOf(mRoomInfo.getId()), mCurrentFragmentType == FRAGMENT_TYPE_PACK ? mCurrentSelectPackGift : mCurrentSelectGift, mCurrentFragmentType);
        customGiftNumDialogFragment.show(transaction, tag);
    }


    /**
     * 显示转盘框
     */
    private void showDialDialog() {
        if (!isAdded()) {
            return;
        }
        // Same single-instance pattern. The dial dialog gets the room id, the room nickname and
        // true.
        String tag = DialDialogFragment.class.getSimpleName();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            transaction.remove(fragment);
        }
        DialDialogFragment dialDialogFragment = DialDialogFragment.newInstance(String.valueOf(mRoomInfo.getId()), mRoomInfo.getNickname(), true);
        dialDialogFragment.show(transaction, tag);
    }

    /**
     * 显示充值框
     */
    private void showRechargeDialog() {
        // Sends a recharge analytics event when room info exists. Anchor level defaults to 1 and
        // follow state to false when no anchor detail is loaded.
        if (mRoomInfo != null) {
            UserInfoDetailModel userInfoDetailModel = LiveRoomManager.getInstance().mAnchorDetailInfo;
            SensorsClickConfig.sensorsClickRecharge("直播间充值按钮",
                    String.valueOf(mRoomInfo.getAnchorId()),
                    (userInfoDetailModel != null ? userInfoDetailModel.getLevel() : 1),
                    mRoomInfo.getNickname(),
                    mRoomInfo.getTypeName(),
                    userInfoDetailModel != null && userInfoDetailModel.getFollow(),
                    String.valueOf(mRoomInfo.getAnchorId()),
                    mRoomInfo.getName());
        }
        // Replaces any open recharge dialog and opens a new one with 1 and the room id.
        String tag = LiveRoomRechargeDialogFragment.class.getSimpleName();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            transaction.remove(fragment);
        }
        LiveRoomRechargeDialogFragment roomRechargeDialogFragment = LiveRoomRechargeDialogFragment.newInstance(1, String.valueOf(mRoomInfo.getId()));
        roomRechargeDialogFragment.show(transaction, tag);
    }

    /**
     * 显示首次充值礼包页面
     */
    private void showFirstRechargeDialog() {
        // Same single-instance pattern, used for the first-recharge dialog.
        if (!isAdded()) {
            return;
        }
        String tag = FirstRechargeDialogFragment.class.getSimpleName();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            transaction.remove(fragment);
        }
        FirstRechargeDialogFragment firstRechargeDialogFragment = FirstRechargeDialogFragment.newInstance(String.valueOf(mRoomInfo.getId()));
        firstRechargeDialogFragment.show(transaction, tag);
    }

    /**
     * Stores the type, highlights the chosen tab (accent colour, bold, indicator visible) and
     * resets the other three. It then refreshes the banner for that type and swaps in the tab
     * fragment.
     */
    private void checkedTab(int resId, int fragmentType) {
        mCurrentFragmentType = fragmentType;
        switch (resId) {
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
                mDialGiftInfoLayout.setVisibility(View.INVISIBLE);
                // showDiaGiftInfoView sets the banner's visibility again in every branch, so the
                // selection remembered for this tab decides the final state.
                showDiaGiftInfoView();

                break;
            case R.id.package_tab_layout:
                // Opening the backpack hides the expiry tag. It shows again only when
                // requestRoomPackList runs once more.
                mPackageGiftExpiresTimeTag.setVisibility(View.INVISIBLE);
                mPackageTabCtv.setTextColor(getContextColor(R.color.col_key_01));
                mGiftTabCtv.setTextColor(getContextColor(R.color.white));
                mVipGiftTabCtv.setTextColor(getContextColor(R.color.white));
                mLevelGiftTabCtv.setTextColor(getContextColor(R.color.white));
                mPackageTabIndicateView.setVisibility(View.VISIBLE);
                mGiftTabIndicateView.setVisibility(View.INVISIBLE);
                mLevelGiftTabIndicateView.setVisibility(View.INVISIBLE);
                mVipGiftTabIndicateView.setVisibility(View.INVISIBLE);
                mDialGiftInfoLayout.setVisibility(View.INVISIBLE);
                mPackageTabCtv.setTypeface(Typeface.DEFAULT_BOLD);
                mGiftTabCtv.setTypeface(Typeface.DEFAULT);
                mVipGiftTabCtv.setTypeface(Typeface.DEFAULT);
                mLevelGiftTabCtv.setTypeface(Typeface.DEFAULT);
                showDiaGiftInfoView();
                break;
            case R.id.vip_gift_tab_layout:
                mVipGiftTabCtv.setTextColor(getContextColor(R.color.col_key_01));
                mGiftTabCtv.setTextColor(getContextColor(R.color.white));
                mPackageTabCtv.setTextColor(getContextColor(R.color.white));
                mLevelGiftTabCtv.setTextColor(getContextColor(R.color.white));
                mVipGiftTabIndicateView.setVisibility(View.VISIBLE);
                mGiftTabIndicateView.setVisibility(View.INVISIBLE);
                mPackageTabIndicateView.setVisibility(View.INVISIBLE);
                mLevelGiftTabIndicateView.setVisibility(View.INVISIBLE);
                mVipGiftTabCtv.setTypeface(Typeface.DEFAULT_BOLD);
                mGiftTabCtv.setTypeface(Typeface.DEFAULT);
                mPackageTabCtv.setTypeface(Typeface.DEFAULT);
                mLevelGiftTabCtv.setTypeface(Typeface.DEFAULT);
                showDiaGiftInfoView();
                break;
            case R.id.level_gift_tab_layout:
                mLevelGiftTabCtv.setTextColor(getContextColor(R.color.col_key_01));
                mGiftTabCtv.setTextColor(getContextColor(R.color.white));
                mPackageTabCtv.setTextColor(getContextColor(R.color.white));
                mVipGiftTabCtv.setTextColor(getContextColor(R.color.white));
                mLevelGiftTabIndicateView.setVisibility(View.VISIBLE);
                mGiftTabIndicateView.setVisibility(View.INVISIBLE);
                mPackageTabIndicateView.setVisibility(View.INVISIBLE);
                mVipGiftTabIndicateView.setVisibility(View.INVISIBLE);
                mDialGiftInfoLayout.setVisibility(View.INVISIBLE);
                mLevelGiftTabCtv.setTypeface(Typeface.DEFAULT_BOLD);
                mGiftTabCtv.setTypeface(Typeface.DEFAULT);
                mPackageTabCtv.setTypeface(Typeface.DEFAULT);
                mVipGiftTabCtv.setTypeface(Typeface.DEFAULT);
                showDiaGiftInfoView();
                break;
        }

        // Runs after the switch, so the fragment swap also happens for a resId the switch does not
        // match.
        checkedFragment(mCurrentFragmentType);
    }


    /**
     * Gets or creates the fragment for the type and lets addOrShowFragment place it in
     * gift_content_layout in place of the current one.
     */
    public void checkedFragment(int fragmentType) {
        Fragment to = getTabFragment(fragmentType);
        currentFragment = addOrShowFragment(to, currentFragment, R.id.gift_content_layout);
        // Marks the fragment now shown as visible to the user.
        currentFragment.setUserVisibleHint(true);
    }

    /**
     * Creates each tab fragment once and gives it any list already loaded. If its request is still
     * running, the request callback supplies the list later, because the fragment field is then
     * non-null.
     */
    private Fragment getTabFragment(int fragmentType) {
        Fragment fragment = null;
        switch (fragmentType) {
            case FRAGMENT_TYPE_GIFT:
                if (mGiftsFragment == null) {
                    mGiftsFragment = GiftsFragment.newInstance(fragmentType, isVertical);
                    if (mGiftModelList != null) {
                        mGiftsFragment.setGiftList(mGiftModelList);
                    }
                }
                fragment = mGiftsFragment;
                break;
            case FRAGMENT_TYPE_PACK:
                if (mGiftPackageFragment == null) {
                    mGiftPackageFragment = GiftPackageFragment.newInstance(isVertical);
                    if (mPackageGiftList != null) {
                        mGiftPackageFragment.setPackageGiftList(mPackageGiftList);
                    }
                }
                fragment = mGiftPackageFragment;
                break;
            case FRAGMENT_TYPE_VIP:
                if (mVipGiftsFragment == null) {
                    mVipGiftsFragment = GiftsFragment.newInstance(fragmentType, isVertical);
                    if (mVipGiftModelList != null) {
                        mVipGiftsFragment.setGiftList(mVipGiftModelList);
                    }
                }
                fragment = mVipGiftsFragment;
                break;
            case FRAGMENT_TYPE_LEVEL:
                if (mLevelGiftsFragment == null) {
                    mLevelGiftsFragment = GiftsFragment.newInstance(fragmentType, isVertical);
                    if (mLevelGiftModelList != null) {
                        mLevelGiftsFragment.setGiftList(mLevelGiftModelList);
                    }
                }
                fragment = mLevelGiftsFragment;
                break;
        }
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Order matters here. updateUserAsset needs mMibiTv before unbind nulls it, and the bus
        // and IM listeners are removed so no callback touches unbound views.
        updateUserAsset();
        if (unbinder != null) {
            unbinder.unbind();
        }
        unRegisterEventBus();
        TCIMManager.getInstance().removeNewMessageListener(mNewMessageCallback);
        // Clearing the fragments makes getTabFragment create new ones when the view is rebuilt.
        mGiftsFragment = null;
        mVipGiftsFragment = null;
        mLevelGiftsFragment = null;
        mGiftPackageFragment = null;
        currentFragment = null;
    }

    @Override
    public void onFragmentCallBack(Fragment fragment, int fragmentType, Bundle bundle) {
        // Only selections from gift or backpack tab fragments with a bundle are handled. The
        // bundle's "gift" entry is the GiftModel picked.
        if ((fragment instanceof GiftsFragment) || (fragment instanceof GiftPackageFragment)) {
            if (bundle != null) {
                GiftModel giftModel = (GiftModel) bundle.getSerializable("gift");
                if (fragment instanceof GiftsFragment) {
                    mCurrentSelectGift = giftModel;
                } else {
                    mCurrentSelectPackGift = giftModel;
                }
                // isDoubleSelect becomes true when the same gift id is picked twice in a row and
                // false when the id changes. It keeps its value on the first pick.
                if (mCurrentGiftInfo != null) {
                    isDoubleSelect = mCurrentGiftInfo.id == giftModel.gift.id;
                }
                mCurrentGiftInfo = giftModel.gift;
                // The type reported by the child overrides the tab type, and it then decides which
                // selection slot gets the gift.
                mCurrentFragmentType = fragmentType;
                //送抽奖礼物，显示提示信息
                if (mCurrentFragmentType == FRAGMENT_TYPE_PACK) {
                    mCurrentSelectPackGift = giftModel;
                } else {
                    mCurrentSelectGift = giftModel;
                    // The draw tip shows only for a non-backpack gift with canDraw equal to 1 that
                    // is still selected after the tap. Any other pick hides it.
                    if (mCurrentGiftInfo.canDraw == 1 && giftModel.isItemSelected()) {
                        showDrawTipView();
                    } else {
                        hideDrawTipView();
                    }
                }
                // The count row shows while a gift is selected and hides when the tap deselects
                // it.
                mGiftCountsLayout.setVisibility(giftModel.isItemSelected() ? View.VISIBLE : View.GONE);
                showDiaGiftInfoView();
                // Loads the gift's grades into the count strip. The first one is preselected and
                // its count is posted, so a count is always announced after a pick when grades
                // exist.
                mGiftCountListAdapter.bindData(true, giftModel.grades);
                if (giftModel.grades != null && !giftModel.grades.isEmpty()) {
                    mGiftCountListAdapter.setItemSelect(true, 0);
                    if (giftModel.grades.get(0) != null) {
                        RxMsgBus.getInstance().postEvent(SELECTED_GIFT_COUNT_EVENT_KEY, giftModel.grades.get(0).giftSendNum);
                    }
                }
            }
        }
    }

    /**
     * Fills the banner above the grid from the selection that matches the current type. Every
     * branch sets the banner's visibility.
     */
    private void showDiaGiftInfoView() {
        if (mCurrentFragmentType == FRAGMENT_TYPE_PACK) {
            //显示背包中的道具信息
            if (mCurrentSelectPackGift != null && mCurrentSelectPackGift.gift != null
                    && mCurrentSelectPackGift.gift.expiresCount > 0 && mCurrentSelectPackGift.isItemSelected()) {
                GiftModel.GiftCommonInfo giftInfo = mCurrentSelectPackGift.gift;
                GlideUtils.loadPic(mSelectedDialGiftIv, giftInfo.giftImageUrl);
                mDialGiftInfoLayout.setVisibility(View.VISIBLE);
                mGotoRaffleIv.setVisibility(View.GONE);

                StringBuilder giftInfoString = new StringBuilder();
                giftInfoString.append("您有");
                // Builds "您有" + count + "个" + name + "剩余" + date + "过期,快去赠送吧!" and records where
                // the count and the date sit. For example, count 12 and a 3-character name give
                // count offsets 2 to 4 and a date start of 10.
                int giftCountStart = giftInfoString.length();
                giftInfoString.append("" + giftInfo.expiresCount);
                int giftCountEnd = giftInfoString.length();
                giftInfoString.append("个" + giftInfo.giftName + "剩余");
                int expiresTimeStart = giftInfoString.length();
                giftInfoString.append(giftInfo.expiresDate);
                int expiresTimeEnd = giftInfoString.length();
                giftInfoString.append("过期,快去赠送吧!");
                SpannableString spannableString = new SpannableString(giftInfoString);
                // Both ranges get the highlight colour. INCLUSIVE_EXCLUSIVE covers the start
                // offset and stops before the end offset.
                spannableString.setSpan(new ForegroundColorSpan(getContextColor(R.color.color_ffdc19)), giftCountStart, giftCountEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(getContextColor(R.color.color_ffdc19)), expiresTimeStart, expiresTimeEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mSelectedDialGiftInfoTv.setText(spannableString);
                mDialGiftInfoLayout.setBackgroundResource(R.drawable.live_room_package_gift_info_bg);
            } else {
                mDialGiftInfoLayout.setVisibility(View.INVISIBLE);
            }
        } else {
            if (mCurrentSelectGift != null && mCurrentSelectGift.gift != null && mCurrentSelectGift.isItemSelected()) {
                GiftModel.GiftCommonInfo giftInfo = mCurrentSelectGift.gift;
                GlideUtils.loadPic(mSelectedDialGiftIv, giftInfo.giftImageUrl);
                // Gift types 6, 9 and 3 each pick a background and text. Only type 9 shows the
                // raffle button and puts the gift name into its text. Any other type hides the
                // banner.
                if (giftInfo.giftType == 6) {
                    mDialGiftInfoLayout.setVisibility(View.VISIBLE);
                    mGotoRaffleIv.setVisibility(View.GONE);
                    mDialGiftInfoLayout.setBackgroundResource(R.drawable.return_gift_window_top_bg);
                    mSelectedDialGiftInfoTv.setText(getString(R.string.return_gift_top_info_txt));
                } else if (giftInfo.giftType == 9) {
                    mDialGiftInfoLayout.setVisibility(View.VISIBLE);
                    mDialGiftInfoLayout.setBackgroundResource(R.drawable.dial_gift_window_top_bg);
                    mGotoRaffleIv.setVisibility(View.VISIBLE);
                    mSelectedDialGiftInfoTv.setText(getString(R.string.dial_gift_top_info_txt, giftInfo.giftName));
                } else if (giftInfo.giftType == 3) {
                    mDialGiftInfoLayout.setVisibility(View.VISIBLE);
                    mDialGiftInfoLayout.setBackgroundResource(R.drawable.lucky_gift_window_top_bg);
                    mGotoRaffleIv.setVisibility(View.GONE);
                    mSelectedDialGiftInfoTv.setText(getString(R.string.lucky_gift_top_info_txt));
                } else {
                    mDialGiftInfoLayout.setVisibility(View.INVISIBLE);
                }
            } else {
                mDialGiftInfoLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

}
