/*
 * Plays a live room's stream in a full-screen Android fragment, joins the room's chat channel and
 * turns each incoming instant message into chat lines, gift animations, status panels or dialogs.
 * Setup runs in a fixed order. initView builds the view managers and registers them, subscribes to
 * RxMsgBus events and the IM listener, then setPresenter requests the room info. onGetRoomInfo
 * stores the room, and initData joins it; onEnterRoom then requests gifts, user cards, mute status
 * and boxes. Each lifecycle callback is forwarded to the registered managers in registration
 * order. Leaving the room ends the watch timer and finishes the hosting PullActivity, optionally
 * handing the player to a floating window, and onDestroyView undoes every subscription before
 * unbinding the views.
 */
package com.dorredor.liveroom.pull.view;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.config.SensorsClickConfig;
import com.dorredor.config.SharePreferenceSetting;
import com.dorredor.config.network.NetworkManager;
import com.dorredor.config.setting.SettingManager;
import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.dorredor.im.IMBaseCallback;
import com.dorredor.im.IMValueCallback;
import com.dorredor.im.TCIMManager;
import com.dorredor.im.message.AnchorHourRankMsg;
import com.dorredor.im.message.AnchorStatusMsg;
import com.dorredor.im.message.AssetChangeMsg;
import com.dorredor.im.message.BaseIMMessage;
import com.dorredor.im.message.CoinGiftMsg;
import com.dorredor.im.message.CommChatRoomMsg;
import com.dorredor.im.message.CommonGiftMessage;
import com.dorredor.im.message.DrawGiftMsg;
import com.dorredor.im.message.EnterRoomMsg;
import com.dorredor.im.message.GreenNoticeMsg;
import com.dorredor.im.message.LevelExpChangeMsg;
import com.dorredor.im.message.LiveAdminStatusMsg;
import com.dorredor.im.message.LiveForbidMsg;
import com.dorredor.im.message.LiveHitsMsg;
import com.dorredor.im.message.LiveStatusMsg;
import com.dorredor.im.message.LuckyGiftMsg;
import com.dorredor.im.message.MessageTypeCode;
import com.dorredor.im.message.RedPacketMsg;
import com.dorredor.im.message.TrackMessage;
import com.dorredor.liveroom.LiveRoomManager;
import com.dorredor.liveroom.inf.ViewManagerInf;
import com.dorredor.liveroom.pull.model.ForbidStatusModel;
import com.dorredor.liveroom.pull.model.GiftModel;
import com.dorredor.liveroom.pull.model.LiveRoomInfo;
import com.dorredor.liveroom.pull.model.TreasureBoxModel;
import com.dorredor.liveroom.pull.presenter.PullContract;
import com.dorredor.liveroom.pull.presenter.PullPresenter;
import com.dorredor.liveroom.pull.view.box.BoxView;
import com.dorredor.liveroom.pull.view.box.BoxViewManager;
import com.dorredor.liveroom.pull.view.dialogfragment.AnchorRealTimeRankDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.ContributeListDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.GameCenterDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.GoldGiftReturnDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.LiveEndRecommendDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.LiveRoomFollowDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.LiveRoomRechargeDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.LiveRoomRecommedDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.LiveRoomShieldDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.LiveRoomUserInfoDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.PlayGameDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.RedPacketDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.TreasureBoxDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.UserUpLevelDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.vertical.DrawGiftDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.vertical.GiveGiftDialogFragment;
import com.dorredor.liveroom.pull.view.hitegg.HitEggViewManager;
import com.dorredor.liveroom.pull.view.operation.LiveRoomBottomOperationView;
import com.dorredor.liveroom.pull.view.operation.VertivalShowFieldOperationManager;
import com.dorredor.liveroom.pull.view.pullmanager.LivePullView;
import com.dorredor.liveroom.pull.view.pullmanager.LiveRoomPullHelper;
import com.dorredor.liveroom.push.model.AudienceInfo;
import com.dorredor.liveroom.push.model.UserCardInfo;
import com.dorredor.liveroom.push.view.detail.ActiveAreaEggManager;
import com.dorredor.liveroom.push.view.detail.EnterRoomGiftManager;
import com.dorredor.liveroom.push.view.detail.EnterRoomWarnBarManager;
import com.dorredor.liveroom.push.view.detail.SmallGiftAnimViewManager;
import com.dorredor.liveroom.push.view.detail.TrackMsgAnimViewManager;
import com.dorredor.liveroom.push.view.detail.VerticalShowFieldInfoView;
import com.dorredor.liveroom.push.view.detail.VertivalLiverInfoManager;
import com.dorredor.liveroom.push.view.pushmanager.LiveRoomPushHelper;
import com.dorredor.liveroom.push.view.roomchat.RoomChatViewManager;
import com.dorredor.liveroom.svga.BigGiftSVGAAnimManager;
import com.dorredor.liveroom.svga.DrawGiftAnimManager;
import com.dorredor.liveroom.svga.MediumGiftSVGAAnimManager;
import com.dorredor.liveroom.svga.OpenNobleSVGAAnimManager;
import com.dorredor.mine.activity.LoginActivity;
import com.dorredor.mine.fragment.FirstRechargeDialogFragment;
import com.dorredor.mine.model.UserInfoDetailModel;
import com.dorredor.rxmsg.RxMsgBus;
import com.dorredor.share.ShareDialogFragment;
import com.dorredor.views.ClearScreenRootView;
import com.dorredor.views.DrawGiftPlayView;
import com.dorredor.views.UserLevelView;
import com.veldelor.grab.utils.DateUtils;
import com.veldelor.grab.utils.FloatWindowPermissionUtils;
import com.veldelor.grab.utils.LogUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.rtmp.ui.TXCloudVideoView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

/**
 * 竖屏
 */
@Deprecated
public class PullShowFieldFragment extends BaseFragment implements PullContract.PullView, LivePullView, OnFragmentCallBackListener, IMBaseCallback<List<BaseIMMessage>> {
    /**
     * Argument key for a serialized LiveRoomInfo; initView reads its id only when no explicit room
     * id was passed.
     */
    public static final String INTENT_KEY_ROOM_INFO = "room_info";
    /**
     * Argument key for the entry source string, which onGetAnchorInfo forwards to the enter-room
     * analytics call.
     */
    public static final String OPERATE_SOURCE = "operate_source";
    /**
     * Argument key for a plain room id string; when present it takes priority over the id inside a
     * serialized room info.
     */
    public static final String KEY_ROOM_ID = "roomId";

    /**
     * Set once in setPresenter; every room request and the watch-time counter go through it, so it
     * must not be replaced after onEnterRoom.
     */
    private PullPresenter mPullPresenter;
    // 是否显示悬浮窗
    private boolean isShowFloatWindowView = false;
    // 是否在设置中开启悬浮窗功能
    private boolean isSettingShowFloat = false;
    float downX;
    float upX;
    float screenHeight;
    float screenWidth;
    private int minMoveDistance = 50;
    private String operate_source;

    @BindView(R.id.av_root_view)
    TXCloudVideoView mAvRootView;
    @BindView(R.id.frameRootView)
    ClearScreenRootView mClearScreenRootView;
    @BindView(R.id.pull_vertical_show_field_layout)
    FrameLayout mRootShowFieldLayout;
    @BindView(R.id.active_layout)
    RelativeLayout active_layout;
    @BindView(R.id.verticalShowFieldInfoView)
    VerticalShowFieldInfoView mVerticalShowFieldInfoView;
    @BindView(R.id.verticalShowFieldOperationView)
    LiveRoomBottomOperationView mVerticalShowFieldOperationView;
    @BindView(R.id.right_operation_layout)
    LinearLayout right_operation_layout;
    @BindView(R.id.anchor_not_live_warn)
    LinearLayout anchor_not_live_warn;
    @BindView(R.id.anchor_blocked_live_warn)
    LinearLayout anchor_blocked_live_warn;
    @BindView(R.id.reason_tv)
    TextView reason_tv;
    @BindView(R.id.expires_tv)
    TextView expires_tv;
    @BindView(R.id.focus_anchor_tv)
    TextView focus_anchor_tv;
    @BindView(R.id.focus_hint_tv)
    TextView focus_hint_tv;
    @BindView(R.id.close_network_tip_iv)
    ImageView mCloseNetworkTipIv;
    @BindView(R.id.user_level_iv)
    UserLevelView user_level_iv;
    @BindView(R.id.common_enter_room_tv)
    TextView common_enter_room_tv;
    @BindView(R.id.common_user_enter_layout)
    LinearLayout common_user_enter_layout;
    @BindView(R.id.enter_room_gift_iv)
    SVGAImageView enter_room_gift_iv;
    @BindView(R.id.enter_warn_layout)
    FrameLayout enter_warn_layout;
    @BindView(R.id.open_hit_egg_iv)
    ImageView open_hit_egg_iv;
    @BindView(R.id.big_svga_imageview)
    SVGAImageView mBigSvgaImageview;
    @BindView(R.id.medium_svga_imageview)
    SVGAImageView mMediumSvgaImageview;
    @BindView(R.id.open_vip_anim_layout)
    FrameLayout open_vip_anim_layout;
    @BindView(R.id.box_view)
    BoxView box_view;
    @BindView(R.id.chat_recyclerview)
    RecyclerView mChatRecycler;
    @BindView(R.id.new_msg_tv)
    TextView mNewMsgTv;
    @BindView(R.id.small_gift_anim_view)
    LinearLayout small_gift_anim_view;
    @BindView(R.id.track_amin_view)
    FrameLayout track_amin_view;
    @BindView(R.id.net_work_layout)
    RelativeLayout mNetWorkLayout;
    @BindView(R.id.not_wifi_layout)
    LinearLayout mNotWifiLayout;
    @BindView(R.id.not_network_layout)
    LinearLayout mNotNetworkLayout;
    @BindView(R.id.go_on_play_tv)
    TextView mGoOnPlayTv;
    @BindView(R.id.refresh_tv)
    TextView mRefreshTv;
    @BindView(R.id.loading_layout)
    FrameLayout mLoadingLayout;
    @BindView(R.id.loading_iv)
    ImageView mLoadingIv;
    @BindView(R.id.close_live_room_iv)
    ImageView mCloseIv;
    @BindView(R.id.draw_gift_play_view)
    DrawGiftPlayView draw_gift_play_view;

    /**
     * Frame animation shown on the loading overlay; showLoading and dismissLoading start and stop
     * it together with the overlay's visibility.
     */
    private AnimationDrawable loadingAnimation;

    private VertivalShowFieldOperationManager mVertivalShowFieldOperationManager;
    private VertivalLiverInfoManager mVertivalShowFieldInfoManager;
    private RoomChatViewManager mRoomChatViewManager;
    private TrackMsgAnimViewManager mTrackMsgAnimViewManager;
    private BigGiftSVGAAnimManager mBigGiftSVGAAnimManager;
    private MediumGiftSVGAAnimManager mMediumGiftSVGAAnimManager;
    private DrawGiftAnimManager mDrawGiftAnimManager;
    private BoxViewManager mBoxViewManager;
    private SmallGiftAnimViewManager mSmallGiftAnimViewManager;
    private EnterRoomWarnBarManager mEnterRoomWarnBarManager;
    private OpenNobleSVGAAnimManager mOpenNobleSVGAAnimManager;
    private EnterRoomGiftManager mEnterRoomGiftManager;
    private HitEggViewManager mHitEggViewManager;
    private ActiveAreaEggManager mActiveAreaEggManager;
    private GiveGiftDialogFragment mGiveGiftDialogFragment;
    private LiveEndRecommendDialogFragment mLiveEndRecommendDialogFragment;
    /**
     * Kept so a later call to showLiveEndRecommendDialogFragment can cancel the still-pending post
     * before scheduling a new one.
     */
    private Runnable mLiveEndRunnable;
    private UserUpLevelDialogFragment mUserUpLevelDialogFragment;
    /**
     * Only created when the anchor is not yet followed; cancelled in onDestroyView so its finish
     * callback cannot open a dialog after the views are gone.
     */
    private CountDownTimer countDownTimer;

    /**
     * Owns the player and the room join and quit; its mLiveStatus decides whether quitting has to
     * go through the helper or can finish right away.
     */
    LiveRoomPullHelper mLiveRoomPullHelper;

    /**
     * Null until onGetRoomInfo runs, so most event handlers and dialog methods below return early
     * while it is still unset.
     */
    LiveRoomInfo mRoomData;
    /**
     * Anchor's user card, filled by onGetAnchorInfo; the follow and red packet dialogs return
     * early until it exists.
     */
    private UserCardInfo mUserCardInfo;
    /**
     * The viewer's own card; admin-status messages change its roomAdmin field in place and push it
     * back to the operation manager.
     */
    private UserCardInfo mLocalUserCardInfo;

    /**
     * Every bus subscription below is stored so that unRegisterEventBus can hand the same
     * Disposable back under the same event name.
     */
    private Disposable mLiverInfoDisposable;
    private Disposable mFouceDisposable;
    private Disposable mContributeDisposable;
    private Disposable mRealTimeRankDisposable;
    private Disposable mCloseRoomDisposable;
    private Disposable mShareDisposable;
    private Disposable mShieldDisposable;
    private Disposable mGameDisposable;
    private Disposable mChargeDisposable;
    private Disposable mGiftDisposable;
    private Disposable mPlayGameDisposable;
    private Disposable mNetworkDisposable;
    private Disposable mClickMsgDisposable;
    private Disposable mShowRedPacketDisposable;
    private Disposable mShowUserInfoDisposable;
    private Disposable mLoginOutDisposable;
    private Disposable mLoginDisposable;
    private Disposable mBoxGetSuccessDisposable;
    private Disposable mContinueFinishDisposable;
    private Disposable mDrawDisposable;
    private Disposable mContinueSendGiftDisposable;
    private Disposable mMoreRecommedDisposable;
    private Disposable greetDisposable;

    /**
     * Room to load; resolved from the arguments in initView and must be set before setPresenter,
     * which requests the room info for it.
     */
    private String roomId;
    private ArrayList<TreasureBoxModel> mTreasureBoxModels;
    /**
     * Every manager added through registerViewManager; the lifecycle methods walk it in insertion
     * order, and onDestroyView empties it.
     */
    private ArrayList<ViewManagerInf> mViewManagerList;

    private SVGAParser parser;

    /**
     * Builds the fragment from a full room object; the room id is taken from the object later, in
     * initView.
     */
    public static PullShowFieldFragment newInstance(LiveRoomInfo roomData, String operate_source) {
        Bundle bundle = new Bundle();

        bundle.putSerializable(INTENT_KEY_ROOM_INFO, roomData);
        bundle.putString(OPERATE_SOURCE, operate_source);
        PullShowFieldFragment fragment = new PullShowFieldFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the fragment from a room id alone; that id wins in initView even if a room object is
     * also present.
     */
    public static PullShowFieldFragment newInstance(String roomId, String operate_source) {
        Bundle bundle = new Bundle();

        bundle.putString(KEY_ROOM_ID, roomId);
        bundle.putString(OPERATE_SOURCE, operate_source);
        PullShowFieldFragment fragment = new PullShowFieldFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returned by ButterKnife.bind; unbinding nulls the bound view fields, which the null checks
     * in delayed callbacks rely on.
     */
    Unbinder unbinder;

    /**
     * Read once when the fragment is constructed and refreshed in initView, after login, and on
     * asset and level messages, so it may be null for a logged-out viewer.
     */
    private User mUser = AccountManager.getInstance().getUser();

    /**
     * Binds the layout's views and creates the manager list; initView uses both, so it has to run
     * after this method.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(R.layout.fragment_pull_show_field_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        mViewManagerList = new ArrayList<>();
        return rootView;
    }

    /**
     * Runs the whole one-time setup. Each manager is created, bound to its view and registered,
     * and only after the full list is built does each receive onCreateView. Then the bus events
     * are subscribed and the presenter is set, which starts the room info request, and finally the
     * IM listener is added.
     */
    @Override
    protected void initView() {

        if (getArguments() != null) {
            operate_source = getArguments().getString(OPERATE_SOURCE);
            roomId = getArguments().getString(KEY_ROOM_ID);
            LiveRoomInfo roomInfo = (LiveRoomInfo) getArguments().getSerializable(INTENT_KEY_ROOM_INFO);
            // Example: arguments holding only a room object with id 42 give roomId "42"; arguments
            // with neither key leave roomId null.
            if (roomId == null && roomInfo != null) {
                roomId = String.valueOf(roomInfo.getId());
            }
        }

        parser = new SVGAParser(getContext());
        mUser = AccountManager.getInstance().getUser();

        // The floating-window setting is read once here; onQuitRoomSuccess combines it with the
        // playback flag and the permission check.
        isSettingShowFloat = SettingManager.getInstance().isOpenFloatingWindow();
        // The pull helper is registered first, so it receives every forwarded lifecycle call
        // before the other managers.
        mLiveRoomPullHelper = new LiveRoomPullHelper(getContext());
        mLiveRoomPullHelper.bindView(this);
        mLiveRoomPullHelper.setRootView(mAvRootView, 0);
        registerViewManager(mLiveRoomPullHelper);

        // Info manager for the anchor header; it is also given the follow button and hint on the
        // not-live panel so it can update them.
        mVertivalShowFieldInfoManager = new VertivalLiverInfoManager(this, false, true);
        mVertivalShowFieldInfoManager.bindView(mVerticalShowFieldInfoView);
        mVertivalShowFieldInfoManager.setAnchorLeaveFocusBt(focus_anchor_tv, focus_hint_tv);
        registerViewManager(mVertivalShowFieldInfoManager);

        mActiveAreaEggManager = new ActiveAreaEggManager(this, false);
        mActiveAreaEggManager.bindView(active_layout);
        registerViewManager(mActiveAreaEggManager);

        mHitEggViewManager = new HitEggViewManager(this);
        mHitEggViewManager.bindView(right_operation_layout);
        mHitEggViewManager.setTaskViewAndTurnplateViewIsShow(true, true);
        registerViewManager(mHitEggViewManager);

        mTrackMsgAnimViewManager = new TrackMsgAnimViewManager();
        mTrackMsgAnimViewManager.bindView(track_amin_view);
        registerViewManager(mTrackMsgAnimViewManager);

        mBigGiftSVGAAnimManager = new BigGiftSVGAAnimManager();
        mBigGiftSVGAAnimManager.bindView(mBigSvgaImageview);
        registerViewManager(mBigGiftSVGAAnimManager);

        mMediumGiftSVGAAnimManager = new MediumGiftSVGAAnimManager();
        mMediumGiftSVGAAnimManager.bindView(mMediumSvgaImageview);
        registerViewManager(mMediumGiftSVGAAnimManager);

        mDrawGiftAnimManager = new DrawGiftAnimManager();
        mDrawGiftAnimManager.bindView(draw_gift_play_view);
        registerViewManager(mDrawGiftAnimManager);

        mVertivalShowFieldOperationManager = new VertivalShowFieldOperationManager();
        mVertivalShowFieldOperationManager.bindView(mVerticalShowFieldOperationView);
        // The charge button starts in the first-charge state the stored user carries; with no user
        // or asset the manager's default is kept.
        if (mUser != null && mUser.asset != null) {
            mVertivalShowFieldOperationManager.updateChargeBtnStatus(mUser.asset.firstCharge);
        }
        registerViewManager(mVertivalShowFieldOperationManager);

        mRoomChatViewManager = new RoomChatViewManager();
        mRoomChatViewManager.bindView(mChatRecycler);
        mRoomChatViewManager.setChildClick(true);
        mRoomChatViewManager.setNewMsgTv(mNewMsgTv);
        registerViewManager(mRoomChatViewManager);

        mEnterRoomWarnBarManager = new EnterRoomWarnBarManager();
        mEnterRoomWarnBarManager.bindView(enter_warn_layout);
        registerViewManager(mEnterRoomWarnBarManager);

        mSmallGiftAnimViewManager = new SmallGiftAnimViewManager();
        mSmallGiftAnimViewManager.bindView(small_gift_anim_view);
        registerViewManager(mSmallGiftAnimViewManager);

        mEnterRoomGiftManager = new EnterRoomGiftManager();
        mEnterRoomGiftManager.bindView(enter_room_gift_iv);
        registerViewManager(mEnterRoomGiftManager);

        mOpenNobleSVGAAnimManager = new OpenNobleSVGAAnimManager();
        mOpenNobleSVGAAnimManager.bindView(open_vip_anim_layout);
        registerViewManager(mOpenNobleSVGAAnimManager);

        mBoxViewManager = new BoxViewManager(this, true);
        mBoxViewManager.bindView(box_view);
        registerViewManager(mBoxViewManager);

        // The drawable must be an animation list, because the result is cast to AnimationDrawable
        // and the cast would throw otherwise.
        loadingAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.loading_animation_drawable);
        mLoadingIv.setImageDrawable(loadingAnimation);

        // Called only after every manager is registered, so each gets onCreateView exactly once.
        for (ViewManagerInf viewManagerInf : mViewManagerList) {
            viewManagerInf.onCreateView();
        }

        // Subscriptions are made before the presenter starts loading, so bus events posted while
        // the room loads are not missed; handlers that need room data check for null.
        registerEventBus();

        // Setting the presenter also fires the room info request; its answer arrives in
        // onGetRoomInfo.
        setPresenter(new PullPresenter(this));

        // Gesture clearing is wired only when the gesture setting is on; see
        // setRootViewTouchEvent.
        setRootViewTouchEvent();
        // Returning true consumes every touch on the network overlay, so taps while it shows do
        // not reach the player or the controls beneath it.
        mNetWorkLayout.setOnTouchListener((view, motionEvent) -> true);

        // From here on, batches of room messages arrive in onSuccess; onDestroyView removes this
        // listener before tearing down the managers.
        TCIMManager.getInstance().addNewMessageListener(this);
    }

    /**
     * Pushes the loaded room into every manager, joins the room, and applies the current network
     * state. It is a no-op until mRoomData is set.
     */
    private void initData() {
        if (null == mRoomData) {
            return;
        }
        // The green notice goes first, so it is the opening line in the chat list.
        addGreenNoticeMsg();
        mVertivalShowFieldInfoManager.setLiveRoomInfo(mRoomData);
        mVertivalShowFieldInfoManager.setHotNum(mRoomData.getHits());
        mActiveAreaEggManager.setRoomId(mRoomData.getId());
        mActiveAreaEggManager.setType(mRoomData.getType());
        mHitEggViewManager.setRoomInfo(mRoomData);
        mTrackMsgAnimViewManager.setRoomId(mRoomData.getId());
        mVertivalShowFieldOperationManager.setRoomInfo(mRoomData);
        mRoomChatViewManager.setScreenMode(mRoomData.getScreenMode());
        // Joining leads to onEnterRoom on success or onEnterRoomFailed on failure, where the
        // follow-up requests are made.
        mLiveRoomPullHelper.joinRoom(mRoomData.getId(), mRoomData.getPullAddr());
        // Applying the network type here is what starts or holds back playback the first time, as
        // setNetworkLayoutState decides.
        setNetworkLayoutState(NetworkManager.getInstance().getNetworkType());
        // Any status other than 1 stops the loading overlay at once and schedules the end-of-live
        // recommendation, without waiting for a status message.
        if (mRoomData.getStatus() != 1) {
            onVideoPlayEndFinally();
            //直播已关闭推荐直播间
            showLiveEndRecommendDialogFragment();
        }
        // The follow reminder timer starts after the room data is applied, because the info
        // manager's follow state depends on it.
        timerFollow();
    }

    /**
     * Starts a two-minute reminder only when the anchor is not yet followed; it does nothing else.
     */
    private void timerFollow() {
        // The timer runs 1000 * 60 * 2 = 120000 ms and ticks every 1000 ms with no tick work; on
        // finish showFollowDialog still returns early if the fragment is detached or the anchor
        // card is missing.
        if (!mVertivalShowFieldInfoManager.getIsAnchorFocus()) {
            //2分钟后弹出关注弹框
            countDownTimer = new CountDownTimer(1000 * 60 * 2, 1000) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    showFollowDialog();
                }
            };

            countDownTimer.start();
        }
    }

    /**
     * Maps a network type to overlay panels and playback. The inline comments name the three
     * handled types; any other value changes nothing.
     */
    private void setNetworkLayoutState(int networkType) {
        switch (networkType) {
            // On mobile data the no-network panel is hidden, and the rest is skipped while the
            // not-live warning shows, so the player is neither started nor paused for an offline
            // anchor.
            case 3:
                // 流量
                mNotNetworkLayout.setVisibility(View.GONE);
                if (anchor_not_live_warn.getVisibility() != View.VISIBLE) {
                    String goOnPlayTime = SettingManager.getInstance().getGoOnPlayTime();
                    // Playback proceeds if the non-wifi setting is on or if the saved continue
                    // date equals today's date in yyyy-MM-dd; a date saved on an earlier day no
                    // longer matches, so the warning comes back.
                    if (SettingManager.getInstance().isOpenNotWifi()
                            || TextUtils.equals(goOnPlayTime, DateUtils.getFormatDate(DateUtils.millis(), "yyyy-MM-dd"))) {
                        ToastUtils.showCenterToast(getContext(), "正在使用流量播放");
                        showLoading();
                        mNetWorkLayout.setVisibility(View.GONE);
                        if (null != mLiveRoomPullHelper) {
                            mLiveRoomPullHelper.startPlay();
                        }
                    } else {
                        mNetWorkLayout.setVisibility(View.VISIBLE);
                        mNotWifiLayout.setVisibility(View.VISIBLE);
                        if (null != mLiveRoomPullHelper) {
                            mLiveRoomPullHelper.pausePlayer();
                        }
                    }
                }
                break;
            // On wifi both warning panels are hidden and playback starts unconditionally, even
            // while the not-live warning is visible.
            case 2:
                // WIFI
                mNotWifiLayout.setVisibility(View.GONE);
                mNetWorkLayout.setVisibility(View.GONE);
                showLoading();
                if (null != mLiveRoomPullHelper) {
                    mLiveRoomPullHelper.startPlay();
                }
                break;
            case 1:
                // 无网状态
                mNotWifiLayout.setVisibility(View.GONE);
                // The no-network overlay is not shown over the not-live warning; playback is not
                // paused in this branch.
                if (anchor_not_live_warn.getVisibility() != View.VISIBLE) {
                    mNetWorkLayout.setVisibility(View.VISIBLE);
                    mNotNetworkLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * 设置手势事件
     */
    private void setRootViewTouchEvent() {
        // With the gesture setting off, no clear-screen view is bound and the root view keeps its
        // default touch handling.
        if (!SettingManager.getInstance().isOpenPlayGesture()) {
            return;
        }
        mClearScreenRootView.bindClearView(mRootShowFieldLayout);
    }

    /**
     * One handler serves the four bound buttons; other ids fall through to the base class, and
     * every click is reported to analytics afterwards.
     */
    @OnClick({R.id.close_live_room_iv, R.id.go_on_play_tv, R.id.refresh_tv, R.id.close_network_tip_iv})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_live_room_iv:
                initiativeQuitRoom();
                break;
            case R.id.close_network_tip_iv:
                // Closing the network tip while there is no network leaves the room; otherwise it
                // hides the overlay and asks the helper to refresh playback.
                if (NetworkManager.getInstance().getNetworkType() == 1) {
                    initiativeQuitRoom();
                } else {
                    mNetWorkLayout.setVisibility(View.GONE);
                    showLoading();
                    mLiveRoomPullHelper.refreshPlay();
                }
                break;
            case R.id.go_on_play_tv:
                mNetWorkLayout.setVisibility(View.GONE);
                // Continuing records today's date, which lets the check in setNetworkLayoutState
                // pass for the rest of today.
                SettingManager.getInstance().setGoOnPalyTime(DateUtils.getFormatDate(DateUtils.millis(), "yyyy-MM-dd"));
                mLiveRoomPullHelper.startPlay();
                showLoading();
                break;
            case R.id.refresh_tv:
                // Without a network only a toast appears and the overlay stays; otherwise the
                // overlay is hidden and the loading animation shows.
                if (NetworkManager.getInstance().getNetworkType() == 1) {
                    ToastUtils.showToast(getContext(), R.string.net_work_exception);
                } else {
                    showLoading();
                    mNetWorkLayout.setVisibility(View.GONE);
                }
                break;
            default:
                super.onClick(view);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Both toggles check mLoadingLayout, which is null once views are unbound, so they are
     * harmless when called from late callbacks.
     */
    private void showLoading() {
        if (mLoadingLayout != null) {
            loadingAnimation.start();
            mLoadingLayout.setVisibility(View.VISIBLE);
        }
    }

    private void dismissLoading() {
        if (mLoadingLayout != null) {
            loadingAnimation.stop();
            mLoadingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Quitting through the helper is needed only once the room is entered; otherwise
     * onQuitRoomSuccess runs directly, so teardown and finishing happen even if the join never
     * completed.
     */
    public void initiativeQuitRoom() {
        // Compared against LiveRoomPushHelper's status enum; onBackPressed makes the same
        // comparison.
        if (mLiveRoomPullHelper.mLiveStatus == LiveRoomPushHelper.LiveStatus.ENTERED) {
            mLiveRoomPullHelper.quitRoom();
        } else {
            onQuitRoomSuccess();
        }
    }

    @Override
    public void registerEventObserve() {
    }

    @Override
    public void unRegisterEventObserver() {
    }

    /**
     * Subscribes one handler per bus event name. Every name used here is also unregistered in
     * unRegisterEventBus, so a new subscription needs a matching line there.
     */
    private void registerEventBus() {

        // Network changes are posted as an Integer type and go straight to setNetworkLayoutState.
        mNetworkDisposable = RxMsgBus.getInstance().registerEvent("base_network_event", new Consumer<Integer>() {
            @Override
            public void accept(Integer netWorkType) {
                setNetworkLayoutState(netWorkType);
            }
        });

        // A stop request from elsewhere quits the same way as the close button.
        mCloseRoomDisposable = RxMsgBus.getInstance().registerEvent("pull_stop_live_event", new Consumer<Object>() {
            @Override
            public void accept(Object object) {
                initiativeQuitRoom();
            }
        });

        mLiverInfoDisposable = RxMsgBus.getInstance().registerEvent("pull_liver_bt_event", new Consumer<Object>() {
            @Override
            public void accept(Object object) {
            }
        });

        // Follow changes from elsewhere update the info manager's follow state, which timerFollow
        // and onVideoPlayError read.
        mFouceDisposable = RxMsgBus.getInstance().registerEvent("pull_attention_bt_event", new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isFocus) {
                mVertivalShowFieldInfoManager.setFouse(isFocus);
            }
        });

        // The contribute, rank, share, shield and game events carry no payload; each opens its
        // dialog, and each dialog method checks the fragment state itself.
        mContributeDisposable = RxMsgBus.getInstance().registerEvent("pull_contribute_bt_event", new Consumer<Object>() {
            @Override
            public void accept(Object object) {
                showContributeListDialogFragment();
            }
        });

        mRealTimeRankDisposable = RxMsgBus.getInstance().registerEvent("pull_real_time_bt_event", new Consumer<Object>() {
            @Override
            public void accept(Object object) {
                showAnchorRealTimeRankDialogFragment();
            }
        });

        mShareDisposable = RxMsgBus.getInstance().registerEvent("pull_show_field_share_event", new Consumer<Object>() {
            @Override
            public void accept(Object object) {
                showShareDialogFragment();
            }
        });

        mShieldDisposable = RxMsgBus.getInstance().registerEvent("pull_show_field_shield_event", new Consumer<Object>() {
            @Override
            public void accept(Object object) {
                showLiveRoomShieldDialogFragment();
            }
        });

        mGameDisposable = RxMsgBus.getInstance().registerEvent("pull_show_field_game_event", new Consumer<Object>() {
            @Override
            public void accept(Object object) {
                showGameCenterDialogFragment();
            }
        });

        // 充值按钮
        mChargeDisposable = RxMsgBus.getInstance().registerEvent("pull_show_field_charge_event", new Consumer<Object>() {
            @Override
            public void accept(Object object) {
                // Only a Boolean payload opens anything: true chooses the first-recharge dialog
                // and false the normal one; any other payload is ignored.
                if (object instanceof Boolean) {
                    if ((boolean) object) {
                        // 首充弹框
                        showFirstRechargeDialog();
                    } else {
                        // 普通充值弹框
                        showRechargeDialog();
                    }
                }
            }
        });

        // 礼物按钮
        mGiftDisposable = RxMsgBus.getInstance().registerEvent("pull_show_field_gift_event", new Consumer<Object>() {
            @Override
            public void accept(Object object) {
                showGiveGiftDialogFragment();
            }
        });

        mPlayGameDisposable = RxMsgBus.getInstance().registerEvent("pull_play_game_event", new Consumer<Object>() {
            @Override
            public void accept(Object object) {
                // The payload is used as a game id; non-String payloads are dropped.
                if (object instanceof String) {
                    showGamePlayDialogFragment((String) object);
                }
            }
        });
        // Clicking a name in the chat opens that user's info only for plain chat messages; other
        // message types are ignored.
        mClickMsgDisposable = RxMsgBus.getInstance().registerEvent("click_msg_name_event", new Consumer<BaseIMMessage>() {
            @Override
            public void accept(BaseIMMessage baseIMMessage) {
                if (baseIMMessage.type == MessageTypeCode.COMMON_CHAT_ROOM_MSG) {
                    CommChatRoomMsg commChatRoomMsg = (CommChatRoomMsg) baseIMMessage.childMessage;
                    // The sender id is parsed as an int, so it must be decimal text or parseInt
                    // throws; mRoomData must also be loaded here, because its anchor id is read
                    // without a check.
                    int id = Integer.parseInt(commChatRoomMsg.sender.id);
                    boolean isAnchor = (id == mRoomData.getAnchorId());
                    mVertivalShowFieldInfoManager.showUserInfoDialogFragment(true, isAnchor, id, mRoomData.getNotice());
                }
            }
        });

        //显示红包详情
        mShowRedPacketDisposable = RxMsgBus.getInstance().registerEvent("pull_show_red_packet_dialog_event", new Consumer<String>() {
            @Override
            public void accept(String redPacketUuid) {
                showRedPacketDialogFragment(redPacketUuid);
            }
        });

        //显示用户信息卡片
        mShowUserInfoDisposable = RxMsgBus.getInstance().registerEvent("pull_show_user_card_event", new Consumer<String>() {
            @Override
            public void accept(String userUid) {
                // An empty or null uid means the anchor header was tapped, so the anchor's own
                // card opens with the follow button shown.
                if (TextUtils.isEmpty(userUid)) {
                    //展示主播信息
                    showLiveRoomUserInfoDialogFragment(true, mRoomData.getAnchorId(), mRoomData.getAnchorId());
                } else {
                    // Example: with anchor id 7, uid "7" opens the card with the follow button and
                    // uid "9" without it; non-numeric text makes valueOf throw.
                    int uid = Integer.valueOf(userUid);
                    showLiveRoomUserInfoDialogFragment(mRoomData.getAnchorId() == uid, mRoomData.getAnchorId(), uid);
                }
            }
        });

        //退出登录
        mLoginOutDisposable = RxMsgBus.getInstance().registerEvent("login_out_success_event", new Consumer<Object>() {
            @Override
            public void accept(Object object) {
                // After logging out, the viewer continues as a guest, and the guest login is tied
                // to this fragment's lifecycle scope.
                AccountManager.getInstance().guestLogin(getAndroidLifecycleScopeProvider(), null);
            }
        });

        //连送结束,清除队列礼物
        mContinueFinishDisposable = RxMsgBus.getInstance().registerEvent("pull_continue_finish_event", new Consumer<Object>() {
            @Override
            public void accept(Object object) {
                // Only the viewer's own queued entries are cleared from the big and medium gift
                // queues; animations from other senders keep playing.
                if (mBigGiftSVGAAnimManager != null) {
                    mBigGiftSVGAAnimManager.clearMySelfQueue();
                }

                if (mMediumGiftSVGAAnimManager != null) {
                    mMediumGiftSVGAAnimManager.clearMySelfQueue();
                }
            }
        });

        //打开横幅礼物
        mDrawDisposable = RxMsgBus.getInstance().registerEvent("pull_draw_gift_dialog_event", new Consumer<Object>() {
            @Override
            public void accept(Object object) {
                // The payload must be a boxed Integer holding the draw id; anything else opens
                // nothing.
                if (object instanceof Integer) {
                    int drawId = (int) object;
                    showDrawGiftDialog(drawId);
                }
            }
        });

        //连送成功
        mContinueSendGiftDisposable = RxMsgBus.getInstance().registerEvent("continue_send_gift_event", new Consumer<Object>() {
            @Override
            public void accept(Object o) {

                // A logged-out viewer is sent to the login screen instead, and the gift message is
                // dropped.
                if (AccountManager.getInstance().getUser() == null) {
                    LoginActivity.launch(getContext());
                    return;
                }

                // The sender's own combo gift goes only to the small gift strip, and not at all
                // when gift animations are shielded in the settings.
                if (o instanceof BaseIMMessage) {
                    BaseIMMessage imMessage = (BaseIMMessage) o;
                    boolean isShield = SharePreferenceSetting.isShieldGilfAnimation();
                    if (!isShield) {
                        if (null != mSmallGiftAnimViewManager) {
                            mSmallGiftAnimViewManager.addGiftMsg(imMessage);
                        }
                    }
                }
            }
        });

        // After login the viewer must re-enter the room as the new user. The IM room is left
        // first, and the helper rejoins on either outcome, so a failed quit does not leave the
        // viewer outside.
        mLoginDisposable = RxMsgBus.getInstance().registerEvent("login_success_event", new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                // Refreshed before anything else, because later gift and asset checks compare
                // against mUser's id.
                mUser = AccountManager.getInstance().getUser();
                if (null != mLiveRoomPullHelper && null != mRoomData) {
                    TCIMManager.getInstance().quitRoom(String.valueOf(mRoomData.getId()), new IMValueCallback() {
                        @Override
                        public void onError(int errorCode, String errorInfo) {
                            //无论有没有退出成功都执行加入直播间
                            mLiveRoomPullHelper.joinRoom(mRoomData.getId(), mRoomData.getPullAddr());
                        }

                        @Override
                        public void onSuccess(@Nullable Object data) {
                            mLiveRoomPullHelper.joinRoom(mRoomData.getId(), mRoomData.getPullAddr());
                        }
                    });
                    // Box images are reloaded for the new account right after the quit is
                    // requested, without waiting for the rejoin.
                    if (mBoxViewManager != null) {
                        mBoxViewManager.loadBoxImage();
                    }
                }
            }
        });

        //宝箱领取成功
        mBoxGetSuccessDisposable = RxMsgBus.getInstance().registerEvent("box_get_success_event", new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                // Only a Boolean payload is handled: true also clears the box view, and both true
                // and false lower the unclaimed count by one.
                if (mBoxViewManager == null) return;
                if (o instanceof Boolean) {
                    if ((boolean) o) {
                        mBoxViewManager.clear();
                    }
                    // Example: 3 unclaimed boxes become 2 on either payload; nothing here stops
                    // the count going below zero.
                    mBoxViewManager.setCountData(mBoxViewManager.getNoGetConut() - 1);
                }
            }
        });


        //更多推荐直播间
        mMoreRecommedDisposable = RxMsgBus.getInstance().registerEvent("more_recommed_live_event", new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                showLiveRoomRecommedDialogFragment();
            }
        });
    }

    //展示屏蔽弹框
    private void showLiveRoomShieldDialogFragment() {
        // Every dialog method uses this pattern: one transaction removes any fragment already
        // under the class-name tag, then shows the new one, so at most one dialog per type is ever
        // attached.
        if (!isAdded() || mRoomData == null) {
            return;
        }
        // The simple class name is the tag, so findFragmentByTag only finds dialogs of this same
        // type.
        String TAG = LiveRoomShieldDialogFragment.class.getSimpleName();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        Fragment dialogFragment = getChildFragmentManager().findFragmentByTag(TAG);
        if (dialogFragment != null) {
            fragmentTransaction.remove(dialogFragment);
        }

        // Arguments are the anchor id as text, the anchor nickname, the room name and a true flag.
        LiveRoomShieldDialogFragment.newInstance(String.valueOf(mRoomData.getAnchorId()),
                mRoomData.getNickname(),
                mRoomData.getName(),
                true
        ).show(fragmentTransaction, TAG);

    }

    //展示横幅礼物弹框
    private void showDrawGiftDialog(int drawId) {
        // Same remove-then-show pattern; the draw id picked from the bus event goes to the new
        // dialog with the room data.
        if (!isAdded() || mRoomData == null) {
            return;
        }
        String TAG = DrawGiftDialogFragment.class.getSimpleName();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        Fragment dialogFragment = getChildFragmentManager().findFragmentByTag(TAG);
        if (dialogFragment != null) {
            fragmentTransaction.remove(dialogFragment);
        }
        DrawGiftDialogFragment drawGiftDialogFragment = DrawGiftDialogFragment.newInstance(mRoomData, drawId, true);
        drawGiftDialogFragment.show(fragmentTransaction, TAG);
    }

    //展示推荐房间弹框
    private void showLiveRoomRecommedDialogFragment() {
        // Same remove-then-show pattern; the recommend dialog is built from the room id and the
        // room's second category id.
        if (!isAdded() || mRoomData == null) {
            return;
        }
        String TAG = LiveRoomRecommedDialogFragment.class.getSimpleName();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        Fragment dialogFragment = getChildFragmentManager().findFragmentByTag(TAG);
        if (dialogFragment != null) {
            fragmentTransaction.remove(dialogFragment);
        }
        LiveRoomRecommedDialogFragment liveRoomRecommedDialogFragment = LiveRoomRecommedDialogFragment.newInstance(mRoomData.getId(), mRoomData.getSecondCategoryId(), true);

        liveRoomRecommedDialogFragment.show(fragmentTransaction, TAG);
    }

    //展示关注弹框
    private void showFollowDialog() {
        // Needs the anchor card rather than the room data, so nothing opens until onGetAnchorInfo
        // has run.
        if (!isAdded() || mUserCardInfo == null) {
            return;
        }
        String TAG = LiveRoomFollowDialogFragment.class.getSimpleName();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        Fragment dialogFragment = getChildFragmentManager().findFragmentByTag(TAG);
        if (dialogFragment != null) {
            fragmentTransaction.remove(dialogFragment);
        }
        LiveRoomFollowDialogFragment.newInstance(mUserCardInfo.id, mUserCardInfo.name, mUserCardInfo.avatar).show(fragmentTransaction, TAG);
    }

    /**
     * 红包详情弹窗
     */
    public void showRedPacketDialogFragment(String redPacketUuid) {
        // Also needs the anchor card, because the anchor's avatar and name are shown with the
        // packet; it is called for each red packet message in onSuccess.
        if (!isAdded() || mUserCardInfo == null) {
            return;
        }
        String TAG = RedPacketDialogFragment.class.getSimpleName();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        Fragment dialogFragment = getChildFragmentManager().findFragmentByTag(TAG);
        if (dialogFragment != null) {
            fragmentTransaction.remove(dialogFragment);
        }

        RedPacketDialogFragment.newInstance(false, redPacketUuid, mUserCardInfo.avatar, mUserCardInfo.name, true).show(fragmentTransaction, TAG);
    }

    /**
     * 显示主播实时排行榜列表
     */
    public void showAnchorRealTimeRankDialogFragment() {
        // Same remove-then-show pattern; the rank dialog is keyed by the anchor id as text.
        if (!isAdded() || mRoomData == null) {
            return;
        }
        String TAG = AnchorRealTimeRankDialogFragment.class.getSimpleName();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        Fragment dialogFragment = getChildFragmentManager().findFragmentByTag(TAG);
        if (dialogFragment != null) {
            fragmentTransaction.remove(dialogFragment);
        }
        AnchorRealTimeRankDialogFragment.newInstance(String.valueOf(mRoomData.getAnchorId()), true).show(fragmentTransaction, TAG);
    }

    /**
     * 显示贡献列表
     */
    public void showContributeListDialogFragment() {
        // Same remove-then-show pattern; the contribute dialog is keyed by the anchor id as text.
        if (!isAdded() || mRoomData == null) {
            return;
        }
        String TAG = ContributeListDialogFragment.class.getSimpleName();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        Fragment dialogFragment = getChildFragmentManager().findFragmentByTag(TAG);
        if (dialogFragment != null) {
            fragmentTransaction.remove(dialogFragment);
        }

        ContributeListDialogFragment.newInstance(String.valueOf(mRoomData.getAnchorId()), true).show(fragmentTransaction, TAG);
    }

    /**
     * 分享弹框
     */
    public void showShareDialogFragment() {
        // Builds the share text from the room data and opens the share dialog for the anchor.
        if (!isAdded() || mRoomData == null) {
            return;
        }
        String TAG = ShareDialogFragment.class.getSimpleName();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        Fragment dialogFragment = getChildFragmentManager().findFragmentByTag(TAG);
        if (dialogFragment != null) {
            fragmentTransaction.remove(dialogFragment);
        }
        int anchorId = mRoomData.getAnchorId();

        // The title contains the anchor nickname; it is built even when the nickname is null, in
        // which case the text reads null.
        String title = "我正在" + mRoomData.getNickname() + "的直播间";
        String describe = "";
        // Example: topics a and b with room name N give the description "#a #b N"; with no topics
        // the description stays empty and the room name is left out.
        if (mRoomData != null && mRoomData.getTopics() != null && !mRoomData.getTopics().isEmpty()) {
            StringBuilder topicString = new StringBuilder();
            for (String topic : mRoomData.getTopics()) {
                topicString.append("#" + topic + " ");
            }
            describe = topicString.toString() + mRoomData.getName();
        }
        ShareDialogFragment.newInstance(anchorId, title, describe).show(fragmentTransaction, TAG);
    }

    /**
     * 游戏中心
     */
    public void showGameCenterDialogFragment() {
        // Same remove-then-show pattern; the game center dialog is keyed by the room id.
        if (!isAdded() || mRoomData == null) {
            return;
        }
        String TAG = GameCenterDialogFragment.class.getSimpleName();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        Fragment dialogFragment = getChildFragmentManager().findFragmentByTag(TAG);
        if (dialogFragment != null) {
            fragmentTransaction.remove(dialogFragment);
        }
        GameCenterDialogFragment.newInstance(mRoomData.getId()).show(fragmentTransaction, TAG);
    }

    /**
     * 游戏弹框
     */
    public void showGamePlayDialogFragment(String gameId) {
        // Needs no room data, so a game id from the bus opens the dialog as soon as the fragment
        // is attached.
        if (!isAdded()) {
            return;
        }
        String TAG = PlayGameDialogFragment.class.getSimpleName();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        Fragment dialogFragment = getChildFragmentManager().findFragmentByTag(TAG);
        if (dialogFragment != null) {
            fragmentTransaction.remove(dialogFragment);
        }
        PlayGameDialogFragment.newInstance(gameId).show(fragmentTransaction, TAG);
    }

    /**
     * 展示送礼弹框
     */
    public void showGiveGiftDialogFragment() {
        // Same remove-then-show pattern; this creates a new dialog and does not set
        // mGiveGiftDialogFragment, which onDestroyView checks.
        if (!isAdded() || mRoomData == null) {
            return;
        }
        String TAG = GiveGiftDialogFragment.class.getSimpleName();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        Fragment dialogFragment = getChildFragmentManager().findFragmentByTag(TAG);
        if (dialogFragment != null) {
            fragmentTransaction.remove(dialogFragment);
        }
        GiveGiftDialogFragment.newInstance(mRoomData, true).show(fragmentTransaction, TAG);
    }

    /**
     * 显示充值弹框
     */
    private void showRechargeDialog() {

        // Reports the recharge click to analytics before the dialog opens; the first-recharge path
        // sends the same report.
        if (!isAdded() || mRoomData == null) {
            return;
        }

        // Anchor details may not be loaded yet: the level then defaults to 1 and the follow flag
        // to false.
        UserInfoDetailModel userInfoDetailModel = LiveRoomManager.getInstance().mAnchorDetailInfo;
        SensorsClickConfig.sensorsClickRecharge(
                "直播间充值按钮",
                String.valueOf(mRoomData.getAnchorId()),
                userInfoDetailModel != null ? userInfoDetailModel.getLevel() : 1,
                mRoomData.getNickname(),
                mRoomData.getTypeName(),
                userInfoDetailModel != null && userInfoDetailModel.getFollow(),
                String.valueOf(mRoomData.getAnchorId()),
                mRoomData.getName()
        );

        String TAG = LiveRoomRechargeDialogFragment.class.getSimpleName();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        Fragment dialogFragment = getChildFragmentManager().findFragmentByTag(TAG);
        if (dialogFragment != null) {
            fragmentTransaction.remove(dialogFragment);
        }
        // The first argument is the fixed value 1, and the room id is passed as text.
        LiveRoomRechargeDialogFragment.newInstance(1, String.valueOf(mRoomData.getId())).show(fragmentTransaction, TAG);
    }

    /**
     * 显示首次充值弹框
     */
    private void showFirstRechargeDialog() {
        // The same analytics call as showRechargeDialog, followed by the first-recharge dialog for
        // this room.
        if (!isAdded() || mRoomData == null) {
            return;
        }

        UserInfoDetailModel userInfoDetailModel = LiveRoomManager.getInstance().mAnchorDetailInfo;
        SensorsClickConfig.sensorsClickRecharge(
                "直播间充值按钮",
                String.valueOf(mRoomData.getAnchorId()),
                userInfoDetailModel != null ? userInfoDetailModel.getLevel() : 1,
                mRoomData.getNickname(),
                mRoomData.getTypeName(),
                userInfoDetailModel != null && userInfoDetailModel.getFollow(),
                String.valueOf(mRoomData.getAnchorId()),
                mRoomData.getName()
        );

        String TAG = FirstRechargeDialogFragment.class.getSimpleName();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        Fragment dialogFragment = getChildFragmentManager().findFragmentByTag(TAG);
        if (dialogFragment != null) {
            fragmentTransaction.remove(dialogFragment);
        }

        FirstRechargeDialogFragment.newInstance(String.valueOf(mRoomData.getId())).show(fragmentTransaction, TAG);
    }

    /**
     * 用户升级提示弹框
     */
    private void showUpLevelDialog(boolean isSelf, int mExp) {
        // Checks only that the fragment is attached; the level message handler already decided
        // that the level rose.
        if (!isAdded()) {
            return;
        }

        String TAG = UserUpLevelDialogFragment.class.getSimpleName();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        Fragment dialogFragment = getChildFragmentManager().findFragmentByTag(TAG);
        if (dialogFragment != null) {
            fragmentTransaction.remove(dialogFragment);
        }

        // The new instance is kept in a field and shown only if it reports that it is not already
        // showing.
        mUserUpLevelDialogFragment = UserUpLevelDialogFragment.newInstance(isSelf, mExp);
        if (!mUserUpLevelDialogFragment.isShowing()) {
            mUserUpLevelDialogFragment.show(fragmentTransaction, TAG);
        }
    }

    //展示用户信息弹框
    private void showLiveRoomUserInfoDialogFragment(boolean isShowAttentionBt, int anchorId, int userId) {
        // The first argument is always true here; the caller decides whether the follow button
        // shows.
        if (!isAdded() || mRoomData == null) {
            return;
        }
        String TAG = LiveRoomUserInfoDialogFragment.class.getSimpleName();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        Fragment dialogFragment = getChildFragmentManager().findFragmentByTag(TAG);
        if (dialogFragment != null) {
            fragmentTransaction.remove(dialogFragment);
        }
        // The room notice is passed along with the ids, so mRoomData is required, as the guard
        // above ensures.
        LiveRoomUserInfoDialogFragment.newInstance(true, isShowAttentionBt, anchorId, userId, mRoomData.getNotice()).show(fragmentTransaction, TAG);
    }

    //展示金币礼物返还弹框
    private void showGoldGiftReturnDialogFragment(double gold) {
        // Only attachment is checked, so a returned-gold amount can be shown even before the room
        // data arrives.
        if (!isAdded()) {
            return;
        }
        String TAG = GoldGiftReturnDialogFragment.class.getSimpleName();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        Fragment dialogFragment = getChildFragmentManager().findFragmentByTag(TAG);
        if (dialogFragment != null) {
            fragmentTransaction.remove(dialogFragment);
        }
        GoldGiftReturnDialogFragment.newInstance(gold).show(fragmentTransaction, TAG);
    }

    //展示主播下播推荐主播弹框
    private void showLiveEndRecommendDialogFragment() {
        // Removing the earlier post first means repeated calls within the 3000 ms delay show a
        // single dialog instead of stacking posts.
        if (anchor_not_live_warn == null) {
            return;
        }
        if (mLiveEndRunnable != null) {
            anchor_not_live_warn.removeCallbacks(mLiveEndRunnable);
        }
        // The runnable is stored in the field as it is posted, which is what lets the next call
        // cancel it; onQuitRoomSuccess and onDestroyView also drop it by clearing the view's
        // handler.
        anchor_not_live_warn.postDelayed(mLiveEndRunnable = () -> {

            // Runs 3000 ms later, so the fragment may be detached by then; in that case nothing is
            // shown.
            if (!isAdded()) {
                return;
            }
            String TAG = LiveEndRecommendDialogFragment.class.getSimpleName();

            // 移除旧的弹框
            if (mLiveEndRecommendDialogFragment != null && mLiveEndRecommendDialogFragment.isAdded()) {
                // 弹框正在显示
                if (mLiveEndRecommendDialogFragment.isShowing()) {
                    return;
                }
                // 弹框未显示
                getChildFragmentManager().beginTransaction().remove(mLiveEndRecommendDialogFragment).commit();
            }

            // The dialog is created once with the anchor id and room type of that moment and is
            // reused on later calls, even if mRoomData has changed since.
            if (mLiveEndRecommendDialogFragment == null) {
                mLiveEndRecommendDialogFragment = LiveEndRecommendDialogFragment.newInstance(mRoomData.getAnchorId(), mRoomData.getType());
            }
            // Shown directly through the child fragment manager with the class-name tag, not
            // through a shared transaction like the other dialogs.
            mLiveEndRecommendDialogFragment.show(getChildFragmentManager(), TAG);
        }, 3000);
    }

    /**
     * Receives batches of room messages from the IM listener. Each message is routed by its type
     * code: some go straight to the chat, and the switch below decides animations, panels, dialogs
     * and stored user data. Types not listed are ignored.
     */
    @Override
    public void onSuccess(@Nullable List<BaseIMMessage> data) {
        // A null batch is ignored; an empty batch falls through the loop with no effect.
        if (data != null) {
            for (BaseIMMessage imMessage : data) {
                int msgType = imMessage.type;
                LogUtils.e("msgType -----  " + msgType);
                // These four types always join the chat here, before the switch; other types reach
                // the chat only through their own case.
                if (msgType == MessageTypeCode.ROOM_RED_PACKET_MSG
                        || msgType == MessageTypeCode.COMMON_CHAT_ROOM_MSG
                        || msgType == MessageTypeCode.ATTENTION_MSG
                        || msgType == MessageTypeCode.ROOM_AWAED_EGG_MSG) {
                    mRoomChatViewManager.addNewMessage(imMessage);
                }

                // The animation-shield setting is read once per message and applies to every gift
                // case below.
                boolean isShieldGilfAnimation = SharePreferenceSetting.isShieldGilfAnimation();
                switch (msgType) {
                    //直播状态变更
                    case MessageTypeCode.LIVE_STATUS_MSG:
                        // Each status ends the loading overlay. -1 shows the blocked panel with
                        // reason and expiry, 1 hides both panels and refreshes playback, and any
                        // other value shows the not-live panel; every status except 1 schedules
                        // the end recommendation.
                        LiveStatusMsg statusMsg = (LiveStatusMsg) imMessage.childMessage;
                        dismissLoading();
                        if (statusMsg.status == -1) {
                            if (anchor_not_live_warn != null) {
                                anchor_not_live_warn.setVisibility(View.GONE);
                                anchor_blocked_live_warn.setVisibility(View.VISIBLE);
                                reason_tv.setText(String.format("关停原因：%s", statusMsg.reason));
                                // Expiry is in seconds and is multiplied by 1000 for the
                                // formatter; example: 0 or any negative value shows the permanent
                                // text instead of a date.
                                expires_tv.setText(String.format("解封时间：%s", statusMsg.expires <= 0 ? "永久关停" : DateUtils.getFormatDate(statusMsg.expires * 1000, "yyyy年M月d日 HH:mm")));
                            }
                            showLiveEndRecommendDialogFragment();
                        } else if (statusMsg.status == 1) {
                            if (anchor_not_live_warn != null) {
                                anchor_not_live_warn.setVisibility(View.GONE);
                                anchor_blocked_live_warn.setVisibility(View.GONE);
                            }
                            // The warning views are hidden only if still bound, but the refresh
                            // runs either way.
                            mLiveRoomPullHelper.refreshPlay();
                        } else {
                            if (anchor_not_live_warn != null) {
                                anchor_not_live_warn.setVisibility(View.VISIBLE);
                                anchor_blocked_live_warn.setVisibility(View.GONE);
                            }
                            showLiveEndRecommendDialogFragment();
                        }
                        break;
                    case MessageTypeCode.ENTER_ROOM_MSG:
                        boolean isShieldEnterAnimation = SharePreferenceSetting.isShieldEnterAnimation();
                        EnterRoomMsg enterRoomMsg = (EnterRoomMsg) imMessage.childMessage;
                        // The anchor's own entry is skipped; every other viewer's entry is added
                        // to the chat and, unless shielded, gets the entry effect with that user's
                        // level.
                        if (enterRoomMsg.id != mRoomData.getAnchorId()) {
                            // A null layout means the views are already unbound; this returns from
                            // onSuccess itself, so the rest of the batch is skipped as well.
                            if (common_user_enter_layout == null) return;
                            mRoomChatViewManager.addNewMessage(imMessage);
                            if (!isShieldEnterAnimation) {
                                mEnterRoomWarnBarManager.showEnterRoomEffect(enterRoomMsg.level.userLevel.level, enterRoomMsg.nickname);
                            }
                            // Hides the common entry layout 3000 ms later, checking again because
                            // the views may be unbound by then.
                            common_user_enter_layout.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (common_user_enter_layout != null) {
                                        common_user_enter_layout.setVisibility(View.GONE);
                                    }
                                }
                            }, 3000);
                        }
                        break;
                    case MessageTypeCode.ROOM_HIGHT_POPULA_MSG:
                        // The popularity number in the header is replaced with the value carried
                        // by the message.
                        LiveHitsMsg liveHitsMsg = (LiveHitsMsg) imMessage.childMessage;
                        mVertivalShowFieldInfoManager.setHotNum(liveHitsMsg.hits);
                        break;
                    case MessageTypeCode.COIN_GIFT_MSG:
                        // Coin, common and lucky gifts follow the same rules: only messages
                        // flagged as showing join the chat, and the animation starts when exactly
                        // one of the double-hit and showing flags is set.
                        CoinGiftMsg coinGiftMsg = (CoinGiftMsg) imMessage.childMessage;
                        if (coinGiftMsg.combosGiftShow) {
                            mRoomChatViewManager.addNewMessage(imMessage);
                        }
                        // Example: double hit with showing false, or showing true without double
                        // hit, gives true; both true or both false gives false, and no animation
                        // plays.
                        boolean isStartShowCoinAnimation = false;
                        if (coinGiftMsg.isDoubleHit && !coinGiftMsg.combosGiftShow) {
                            //是连击并且消息不是显示中
                            isStartShowCoinAnimation = true;
                        }

                        if (!coinGiftMsg.isDoubleHit && coinGiftMsg.combosGiftShow) {
                            //不是连击并且是显示中
                            isStartShowCoinAnimation = true;
                        }
                        // Flag 2 goes to the big SVGA queue, flag 3 to the medium queue, and flag
                        // 1 to the medium queue only when the message asks for animation; any
                        // other flag skips both queues.
                        if (!isShieldGilfAnimation && (isStartShowCoinAnimation)) {
                            if (coinGiftMsg.giftMovieTypeFlag == 2) {
                                //重量级礼物
                                mBigGiftSVGAAnimManager.addSVGAGiftMessage(imMessage);
                            } else if (coinGiftMsg.giftMovieTypeFlag == 3) {
                                //轻量级礼物
                                mMediumGiftSVGAAnimManager.addMediumGiftSVGAMessage(imMessage);
                            } else if (coinGiftMsg.giftMovieTypeFlag == 1 && coinGiftMsg.isAnimation) {
                                //中挡礼物
                                mMediumGiftSVGAAnimManager.addMediumGiftSVGAMessage(imMessage);
                            }
                            // Inside this block the start flag is already true, so every message
                            // that reaches here also goes to the small gift strip.
                            if (!coinGiftMsg.combosGiftShow || isStartShowCoinAnimation) {
                                mSmallGiftAnimViewManager.addGiftMsg(imMessage);
                            }
                        }
                        //自己赠送的礼物，显示金币返还弹框
                        if (mUser != null && (TextUtils.equals(String.valueOf(coinGiftMsg.uid), mUser.id))) {
                            // When the gift's uid matches the current user, the gold-return dialog
                            // opens even if animations are shielded.
                            showGoldGiftReturnDialogFragment(coinGiftMsg.gold);
                        }
                        break;
                    // Same flag rules as the coin gift above, without the gold-return step.
                    case MessageTypeCode.COMMON_GIFT_MSG:
                        CommonGiftMessage commonGiftMessage = (CommonGiftMessage) imMessage.childMessage;
                        if (commonGiftMessage.combosGiftShow) {
                            mRoomChatViewManager.addNewMessage(imMessage);
                        }
                        boolean isStartShowAnimation = false;
                        if (commonGiftMessage.isDoubleHit && !commonGiftMessage.combosGiftShow) {
                            //是连击并且消息不是显示中
                            isStartShowAnimation = true;
                        }

                        if (!commonGiftMessage.isDoubleHit && commonGiftMessage.combosGiftShow) {
                            //不是连击并且是显示中
                            isStartShowAnimation = true;
                        }
                        if (!isShieldGilfAnimation && (isStartShowAnimation)) {
                            if (commonGiftMessage.giftMovieTypeFlag == 2) {
                                //重量级礼物
                                mBigGiftSVGAAnimManager.addSVGAGiftMessage(imMessage);
                            } else if (commonGiftMessage.giftMovieTypeFlag == 3) {
                                //轻量级礼物
                                mMediumGiftSVGAAnimManager.addMediumGiftSVGAMessage(imMessage);
                            } else if (commonGiftMessage.giftMovieTypeFlag == 1 && commonGiftMessage.isAnimation) {
                                //中挡礼物
                                mMediumGiftSVGAAnimManager.addMediumGiftSVGAMessage(imMessage);
                            }
                            if (!commonGiftMessage.combosGiftShow || isStartShowAnimation) {
                                mSmallGiftAnimViewManager.addGiftMsg(imMessage);
                            }
                        }
                        break;
                    // Track messages go to the track animation only when the child message is
                    // present.
                    case MessageTypeCode.ROOM_TRACK_MSG:
                        TrackMessage trackMessage = (TrackMessage) imMessage.childMessage;
                        if (null != trackMessage) {
                            mTrackMsgAnimViewManager.addTrackMsg(trackMessage);
                        }
                        break;
                    // Same flag rules as the coin gift above, applied to lucky gifts.
                    case MessageTypeCode.LUCKY_GIFT_MSG:
                        LuckyGiftMsg luckyGiftMsg = (LuckyGiftMsg) imMessage.childMessage;
                        if (luckyGiftMsg.combosGiftShow) {
                            mRoomChatViewManager.addNewMessage(imMessage);
                        }
                        boolean isStartShowLuckyGiftAnimation = false;
                        if (luckyGiftMsg.isDoubleHit && !luckyGiftMsg.combosGiftShow) {
                            //是连击并且消息不是显示中
                            isStartShowLuckyGiftAnimation = true;
                        }

                        if (!luckyGiftMsg.isDoubleHit && luckyGiftMsg.combosGiftShow) {
                            //不是连击并且是显示中
                            isStartShowLuckyGiftAnimation = true;
                        }
                        if (!isShieldGilfAnimation && (isStartShowLuckyGiftAnimation)) {
                            if (luckyGiftMsg.giftMovieTypeFlag == 2) {
                                //重量级礼物
                                mBigGiftSVGAAnimManager.addSVGAGiftMessage(imMessage);
                            } else if (luckyGiftMsg.giftMovieTypeFlag == 3) {
                                //轻量级礼物
                                mMediumGiftSVGAAnimManager.addMediumGiftSVGAMessage(imMessage);
                            } else if (luckyGiftMsg.giftMovieTypeFlag == 1 && luckyGiftMsg.isAnimation) {
                                //中挡礼物
                                mMediumGiftSVGAAnimManager.addMediumGiftSVGAMessage(imMessage);
                            }
                            if (!luckyGiftMsg.combosGiftShow || isStartShowLuckyGiftAnimation) {
                                mSmallGiftAnimViewManager.addGiftMsg(imMessage);
                            }
                        }
                        break;
                    // Every red packet message opens its detail dialog, which stays closed until
                    // the anchor card is known.
                    case MessageTypeCode.ROOM_RED_PACKET_MSG:
                        RedPacketMsg redPacketMsg = (RedPacketMsg) imMessage.childMessage;
                        showRedPacketDialogFragment(redPacketMsg.redPacketUuid);
                        break;
                    case MessageTypeCode.USER_ASSET_UPGRADE_MSG:
                        //资产改变
                        mUser = AccountManager.getInstance().getUser();
                        // The user is re-read from the account store first, so a logout since the
                        // last message is noticed; with no user the message is dropped.
                        if (mUser == null) break;
                        AssetChangeMsg assetChangeMsg = (AssetChangeMsg) imMessage.childMessage;
                        // Only the current user's own asset message is applied; ids are compared
                        // as text.
                        if (TextUtils.equals(mUser.id, String.valueOf(assetChangeMsg.uid))) {
                            // A missing asset object is created first, so the six copied fields
                            // always have a target.
                            if (mUser.asset == null) {
                                mUser.asset = new User.AssetBean();
                            }
                            mUser.asset.riceCoins = assetChangeMsg.riceCoins;
                            mUser.asset.goldCoins = assetChangeMsg.goldCoins;
                            mUser.asset.riceBeans = assetChangeMsg.riceBeans;
                            mUser.asset.rmb = assetChangeMsg.rmb;
                            mUser.asset.meritSalary = assetChangeMsg.meritSalary;
                            mUser.asset.liveSalary = assetChangeMsg.liveSalary;
                            // Writing the user back makes the new balances visible to other
                            // readers of the account store.
                            AccountManager.getInstance().setUser(mUser);
                        }
                        break;
                    case MessageTypeCode.ROOM_FORBID_MSG:
                        //禁言
                        LiveForbidMsg liveForbidMsg = (LiveForbidMsg) imMessage.childMessage;
                        // Only a forbid value of 1 is echoed in the chat; the current user's own
                        // mute state is updated for any value.
                        if (liveForbidMsg.forbid == 1) {
                            mRoomChatViewManager.addNewMessage(imMessage);
                        }
                        // The target id is compared as text with the logged-in uid, so only the
                        // muted viewer's input controls change.
                        if (TextUtils.equals(AccountManager.getInstance().getUid(), String.valueOf(liveForbidMsg.targetId))) {
                            mVertivalShowFieldOperationManager.setForbidMsg(liveForbidMsg.expireTime, liveForbidMsg.forbid);
                        }
                        break;
                    case MessageTypeCode.USER_LEVEL_UPGRADE_MSG:
                        //等级改变
                        mUser = AccountManager.getInstance().getUser();
                        // The message is applied to the stored user only when its uid matches and
                        // the user's level data already exists.
                        LevelExpChangeMsg levelExpChangeMsg = (LevelExpChangeMsg) imMessage.childMessage;
                        // 匹配用户
                        if (mUser != null && TextUtils.equals(mUser.id, String.valueOf(levelExpChangeMsg.uid))) {
                            // Missing level data means nothing is stored and no dialog opens, but
                            // the chat rule below still applies.
                            if (null != mUser.level && null != mUser.level.userLevel) {
                                mUser.level.userLevel.exp = levelExpChangeMsg.exp;
                                mUser.level.userLevel.level = levelExpChangeMsg.level;
                                mUser.level.userLevel.nextLevelExp = levelExpChangeMsg.nextLevelExp;
                                AccountManager.getInstance().setUser(mUser);
                                // The upgrade dialog needs a real level increase and loaded anchor
                                // details; its first argument is true when the uid equals the
                                // anchor details id, and the new level is passed second.
                                if (levelExpChangeMsg.level > levelExpChangeMsg.originLevel && null != LiveRoomManager.getInstance().mAnchorDetailInfo) {
                                    //升级弹框
                                    showUpLevelDialog(levelExpChangeMsg.uid == LiveRoomManager.getInstance().mAnchorDetailInfo.getId(), levelExpChangeMsg.level);
                                }
                            }
                        }
                        //升级到3级及以上在公屏上显示升级消息
                        if (levelExpChangeMsg.level > levelExpChangeMsg.originLevel && levelExpChangeMsg.level >= 3) {
                            // Example: going from level 2 to 3 is posted to the chat, while going
                            // from 1 to 2 is not.
                            mRoomChatViewManager.addNewMessage(imMessage);
                        }
                        break;
                    case MessageTypeCode.ROOM_SET_ADMIN_MSG:
                        //管理员设置
                        LiveAdminStatusMsg liveAdminStatusMsg = (LiveAdminStatusMsg) imMessage.childMessage;
                        // Both the message and the local user card are needed, so admin changes
                        // arriving before onGetLocalUserInfo are dropped.
                        if (liveAdminStatusMsg == null || mLocalUserCardInfo == null) {
                            break;
                        }
                        // A result of 1 is echoed in the chat; the viewer's own admin flag takes
                        // the result value either way.
                        if (liveAdminStatusMsg.result == 1) {
                            mRoomChatViewManager.addNewMessage(imMessage);
                        }
                        // 匹配是自己
                        if (liveAdminStatusMsg.to == mLocalUserCardInfo.id) {
                            // The shared card object is changed in place, so LiveRoomManager and
                            // both managers holding it see the new flag.
                            mLocalUserCardInfo.roomAdmin = liveAdminStatusMsg.result;
                            mVertivalShowFieldOperationManager.setLocalUser(mLocalUserCardInfo);
                        }
                        break;
                    case MessageTypeCode.ANCHOR_STATUS_CHANGE_MSG:
                        // 主播状态的变化
                        AnchorStatusMsg anchorStatusMsg = (AnchorStatusMsg) imMessage.childMessage;
                        // 1 在播， 0 离播
                        if (anchorStatusMsg.status == 1) {
                            // Playback follows the anchor status: 1 refreshes the stream and any
                            // other value pauses it.
                            mLiveRoomPullHelper.refreshPlay();
                        } else {
                            mLiveRoomPullHelper.pausePlayer();
                        }
                        if (anchor_not_live_warn != null) {
                            // The not-live warning is shown only for status 0; any other value,
                            // including unknown ones, hides it.
                            anchor_not_live_warn.setVisibility(anchorStatusMsg.status == 0 ? View.VISIBLE : View.GONE);
                        }
                        dismissLoading();
                        break;
                    case MessageTypeCode.ROOM_DRAW_GIFT_MSG:
                        DrawGiftMsg drawGiftMsg = (DrawGiftMsg) imMessage.childMessage;
                        // A null draw gift is skipped; otherwise it always joins the chat, and the
                        // animation and the small strip get it unless shielded.
                        if (drawGiftMsg == null) break;
                        mRoomChatViewManager.addNewMessage(imMessage);
                        if (!isShieldGilfAnimation) {
                            mDrawGiftAnimManager.addDrawGiftMessage(imMessage);
                            mSmallGiftAnimViewManager.addGiftMsg(imMessage);
                        }
                        break;
                    case MessageTypeCode.ANCHOR_HOUR_RANK_MSG:
                        //展示主播排行数据
                        setAnchorHourRankMsgData(imMessage);
                        // Rank messages for other rooms are filtered out in
                        // setAnchorHourRankMsgData.
                        break;
                }
            }
        }
    }

    /**
     * Updates the header's hourly rank only for messages whose room id text equals the current
     * room id; mRoomData must be loaded here.
     */
    private void setAnchorHourRankMsgData(BaseIMMessage baseIMMessage) {
        AnchorHourRankMsg data = (AnchorHourRankMsg) baseIMMessage.childMessage;
        if (null == data) {
            return;
        }
        if (TextUtils.equals(data.roomId, String.valueOf(mRoomData.getId()))) {
            mVertivalShowFieldInfoManager.setAnchorHourRank(data);
        }
    }

    /**
     * The resume, pause and stop calls are forwarded to every registered manager in registration
     * order, after the base class has run.
     */
    @Override
    public void onResume() {
        super.onResume();
        for (ViewManagerInf viewManagerInf : mViewManagerList) {
            viewManagerInf.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        for (ViewManagerInf viewManagerInf : mViewManagerList) {
            viewManagerInf.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        for (ViewManagerInf viewManagerInf : mViewManagerList) {
            viewManagerInf.onStop();
        }
    }

    /**
     * Order of registration is the order managers receive forwarded calls; onDestroyView clears
     * the list afterwards.
     */
    @Override
    public void registerViewManager(ViewManagerInf viewManagerInf) {
        mViewManagerList.add(viewManagerInf);
    }

    /**
     * The first step after the room info request: the room is stored here and in LiveRoomManager,
     * then initData applies it and joins.
     */
    @Override
    public void onGetRoomInfo(LiveRoomInfo roomData) {
        mRoomData = roomData;
        LiveRoomManager.getInstance().setRoomInfo(roomData);
        initData();
    }

    /**
     * Stores the anchor card and reports the room entry to analytics; mRoomData must be set, since
     * the report reads it without a check.
     */
    @Override
    public void onGetAnchorInfo(UserCardInfo roomData) {
        mUserCardInfo = roomData;

        // The screen mode label depends on an exact match with "vertical"; any other value, null
        // included, is reported with the horizontal label.
        SensorsClickConfig.enterRoom(String.valueOf(mRoomData.getId()),
                mRoomData.getName(),
                String.valueOf(mRoomData.getAnchorId()),
                mRoomData.getNickname(),
                roomData.level,
                mRoomData.getTypeName(),
                TextUtils.equals(mRoomData.getScreenMode(), "vertical") ? "竖屏直播" : "横屏直播",
                operate_source,
                mUserCardInfo.follow
        );
    }

    @Override
    public void onGetAudienceList(List<AudienceInfo> audienceList) {
    }

    /**
     * The same card object goes to LiveRoomManager and to both managers, so later admin changes
     * made here reach all of them.
     */
    @Override
    public void onGetLocalUserInfo(UserCardInfo localUserCardInfo) {
        mLocalUserCardInfo = localUserCardInfo;
        LiveRoomManager.getInstance().setLocalUser(mLocalUserCardInfo);
        mVertivalShowFieldOperationManager.setLocalUser(mLocalUserCardInfo);
        mVertivalShowFieldInfoManager.setLocalUser(mLocalUserCardInfo);
    }

    /**
     * A null gift list is ignored; otherwise the draw animation gets it for looking up gift
     * details.
     */
    @Override
    public void onGetRoomGiftList(List<GiftModel> giftList) {
        if (null == giftList) {
            return;
        }
        if (null != mDrawGiftAnimManager) {
            mDrawGiftAnimManager.setGiftModels(giftList);
        }
    }

    @Override
    public void onGetRoomPackList(List<GiftModel> giftList) {

    }

    @Override
    public void onGetBoxList(List<TreasureBoxModel> treasureBoxModels) {

    }

    /**
     * The model must not be null: it is stored in LiveRoomManager and its expiry and forbid values
     * go to the input controls.
     */
    @Override
    public void onGetUserForbid(ForbidStatusModel forbidStatusModel) {
        LiveRoomManager.getInstance().setForbidStatusModel(forbidStatusModel);
        mVertivalShowFieldOperationManager.setForbidMsg(forbidStatusModel.expireTime, forbidStatusModel.forbid);
    }

    /**
     * Setting the presenter immediately starts the room info request for roomId, which is why
     * initView resolves roomId first.
     */
    @Override
    public void setPresenter(PullPresenter presenter) {
        mPullPresenter = presenter;
        mPullPresenter.requestLiveRoomInfo(sendObservableSimple(getGrabMealService().getLiveRoomInfo(roomId)));
    }

    /**
     * Builds a local notice message with the anchor nickname and adds it to the chat; only
     * initData calls it, after checking mRoomData.
     */
    private void addGreenNoticeMsg() {
        BaseIMMessage iMMessage = new BaseIMMessage();
        GreenNoticeMsg greenNoticeMsg = new GreenNoticeMsg();
        greenNoticeMsg.msgTxt = getContextString(R.string.live_room_user_green_notice_txt, mRoomData.getNickname()).toString();
        iMMessage.type = MessageTypeCode.ROOM_GREEN_NOTICE_MSG;
        iMMessage.childMessage = greenNoticeMsg;
        mRoomChatViewManager.addNewMessage(iMMessage);
    }

    /**
     * Posts the anchor's greeting as if the anchor had said it, one second after entry; with no
     * room or an empty greeting nothing is posted.
     */
    private void addGreetMsg() {
        if (mRoomData == null || TextUtils.isEmpty(mRoomData.getGreetings())) {
            return;
        }

        // The timer waits on the io scheduler and delivers on the main thread; bindAutoDispose
        // ties it to the fragment lifecycle, and onDestroyView disposes it too.
        greetDisposable = Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(bindAutoDispose())
                .subscribe(aLong -> {
                    BaseIMMessage iMMessage = new BaseIMMessage();
                    CommChatRoomMsg commChatRoomMsg = new CommChatRoomMsg();
                    commChatRoomMsg.messageTxt = mRoomData.getGreetings();
                    commChatRoomMsg.msgColor = "#FFFFFF";
                    CommChatRoomMsg.Sender sender = new CommChatRoomMsg.Sender();
                    sender.id = String.valueOf(mRoomData.getAnchorId());
                    // A missing anchor level falls back to level 1, and the message text is drawn
                    // in white.
                    sender.level = mRoomData.getAnchorLevel() != null ? mRoomData.getAnchorLevel().level : 1;
                    sender.nickName = mRoomData.getNickname();
                    commChatRoomMsg.sender = sender;
                    iMMessage.childMessage = commChatRoomMsg;
                    iMMessage.type = MessageTypeCode.COMMON_CHAT_ROOM_MSG;
                    mRoomChatViewManager.addNewMessage(iMMessage);
                });
    }

    /**
     * Called once the room is joined: it posts the greeting and fires the follow-up requests, and
     * each answer comes back through its own on-get callback.
     */
    @Override
    public void onEnterRoom() {
        LogUtils.e("进入房间成功");
        // Without room data no request can be built, so nothing is requested.
        if (mRoomData == null) return;

        addGreetMsg();
        mPullPresenter.requestRoomGiftList(sendObservableSimple(getGrabMealService().getLiveRoomGiftList(mRoomData.getId())));
        // The local card is requested by the viewer's uid and the anchor card by the anchor id,
        // both within this room.
        mPullPresenter.requestLocalUserInfo(sendObservableSimple(getGrabMealService().requestUserCardInfo(AccountManager.getInstance().getUid() + "", mRoomData.getId())));
        mPullPresenter.requestAnchorInfo(sendObservableSimple(getGrabMealService().requestUserCardInfo(mRoomData.getAnchorId() + "", mRoomData.getId())));
        mPullPresenter.requestUserForbit(sendObservableSimple(getGrabMealService().getUserForbitStatus(mRoomData.getId())));
        mPullPresenter.requestBoxList(sendObservableSimple(getGrabMealService().getLiveRoomBoxList()));
        // The watch-time count runs from here until onQuitRoomSuccess calls endCountingTime.
        mPullPresenter.startCountingTime(mRoomData.getId());
    }

    /**
     * Playback has started, so leaving may now hand the player to a floating window; the warning
     * is cleared and playback refreshed only while views are bound.
     */
    @Override
    public void onVideoPlayBegin() {
        isShowFloatWindowView = true;
        dismissLoading();
        // The refresh call is skipped when the views are already unbound.
        if (null != anchor_not_live_warn) {
            mLiveRoomPullHelper.refreshPlay();
            anchor_not_live_warn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onVideoPlayEndFinally() {
        dismissLoading();
    }

    @Override
    public void onVideoPlayLoading() {
        isShowFloatWindowView = false;
        showLoading();
    }

    /**
     * A playback error shows the not-live panel and sets its follow button text from the current
     * follow state.
     */
    @Override
    public void onVideoPlayError() {
        dismissLoading();
        if (anchor_not_live_warn != null) {
            anchor_not_live_warn.setVisibility(View.VISIBLE);
        }
        // has_focus is shown when the anchor is already followed, and the follow prompt otherwise.
        if (null != focus_anchor_tv) {
            if (mVertivalShowFieldInfoManager.getIsAnchorFocus()) {
                focus_anchor_tv.setText(R.string.has_focus);
            } else {
                focus_anchor_tv.setText(R.string.live_focus_anchor_bt);
            }
        }
    }

    /**
     * A failed join is only logged, and the floating-window flag is cleared so leaving stops the
     * player instead.
     */
    @Override
    public void onEnterRoomFailed(int errCode, String errorMessage) {
        LogUtils.e("onEnterRoomFailed ---  code : " + errCode);
        LogUtils.e("onEnterRoomFailed ---  errMsg : " + errorMessage);
        isShowFloatWindowView = false;
    }

    @Override
    public void onQuitRoomFailed(int errCode, String errorMessage) {

    }

    /**
     * Final teardown after leaving. The watch count ends and pending posts, including the end
     * recommendation, are dropped; then the hosting PullActivity finishes, with or without a
     * floating window.
     */
    @Override
    public void onQuitRoomSuccess() {
        mPullPresenter.endCountingTime();
        // Clearing the handler removes every callback and message posted to it, not only the
        // end-of-live runnable.
        if (anchor_not_live_warn != null && anchor_not_live_warn.getHandler() != null) {
            anchor_not_live_warn.getHandler().removeCallbacksAndMessages(null);
        }

        // Outside a PullActivity the player is neither stopped nor handed over, and nothing is
        // finished.
        if (getActivity() instanceof PullActivity) {
            PullActivity pullActivity = (PullActivity) getActivity();
            boolean showFloatWindowView = FloatWindowPermissionUtils.hasPermission(getContext());
            // The floating window needs three things: playback began, the setting is on, and
            // overlay permission is granted; otherwise the player is stopped.
            if (isShowFloatWindowView && isSettingShowFloat && showFloatWindowView) {
                pullActivity.showLiveWindow(mLiveRoomPullHelper.getLivePlayer(), true);
            } else {
                mLiveRoomPullHelper.stopPlayer();
            }
            pullActivity.finish();
        }
    }

    /**
     * After a disconnect the floating-window flag is cleared, so a later exit stops the player.
     */
    @Override
    public void onRoomDisconnect(int errCode, String errorMessage) {
        isShowFloatWindowView = false;
    }

    /**
     * 结束Fragment回调
     */
    @Override
    public void onFragmentCallBack(Fragment fragment, int resultCode, Bundle result) {
        // Results from child dialogs are routed by dialog type; other dialog types are ignored.
        if (fragment instanceof FirstRechargeDialogFragment) {
            // User info is re-fetched after the first-recharge dialog, and only a successful
            // refresh turns the charge button out of first-charge mode.
            AccountManager.getInstance().updateUserInfo(getAndroidLifecycleScopeProvider(), new AccountManager.AccountCallBack() {
                @Override
                public void onSuccess() {
                    mVertivalShowFieldOperationManager.updateChargeBtnStatus(false);
                }

                @Override
                public void onError(String error) {
                }
            });
        } else if (fragment instanceof LiveRoomUserInfoDialogFragment) {
            if (result != null) {
                boolean isFocus = result.getBoolean("isFocus");
                int userId = result.getInt("userId");
                // Only a follow change made on the anchor's own card updates the header; result
                // must carry userId, or getInt returns 0.
                if (mRoomData.getAnchorId() == userId) {
                    mVertivalShowFieldInfoManager.setFouse(isFocus);
                }
            }

        } else if (fragment instanceof TreasureBoxDialogFragment) {
            if (result != null) {
                // The models list from the box dialog replaces the box view's list; it can be null
                // if the key is missing.
                ArrayList<TreasureBoxModel> models = result.getParcelableArrayList("models");
                if (mBoxViewManager != null) {
                    mBoxViewManager.setTreasureBoxModels(models);
                }

            }
        } else if (fragment instanceof LiveRoomRecommedDialogFragment) {
            if (result != null) {
                ((LiveRoomRecommedDialogFragment) fragment).dismissAllowingStateLoss();
                // The chosen room's result bundle is posted for another listener to open; this
                // fragment only dismisses the dialog.
                RxMsgBus.getInstance().postEvent("enter_live_room_event", result);
            }
        }
    }

    /**
     * Hands each stored Disposable back under the same event name used in registerEventBus; a name
     * that does not match would leave that handler subscribed.
     */
    private void unRegisterEventBus() {
        RxMsgBus.getInstance().unRegisterEvent("pull_liver_bt_event", mLiverInfoDisposable);
        RxMsgBus.getInstance().unRegisterEvent("pull_attention_bt_event", mFouceDisposable);
        RxMsgBus.getInstance().unRegisterEvent("pull_contribute_bt_event", mContributeDisposable);
        RxMsgBus.getInstance().unRegisterEvent("pull_real_time_bt_event", mRealTimeRankDisposable);
        RxMsgBus.getInstance().unRegisterEvent("pull_show_field_share_event", mShareDisposable);
        RxMsgBus.getInstance().unRegisterEvent("pull_show_field_shield_event", mShieldDisposable);
        RxMsgBus.getInstance().unRegisterEvent("pull_show_field_game_event", mGameDisposable);
        RxMsgBus.getInstance().unRegisterEvent("pull_show_field_gift_event", mGiftDisposable);
        RxMsgBus.getInstance().unRegisterEvent("pull_stop_live_event", mCloseRoomDisposable);
        RxMsgBus.getInstance().unRegisterEvent("pull_show_field_charge_event", mChargeDisposable);
        RxMsgBus.getInstance().unRegisterEvent("pull_play_game_event", mPlayGameDisposable);
        RxMsgBus.getInstance().unRegisterEvent("base_network_event", mNetworkDisposable);
        RxMsgBus.getInstance().unRegisterEvent("click_msg_name_event", mClickMsgDisposable);
        RxMsgBus.getInstance().unRegisterEvent("pull_show_red_packet_dialog_event", mShowRedPacketDisposable);
        RxMsgBus.getInstance().unRegisterEvent("pull_show_user_card_event", mShowUserInfoDisposable);
        RxMsgBus.getInstance().unRegisterEvent("login_out_success_event", mLoginOutDisposable);
        RxMsgBus.getInstance().unRegisterEvent("login_success_event", mLoginDisposable);
        RxMsgBus.getInstance().unRegisterEvent("box_get_success_event", mBoxGetSuccessDisposable);
        RxMsgBus.getInstance().unRegisterEvent("pull_continue_finish_event", mContinueFinishDisposable);
        RxMsgBus.getInstance().unRegisterEvent("pull_draw_gift_dialog_event", mDrawDisposable);
        RxMsgBus.getInstance().unRegisterEvent("continue_send_gift_event", mContinueSendGiftDisposable);
        RxMsgBus.getInstance().unRegisterEvent("more_recommed_live_event", mMoreRecommedDisposable);
    }

    /**
     * While entered, back first quits the room and the exit continues in onQuitRoomSuccess;
     * otherwise back is left to the base class.
     */
    @Override
    public boolean onBackPressed() {
        // Returning true consumes the back press, so the activity is closed later by
        // onQuitRoomSuccess.
        if (mLiveRoomPullHelper.mLiveStatus == LiveRoomPushHelper.LiveStatus.ENTERED) {
            mLiveRoomPullHelper.quitRoom();
            return true;
        }
        return super.onBackPressed();
    }

    /**
     * Tears everything down in an order where message delivery stops first, then the managers,
     * dialogs, pending posts, bus subscriptions, greeting and timer.
     */
    @Override
    public void onDestroyView() {
        // The IM listener is removed before the managers are destroyed, so no message batch
        // reaches a destroyed manager.
        TCIMManager.getInstance().removeNewMessageListener(this);
        // Each manager gets onDestoryView, in registration order, before the list is cleared.
        for (ViewManagerInf viewManagerInf : mViewManagerList) {
            viewManagerInf.onDestoryView();
        }
        // Only a gift dialog stored in the field is closed here; dialogs opened through the show
        // methods are not tracked.
        if (null != mGiveGiftDialogFragment) {
            mGiveGiftDialogFragment.dismissAllowingStateLoss();
            mGiveGiftDialogFragment = null;
        }
        // Clearing the list means forwarded lifecycle calls after this reach no manager.
        if (mViewManagerList != null) {
            mViewManagerList.clear();
        }
        // Removes the delayed end-recommendation post and any other callback queued on that view's
        // handler.
        if (anchor_not_live_warn != null && anchor_not_live_warn.getHandler() != null) {
            anchor_not_live_warn.getHandler().removeCallbacksAndMessages(null);
        }
        // Unsubscribing here stops bus events from reaching a fragment whose views are gone.
        unRegisterEventBus();

        // The greeting timer is disposed if it is still pending, so no greeting is added after
        // teardown.
        if (greetDisposable != null && !greetDisposable.isDisposed()) {
            greetDisposable.dispose();
        }

        // Cancelling the follow timer keeps its finish callback from firing after the view is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Unbinding, last, sets the bound view fields to null, which is why the view accesses in
        // IM and timer callbacks check for null first.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
