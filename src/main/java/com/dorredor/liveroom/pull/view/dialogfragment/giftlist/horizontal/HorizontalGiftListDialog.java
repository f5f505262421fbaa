/*
 * Shows a bottom-anchored live-room gift picker with three tabs (normal, VIP, backpack), a
 * quantity selector and a combo send button. initView wires the tab fragments, requests the three
 * gift lists, and registers the IM listener, the RxMsgBus events and the combo click stream. Child
 * fragments and dialogs report choices back through onGiftItemSelect, onPackItemSelect,
 * onItemSelect and onSetCustomNum, which update the shared selection fields and gift_count_tv that
 * the send button reads. The balance in mUserMibi is lowered locally on each combo click and reset
 * from mLocalUserInfo.asset by updateUserAsset when a streak ends, the gift changes or the view is
 * destroyed. Combo clicks are batched and broadcast as IM messages through sendContinueGiftMsg,
 * and onDestroyView releases the listeners and streams that initView set up.
 */
package com.dorredor.liveroom.pull.view.dialogfragment.giftlist.horizontal;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseApplication;
import com.dorredor.base.BaseDialogFragment;
import com.dorredor.base.BaseFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.config.SharePreferenceSetting;
import com.dorredor.entity.User;
import com.dorredor.flutter.FlutterUserLevelActivity;
import com.dorredor.http.AccountManager;
import com.dorredor.im.IMBaseCallback;
import com.dorredor.im.TCIMManager;
import com.dorredor.im.message.AssetChangeMsg;
import com.dorredor.im.message.BaseIMMessage;
import com.dorredor.im.message.IMMessageFactory;
import com.dorredor.im.message.LevelExpChangeMsg;
import com.dorredor.im.message.MessageTypeCode;
import com.dorredor.liveroom.LiveRoomManager;
import com.dorredor.liveroom.pull.model.GiftModel;
import com.dorredor.liveroom.pull.model.LiveRoomInfo;
import com.dorredor.liveroom.pull.view.dialogfragment.DialDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.ContinueSendGiftView;
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.CustomGiftNumDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.CustomNumDialog;
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.GiftCountListAdapter;
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.presenter.GiftListContract;
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.presenter.GiftListPresenter;
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.vertical.GiftNumListDialog;
import com.dorredor.liveroom.push.model.UserCardInfo;
import com.dorredor.mine.activity.BindPhoneActivity;
import com.dorredor.mine.activity.LoginActivity;
import com.dorredor.mine.activity.NobleActivity;
import com.dorredor.mine.fragment.FirstRechargeDialogFragment;
import com.dorredor.rxmsg.RxMsgBus;
import com.veldelor.grab.api.api.RequestUtils;
import com.veldelor.grab.api.model.ResEntity;
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;
import com.veldelor.grab.utils.DateUtils;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.utils.LogUtils;
import com.veldelor.grab.utils.MathUtils;
import com.veldelor.grab.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 水平方向的礼物列表的弹出框
 */
@Deprecated
public class HorizontalGiftListDialog extends BaseDialogFragment
        implements OnItemSelectListener, OnFragmentCallBackListener, GiftNumListDialog.ItemSelectListener, GiftListContract.GiftListView, CustomNumDialog.CustomNumEditListener {

    /**
     * Bundle key under which newInstance stores the room info and onCreate reads it back.
     */
    private static final String KEY_LIVE_ROOM_INFO = "LIVE_ROOM_INFO";
    /**
     * Room being watched. Its id is used for every list request, for gift sending and for the
     * self-room check. It stays null when no arguments were set, and then initView skips the three
     * list requests.
     */
    private LiveRoomInfo mLiveRoomInfo;
    /**
     * Working copy of the logged-in user. IM messages and send results write into its asset and
     * level objects, and it is saved back through AccountManager.setUser.
     */
    private User mLocalUserInfo;
    private Unbinder mUnbinder;
    /**
     * Active tab as documented on switchTab: 100 normal, 101 backpack, 102 VIP. Every send path
     * uses it to choose between mCurrentSelectGift and mCurrentSelectPackGift.
     */
    private int mCurrentTabType;
    /**
     * Created lazily by switchTab the first time its tab is opened and reused on later switches,
     * so each tab keeps its own list state.
     */
    private GiftListHorizontalFragment mGiftListFragment, mVipGiftListFragment;
    private PacketListHorizontalFragment mPacketListFragment;
    private GiftCountListAdapter mGiftCountListAdapter;
    /**
     * Assigned in onCreateView through setPresenter; onDestroyView calls its onDestroy.
     */
    private GiftListContract.GiftListPresenter mPresenter;
    /**
     * Resolved in onAttach from the parent fragment first, then the host context. It stays null
     * when neither implements the interface, and most callers check it before use.
     */
    private OnFragmentCallBackListener mOnFragmentCallBackListener;
    private CustomNumDialog mCustomNumDialog;
    /**
     * Separate selections for the backpack tab and the normal/VIP tabs, so switching tabs keeps
     * the other tab's choice.
     */
    private GiftModel mCurrentSelectPackGift, mCurrentSelectGift;
    /**
     * Info of the last gift selected on any tab. The select callbacks compare its id to detect a
     * real gift change, and the draw-tip click posts its id.
     */
    private GiftModel.GiftCommonInfo mCurrentGiftInfo;
    /**
     * Quantity grade last picked in GiftNumListDialog. A grade with giftSendNum above 1 sends
     * combo gifts as one direct request instead of starting a streak.
     */
    private GiftModel.GiftGrade mSelectGiftGrade;
    /**
     * Last lists received from the server, cached so a tab fragment created later in switchTab can
     * be filled at once.
     */
    private List<GiftModel> mGiftModelList, mVipGiftModelList, mPackeGiftList;
    /**
     * Created on first use in showGiftNumList and reused, which lets the same button toggle it
     * open and shut.
     */
    private GiftNumListDialog mGiftNumListDialog;
    /**
     * Fragment currently shown in list_viewpager_content; passed back to addOrShowFragment on the
     * next switch.
     */
    private Fragment mCurrentFragment;
    /**
     * Kept in a field so onDestroyView can remove this exact listener from TCIMManager.
     */
    private IMBaseCallback mNewMessageCallback;

    @BindView(R.id.send_gift_count)
    LinearLayout send_gift_count;
    @BindView(R.id.send_gift_tv)
    TextView send_gift_tv;
    @BindView(R.id.open_noble_iv)
    ImageView open_noble_iv;
    @BindView(R.id.rice_coin_tv)
    TextView rice_coin_tv;
    @BindView(R.id.rice_grains_tv)
    TextView rice_grains_tv;
    @BindView(R.id.first_recharge_iv)
    ImageView mFirstRechargeIv;
    @BindView(R.id.recharge_tv)
    TextView mRechargeTv;
    @BindView(R.id.gift_tab_layout)
    LinearLayout gift_tab_layout;
    @BindView(R.id.gift_tab_name)
    TextView gift_tab_name;
    @BindView(R.id.gift_tab_select)
    View gift_tab_select;
    @BindView(R.id.vip_gift_tab_layout)
    LinearLayout vip_gift_tab_layout;
    @BindView(R.id.vip_gift_tab_name)
    TextView vip_gift_tab_name;
    @BindView(R.id.vip_gift_tab_select)
    View vip_gift_tab_select;
    @BindView(R.id.pack_tab_layout)
    LinearLayout pack_tab_layout;
    @BindView(R.id.pack_gift_name)
    TextView pack_gift_name;
    @BindView(R.id.pack_tab_select)
    View pack_tab_select;
    /**
     * Container into which switchTab places the active tab fragment.
     */
    @BindView(R.id.list_viewpager_content)
    FrameLayout list_viewpager_content;
    @BindView(R.id.gift_count_recycleview)
    RecyclerView mGiftCountRecycleview;
    @BindView(R.id.other_count_tv)
    TextView other_count_tv;
    @BindView(R.id.gift_counts_layout)
    LinearLayout mGiftCountsLayout;
    @BindView(R.id.draw_tip_layout)
    LinearLayout draw_tip_layout;
    @BindView(R.id.gift_content_layout)
    LinearLayout mGiftContentLayout;
    /**
     * Combo button. It runs a countdown between clicks, and its timer-finish listener set in
     * initView closes the streak.
     */
    @BindView(R.id.continue_send_view)
    ContinueSendGiftView continueSendGiftView;
    /**
     * Shows the chosen quantity. The send button parses this text, so whatever is written here
     * decides how many gifts a send carries.
     */
    @BindView(R.id.gift_count_tv)
    TextView gift_count_tv;
    /**
     * Info bar above the list, filled by showDiaGiftInfoView for special gift types and for
     * backpack gifts that are about to expire.
     */
    @BindView(R.id.dial_gift_info_layout)
    LinearLayout mDialGiftInfoLayout;
    @BindView(R.id.selected_dial_gift_iv)
    ImageView mSelectedDialGiftIv;
    @BindView(R.id.selected_dial_gift_info_tv)
    TextView mSelectedDialGiftInfoTv;
    @BindView(R.id.goto_raffle_iv)
    ImageView mGotoRaffleIv;
    @BindView(R.id.package_gift_expires_time_tag)
    View mPackageGiftExpiresTimeTag;
    @BindView(R.id.close_count_iv)
    ImageView mCloseCountIv;
    @BindView(R.id.level_progress_bar)
    ProgressBar level_progress_bar;
    @BindView(R.id.current_level_tv)
    TextView current_level_tv;
    @BindView(R.id.next_level_tv)
    TextView next_level_tv;
    @BindView(R.id.draw_top_layout)
    FrameLayout draw_top_layout;
    //倍数基数点击动画
    private Animation animation;
    //赠送礼物次数
    private int currentGiftNum;

    /**
     * Balance shown in rice_grains_tv. Combo clicks lower it before the server confirms anything,
     * so it can run ahead of the stored asset until updateUserAsset, a send result or the
     * asset-update event resets it.
     */
    private long mUserMibi = 0;
    /**
     * Combo click stream plus the four RxMsgBus subscriptions from registerEventBus; onDestroyView
     * releases them.
     */
    private Disposable mGiftDisposable, mUpdateMibiCountDisposable,
            mDismissDisposable, mHideDrawTipViewDisposable, mShowDrawTipViewDisposable;

    /**
     * Builds the dialog with the room info stored as a Serializable argument, so it can be
     * restored when the fragment is recreated.
     */
    public static HorizontalGiftListDialog newInstance(LiveRoomInfo roomInfo) {
        HorizontalGiftListDialog dialog = new HorizontalGiftListDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_LIVE_ROOM_INFO, roomInfo);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the dialog theme before the base onCreate finishes creating the dialog. Then it
        // reads the room info back from the arguments.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.liveRoomDialogTheme);
        if (getArguments() != null) {
            mLiveRoomInfo = (LiveRoomInfo) getArguments().getSerializable(KEY_LIVE_ROOM_INFO);
        }
        // Can be null for a user who is not logged in; initView reads it again and stops early in
        // that case.
        mLocalUserInfo = AccountManager.getInstance().getUser();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment that implements the callback takes priority. Otherwise the host
        // context is tried, and a failed cast is only printed, leaving the listener null.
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
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Lets the base class's onCreateView produce the root view for this layout id. Binding
        // comes next, so every @BindView field is usable from this point until onDestroyView
        // unbinds them.
        View view = super.onCreateView(R.layout.dialog_gift_list_horizontal_layout, inflater, container, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        setPresenter(new GiftListPresenter(this));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window settings go in onStart because the dialog window exists by then. The dialog
        // slides in, sits at the bottom at full width with wrapped height, and uses dimAmount 0 so
        // the room behind is not darkened until showDrawTipView raises it.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.AppThemeSlideAnimation);
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.dimAmount = 0f;
                window.setAttributes(layoutParams);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    protected void initView() {
        // Runs before the login check, so the normal gift tab is shown even when no user is logged
        // in.
        switchTab(100);

        mLocalUserInfo = AccountManager.getInstance().getUser();
        // For a logged-out user this returns before the quantity adapter, the list requests and
        // the listeners are set up, which leaves mGiftCountListAdapter null.
        if (mLocalUserInfo == null) {
            return;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mGiftCountRecycleview.setLayoutManager(linearLayoutManager);
        // Single-select adapter, so choosing one quantity grade clears the previous one.
        mGiftCountListAdapter = new GiftCountListAdapter(SelectableBaseAdapter.SINGLE_SELECT);
        mGiftCountRecycleview.setAdapter(mGiftCountListAdapter);

        if (mLocalUserInfo.asset != null) {
            rice_coin_tv.setText(String.valueOf(mLocalUserInfo.asset.goldCoins));
            rice_grains_tv.setText(String.valueOf(mLocalUserInfo.asset.riceCoins));
            // The local combo balance starts from riceCoins, the value shown in rice_grains_tv,
            // not from goldCoins.
            mUserMibi = mLocalUserInfo.asset.riceCoins;

            setUserExpData();

            boolean firstCharge = mLocalUserInfo.asset.firstCharge;
            mFirstRechargeIv.setVisibility(firstCharge ? View.VISIBLE : View.GONE);
            // The first-recharge badge is shown for 5000 ms and then hidden. The null check
            // matters because unbinding clears the bound field if the view is destroyed first.
            if (mFirstRechargeIv.getVisibility() == View.VISIBLE) {
                mFirstRechargeIv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mFirstRechargeIv != null) {
                            mFirstRechargeIv.setVisibility(View.GONE);
                        }
                    }
                }, 5000);
            }
        }
        //获取房间礼物列表
        if (mLiveRoomInfo != null) {
            // All three requests start together, each on the io scheduler. Results are cached and
            // also pushed into any tab fragment that already exists.
            requestRoomGiftList(sendObservableSimple(getGrabMealService().getLiveRoomGiftList(mLiveRoomInfo.getId())));
            //获取VIP礼物列表
            requesVipRoomGiftList(sendObservableSimple(getGrabMealService().getLiveRoomVipGiftList(mLiveRoomInfo.getId())));
            //获取背包礼物列表
            requestRoomPackList(sendObservableSimple(getGrabMealService().getMyPackages()));
        }

        registerImMessageListener();

        //连击动画
        animation = AnimationUtils.loadAnimation(getContext(), R.anim.continue_send_botton_scale);
        // Builds the combo stream, which installs the click listener on continueSendGiftView. The
        // touch listener below only plays the press animation.
        continueSendObservable();
        continueSendGiftView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    if (animation != null) {
                        view.startAnimation(animation);
                    }
                }
                // Returning false leaves the touch unconsumed, so the view's click listener still
                // receives the tap.
                return false;
            }
        });
        // Ends a streak when the countdown expires. The asset is refreshed, the finish event is
        // posted, and a final message carries the accumulated currentGiftNum before it is reset to
        // 1. The dialog is then closed if it is still attached to a fragment manager.
        continueSendGiftView.setOnTimerFinishListener(new ContinueSendGiftView.OnTimerFinishListener() {
            @Override
            public void onTimerFinish() {
                //更新用户资产信息
                updateUserAsset();
                RxMsgBus.getInstance().postEvent("pull_continue_finish_event", null);
                sendContinueGiftMsg(currentGiftNum, true);
                currentGiftNum = 1;
                if (getFragmentManager() != null) {
                    dismissAllowingStateLoss();
                }
            }
        });
        // Shows the gift list area, which the send button hides while a combo streak runs.
        mGiftContentLayout.setVisibility(View.VISIBLE);
        // Selecting a preset quantity resets the custom-count button's background, marks the item
        // selected and posts its giftSendNum on pull_selected_gift_count_event. The post happens
        // only when the adapter is a SelectableBaseAdapter.
        mGiftCountListAdapter.setOnItemClickListener((adapter, holder, view, position) -> {
            other_count_tv.setBackgroundResource(R.drawable.shape_gift_count_item_nomal);
            GiftModel.GiftGrade grade = (GiftModel.GiftGrade) adapter.getItem(position);
            if (grade != null) {
                if (adapter instanceof SelectableBaseAdapter) {
                    ((SelectableBaseAdapter) adapter).setItemSelect(true, position);
                    RxMsgBus.getInstance().postEvent("pull_selected_gift_count_event", grade.giftSendNum);
                }
            }
        });
        registerEventBus();
    }


    /**
     * 隐藏抽大奖礼物提示界面
     */
    private void hideDrawTipView() {
        //置为透明
        setWindowDimAmount(0.0f);
        // INVISIBLE rather than GONE keeps the tip's space in the layout. The dim reset above
        // undoes the 0.2 set by showDrawTipView.
        draw_tip_layout.setVisibility(View.INVISIBLE);
    }

    /**
     * Dims the room behind slightly while the draw-gift tip is visible; hideDrawTipView restores
     * 0.
     */
    private void showDrawTipView() {
        setWindowDimAmount(0.2f);
        draw_tip_layout.setVisibility(View.VISIBLE);
    }

    private void registerEventBus() {
        // The draw-tip show and hide events simply call the matching methods, so other screens can
        // toggle the tip without a reference to this dialog.
        mHideDrawTipViewDisposable = RxMsgBus.getInstance().registerEvent("pull_hide_draw_tip_view_event", new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                hideDrawTipView();
            }
        });

        mShowDrawTipViewDisposable = RxMsgBus.getInstance().registerEvent("pull_show_draw_tip_view_event", new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                showDrawTipView();
            }
        });

        mUpdateMibiCountDisposable = RxMsgBus.getInstance().registerEvent("pull_gift_dialog_user_asset_update_event", new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                // Payloads other than Long are ignored. Only mUserMibi and its text change, not
                // mLocalUserInfo, so the next updateUserAsset replaces this value with the stored
                // asset.
                if (o instanceof Long) {
                    mUserMibi = (long) o;
                    rice_grains_tv.setText(String.valueOf(mUserMibi));
                }
            }
        });

        // Lets another component close this dialog once its gift sending finishes; state loss is
        // allowed so it also works after state has been saved.
        mDismissDisposable = RxMsgBus.getInstance().registerEvent("pull_send_gift_finish_dismiss_gift_dialog_event", new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                dismissAllowingStateLoss();
            }
        });

    }

    /**
     * Each disposable is returned under the same event name it was registered with in
     * registerEventBus.
     */
    private void unRegisterEventBus() {
        RxMsgBus.getInstance().unRegisterEvent("pull_hide_draw_tip_view_event", mHideDrawTipViewDisposable);
        RxMsgBus.getInstance().unRegisterEvent("pull_show_draw_tip_view_event", mShowDrawTipViewDisposable);
        RxMsgBus.getInstance().unRegisterEvent("pull_gift_dialog_user_asset_update_event", mUpdateMibiCountDisposable);
        RxMsgBus.getInstance().unRegisterEvent("pull_send_gift_finish_dismiss_gift_dialog_event", mDismissDisposable);
    }

    /**
     * 用本地缓存的用户资产重置米币余额并刷新显示，同时保存到AccountManager
     */
    private void updateUserAsset() {
        // Without an asset there is nothing to reset, so any local combo deductions in mUserMibi
        // are left as they are.
        if (mLocalUserInfo == null || mLocalUserInfo.asset == null) {
            return;
        }
        // Drops the local combo deductions. For example, if riceCoins is 100 and two 10-coin
        // clicks lowered mUserMibi to 80, this restores 100 unless an IM asset message has already
        // written a new value into the asset.
        mUserMibi = mLocalUserInfo.asset.riceCoins;
        AccountManager.getInstance().setUser(mLocalUserInfo);
        // The views may already be unbound when this runs from a late callback, so only the saved
        // user is updated then.
        if (rice_coin_tv != null) {
            rice_coin_tv.setText(String.valueOf(mLocalUserInfo.asset.goldCoins));
            rice_grains_tv.setText(String.valueOf(mLocalUserInfo.asset.riceCoins));
        }
    }

    /**
     * 连击按钮点击时本地扣减米币或背包礼物数量，按时间缓冲后发送连击消息
     */
    private void continueSendObservable() {
        // Each call creates a new emitter and replaces the combo button's click listener with one
        // that feeds it. That is why the select callbacks dispose the old mGiftDisposable before
        // calling this again, so two streams do not both exist.
        mGiftDisposable = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                if (!e.isDisposed()) {
                    //连击基数点击监听
                    continueSendGiftView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            boolean isCanSend = false;
                            // Normal and VIP gifts cost the discount price when it is non-zero,
                            // otherwise giftCost. For example, giftCost 50 with discount 0 costs
                            // 50, and discount 30 costs 30, taking mUserMibi from 100 to 70.
                            if (mCurrentTabType == 100 || mCurrentTabType == 102) {
                                if (mCurrentSelectGift != null && mCurrentSelectGift.gift != null) {
                                    long mGiftCostPrice = mCurrentSelectGift.gift.giftDiscountCost == 0 ? mCurrentSelectGift.gift.giftCost : mCurrentSelectGift.gift.giftDiscountCost;
                                    //米币够支付本地礼物展示
                                    if (mUserMibi >= mGiftCostPrice) {
                                        isCanSend = true;
                                        mUserMibi = mUserMibi - mGiftCostPrice;
                                        rice_grains_tv.setText(String.valueOf(mUserMibi));
                                    } else {
                                        // Not enough balance ends the streak without emitting: the
                                        // countdown stops and the dialog becomes cancelable again.
                                        ToastUtils.showToast(BaseApplication.getApplication(), "米币不足，请充值");
                                        if (continueSendGiftView != null) {
                                            continueSendGiftView.stopCountDown();
                                        }
                                        setDialogCancelable(true);
                                    }
                                }
                            } else {
                                //背包礼物
                                if (mCurrentSelectPackGift != null && mCurrentSelectPackGift.gift != null) {
                                    // Backpack gifts spend stock instead of balance. One unit is
                                    // taken per click, and the count cannot drop below zero.
                                    if (mCurrentSelectPackGift.gift.count > 0) {
                                        //数量充足本地礼物展示
                                        isCanSend = true;
                                        if (mCurrentSelectPackGift.gift.count >= 1) {
                                            mCurrentSelectPackGift.gift.count -= 1;
                                        } else {
                                            mCurrentSelectPackGift.gift.count = 0;
                                        }


                                    } else {
                                        // With no stock left the streak stops, the dialog becomes
                                        // cancelable again and the backpack list is redrawn.
                                        ToastUtils.showToast(getContext(), "剩余礼物不足");
                                        if (continueSendGiftView != null) {
                                            continueSendGiftView.stopCountDown();
                                        }
                                        setDialogCancelable(true);
                                        mPacketListFragment.refrashList();
                                    }

                                }
                            }
                            // Only clicks that were paid for locally are emitted, so the buffered
                            // list size equals the number of real sends.
                            if (isCanSend) {
                                e.onNext(true);
                            }
                        }
                    });
                }
            }
        })
                .buffer(1500, TimeUnit.MILLISECONDS, 8)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Boolean>>() {
                    // The buffer above emits every 1500 ms, or as soon as 8 clicks have collected,
                    // on the main thread. Quiet windows produce empty lists, which are skipped.
                    @Override
                    public void accept(List<Boolean> value) throws Exception {
                        //集合大小即这段时间内的连击次数，按该次数发送一条连击消息
                        if (value.size() > 0) {
                            // Example: three clicks in one window after the first send take
                            // currentGiftNum from 1 to 4, and one message with num 3 is sent.
                            currentGiftNum = currentGiftNum + value.size();
                            sendContinueGiftMsg(value.size(), false);
                        }
                    }
                });
    }

    /**
     * 设置进度
     */
    private void setUserExpData() {
        // Also called from the IM listener, which can run after the views were unbound.
        if (level_progress_bar == null) {
            return;
        }
        if (mLocalUserInfo.level != null && mLocalUserInfo.level.userLevel != null) {
            //最大等级进度条总是满的
            if (mLocalUserInfo.level.userLevel.level == 150) {
                level_progress_bar.setMax(100);
                level_progress_bar.setProgress(100);
                current_level_tv.setText(String.format("%d", mLocalUserInfo.level.userLevel.level));
                next_level_tv.setText(String.format("%d", mLocalUserInfo.level.userLevel.level));
            } else {
                level_progress_bar.setMax(100);
                // Progress is the share of the current level's span already earned, rounded up.
                // For example, levelExp 1000, nextLevelExp 2000 and exp 1250 give 250/1000 = 0.25,
                // so 25; a share of 0.251 gives 26.
                double levelExp = MathUtils.sub(mLocalUserInfo.level.userLevel.nextLevelExp, mLocalUserInfo.level.userLevel.levelExp);
                double current_exp = MathUtils.sub(mLocalUserInfo.level.userLevel.exp, mLocalUserInfo.level.userLevel.levelExp);
                // A zero or negative span leaves the progress bar unchanged, which avoids dividing
                // by zero.
                if (levelExp > 0) {
                    double process_division = MathUtils.divide(current_exp, levelExp);
                    int process = (int) Math.ceil(process_division * 100);
                    level_progress_bar.setProgress(process);
                }
                current_level_tv.setText(String.format("%d", mLocalUserInfo.level.userLevel.level));
                // Outside the max-level branch the right label is simply the current level plus
                // one.
                next_level_tv.setText(String.format("%d", mLocalUserInfo.level.userLevel.level + 1));
            }
        }
    }

    /**
     * 标签页切换
     * 100 表示普通礼物tab
     * 101 表示背包礼物tab
     * 102 表示VIP礼物tab
     */
    private void switchTab(int tabType) {
        // Each branch highlights its own tab label and marker, dims the other two, hides the info
        // bar and lets showDiaGiftInfoView decide whether to show it again for that tab's
        // selection.
        mCurrentTabType = tabType;
        BaseFragment targetFragment = null;
        if (mCurrentTabType == 100) {
            mDialGiftInfoLayout.setVisibility(View.GONE);
            gift_tab_name.setTextColor(getContextColor(R.color.white));
            gift_tab_select.setVisibility(View.VISIBLE);

            pack_gift_name.setTextColor(getContextColor(R.color.white_70_alpha));
            pack_tab_select.setVisibility(View.INVISIBLE);

            vip_gift_tab_name.setTextColor(getContextColor(R.color.white_70_alpha));
            vip_gift_tab_select.setVisibility(View.INVISIBLE);

            if (mGiftListFragment == null) {
                // The fragment receives its tab type and this dialog as its select listener. The
                // cached list is applied only at creation; later results arrive through the
                // request callbacks.
                mGiftListFragment = GiftListHorizontalFragment.newInstance(tabType);
                mGiftListFragment.setOnItemSelectListener(this);
                if (mGiftModelList != null) {
                    mGiftListFragment.setGiftListData(mGiftModelList, tabType);
                }
            }
            targetFragment = mGiftListFragment;
            showDiaGiftInfoView();
        } else if (mCurrentTabType == 102) {
            mDialGiftInfoLayout.setVisibility(View.GONE);

            gift_tab_name.setTextColor(getContextColor(R.color.white_70_alpha));
            gift_tab_select.setVisibility(View.INVISIBLE);

            pack_gift_name.setTextColor(getContextColor(R.color.white_70_alpha));
            pack_tab_select.setVisibility(View.INVISIBLE);

            vip_gift_tab_name.setTextColor(getContextColor(R.color.white));
            vip_gift_tab_select.setVisibility(View.VISIBLE);

            if (mVipGiftListFragment == null) {
                mVipGiftListFragment = GiftListHorizontalFragment.newInstance(tabType);
                mVipGiftListFragment.setOnItemSelectListener(this);
                if (mVipGiftModelList != null) {
                    mVipGiftListFragment.setGiftListData(mVipGiftModelList, tabType);
                }
            }
            targetFragment = mVipGiftListFragment;
            showDiaGiftInfoView();
        } else if (mCurrentTabType == 101) {
            // Switching to the backpack clears the expiry badge on the tab.
            mPackageGiftExpiresTimeTag.setVisibility(View.INVISIBLE);
            mDialGiftInfoLayout.setVisibility(View.GONE);

            gift_tab_name.setTextColor(getContextColor(R.color.white_70_alpha));
            gift_tab_select.setVisibility(View.INVISIBLE);

            pack_gift_name.setTextColor(getContextColor(R.color.white));
            pack_tab_select.setVisibility(View.VISIBLE);

            vip_gift_tab_name.setTextColor(getContextColor(R.color.white_70_alpha));
            vip_gift_tab_select.setVisibility(View.INVISIBLE);

            if (mPacketListFragment == null) {
                mPacketListFragment = PacketListHorizontalFragment.newInstance();
                mPacketListFragment.setOnItemSelectListener(this);
            }
            // Unlike the gift tabs, the backpack fragment is given the cached list on every
            // switch, not only when it is created.
            if (mPackeGiftList != null) {
                mPacketListFragment.setPackGiftList(mPackeGiftList);
            }
            targetFragment = mPacketListFragment;
            showDiaGiftInfoView();
        }
        // The returned fragment becomes the current one, so the next switch knows which fragment
        // to hide or replace.
        mCurrentFragment = addOrShowFragment(targetFragment, mCurrentFragment, R.id.list_viewpager_content);
    }

    /**
     * 请求直播间礼物列表
     */
    public void requestRoomGiftList(Observable<ResEntity<List<GiftModel>>> mObservable) {
        // bindAutoDispose ties the request to this dialog's lifecycle. An empty or null result
        // keeps the previous cache, and errors are swallowed, so a failed load leaves the list as
        // it was.
        mObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(this.<ResEntity<List<GiftModel>>>bindAutoDispose())
                .subscribe(listResEntity -> {
                    if (listResEntity.result != null && listResEntity.result.size() > 0) {
                        mGiftModelList = listResEntity.result;
                        if (mGiftListFragment != null) {
                            mGiftListFragment.setGiftListData(listResEntity.result, mCurrentTabType);
                        }
                    }
                }, throwable -> {
                });
    }

    /**
     * 请求直播间VIP礼物列表
     */
    public void requesVipRoomGiftList(Observable<ResEntity<List<GiftModel>>> mObservable) {
        // Same flow as the normal list, but it fills the VIP cache and the VIP fragment.
        mObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(this.<ResEntity<List<GiftModel>>>bindAutoDispose())
                .subscribe(listResEntity -> {
                    if (listResEntity.result != null && listResEntity.result.size() > 0) {
                        mVipGiftModelList = listResEntity.result;
                        if (mVipGiftListFragment != null) {
                            mVipGiftListFragment.setGiftListData(listResEntity.result, mCurrentTabType);
                        }
                    }
                }, throwable -> {
                });
    }


    /**
     * 请求背包礼物列表
     */
    public void requestRoomPackList(Observable<ResEntity<List<GiftModel>>> mObservable) {
        // A null result hides the expiry badge and keeps the old cache. Any non-null list,
        // including an empty one, replaces the cache and sets the badge from isGiftExpiresTime.
        mObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(this.<ResEntity<List<GiftModel>>>bindAutoDispose())
                .subscribe(listResEntity -> {
                    if (listResEntity.result == null) {
                        mPackageGiftExpiresTimeTag.setVisibility(View.INVISIBLE);
                        return;
                    } else {
                        mPackageGiftExpiresTimeTag.setVisibility(isGiftExpiresTime(listResEntity.result) ? View.VISIBLE : View.INVISIBLE);
                    }
                    mPackeGiftList = listResEntity.result;
                    if (mPacketListFragment != null) {
                        mPacketListFragment.setPackGiftList(listResEntity.result);
                        mPacketListFragment.refrashList();
                    }
                }, throwable -> {
                });
    }

    /**
     * 判断是否有快过期的礼物
     * @param result
     */
    private boolean isGiftExpiresTime(List<GiftModel> result) {
        // Returns true at the first gift for which DateUtils.timeDiffIsByDay(expiresTimeDiff, 3)
        // is false. Entries with a null gift are skipped, and an empty list gives false.
        for (int i = 0; i < result.size(); i++) {
            GiftModel giftModel = result.get(i);
            if (giftModel.gift != null) {
                boolean inThreeDays = DateUtils.timeDiffIsByDay(giftModel.gift.expiresTimeDiff, 3);
                if (!inThreeDays) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 注册im消息监听
     */
    private void registerImMessageListener() {
        // Each message in the batch is cast to BaseIMMessage, so the listener assumes the list
        // holds only that type. Messages for other users are ignored, compared by id as strings.
        mNewMessageCallback = (IMBaseCallback<List>) data -> {
            if (data != null) {
                for (Object object : data) {
                    BaseIMMessage message = (BaseIMMessage) object;
                    //资产变化消息
                    if (message.type == MessageTypeCode.USER_ASSET_UPGRADE_MSG) {
                        // Asset changes are copied into the local user without saving it here;
                        // updateUserAsset later saves it and moves riceCoins into mUserMibi.
                        AssetChangeMsg childMessage = (AssetChangeMsg) message.childMessage;
                        if (mLocalUserInfo == null) {
                            mLocalUserInfo = AccountManager.getInstance().getUser();
                        }
                        if (TextUtils.equals(mLocalUserInfo.id, String.valueOf(childMessage.uid))) {
                            if (mLocalUserInfo.asset == null) {
                                mLocalUserInfo.asset = new User.AssetBean();
                            }
                            mLocalUserInfo.asset.riceCoins = childMessage.riceCoins;
                            mLocalUserInfo.asset.goldCoins = childMessage.goldCoins;
                            mLocalUserInfo.asset.riceBeans = childMessage.riceBeans;
                            mLocalUserInfo.asset.rmb = childMessage.rmb;
                            mLocalUserInfo.asset.meritSalary = childMessage.meritSalary;
                            mLocalUserInfo.asset.liveSalary = childMessage.liveSalary;
                        }
                    //等级经验变化消息
                    } else if (message.type == MessageTypeCode.USER_LEVEL_UPGRADE_MSG) {
                        // Level changes are saved at once and redrawn through setUserExpData. They
                        // are applied only when the user already has a userLevel object.
                        LevelExpChangeMsg childMessage = (LevelExpChangeMsg) message.childMessage;
                        if (TextUtils.equals(mLocalUserInfo.id, String.valueOf(childMessage.uid))) {
                            if (mLocalUserInfo.level != null && mLocalUserInfo.level.userLevel != null) {
                                mLocalUserInfo.level.userLevel.exp = childMessage.exp;
                                mLocalUserInfo.level.userLevel.level = childMessage.level;
                                mLocalUserInfo.level.userLevel.levelExp = childMessage.levelExp;
                                mLocalUserInfo.level.userLevel.nextLevelExp = childMessage.nextLevelExp;
                                AccountManager.getInstance().setUser(mLocalUserInfo);
                                setUserExpData();
                            }
                        }
                    }
                }
            }
        };
        // Registered with the shared IM manager, so it keeps receiving messages until
        // onDestroyView removes it.
        TCIMManager.getInstance().addNewMessageListener(mNewMessageCallback);
    }

    @OnClick({R.id.send_gift_count, R.id.send_gift_tv, R.id.level_layout, R.id.open_noble_iv, R.id.rice_coin_tv, R.id.rice_grains_tv, R.id.first_recharge_iv,
            R.id.recharge_tv, R.id.gift_tab_layout, R.id.vip_gift_tab_layout, R.id.pack_tab_layout, R.id.other_count_tv, R.id.draw_tip_layout, R.id.draw_top_layout,
            R.id.goto_raffle_iv, R.id.close_count_iv, R.id.continue_send_view})
    @Override
    public void onClick(View v) {
        // For sending, the checks run in order: logged in, phone bound, not the viewer's own room.
        // Then the path depends on the tab and on whether the gift supports combos.
        switch (v.getId()) {
            case R.id.send_gift_tv:
                if (AccountManager.getInstance().getUser() == null) {
                    LoginActivity.launch(getContext());
                    return;
                }
                if (!AccountManager.getInstance().isBindPhone()) {
                    ToastUtils.showToast(getContext(), "请先绑定手机号");
                    BindPhoneActivity.launch(getContext(), BindPhoneActivity.BIND_PHONE);
                    return;
                }
                if (TextUtils.equals(mLocalUserInfo.id, String.valueOf(mLiveRoomInfo.getId()))) {
                    ToastUtils.showToast(getContext(), "不可在自己直播间使用道具");
                    return;
                }
                if (mCurrentTabType == 100 || mCurrentTabType == 102) {
                    if (mCurrentSelectGift != null) {
                        // The quantity comes from gift_count_tv, and 0 or less becomes 1. This tab
                        // parses the text without a guard, unlike the backpack tab.
                        int count = Integer.parseInt(gift_count_tv.getText().toString());
                        count = count <= 0 ? 1 : count;
                        int mGiftCostPrice = mCurrentSelectGift.gift.giftDiscountCost == 0 ? mCurrentSelectGift.gift.giftCost : mCurrentSelectGift.gift.giftDiscountCost;
                        // The whole quantity must be affordable. For example, count 10 at price 20
                        // needs 200.
                        if (mUserMibi >= (count * mGiftCostPrice)) {
                            // Combo gifts (giftCombosTime > 0) sent in a quantity above 1 go out
                            // as one request. A single gift starts a local streak instead: the
                            // balance is lowered, the list hidden, the dialog made non-cancelable,
                            // the first message sent with num 1, and the countdown started.
                            if (mCurrentSelectGift.gift.giftCombosTime > 0) {
                                //多倍数量直接发送礼物请求
                                if ((mSelectGiftGrade != null && mSelectGiftGrade.giftSendNum > 1) || count > 1) {
                                    sendRoomGift(mCurrentSelectGift.gift.id, count,
                                            mGiftCostPrice, 0, mCurrentSelectGift.gift.giftCombosTime);
                                    break;
                                } else {
                                    currentGiftNum = 1;
                                    //本地展示连击效果并扣减本地米币余额
                                    mUserMibi = mUserMibi - (count * mGiftCostPrice);
                                    //设置成不可触摸
                                    mGiftContentLayout.setVisibility(View.GONE);
                                    setDialogCancelable(false);
                                    rice_grains_tv.setText(String.valueOf(mUserMibi));
                                    sendContinueGiftMsg(1, false);
                                    continueSendGiftView.startCountDown(mCurrentSelectGift.gift.giftCombosTime);
                                }
                            } else {
                                //礼物不是连击类型的礼物直接发送礼物请求
                                sendRoomGift(mCurrentSelectGift.gift.id, count,
                                        mGiftCostPrice, 0, mCurrentSelectGift.gift.giftCombosTime);
                            }
                        } else {
                            ToastUtils.showToast(BaseApplication.getApplication(), "米币不足，请充值");
                            // After the insufficient-balance toast, the outer listener is notified
                            // with value 0.
                            mOnFragmentCallBackListener.onFragmentCallBack(this, 0, null);
                        }
                    } else {
                        ToastUtils.showToast(getContext(), "请先选择一个礼物");
                    }
                } else if (mCurrentTabType == 101) {
                    if (mCurrentSelectPackGift != null) {
                        // An empty or non-numeric count falls back to 1, and 0 or less is raised
                        // to 1.
                        int count = 1;
                        if (!TextUtils.isEmpty(gift_count_tv.getText())) {
                            try {
                                count = Integer.parseInt(gift_count_tv.getText().toString().trim());
                                count = count <= 0 ? 1 : count;
                            } catch (NumberFormatException ex) {

                            }
                        }
                        // Backpack sends are limited by stock rather than balance.
                        if (count > mCurrentSelectPackGift.gift.count) {
                            ToastUtils.showToast(getContext(), "剩余礼物不足");
                            break;
                        }
                        if (mCurrentSelectPackGift.gift.giftCombosTime > 0) {
                            //多倍数量直接发送礼物请求
                            if ((mSelectGiftGrade != null && mSelectGiftGrade.giftSendNum > 1) || count > 1) {
                                // A price of -1 and a type of 1 tell sendRoomGift this is a
                                // backpack send, so it reduces the stock instead of replacing the
                                // balance.
                                sendRoomGift(mCurrentSelectPackGift.gift.id, count, -1, 1, 0);
                                break;
                            } else {
                                // The first unit of a backpack streak is taken before its message
                                // is sent; later units are taken by the combo click listener.
                                mCurrentSelectPackGift.gift.count -= 1;
                                currentGiftNum = 1;
                                //设置成不可触摸
                                mGiftContentLayout.setVisibility(View.GONE);
                                setDialogCancelable(false);
                                sendContinueGiftMsg(1, false);
                                continueSendGiftView.startCountDown(mCurrentSelectPackGift.gift.giftCombosTime);
                            }
                        } else {
                            //礼物不是连击类型的礼物直接发送礼物请求
                            sendRoomGift(mCurrentSelectPackGift.gift.id, count,
                                    -1, 1, 0);
                        }
                    }
                } else {
                    ToastUtils.showToast(getContext(), "请先选择一个礼物");
                }
                break;
            case R.id.send_gift_count:
                showGiftNumList();
                break;
            // Any tab switch resets the quantity to 1, both on screen and in the preferences, and
            // ends any running streak.
            case R.id.gift_tab_layout:
                switchTab(100);
                if (continueSendGiftView != null) {
                    gift_count_tv.setText("1");
                    SharePreferenceSetting.setCustomGiftNum(1);
                    continueSendGiftView.stopCountDown();
                    currentGiftNum = 1;
                }
                break;
            case R.id.pack_tab_layout:
                switchTab(101);
                if (continueSendGiftView != null) {
                    gift_count_tv.setText("1");
                    SharePreferenceSetting.setCustomGiftNum(1);
                    continueSendGiftView.stopCountDown();
                    currentGiftNum = 1;
                }
                break;
            case R.id.vip_gift_tab_layout:
                switchTab(102);
                if (continueSendGiftView != null) {
                    gift_count_tv.setText("1");
                    SharePreferenceSetting.setCustomGiftNum(1);
                    continueSendGiftView.stopCountDown();
                    currentGiftNum = 1;
                }
                break;
            case R.id.open_noble_iv:
                if (AccountManager.getInstance().getUser() == null) {
                    LoginActivity.launch(getContext());
                    return;
                }
                // Opens the noble page for this room's anchor.
                NobleActivity.launch(getContext(), String.valueOf(mLiveRoomInfo.getAnchorId()));
                break;
            case R.id.rice_coin_tv:
            case R.id.rice_grains_tv:
            case R.id.recharge_tv:
                // The balance labels and the recharge link all notify the outer listener with
                // value 1 once the user is logged in.
                if (AccountManager.getInstance().getUser() == null) {
                    LoginActivity.launch(getContext());
                    return;
                }
                if (mOnFragmentCallBackListener != null) {
                    mOnFragmentCallBackListener.onFragmentCallBack(this, 1, null);
                }
                break;
            case R.id.first_recharge_iv:
                if (AccountManager.getInstance().getUser() == null) {
                    LoginActivity.launch(getContext());
                    return;
                }
                // Asks another component through the event bus to show first recharge, then closes
                // this dialog.
                RxMsgBus.getInstance().postEvent("pull_hori_charge_event", null);
                dismissAllowingStateLoss();
                break;
            case R.id.other_count_tv:
                //弹窗自定义数量界面
                showCustomGiftCountDialog();
                other_count_tv.setBackgroundResource(R.drawable.shape_gift_count_item_selected);
                mGiftCountListAdapter.clearSelectedItems();
                break;
            case R.id.draw_tip_layout:
            case R.id.draw_top_layout:
                // The draw-gift dialog is requested only while the tip is visible, but the gift
                // dialog closes in either case.
                if (draw_tip_layout.getVisibility() == View.VISIBLE) {
                    if (mCurrentGiftInfo != null) {
                        RxMsgBus.getInstance().postEvent("pull_draw_gift_dialog_event", mCurrentGiftInfo.id);
                    }
                }
                dismissAllowingStateLoss();
                break;
            case R.id.goto_raffle_iv:
                //跳转到转盘界面
                if (mOnFragmentCallBackListener != null) {
                    // Passes value 2 to the outer listener for the raffle button.
                    mOnFragmentCallBackListener.onFragmentCallBack(this, 2, null);
                }
                break;
            case R.id.close_count_iv:
                mGiftCountsLayout.setVisibility(View.GONE);
                dismissAllowingStateLoss();
                break;
            // Opens the user level page.
            case R.id.level_layout:
                FlutterUserLevelActivity.launch(getContext());
                break;
        }
    }

    /**
     * 修改右侧框的箭头方向
     *
     * @param isNormal
     */
    private void setGiftCountTvDrawableRight(boolean isNormal) {
        // Bounds must be set for setCompoundDrawables to draw the icon. true gives the down arrow
        // used when the quantity list opens; the list reports back through onFragmentCallBack,
        // which passes false.
        Drawable drawable = isNormal ? getContextDrawable(R.drawable.task_black_arrow_down_icon)
                : getContextDrawable(R.drawable.arrow_up_black_icon);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        gift_count_tv.setCompoundDrawables(null, null, drawable, null);
    }

    private void setDefaultGiftModel() {
        if (mCurrentTabType == 100 || mCurrentTabType == 102) {
            GiftModel giftModel = SharePreferenceSetting.getSelectedGiftModel();
            if (giftModel != null) {
                mCurrentGiftInfo = giftModel.gift;
                mCurrentSelectGift = giftModel;
                mGiftCountListAdapter.bindData(true, giftModel.grades);
                continueSendObservable();
            }
        } else if (mCurrentTabType == 101) {
            GiftModel giftModel = SharePreferenceSetting.getSelectedPacketGiftModel();
            if (giftModel != null) {
                mCurrentGiftInfo = giftModel.gift;
                mCurrentSelectPackGift = giftModel;
                mGiftCountListAdapter.bindData(true, giftModel.grades);
                continueSendObservable();
            }
        }
        int giftNum = SharePreferenceSetting.getCustomGiftNum();
        gift_count_tv.setText(String.valueOf(giftNum));
    }

    /**
     * 选中其他按钮弹窗自定义数量输入框
     */
    private void showCustomGiftCountDialog() {
        // Does nothing once the fragment is detached, because the child fragment manager cannot be
        // used then. Any earlier instance with the same tag is removed in the same transaction, so
        // only one is shown.
        if (!isAdded()) {
            return;
        }
        String CUSTOM_GIFT_COUNT_DIALOG_FRAGMENT = CustomGiftNumDialogFragment.class.getSimpleName();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Fragment fragment = getChildFragmentManager().findFragmentByTag(CUSTOM_GIFT_COUNT_DIALOG_FRAGMENT);
        if (fragment != null) {
            transaction.remove(fragment);
        }
        // The selection passed on matches the tab: the normal/VIP gift or the backpack gift.
        CustomGiftNumDialogFragment.newInstance(String.valueOf(mLiveRoomInfo.getId()),
                (mCurrentTabType == 100 || mCurrentTabType == 102) ? mCurrentSelectGift : mCurrentSelectPackGift, mCurrentTabType).
                show(transaction, CUSTOM_GIFT_COUNT_DIALOG_FRAGMENT);
    }

    /**
     * 首充界面显示
     */
    private void showFirstRechargeDialog() {
        if (!isAdded()) {
            return;
        }
        String FirstRechargeDialog_FRAGMENT = FirstRechargeDialogFragment.class.getSimpleName();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Fragment fragment = getChildFragmentManager().findFragmentByTag(FirstRechargeDialog_FRAGMENT);
        if (fragment != null) {
            transaction.remove(fragment);
        }
        FirstRechargeDialogFragment.newInstance(String.valueOf(mLiveRoomInfo.getId())).
                show(transaction, FirstRechargeDialog_FRAGMENT);
    }

    /**
     * 转盘界面显示
     */
    private void showDialDialog() {
        if (!isAdded()) {
            return;
        }
        String DIAL_DIALOG_FRAGMENT = DialDialogFragment.class.getSimpleName();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Fragment fragment = getChildFragmentManager().findFragmentByTag(DIAL_DIALOG_FRAGMENT);
        if (fragment != null) {
            transaction.remove(fragment);
        }
        DialDialogFragment.newInstance(String.valueOf(mLiveRoomInfo.getId()), mLiveRoomInfo.getNickname(), false).
                show(transaction, DIAL_DIALOG_FRAGMENT);
    }

    /**
     * 发送礼物请求
     */
    private void sendRoomGift(int giftId, int giftNum, int price, int type, int time) {
        // The from field is 0 for paid gifts and 1 for backpack gifts, as the callers pass it. On
        // success the response result is the user's new asset.
        Map<String, Object> map = new HashMap<>();
        map.put("giftId", giftId);
        map.put("giftNum", giftNum);
        map.put("ext", "ext");
        map.put("from", type);
        sendObservableSimple(getGrabMealService().sendRoomGift(mLiveRoomInfo.getId(), RequestUtils.createMapBody(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(bindAutoDispose())
                .subscribe(userAssetResEntity -> {
                    if (userAssetResEntity.isOk()) {
                        ToastUtils.showToast(getContext(), "送礼成功");
                        // Paid sends replace the local asset with the server's value, which also
                        // replaces any local combo balance.
                        if (price > 0) {
                            mLocalUserInfo.asset = userAssetResEntity.result;
                            AccountManager.getInstance().setUser(mLocalUserInfo);
                            mUserMibi = mLocalUserInfo.asset.riceCoins;
                            rice_coin_tv.setText(String.valueOf(mLocalUserInfo.asset.goldCoins));
                            rice_grains_tv.setText(String.valueOf(mLocalUserInfo.asset.riceCoins));
                        }
                        //背包礼物本地减掉数量并刷新列表
                        if (price == -1) {
                            // The fragment's own selected model is re-read and its stock is
                            // reduced by the number sent, so the list shows the new count.
                            if (mPacketListFragment != null) {
                                mCurrentSelectPackGift = mPacketListFragment.getCurrentSelectGiftModel();
                                mCurrentSelectPackGift.gift.count = mCurrentSelectPackGift.gift.count - giftNum;
                                mPacketListFragment.refrashList();
                            }
                        }
                        // The dialog closes only on success. A non-OK response shows the server
                        // message and stays open so the user can retry.
                        dismissAllowingStateLoss();
                    } else {
                        ToastUtils.showToast(getContext(), userAssetResEntity.message);
                    }
                }, throwable -> {
                    // On a network or parse error the balance goes back to the stored asset,
                    // undoing any local deduction.
                    ToastUtils.showToast(getContext(), "礼物赠送失败");
                    updateUserAsset();
                });
    }

    /**
     * 发送坐标倍数礼物消息{@link IMMessageFactory#createContinueGiftMsg(GiftModel.GiftCommonInfo, GiftModel.GiftGrade,
     * int, UserCardInfo, int, int, int, int,boolean)}
     *
     * @param num
     */
    private void sendContinueGiftMsg(int num, boolean isContinueSendFinish) {
        // Repeats the self-room check because the combo timer can also call this method.
        if (TextUtils.equals(mLocalUserInfo.id, String.valueOf(mLiveRoomInfo.getId()))) {
            ToastUtils.showToast(getContext(), "不可在自己直播间使用道具");
            return;
        }
        GiftModel mTargeModel = null;
        if (mCurrentTabType == 100 || mCurrentTabType == 102) {
            mTargeModel = mCurrentSelectGift;
        } else if (mCurrentTabType == 101) {
            mTargeModel = mCurrentSelectPackGift;
        }
        if (mTargeModel == null) {
            return;
        }
        // Sends the first grade if there is one, the running total currentGiftNum, this batch's
        // num and a source flag (0 for normal/VIP, 1 for backpack). For example, after three
        // clicks a mid-streak batch might send total 4 and num 3.
        BaseIMMessage message = IMMessageFactory.getInstance().createContinueGiftMsg(mTargeModel.gift, mTargeModel.grades.size() > 0 ? mTargeModel.grades.get(0) : null,
                mLiveRoomInfo.getId(), LiveRoomManager.getInstance().mLocalUser, currentGiftNum, num, 1,
                mCurrentTabType == 100 || mCurrentTabType == 102 ? 0 : 1, isContinueSendFinish);
        if (message != null) {
            // Sent to the room's group, then parsed and posted locally on
            // continue_send_gift_event, so the sender's own animation can play at once.
            TCIMManager.getInstance().sendLiveRoomMessage(message, String.valueOf(mLiveRoomInfo.getId()));
            //本地解析礼物消息
            message.parseChildMessage();
            RxMsgBus.getInstance().postEvent("continue_send_gift_event", message);
            // The backpack list is redrawn so the stock taken by combo clicks is visible.
            if (mCurrentTabType == 101) {
                mPacketListFragment.refrashList();
            }
        }
    }

    /**
     * 显示礼物数量列表
     */
    private void showGiftNumList() {
        // The same button toggles the list. It needs a selection on the current tab, because the
        // list shows that gift's grades.
        if (mGiftNumListDialog != null && mGiftNumListDialog.isShowing()) {
            mGiftNumListDialog.dismiss();
        } else {
            GiftModel current_select_gift_model = mCurrentTabType == 100 || mCurrentTabType == 102 ? mCurrentSelectGift : mCurrentSelectPackGift;
            if (current_select_gift_model != null) {
                if (mGiftNumListDialog == null) {
                    mGiftNumListDialog = GiftNumListDialog.newInstance();
                    mGiftNumListDialog.setItemSelectListener(this);
                }
                mGiftNumListDialog.setGiftNumbList(current_select_gift_model.grades);
                mGiftNumListDialog.show(getChildFragmentManager(), GiftNumListDialog.class.getSimpleName());
                setGiftCountTvDrawableRight(true);
            } else {
                ToastUtils.showToast(getContext(), "请先选择一个礼物");
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //界面销毁更新米币数量
        updateUserAsset();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        if (continueSendGiftView != null) {
            continueSendGiftView.stopCountDown();
            currentGiftNum = 1;
        }
        // Stops the combo stream so later clicks or timers cannot emit into this destroyed view.
        if (mGiftDisposable != null) {
            mGiftDisposable.dispose();
        }
        unRegisterEventBus();
        TCIMManager.getInstance().removeNewMessageListener(mNewMessageCallback);
        // Clearing the fragment references makes switchTab create new tab fragments if the view is
        // built again.
        mCurrentFragment = null;
        mGiftListFragment = null;
        mPacketListFragment = null;
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }

    //礼物列表选中的回调
    @Override
    public void onGiftItemSelect(GiftModel giftModel) {
        // Selecting a gift resets the quantity to 1 and ends any streak. It then checks whether
        // the gift id differs from the previous one.
        mCurrentSelectGift = giftModel;
        //切换礼物为1倍基础数
        gift_count_tv.setText("1");
        SharePreferenceSetting.setCustomGiftNum(1);
        continueSendGiftView.stopCountDown();
        currentGiftNum = 1;
        boolean isMultiSelect = false;
        GiftModel.GiftCommonInfo giftCommonInfo = giftModel.gift;
        if (mCurrentGiftInfo != null && mCurrentGiftInfo.id != giftCommonInfo.id) {
            isMultiSelect = true;
        }
        // On a real gift change the balance goes back to the stored asset and the combo stream is
        // rebuilt. The rebuild happens only if a stream already existed.
        if (isMultiSelect) {
            //切换礼物更新本地数据
            updateUserAsset();
            if (mGiftDisposable != null) {
                mGiftDisposable.dispose();
                continueSendObservable();
            }
        }
        mCurrentGiftInfo = giftCommonInfo;

        // The draw tip is shown only for gifts with canDraw 1 that the fragment reports as
        // selected.
        if (giftCommonInfo.canDraw == 1 && giftModel.isItemSelected()) {
            showDrawTipView();
        } else {
            hideDrawTipView();
        }
        showDiaGiftInfoView();
        mGiftCountListAdapter.bindData(true, giftModel.grades);
        // The first grade is preselected and its giftSendNum posted, matching what a tap on it in
        // the quantity list would do.
        if (giftModel.grades != null && !giftModel.grades.isEmpty()) {
            //默认选中第一个数量
            mGiftCountListAdapter.setItemSelect(true, 0);
            if (giftModel.grades.get(0) != null) {
                RxMsgBus.getInstance().postEvent("pull_selected_gift_count_event", giftModel.grades.get(0).giftSendNum);
            }
        }
        mGiftCountsLayout.setVisibility(giftModel.isItemSelected() ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置窗口透明度
     *
     * @param dimAmount
     */
    private void setWindowDimAmount(float dimAmount) {
        // Changes the window's dimAmount at runtime; it has no effect before the dialog window
        // exists.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window _Window = dialog.getWindow();
            if (_Window != null) {
                WindowManager.LayoutParams _Params = _Window.getAttributes();
                _Params.dimAmount = dimAmount;
                _Window.setAttributes(_Params);
            }
        }
    }

    /**
     * 是否显示送摇一摇or抽大奖礼物道具选中提示
     */
    private void showDiaGiftInfoView() {
        LogUtils.e("mCurrentTabType:" + mCurrentTabType);
        // On the backpack tab the bar shows only for a selected gift with a positive expiresCount.
        // Other tabs show it for special gift types.
        if (mCurrentTabType == 101) {
            //背包礼物选中
            if (mCurrentSelectPackGift == null || mCurrentSelectPackGift.gift == null) {
                mDialGiftInfoLayout.setVisibility(View.GONE);
                return;
            } else {
                //即将过期的背包礼物提示
                if (mCurrentSelectPackGift.gift.expiresCount > 0) {
                    GiftModel.GiftCommonInfo giftCommonInfo = mCurrentSelectPackGift.gift;
                    GlideUtils.loadPic(mSelectedDialGiftIv, giftCommonInfo.giftImageUrl);
                    mDialGiftInfoLayout.setVisibility(View.VISIBLE);
                    mGotoRaffleIv.setVisibility(View.GONE);
                    StringBuilder builder = new StringBuilder();
                    builder.append("您有");
                    // The offsets mark the count and the date for yellow spans. For example, with
                    // "您有" first the count starts at 2, and a count of 3 ends at 3.
                    int startColor = builder.length();
                    builder.append("" + giftCommonInfo.expiresCount);
                    int endColor = builder.length();
                    builder.append("个" + giftCommonInfo.giftName + "剩余");
                    int startDate = builder.length();

                    builder.append(giftCommonInfo.expiresDate);
                    int endDate = builder.length();
                    builder.append("过期,快去赠送吧!");
                    SpannableString spannableString = new SpannableString(builder);
                    spannableString.setSpan(new ForegroundColorSpan(getContextColor(R.color.color_ffdc19))
                            , startColor, endColor, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(getContextColor(R.color.color_ffdc19))
                            , startDate, endDate, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    mDialGiftInfoLayout.setBackgroundResource(R.drawable.live_room_package_gift_info_bg);
                    mSelectedDialGiftInfoTv.setText(spannableString);
                } else {
                    mDialGiftInfoLayout.setVisibility(View.GONE);
                }
            }
        } else {
            if (mCurrentSelectGift != null) {
                GiftModel.GiftCommonInfo giftCommonInfo = mCurrentSelectGift.gift;
                GlideUtils.loadPic(mSelectedDialGiftIv, giftCommonInfo.giftImageUrl);
                //回礼、转盘和幸运礼物特殊处理
                if (giftCommonInfo.giftType == 6) {
                    mDialGiftInfoLayout.setVisibility(View.VISIBLE);
                    mGotoRaffleIv.setVisibility(View.GONE);
                    mDialGiftInfoLayout.setBackgroundResource(R.drawable.return_gift_window_top_bg);
                    mSelectedDialGiftInfoTv.setText(getString(R.string.return_gift_top_info_txt));
                } else if (giftCommonInfo.giftType == 9) {
                    mDialGiftInfoLayout.setVisibility(View.VISIBLE);
                    mDialGiftInfoLayout.setBackgroundResource(R.drawable.dial_gift_window_top_bg);
                    mGotoRaffleIv.setVisibility(View.VISIBLE);
                    mSelectedDialGiftInfoTv.setText(getString(R.string.dial_gift_top_info_txt, giftCommonInfo.giftName));
                } else if (giftCommonInfo.giftType == 3) {
                    mDialGiftInfoLayout.setVisibility(View.VISIBLE);
                    mDialGiftInfoLayout.setBackgroundResource(R.drawable.lucky_gift_window_top_bg);
                    mGotoRaffleIv.setVisibility(View.GONE);
                    mSelectedDialGiftInfoTv.setText(getString(R.string.lucky_gift_top_info_txt));
                } else {
                    mDialGiftInfoLayout.setVisibility(View.GONE);
                }
            } else {
                mDialGiftInfoLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 背包
     *
     * @param giftModel
     */
    @Override
    public void onPackItemSelect(GiftModel giftModel) {
        // Mirrors onGiftItemSelect for the backpack tab, without the draw tip, and checks that the
        // combo view is still bound.
        mCurrentSelectPackGift = giftModel;
        //切换礼物为1倍基础数
        gift_count_tv.setText("1");
        SharePreferenceSetting.setCustomGiftNum(1);
        if (continueSendGiftView != null) {
            continueSendGiftView.stopCountDown();
            currentGiftNum = 1;
        }
        boolean isMultiSelect = false;
        GiftModel.GiftCommonInfo giftCommonInfo = giftModel.gift;
        if (mCurrentGiftInfo != null && mCurrentGiftInfo.id != giftCommonInfo.id) {
            isMultiSelect = true;
        }
        if (isMultiSelect) {
            //切换礼物更新本地数据
            updateUserAsset();
            if (mGiftDisposable != null) {
                mGiftDisposable.dispose();
                continueSendObservable();
            }
        }
        mCurrentGiftInfo = giftCommonInfo;
        showDiaGiftInfoView();
        mGiftCountListAdapter.bindData(true, giftModel.grades);
        if (giftModel.grades != null && !giftModel.grades.isEmpty()) {
            //默认选中第一个数量
            mGiftCountListAdapter.setItemSelect(true, 0);
            if (giftModel.grades.get(0) != null) {
                RxMsgBus.getInstance().postEvent("pull_selected_gift_count_event", giftModel.grades.get(0).giftSendNum);
            }
        }
        mGiftCountsLayout.setVisibility(giftModel.isItemSelected() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemSelect(GiftModel.GiftGrade grade) {
        // A grade of 0 or less saves 1 but displays the raw value. The send path turns a displayed
        // 0 or less into 1.
        mSelectGiftGrade = grade;
        if (grade.giftSendNum <= 0) {
            SharePreferenceSetting.setCustomGiftNum(1);
            gift_count_tv.setText(String.valueOf(grade.giftSendNum));
        } else {
            SharePreferenceSetting.setCustomGiftNum(grade.giftSendNum);
            gift_count_tv.setText("" + grade.giftSendNum);
        }
        //倍率更改时结束本地连击展示
        if (grade.giftSendNum != 1) {
            if (continueSendGiftView != null) {
                continueSendGiftView.stopCountDown();
                currentGiftNum = 1;
            }
        }

    }

    @Override
    public void onCustomNumClick() {
        // Created once with the host activity and reused for later clicks.
        if (mCustomNumDialog == null) {
            mCustomNumDialog = new CustomNumDialog(getActivity());
            mCustomNumDialog.setCustomNumEditListener(this);
        }
        mCustomNumDialog.showDialog();
    }

    @Override
    public void setPresenter(GiftListContract.GiftListPresenter presenter) {
        // Called from onCreateView with a GiftListPresenter that reports back through
        // onSendGiftSuc and onSendGiftFail.
        mPresenter = presenter;
    }

    @Override
    public void onSendGiftSuc(int giftNum) {
        if (mCurrentTabType == 100 || mCurrentTabType == 102) {
            if (mCurrentSelectGift != null) {
                // Subtracts giftDiscountCost once and keeps the result only if it stays above
                // zero. For example, 100 minus 30 stores and shows 70.
                long riceCoins = mLocalUserInfo.asset.riceCoins - mCurrentSelectGift.gift.giftDiscountCost;
                if (riceCoins > 0) {
                    mLocalUserInfo.asset.riceCoins = riceCoins;
                    rice_grains_tv.setText(String.valueOf(riceCoins));
                }
            }
        }
        dismissAllowingStateLoss();
        ToastUtils.showToast(getContext(), "送礼成功");
    }

    @Override
    public void onSendGiftFail(int errorCode, String errorMsg) {
        // Shows the error text after a fixed prefix.
        ToastUtils.showToast(getContext(), "礼物赠送失败-" + errorMsg);
    }

    @Override
    public void onSetCustomNum(int customNum) {
        // Like onItemSelect, any count other than 1 ends a running streak. The count is then
        // raised to at least 1 before it is saved and shown.
        if (customNum != 1) {
            if (continueSendGiftView != null) {
                continueSendGiftView.stopCountDown();
                currentGiftNum = 1;
            }
        }
        customNum = customNum <= 0 ? 1 : customNum;
        SharePreferenceSetting.setCustomGiftNum(customNum);
        gift_count_tv.setText("" + customNum);
    }

    private void setDialogCancelable(boolean cancelable) {
        // Set to false while a streak runs so back or an outside tap cannot close it midway. It is
        // restored when funds or stock run out.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    @Override
    public void onFragmentCallBack(Fragment fragment, int value, Bundle params) {
        // The quantity list's callback flips the arrow. List fragment callbacks are forwarded to
        // the outer listener with this dialog as the source, and the dialog closes only when such
        // a listener exists.
        if (fragment instanceof GiftNumListDialog) {
            setGiftCountTvDrawableRight(false);
        } else if (fragment instanceof PacketListHorizontalFragment) {
            if (mOnFragmentCallBackListener != null) {
                mOnFragmentCallBackListener.onFragmentCallBack(this, value, params);
                dismissAllowingStateLoss();
            }
        } else if (fragment instanceof GiftListHorizontalFragment) {
            if (mOnFragmentCallBackListener != null) {
                mOnFragmentCallBackListener.onFragmentCallBack(this, value, params);
                dismissAllowingStateLoss();
            }
        }
    }
}
