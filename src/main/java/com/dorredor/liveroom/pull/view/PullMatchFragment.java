/*
 * Hosts one live room's pulled video stream with a portrait chat layout and a full-screen
 * landscape layout, gift and danmaku animation layers, a network warning overlay, and an embedded
 * Flutter match view. initView builds the view managers and collects them in mViewManagerList,
 * which then receives every lifecycle callback. Installing the presenter requests the room info,
 * and onGetRoomInfo runs initData, which builds the tabs and joins the room; onEnterRoom then
 * fetches gifts, the local user, the mute state and banners. IM batches arrive in onSuccess and
 * RxMsgBus events in registerEventObserve, and both fan out to the managers. The mIsFullScreen
 * flag decides which layout each event updates.
 */
package com.dorredor.liveroom.pull.view;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseActivity;
import com.dorredor.base.BaseApplication;
import com.dorredor.base.BaseFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.config.SensorsClickConfig;
import com.dorredor.config.SharePreferenceSetting;
import com.dorredor.config.network.NetworkManager;
import com.dorredor.config.setting.SettingManager;
import com.dorredor.entity.User;
import com.dorredor.flutter.FlutterMatchDetailActivity;
import com.dorredor.flutter.plugins.EventChannelPlugin;
import com.dorredor.flutter.plugins.MethodChannelPlugin;
import com.dorredor.http.AccountManager;
import com.dorredor.im.IMBaseCallback;
import com.dorredor.im.IMValueCallback;
import com.dorredor.im.TCIMManager;
import com.dorredor.im.message.AnchorHourRankMsg;
import com.dorredor.im.message.AnchorStatusMsg;
import com.dorredor.im.message.BaseIMMessage;
import com.dorredor.im.message.BindSportMsg;
import com.dorredor.im.message.CoinGiftMsg;
import com.dorredor.im.message.CommonGiftMessage;
import com.dorredor.im.message.DrawGiftMsg;
import com.dorredor.im.message.EnterRoomMsg;
import com.dorredor.im.message.LiveForbidMsg;
import com.dorredor.im.message.LiveHitsMsg;
import com.dorredor.im.message.LiveStatusMsg;
import com.dorredor.im.message.LuckyGiftMsg;
import com.dorredor.im.message.MessageTypeCode;
import com.dorredor.im.message.RedPacketMsg;
import com.dorredor.im.message.TrackMessage;
import com.dorredor.liveroom.LiveRoomManager;
import com.dorredor.liveroom.danmu.DanMuManager;
import com.dorredor.liveroom.inf.ViewManagerInf;
import com.dorredor.liveroom.pull.PullConstants;
import com.dorredor.liveroom.pull.model.AttentionStatusChangeEvent;
import com.dorredor.liveroom.pull.model.ForbidStatusModel;
import com.dorredor.liveroom.pull.model.GiftModel;
import com.dorredor.liveroom.pull.model.LiveRoomBannerModel;
import com.dorredor.liveroom.pull.model.LiveRoomInfo;
import com.dorredor.liveroom.pull.model.TreasureBoxModel;
import com.dorredor.liveroom.pull.presenter.PullContract;
import com.dorredor.liveroom.pull.presenter.PullPresenter;
import com.dorredor.liveroom.pull.view.box.BoxViewManager;
import com.dorredor.liveroom.pull.view.dialogfragment.AnchorRealTimeRankDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.ContributeListDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.DialDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.GoldGiftReturnDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.HorizontalGameCenterDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.HorizontalSportDataDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.LiveEndRecommendDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.LiveRoomFollowDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.LiveRoomRechargeDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.LiveRoomRecommedDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.LiveRoomShieldDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.LiveRoomUserInfoDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.OpenNoticeDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.PlayGameDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.RedPacketDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.ShareHorizontalBottomDialog;
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.horizontal.HorizontalDrawGiftDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.horizontal.HorizontalGiftListDialog;
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.horizontal.HorizontalGiveGiftDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.vertical.DrawGiftDialogFragment;
import com.dorredor.liveroom.pull.view.fragment.AnchorRealTimeRankFragment;
import com.dorredor.liveroom.pull.view.fragment.PullMatchChatFragment;
import com.dorredor.liveroom.pull.view.fragment.PullMatchContributesFragment;
import com.dorredor.liveroom.pull.view.fragment.PullMatchLiverFragment;
import com.dorredor.liveroom.pull.view.pullmanager.LivePullView;
import com.dorredor.liveroom.pull.view.pullmanager.LiveRoomPullHelper;
import com.dorredor.liveroom.pull.view.pullmatch.PullHorizontalMatchView;
import com.dorredor.liveroom.pull.view.pullmatch.PullHorizontalMatchViewManager;
import com.dorredor.liveroom.pull.view.pullmatch.PullVarticalMatchView;
import com.dorredor.liveroom.pull.view.pullmatch.PullVarticalMatchViewManager;
import com.dorredor.liveroom.push.model.AudienceInfo;
import com.dorredor.liveroom.push.model.UserCardInfo;
import com.dorredor.liveroom.push.view.detail.EnterRoomGiftManager;
import com.dorredor.liveroom.push.view.detail.EnterRoomWarnBarManager;
import com.dorredor.liveroom.push.view.detail.SmallGiftAnimViewManager;
import com.dorredor.liveroom.push.view.detail.TrackMsgAnimViewManager;
import com.dorredor.liveroom.push.view.detail.VerticalShowFieldInfoView;
import com.dorredor.liveroom.push.view.detail.VertivalLiverInfoManager;
import com.dorredor.liveroom.push.view.pushmanager.LiveRoomPushHelper;
import com.dorredor.liveroom.svga.BigGiftSVGAAnimManager;
import com.dorredor.liveroom.svga.DrawGiftAnimManager;
import com.dorredor.liveroom.svga.MediumGiftSVGAAnimManager;
import com.dorredor.liveroom.svga.OpenNobleSVGAAnimManager;
import com.dorredor.mine.activity.LoginActivity;
import com.dorredor.mine.fragment.FirstRechargeDialogFragment;
import com.dorredor.mine.model.UserInfoDetailModel;
import com.dorredor.rxmsg.RxMsgBus;
import com.dorredor.share.ShareDialogFragment;
import com.dorredor.views.DrawGiftPlayView;
import com.google.android.material.tabs.TabLayout;
import com.veldelor.grab.utils.DateUtils;
import com.veldelor.grab.utils.FloatWindowPermissionUtils;
import com.veldelor.grab.utils.LogUtils;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.BottomDialog;
import com.veldelor.grab.views.ViewPageFragmentAdapter;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.rtmp.ui.TXCloudVideoView;

import io.flutter.embedding.android.FlutterTextureView;
import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * 拉流界面
 */
@Deprecated
public class PullMatchFragment extends BaseFragment implements PullContract.PullView, LivePullView, OnFragmentCallBackListener, TabLayout.OnTabSelectedListener, IMBaseCallback<List<BaseIMMessage>> {

  /**
   * Argument key for the serialized LiveRoomInfo; initView reads it back into mRoomData.
   */
  public static final String INTENT_KEY_ROOM_INFO = "room_info";
  /**
   * Type codes that the gift and draw dialogs pass to onFragmentCallBack: 1 opens the recharge
   * dialog and 2 opens the dial dialog, after the layout is forced back to portrait.
   */
  public static final int LAND_CHECK_RECHARGE_TYPE = 1;  //横屏点击充值
  public static final int LAND_CHECK_DAIL_TYPE = 2; //横屏点击拨号
  /**
   * Argument key for the entry source, which is only passed on to the enter-room analytics call in
   * onGetAnchorInfo.
   */
  public static final String OPERATE_SOURCE = "operate_source";

  /**
   * Keys used by the id-based newInstance. roomId goes into the room info request in setPresenter,
   * and roomCode picks the root background in setRootBg.
   */
  public static final String KEY_ROOM_ID = "roomId";
  public static final String KEY_ROOM_CODE = "roomCode";
  public static final String KEY_ROOM_BGURL = "roomBgUrl";

  /**
   * Player surface handed to the pull helper in initView; onDestroy calls its onDestroy after the
   * fragment's own teardown.
   */
  @BindView(com.dorredor.R.id.av_root_view)
  TXCloudVideoView mAvRootView;
  /**
   * The tab strip and pager hold the chat, anchor and contributor pages that
   * initTabLayoutViewPager creates.
   */
  @BindView(com.dorredor.R.id.vm_tablayout)
  TabLayout vm_tablayout;
  @BindView(com.dorredor.R.id.vm_viewpager)
  ViewPager vm_viewpager;
  //进入房间礼物动画
  @BindView(com.dorredor.R.id.h_enter_room_gift_iv)
  SVGAImageView h_enter_room_gift_iv;
  //进入房间提示动画
  @BindView(com.dorredor.R.id.h_enter_warn_layout)
  FrameLayout h_enter_warn_layout;

  //小礼物动画
  @BindView(com.dorredor.R.id.hm_gift_amim_view)
  LinearLayout hm_gift_amim_view;

  /**
   * Container that the noble-opening animation manager draws into.
   */
  @BindView(com.dorredor.R.id.hm_open_vip_amim_view)
  FrameLayout hm_open_vip_amim_view;

  @BindView(R.id.big_svga_imageview)
  SVGAImageView mBigSvgaImageview;    //大礼物动画

  @BindView(R.id.medium_svga_imageview)
  SVGAImageView mMediumSvgaImageview; //中礼物动画

  /**
   * Anchor info strip. It is visible only in portrait; the two orientation switch methods toggle
   * it.
   */
  @BindView(com.dorredor.R.id.verticalShowFieldInfoView)
  VerticalShowFieldInfoView mVerticalShowFieldInfoView;

  @BindView(R.id.draw_gift_play_view)
  DrawGiftPlayView draw_gift_play_view;  //抽奖礼物动画

  /**
   * Danmaku surface. Its start() runs only from the prepared callback set up in startDanmaku,
   * which runs on each switch to landscape.
   */
  @BindView(R.id.danmaku_view)
  DanmakuView danmaku_view;  //弹幕view

  @BindView(R.id.track_amin_view)
  FrameLayout track_amin_view; //直播间内道具礼物播放动画

  /**
   * Holds the layout's own child first; loadSportFlutterView appends the Flutter match view after
   * it, so showNext reveals the match view and showPrevious returns to the chat.
   */
  @BindView(com.dorredor.R.id.view_flipper)
  ViewFlipper mViewFlipper;

  /**
   * Portrait-only area under the video; the landscape switch hides it and onConfigurationChanged
   * resizes it to fill the parent.
   */
  @BindView(com.dorredor.R.id.pull_vertical_match_bottomlayout)
  LinearLayout pull_vertical_match_bottomlayout;

  /**
   * Video container. onConfigurationChanged makes it fill the screen in landscape and 230dp high
   * in portrait.
   */
  @BindView(com.dorredor.R.id.pull_match_room_layout)
  FrameLayout pull_match_room_layout;

  @BindView(com.dorredor.R.id.refresh_tv)
  TextView mRefreshTv;

  /**
   * Network overlay; setNetworkLayoutState shows it with one of the two inner panels below.
   */
  @BindView(R.id.net_work_layout)
  RelativeLayout mNetWorkLayout;

  @BindView(R.id.not_wifi_layout)
  LinearLayout mNotWifiLayout;

  @BindView(R.id.not_network_layout)
  LinearLayout mNotNetworkLayout;

  @BindView(com.dorredor.R.id.root_bg)
  ImageView mRootBg;

  /**
   * Chat/match toggle button. It is visible only while the room has a non-empty match id, and its
   * label shows which page the next tap will open.
   */
  @BindView(com.dorredor.R.id.switch_sport_tv)
  TextView switch_sport_tv;

  @BindView(com.dorredor.R.id.go_on_play_tv)
  TextView mGoOnPlayTv;

  private Unbinder mUnbinder;
  private PullPresenter mPullPresenter;
  private PullMatchLiverFragment mPullMatchLiverFragment;
  private PullMatchChatFragment mPullMatchChatFragment;
  private PullMatchContributesFragment mPullMatchContributesFragment;
  private AnchorRealTimeRankFragment mAnchorRealTimeRankFragment;
  /**
   * Every manager in this list gets onCreateView, onResume, onPause, onStop and onDestoryView in
   * turn. It is created in onCreateView, so it must exist before initView registers anything.
   */
  private ArrayList<ViewManagerInf> mViewManagerList;

  private User mUser;
  /**
   * True only between switchHorizontalControllView and switchVerticalControllView; most event and
   * IM handlers branch on it.
   */
  private boolean mIsFullScreen = false;
  /**
   * Null until arguments or onGetRoomInfo supply it; initData returns early while it is null.
   */
  private LiveRoomInfo mRoomData;
  LiveRoomPullHelper mLiveRoomPullHelper;
  private PlayGameDialogFragment mPlayGameDialogFragment;

  private SmallGiftAnimViewManager mHSmallGiftAnimViewManager; //小礼物动画播放
  private EnterRoomWarnBarManager mHEnterRoomWarnBarManager; //进入房间提示动画
  private OpenNobleSVGAAnimManager mHOpenNobleSVGAAnimManager; //开通贵族提示动画
  private DrawGiftAnimManager mDrawGiftAnimManager; //抽奖礼物动画
  private EnterRoomGiftManager mHEnterRoomGiftManager; //进入房间大礼物动画
  @BindView(com.dorredor.R.id.pull_vertical_layout)
  PullVarticalMatchView mPullVarticalMatchView; //竖屏播放view
  private PullVarticalMatchViewManager mPullVarticalMatchViewManager;

  private DanMuManager mDanMuManager; //弹幕管理

  private TrackMsgAnimViewManager mTrackMsgAnimViewManager; //道具礼物播放显示

  private RedPacketDialogFragment mRedPacketDialogFragment;
  private LiveEndRecommendDialogFragment mLiveEndRecommendDialogFragment;
  private HorizontalSportDataDialogFragment mHorizontalSportDataDialogFragment;
  private ShareHorizontalBottomDialog mShareHorizontalBottomDialog;
  private HorizontalGiftListDialog mHorizontalGiftListDialog;
  private VertivalLiverInfoManager mVertivalLiverInfoManager;
  @BindView(com.dorredor.R.id.pull_horizontal_layout)
  PullHorizontalMatchView mPullHorizontalMatchView;
  private PullHorizontalMatchViewManager mPullHorizontalMatchViewManager;

  private MediumGiftSVGAAnimManager mMediumGiftSVGAAnimManager; //中礼物动画
  private BigGiftSVGAAnimManager mBigGiftSVGAAnimManager; //大礼物动画
  private UserCardInfo mLocalUserInfo;
  private ViewPageFragmentAdapter mViewPageFragmentAdapter;
  private UserCardInfo anchorInfo;
  /**
   * Set true only in onVideoPlayBegin and reset on loading, enter failure and disconnect;
   * onQuitRoomSuccess needs it true to hand the player to the floating window.
   */
  private boolean isShowFloatWindowView = false;
  /**
   * Re-read from settings in onQuitRoomSuccess right before it is used.
   */
  private boolean isSettingShowFloat = false;
  /**
   * Follow reminder started by timerFollow and cancelled in onDestroyView.
   */
  private CountDownTimer countDownTimer;
  private List<LiveRoomBannerModel> mLiveRoomBannerModels = new ArrayList<>();
  /**
   * The pending live-end dialog task, kept so a newer request or onDestroyView can remove it from
   * the view's queue.
   */
  private Runnable mRunnable;
  /**
   * Which flipper page is showing; toggled by the switch button and reset to false when the match
   * binding is removed.
   */
  private boolean isShowSportView = false;//当前是否显示赛事界面
  private BoxViewManager mBoxViewManager;
  /**
   * Height in dp passed to the half-screen dialogs; it stays 0 until initData computes it.
   */
  private int dialogFragmentHeight = 0;

  private String roomId;
  private String operate_source;
  private String roomCode;
  private String roomBgUrl;

  /**
   * Flutter engine that drives flutterView. The lifecycle methods forward resume, inactive and
   * pause to it once it exists.
   */
  private FlutterEngine flutterEngine;
  private MethodChannelPlugin methodChannelPlugin;
  private EventChannelPlugin eventChannelPlugin;
  private FlutterTextureView mFlutterTextureView;
  private FlutterView flutterView;

  /**
   * Built on first use by showUpdateBindSportDialog and reused afterwards.
   */
  private BottomDialog updateBindSportDialog;

  /**
   * Builds the fragment from full room info. No room id argument is set, so setPresenter takes the
   * id from the room info before it requests fresh data.
   */
  public static PullMatchFragment newInstance(LiveRoomInfo roomInfo, String operateSource) {
    Bundle bundle = new Bundle();
    bundle.putSerializable(INTENT_KEY_ROOM_INFO, roomInfo);
    bundle.putString(OPERATE_SOURCE, operateSource);
    PullMatchFragment fragment = new PullMatchFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Builds the fragment from a room id only; mRoomData stays null until the room info request
   * returns to onGetRoomInfo.
   */
  public static PullMatchFragment newInstance(String roomId, String operateSource, String roomCode, String roomBgUrl) {
    Bundle bundle = new Bundle();
    bundle.putString(KEY_ROOM_ID, roomId);
    bundle.putString(OPERATE_SOURCE, operateSource);
    bundle.putString(KEY_ROOM_CODE, roomCode);
    bundle.putString(KEY_ROOM_BGURL, roomBgUrl);
    PullMatchFragment fragment = new PullMatchFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // Binds the @BindView fields to the inflated layout and creates the manager list that initView
    // fills.
    View view = super.onCreateView(com.dorredor.R.layout.fragment_pull_match_layout, inflater, container, savedInstanceState);
    mUnbinder = ButterKnife.bind(this, view);
    mViewManagerList = new ArrayList<>();
    return view;
  }

  @Override
  protected void initView() {
    if (getArguments() != null) {
      mRoomData = (LiveRoomInfo) getArguments().getSerializable(INTENT_KEY_ROOM_INFO);
      operate_source = getArguments().getString(OPERATE_SOURCE);
      roomId = getArguments().getString(KEY_ROOM_ID);
      roomCode = getArguments().getString(KEY_ROOM_CODE);
      roomBgUrl = getArguments().getString(KEY_ROOM_BGURL);
    }
    // Must run after the arguments are read, because it branches on roomCode.
    setRootBg();

    this.mUser = AccountManager.getInstance().getUser();
    isSettingShowFloat = SettingManager.getInstance().isOpenFloatingWindow();
    mLiveRoomPullHelper = new LiveRoomPullHelper(getContext());
    mLiveRoomPullHelper.bindView(this);

    // Rotation 1 is the value onConfigurationChanged uses for portrait, which matches the initial
    // portrait layout.
    mLiveRoomPullHelper.setRootView(mAvRootView, 1);
    registerViewManager(mLiveRoomPullHelper);
    mLiveRoomPullHelper.setLocalViewRotation(1);

    mPullVarticalMatchViewManager = new PullVarticalMatchViewManager();
    mPullVarticalMatchViewManager.bindView(mPullVarticalMatchView);
    registerViewManager(mPullVarticalMatchViewManager);

    mVertivalLiverInfoManager = new VertivalLiverInfoManager(this, false, true);
    mVertivalLiverInfoManager.bindView(mVerticalShowFieldInfoView);
    registerViewManager(mVertivalLiverInfoManager);


    //大礼物动画显示
    mBigGiftSVGAAnimManager = new BigGiftSVGAAnimManager();
    mBigGiftSVGAAnimManager.bindView(mBigSvgaImageview);
    registerViewManager(mBigGiftSVGAAnimManager);

    //中礼物
    mMediumGiftSVGAAnimManager = new MediumGiftSVGAAnimManager();
    mMediumGiftSVGAAnimManager.bindView(mMediumSvgaImageview);
    registerViewManager(mMediumGiftSVGAAnimManager);

    //抽奖礼物
    mDrawGiftAnimManager = new DrawGiftAnimManager();
    mDrawGiftAnimManager.bindView(draw_gift_play_view);
    registerViewManager(mDrawGiftAnimManager);


    //横屏模式下小礼物播放显示
    mHSmallGiftAnimViewManager = new SmallGiftAnimViewManager();
    mHSmallGiftAnimViewManager.bindView(hm_gift_amim_view);
    registerViewManager(mHSmallGiftAnimViewManager);

    //横屏模式进入直播间提示---滚动
    mHEnterRoomWarnBarManager = new EnterRoomWarnBarManager();
    mHEnterRoomWarnBarManager.bindView(h_enter_warn_layout);
    registerViewManager(mHEnterRoomWarnBarManager);

    //横屏模式开通vip提示，礼物 提示
    mHOpenNobleSVGAAnimManager = new OpenNobleSVGAAnimManager();
    mHOpenNobleSVGAAnimManager.bindView(hm_open_vip_amim_view);
    registerViewManager(mHOpenNobleSVGAAnimManager);


    //横屏模式下进入房间提示 -大礼物
    mHEnterRoomGiftManager = new EnterRoomGiftManager();
    mHEnterRoomGiftManager.bindView(h_enter_room_gift_iv);
    registerViewManager(mHEnterRoomGiftManager);

    //横屏模式下显示道具礼物
    mTrackMsgAnimViewManager = new TrackMsgAnimViewManager();
    mTrackMsgAnimViewManager.bindView(track_amin_view);
    // Added straight to the list, which has the same effect as registerViewManager since that
    // method only appends.
    mViewManagerList.add(mTrackMsgAnimViewManager);

    mPullHorizontalMatchViewManager = new PullHorizontalMatchViewManager((BaseActivity) getActivity());
    mPullHorizontalMatchViewManager.bindView(mPullHorizontalMatchView);
    registerViewManager(mPullHorizontalMatchViewManager);
    // The first-charge state of the landscape recharge button comes from the cached user's asset;
    // a guest or missing asset leaves it unchanged.
    if (mUser != null && mUser.asset != null) {
      mPullHorizontalMatchView.updateChargeBtnStatus(mUser.asset.firstCharge);
    }

    //弹幕
    mDanMuManager = new DanMuManager();
    mDanMuManager.bindView(danmaku_view);
    registerViewManager(mDanMuManager);

    // mIsFullScreen is still false here, so the box manager starts in vertical mode; the box view
    // itself lives inside the landscape layout.
    mBoxViewManager = new BoxViewManager(this, !mIsFullScreen);
    mBoxViewManager.bindView(mPullHorizontalMatchView.findViewById(R.id.box_view));
    mViewManagerList.add(mBoxViewManager);

    // The landscape layout starts hidden; switchHorizontalControllView reveals it.
    mPullHorizontalMatchView.setVisibility(View.GONE); //只显示竖屏界面
    // Runs once for the managers registered so far; a manager added after this loop never receives
    // onCreateView.
    for (ViewManagerInf viewManagerInf : mViewManagerList) {
      viewManagerInf.onCreateView();
    }

    // Installing the presenter also requests the room info, whose reply arrives in onGetRoomInfo
    // and drives initData.
    setPresenter(new PullPresenter(this));
    registerEventObserve();
    // Registers this fragment as the IM batch listener (see onSuccess); onDestroyView removes it
    // first thing.
    TCIMManager.getInstance().addNewMessageListener(this);
  }

  private void initData() {
    // Runs once the room info is known: it builds the tabs, feeds the info to every view manager,
    // joins the room and applies the current network state. It also shows live-end handling, loads
    // the match view, requests the anchor card and starts the follow reminder. If onGetRoomInfo
    // passes null it does nothing.
    if (mRoomData == null) {
      return;
    }
    // Creates the chat fragment that later handlers such as onGetLocalUserInfo and the orientation
    // switches call into.
    initTabLayoutViewPager();
    mVertivalLiverInfoManager.setHotNum(mRoomData.getHits()); //初始化热度
    mVertivalLiverInfoManager.setLiveRoomInfo(mRoomData); //直播间信息
    mTrackMsgAnimViewManager.setRoomId(mRoomData.getId());
    mPullVarticalMatchViewManager.setRoomInfo(mRoomData); //竖屏播放界面显示直播间信息
    mPullHorizontalMatchViewManager.setRoomInfo(mRoomData);//横屏
    //开始拉流
    mLiveRoomPullHelper.joinRoom(mRoomData.getId(), mRoomData.getPullAddr());
    // Applies the current network type once; later changes come through base_network_event.
    setNetworkLayoutState(NetworkManager.getInstance().getNetworkType());

    // Any status other than 1 queues the live-end recommendation dialog, which appears after 3
    // seconds.
    if (mRoomData.getStatus() != 1) {
      //显示直播结束  推荐直播
      showLiveEndRecommendDialogFragment();
    }
    if (mPullVarticalMatchView != null) {
      mPullVarticalMatchView.setRoomStatus(mRoomData.getStatus());
    }
    if (mPullHorizontalMatchView != null) {
      mPullHorizontalMatchView.setHits(mRoomData.getHits());
      mPullHorizontalMatchView.setRoomStatus(mRoomData.getStatus());
      mPullHorizontalMatchView.setRoomNotice(mRoomData.getNotice());
      // The landscape match-data button appears only when the room has a match id.
      mPullHorizontalMatchView.isShowSportData(!TextUtils.isEmpty(mRoomData.getMatchId()));
    }

    loadSportFlutterView(mRoomData.getMatchId());

    // The anchor card reply goes to onGetAnchorInfo; the numeric anchor id becomes a string by
    // concatenation.
    mPullPresenter.requestAnchorInfo(sendObservableSimple(getGrabMealService().requestUserCardInfo(mRoomData.getAnchorId() + "", mRoomData.getId())));
    timerFollow();
    // Space under the tab strip converted to dp; for example a 1200px flipper minus a 120px tab
    // strip on a density-3 screen gives 360. Views that have not been laid out yet report 0
    // height, which makes this 0.
    dialogFragmentHeight = ScreenSizeUtil.px2Dp(getContext(), mViewFlipper.getHeight() - vm_tablayout.getHeight());
  }

  private void setRootBg() {
    // Only a roomCode equal to "ent" gets the drawable background; any other value, including
    // null, gets the solid color.
    if (TextUtils.equals("ent", roomCode)) {
      mRootBg.setBackgroundResource(com.dorredor.R.drawable.live_room_base_bg);
    } else {
      mRootBg.setBackgroundColor(getContextColor(com.dorredor.R.color.color_1A191E));
    }

  }


  /**
   * 加载赛事详情
   */
  private void loadSportFlutterView(String matchId) {
    // Shows the chat/match toggle only for a non-empty match id, and reserves 75dp on the tab
    // strip's right edge for it; with no match the margin is 0.
    switch_sport_tv.setVisibility(TextUtils.isEmpty(matchId) ? View.GONE : View.VISIBLE);
    FrameLayout.LayoutParams matchTwoSportParams = new FrameLayout.LayoutParams(vm_tablayout.getLayoutParams());
    matchTwoSportParams.setMargins(0, 0, TextUtils.isEmpty(matchId) ? 0 : ScreenSizeUtil.dp2Px(getContext(), 75), 0);
    vm_tablayout.setLayoutParams(matchTwoSportParams);

    // Keeps the flipper from cycling by itself, so pages change only through the switch button and
    // match-binding messages.
    mViewFlipper.setAutoStart(false);
    if (!TextUtils.isEmpty(matchId)) {
      mPullVarticalMatchView.showBindSportTip();
    }
    // Uses an engine cached under "liveRoomSport" when one exists. Otherwise it creates one whose
    // initial route carries the match id as its query; that route is set before the Dart
    // entrypoint runs, as Flutter requires. A newly created engine is not put into the cache here.
    flutterEngine = FlutterEngineCache.getInstance().get("liveRoomSport");
    if (flutterEngine == null) {  //首先查找缓存
      flutterEngine = new io.flutter.embedding.engine.FlutterEngine(BaseApplication.getApplication());
      flutterEngine.getNavigationChannel().setInitialRoute("/matchDetailTable?" + matchId);
      flutterEngine.getDartExecutor().executeDartEntrypoint(
          DartExecutor.DartEntrypoint.createDefault()
      );
    }
    // The Flutter view is created and added to the flipper only once, then reused; later calls
    // only re-attach it to the engine.
    if (flutterView == null) {

      mFlutterTextureView = new FlutterTextureView(getContext());
      flutterView = new FlutterView(getContext(), mFlutterTextureView);
      FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
          FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
      flutterView.setLayoutParams(layoutParams);
      mViewFlipper.addView(flutterView);
    }

    flutterView.attachToFlutterEngine(flutterEngine);
    methodChannelPlugin = MethodChannelPlugin.registerWith(((BaseActivity) getActivity()), flutterEngine);

    // The match id is also pushed over the event channel, which reaches a cached engine whose
    // route was fixed earlier. The channel is cancelled in onDestroyView.
    eventChannelPlugin = EventChannelPlugin.registerWith(getActivity(), flutterEngine);
    if (eventChannelPlugin != null) {
      eventChannelPlugin.send(mRoomData.getMatchId());
    }
  }

  private void timerFollow() {
    // Only when follow status is 0 does a 2-minute (120000 ms) countdown start; ticks are ignored
    // and the follow dialog opens when it finishes.
    if (mRoomData.getFollowStatus() == 0) {
      countDownTimer = new CountDownTimer(2 * 60 * 1000, 1000) {//开启2分钟倒计时
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
          showFollowDialog();
        }
      };
      countDownTimer.start();
    }
  }

  private void initTabLayoutViewPager() {
    // Expects at least three titles in the string array, one for each of the chat, anchor and
    // contributor pages added in that order. The chat page gets the presenter, which setPresenter
    // has already set before the room info arrives.
    String[] tabTitles = this.getResources().getStringArray(com.dorredor.R.array.pull_match_tab_list);
    mViewPageFragmentAdapter = new ViewPageFragmentAdapter(getChildFragmentManager());
    mPullMatchChatFragment = PullMatchChatFragment.newInstance(mRoomData);
    mPullMatchChatFragment.setPullPresenter(mPullPresenter);
    mViewPageFragmentAdapter.addFragment(mPullMatchChatFragment, tabTitles[0]);
    mPullMatchLiverFragment = PullMatchLiverFragment.newInstance(mRoomData.getAnchorId(), mRoomData.getNotice());
    mViewPageFragmentAdapter.addFragment(mPullMatchLiverFragment, tabTitles[1]);
    mPullMatchContributesFragment = PullMatchContributesFragment.newInstance(mRoomData.getAnchorId());
    mViewPageFragmentAdapter.addFragment(mPullMatchContributesFragment, tabTitles[2]);
    vm_viewpager.setAdapter(mViewPageFragmentAdapter);
    vm_viewpager.setCurrentItem(0);
    // An offscreen limit of 3 keeps all three pages alive while the user swipes between them.
    vm_viewpager.setOffscreenPageLimit(3);
    vm_tablayout.setupWithViewPager(vm_viewpager);
    // Each tab gets the custom item layout that setTabSelect later styles through its text1 and
    // tab_indicator views.
    for (int i = 0, length = tabTitles.length; i < length; i++) {
      TabLayout.Tab tabAt = vm_tablayout.getTabAt(i);
      if (tabAt != null) {
        tabAt.setCustomView(com.dorredor.R.layout.pull_mv_tab_item_view);
        tabAt.setText(tabTitles[i]);
      }
    }
    vm_tablayout.getTabAt(0).select();

  }

  private void setNetworkLayoutState(int netType) {
    // Case 1 shows the no-network panel, unless the anchor-not-live warning is visible. Case 2
    // hides the overlay and restarts playback unless it is already PLAYING. Case 3 either keeps
    // playing with a toast or pauses behind the not-wifi panel. Any other value changes nothing.
    switch (netType) {
      case 1:
        mNotWifiLayout.setVisibility(View.GONE);
        // Leaving here still hides the not-wifi panel but skips the overlay, so it does not cover
        // the anchor-not-live warning.
        if (mPullVarticalMatchView.anchorNotLiveWarnIsVisible()) {
          break;
        }
        mNetWorkLayout.setVisibility(View.VISIBLE);
        mNotNetworkLayout.setVisibility(View.VISIBLE);
        break;
      case 2:
        mNetWorkLayout.setVisibility(View.GONE);
        mNotWifiLayout.setVisibility(View.GONE);
        if (mLiveRoomPullHelper != null && mLiveRoomPullHelper.mPlayStatus != LiveRoomPushHelper.PlayStatus.PLAYING) {
          mLiveRoomPullHelper.startPlay();
        }
        break;
      case 3:
        mNotNetworkLayout.setVisibility(View.GONE);
        if (mPullVarticalMatchView.anchorNotLiveWarnIsVisible()) {
          break;
        }
        // Playback continues when the user has enabled it in settings, or when the stored go-on
        // date string equals today's "yyyy-MM-dd" string. A tap on go_on_play_tv therefore lasts
        // until the formatted date changes.
        String goOnPlayTime = SettingManager.getInstance().getGoOnPlayTime();
        if (SettingManager.getInstance().isOpenNotWifi() || TextUtils.equals(goOnPlayTime, DateUtils.getFormatDate(DateUtils.millis(), "yyyy-MM-dd"))) {
          //已开启流量模式，或者今天已选择继续播放
          ToastUtils.showCenterToast(getContext(), "正在使用流量播放");
          mNetWorkLayout.setVisibility(View.GONE);
          if (mLiveRoomPullHelper != null) {
            mLiveRoomPullHelper.startPlay();
          }
        } else {
          // Otherwise the stream pauses until the user taps continue (go_on_play_tv) or the
          // network type changes.
          mNetWorkLayout.setVisibility(View.VISIBLE);
          mNotWifiLayout.setVisibility(View.VISIBLE);
          if (mLiveRoomPullHelper != null) {
            mLiveRoomPullHelper.pausePlayer();
          }
        }
        break;
    }

  }

  @Override
  @OnClick({com.dorredor.R.id.switch_sport_tv, com.dorredor.R.id.go_on_play_tv, com.dorredor.R.id.refresh_tv})
  public void onClick(View v) {
    // Only the three ids in @OnClick are bound here. The close_network_tip_iv case runs only when
    // some other caller passes that view, and unknown ids go to the base class. Each path records
    // the click for analytics exactly once.
    switch (v.getId()) {
      case com.dorredor.R.id.close_network_tip_iv:
        mNetWorkLayout.setVisibility(View.GONE);
        break;
      case com.dorredor.R.id.refresh_tv: //刷新
        // Hides the overlay and shows the loading state before the player resumes, so
        // onVideoPlayBegin or onVideoPlayError replaces it.
        mNetWorkLayout.setVisibility(View.GONE);
        if (mLiveRoomPullHelper != null) {
          mPullVarticalMatchView.showLoading();
          mLiveRoomPullHelper.resumePlayer();
        }
        break;
      case com.dorredor.R.id.go_on_play_tv: //继续播放
        mNetWorkLayout.setVisibility(View.GONE);
        // Today's date is stored, which lets setNetworkLayoutState pass for the rest of today.
        SettingManager.getInstance().setGoOnPalyTime(DateUtils.getFormatDate(DateUtils.millis(), "yyyy-MM-dd"));
        if (mLiveRoomPullHelper != null) {
          mPullVarticalMatchView.showLoading();
          mLiveRoomPullHelper.startPlay();
        }

        break;
      case com.dorredor.R.id.switch_sport_tv: //切换btn
        // While the flipper reports isFlipping, the tap is recorded but the page does not change.
        if (mViewFlipper.isFlipping()) {
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
          return;
        }
        // The new value decides direction: showing the match view slides in from the right and the
        // label offers the chat view; returning slides the other way.
        isShowSportView = !isShowSportView;
        if (isShowSportView) {
          switch_sport_tv.setText("切换\n聊天版");
          mViewFlipper.setInAnimation(getContext(), com.dorredor.R.anim.slide_from_right);
          mViewFlipper.setOutAnimation(getContext(), com.dorredor.R.anim.slide_to_left);
          mViewFlipper.showNext();
        } else {
          switch_sport_tv.setText("切换\n球迷版");
          mViewFlipper.setInAnimation(getContext(), com.dorredor.R.anim.slide_from_left);
          mViewFlipper.setOutAnimation(getContext(), com.dorredor.R.anim.slide_to_right);
          mViewFlipper.showPrevious();
        }
        break;
      default:
        super.onClick(v);
    }

    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @Override
  public void onResume() {
    // Forwards resume to the Flutter engine and then to every manager; onPause and onStop mirror
    // this with the inactive and paused engine states.
    super.onResume();
    if (flutterEngine != null) {
      flutterEngine.getLifecycleChannel().appIsResumed();
    }
    for (ViewManagerInf viewManagerInf : mViewManagerList) {
      viewManagerInf.onResume();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (flutterEngine != null) {
      flutterEngine.getLifecycleChannel().appIsInactive();
    }

    for (ViewManagerInf viewManagerInf : mViewManagerList) {
      viewManagerInf.onPause();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    if (flutterEngine != null) {
      flutterEngine.getLifecycleChannel().appIsPaused();
    }
    for (ViewManagerInf viewManagerInf : mViewManagerList) {
      viewManagerInf.onStop();
    }

  }

  @Override
  public void registerViewManager(ViewManagerInf viewManagerInf) {
    mViewManagerList.add(viewManagerInf);
  }

  /**
   * One handle per RxMsgBus event name below; unRegisterEventObserver releases each with the same
   * name.
   */
  private Disposable mCloseRoomDisposable;
  private Disposable mBackBtDisposable;
  private Disposable mFullScreenBtDisposable;
  private Disposable mHorizontalShareDiaposable;
  private Disposable mContributeDisposable;
  private Disposable mRealTimeRankDisposable;
  private Disposable mShowHorizontalReChargeDiaposable;
  private Disposable mShowHorizontalFirstChargeDiaposable;
  private Disposable mShowHorizontalGiflListDiaposable;
  private Disposable mLiverInfoDisposable;
  private Disposable mShareDisposable;
  private Disposable mHorizontalGameDisposable;
  private Disposable mPlayGameDisposable;
  private Disposable mAttentionStatusDisposable;
  private Disposable mFocusDisposable;
  private Disposable mAtUserDiaposable;
  private Disposable mNetworkDisposable;
  private Disposable mLoginOutDisposable;
  private Disposable mLoginDisposable;
  private Disposable mRefreshPlayerDisposable;
  private Disposable mContinueFinishDisposable;
  private Disposable mDrawDisposable;
  private Disposable mShowDialDisposable;
  private Disposable mMoreRecommendDisposable;
  private Disposable mHorizontaSportDataDisposable;
  private Disposable mBoxGetSuccessDisposable;
  private Disposable mMoreDisposable;

  @Override
  public void registerEventObserve() {
    mNetworkDisposable = RxMsgBus.getInstance().registerEvent("base_network_event", new Consumer<Object>() {
      @Override
      public void accept(Object o) {
        // The network event must carry an Integer; it is unboxed and handed to
        // setNetworkLayoutState.
        int netWorkType = (int) o;
        setNetworkLayoutState(netWorkType);
      }
    });
    mBackBtDisposable = RxMsgBus.getInstance().registerEvent("pull_back_bt_event", new Consumer<Object>() {
      @Override
      public void accept(Object o) throws Exception {
        // Back in landscape only returns to portrait; in portrait it leaves the room.
        if (mIsFullScreen) {
          switchVerticalControllView();
        } else {
          initiativeQuitRoom();
        }
      }
    });
    mCloseRoomDisposable = RxMsgBus.getInstance().registerEvent("pull_stop_live_event", new Consumer<Object>() {
      @Override
      public void accept(Object o) {
        initiativeQuitRoom();
      }
    });
    mFullScreenBtDisposable = RxMsgBus.getInstance().registerEvent("pull_full_screen_bt_event", new Consumer<Object>() {
      @Override
      public void accept(Object o) throws Exception {
        switchHorizontalControllView();
      }
    });

    mShareDisposable = RxMsgBus.getInstance().registerEvent("pull_vertical_share_bt_event", new Consumer<Object>() {
      @Override
      public void accept(Object o) throws Exception {
        showShareDialogFragment();
      }
    });
    mHorizontalShareDiaposable = RxMsgBus.getInstance().registerEvent("pull_hori_share_bt_event", new Consumer<Object>() {
      @Override
      public void accept(Object o) throws Exception {
        showHorizontalShareDialog();
      }
    });
    mShowHorizontalGiflListDiaposable = RxMsgBus.getInstance().registerEvent("pull_show_field_gift_event", new Consumer<Object>() {
      @Override
      public void accept(Object o) throws Exception {
        // Landscape opens the landscape gift dialog in place; portrait jumps to the chat page and
        // lets the chat fragment open its own gift dialog.
        if (mIsFullScreen) {
          showHorizontalGiftListDialog(false);
        } else {
          vm_viewpager.setCurrentItem(0);
          if (mPullMatchChatFragment != null) {
            mPullMatchChatFragment.showGiveGiftDialogFragment();
          }
        }

      }
    });
    mShowHorizontalFirstChargeDiaposable = RxMsgBus.getInstance().registerEvent("pull_hori_charge_event", new Consumer<Object>() {
      @Override
      public void accept(Object o) throws Exception {
        // Guests are sent to login instead; the same check guards recharge, games, follow changes,
        // @-mentions and dialing.
        if (AccountManager.getInstance().getUser() == null) {
          LoginActivity.launch(getContext());
          return;
        }
        showFirstRechargeDialog();
      }
    });
    mShowHorizontalReChargeDiaposable = RxMsgBus.getInstance().registerEvent("pull_recharge_event", new Consumer<Object>() {
      @Override
      public void accept(Object o) throws Exception {
        if (AccountManager.getInstance().getUser() == null) {
          LoginActivity.launch(getContext());
          return;
        }
        // Recharge is shown only in portrait, so landscape switches back first; the game and dial
        // handlers do the same.
        if (mIsFullScreen) {
          //横向屏 先回到竖屏模式
          switchVerticalControllView();
        }
        showRechargeDialog();
      }
    });
    mLiverInfoDisposable = RxMsgBus.getInstance().registerEvent("pull_liver_bt_event", new Consumer<Object>() {
      @Override
      public void accept(Object o) {
        // Payloads that are not an Integer user id are ignored.
        if (o instanceof Integer) {
          showUserInfoDialogFragment((Integer) o);
        }
      }
    });

    mContributeDisposable = RxMsgBus.getInstance().registerEvent("pull_contribute_bt_event", new Consumer<Object>() {
      @Override
      public void accept(Object o) {
        showContributeListDialogFragment();
      }
    });
    mRealTimeRankDisposable = RxMsgBus.getInstance().registerEvent("pull_real_time_bt_event", new Consumer<Object>() {
      @Override
      public void accept(Object o) {
        showAnchorRealTimeRankDialogFragment();
      }
    });

    mPlayGameDisposable = RxMsgBus.getInstance().registerEvent("pull_play_game_event", new Consumer<Object>() {
      @Override
      public void accept(Object o) {
        if (AccountManager.getInstance().getUser() == null) {
          LoginActivity.launch(getContext());
          return;
        }
        if (o instanceof String) {
          String gameId = (String) o;
          if (mIsFullScreen) {
            //横向屏 先回到竖屏模式
            switchVerticalControllView();
          }
          showGamePlayDialogFragment(gameId);
        }
      }
    });


    mHorizontalGameDisposable = RxMsgBus.getInstance().registerEvent("pull_match_horizontal_game_event", new Consumer<Object>() {
      @Override
      public void accept(Object o) {
        if (AccountManager.getInstance().getUser() == null) {
          LoginActivity.launch(getContext());
          return;
        }
        showHorizontalGameCenterDialogFragment();
      }
    });

    mAttentionStatusDisposable = RxMsgBus.getInstance().registerEvent("room_attention_status_change_event", new Consumer<AttentionStatusChangeEvent>() {
      @Override
      public void accept(AttentionStatusChangeEvent attentionStatusChangeEvent) throws Exception {
        if (AccountManager.getInstance().getUser() == null) {
          LoginActivity.launch(getContext());
          return;
        }
        // Only a change for this room's anchor updates both layouts and the info strip; following
        // also may offer the notification prompt in showOpenNoticeDialogFragment.
        if (attentionStatusChangeEvent != null && attentionStatusChangeEvent.userId == mRoomData.getAnchorId()) {
          //true 关注  false 未关注
          mPullHorizontalMatchView.setFocusStatus(attentionStatusChangeEvent.isAttention);
          mPullVarticalMatchView.setFocusStatus(attentionStatusChangeEvent.isAttention);
          if (attentionStatusChangeEvent.isAttention) {
            showOpenNoticeDialogFragment();
          }
          mVertivalLiverInfoManager.setFouse(attentionStatusChangeEvent.isAttention);
        }
      }
    });

    // Only the layout currently in use is told the new follow state.
    mFocusDisposable = RxMsgBus.getInstance().registerEvent("pull_attention_bt_event", (Boolean focused) -> {
      if (!mIsFullScreen) {
        mPullVarticalMatchViewManager.changeFocusStatus(focused);
      } else {
        mPullHorizontalMatchViewManager.changeFocusStatus(focused);
      }
    });

    mAtUserDiaposable = RxMsgBus.getInstance().registerEvent("at_user_msg_event", new Consumer<String>() {
      @Override
      public void accept(String atNickName) throws Exception {
        if (AccountManager.getInstance().getUser() == null) {
          LoginActivity.launch(getContext());
          return;
        }
        // Portrait jumps to the chat page and prefills its input with the nickname; landscape
        // prefills the landscape input instead.
        if (!mIsFullScreen) {
          vm_viewpager.setCurrentItem(0);
          if (mPullMatchChatFragment != null) {
            mPullMatchChatFragment.showInputDialogAT(atNickName);
          }
        } else {
          if (mPullHorizontalMatchView != null) {
            mPullHorizontalMatchView.showInputDialogAT(atNickName);
          }
        }
      }
    });
    mLoginOutDisposable = RxMsgBus.getInstance().registerEvent("login_out_success_event", new Consumer<Object>() {
      @Override
      public void accept(Object o) throws Exception {
        // After logout the account falls back to a guest login tied to this fragment's lifecycle
        // scope.
        AccountManager.getInstance().guestLogin(getAndroidLifecycleScopeProvider(), null);
      }
    });
    //刷新
    mRefreshPlayerDisposable = RxMsgBus.getInstance().registerEvent("pull_refresh_player_event", new Consumer<Object>() {
      @Override
      public void accept(Object o) throws Exception {
        if (mLiveRoomPullHelper != null) {
          mLiveRoomPullHelper.refreshPlay();
        }
      }
    });
    //登录成功
    mLoginDisposable = RxMsgBus.getInstance().registerEvent("login_success_event", new Consumer<Object>() {
      @Override
      public void accept(Object o) throws Exception {
        // After login the IM room is left and, whether that succeeds or fails, the pull helper
        // joins again, so the room is re-entered under the new account. The first-charge button
        // state is refreshed from the new user.
        mUser = AccountManager.getInstance().getUser();
        if (mRoomData != null) {
          TCIMManager.getInstance().quitRoom(String.valueOf(mRoomData.getId()), new IMValueCallback() {
            @Override
            public void onError(int errCode, String v) {
              mLiveRoomPullHelper.joinRoom(mRoomData.getId(), mRoomData.getPullAddr());
            }

            @Override
            public void onSuccess(@Nullable Object v) {
              mLiveRoomPullHelper.joinRoom(mRoomData.getId(), mRoomData.getPullAddr());
            }
          });
        }

        if (mUser != null && mUser.asset != null) {
          mPullHorizontalMatchView.updateChargeBtnStatus(mUser.asset.firstCharge);
        }
      }
    });
    //连击礼物转场
    mContinueFinishDisposable = RxMsgBus.getInstance().registerEvent("pull_continue_finish_event", new Consumer<Object>() {
      @Override
      public void accept(Object o) throws Exception {
        // Calls clearMySelfQueue on both the big and medium gift animation managers when a combo
        // finishes.
        if (mBigGiftSVGAAnimManager != null) {
          mBigGiftSVGAAnimManager.clearMySelfQueue();
        }
        if (mMediumGiftSVGAAnimManager != null) {
          mMediumGiftSVGAAnimManager.clearMySelfQueue();
        }
      }
    });
    //显示抽奖的弹窗
    mDrawDisposable = RxMsgBus.getInstance().registerEvent("pull_draw_gift_dialog_event", new Consumer<Object>() {
      @Override
      public void accept(Object o) throws Exception {
        // Non-Integer payloads are ignored; the draw id opens the landscape or portrait draw
        // dialog to match the current layout.
        if (o instanceof Integer) {
          if (mIsFullScreen) {
            showHorizontalDrawGiftDialog((Integer) o);
          } else {
            showDrawGiftDialog((Integer) o);
          }
        }
      }
    });

    //显示拨号界面
    mShowDialDisposable = RxMsgBus.getInstance().registerEvent("pull_show_dial_dialog_event", new Consumer<Object>() {
      @Override
      public void accept(Object o) throws Exception {
        if (AccountManager.getInstance().getUser() == null) {
          LoginActivity.launch(getContext());
          return;
        }
        if (mIsFullScreen) {
          //横向屏 先回到竖屏模式
          switchVerticalControllView();
        }
        showDialDialog();
      }
    });

    //观看更多友播
    mMoreRecommendDisposable = RxMsgBus.getInstance().registerEvent("more_recommed_live_event", new Consumer<Object>() {
      @Override
      public void accept(Object o) throws Exception {
        // Passes the current layout to the recommendation dialog: true in landscape, false in
        // portrait.
        if (mIsFullScreen) {
          showLiveRoomRecommedDialogFragment(true);
        } else {
          showLiveRoomRecommedDialogFragment(false);
        }
      }
    });
    //足彩数据
    mHorizontaSportDataDisposable = RxMsgBus.getInstance().registerEvent("pull_horizontal_sport_data_bt_event", new Consumer<Object>() {
      @Override
      public void accept(Object o) throws Exception {
        // Match data opens only in landscape; portrait users reach it through the flipper instead.
        if (mIsFullScreen) {
          showHorizontalSportDataDialogFragment();
        }
      }
    });
    //盲盒
    mBoxGetSuccessDisposable = RxMsgBus.getInstance().registerEvent("box_get_success_event", new Consumer<Object>() {
      @Override
      public void accept(Object o) throws Exception {
        // The payload must be a Boolean. When it is true the box view is cleared first; either way
        // the pending count drops by one, for example from 3 to 2.
        if (mBoxViewManager != null && o instanceof Boolean) {
          Boolean isDelay = (Boolean) o;
          if (isDelay) {
            mBoxViewManager.clear();
          }
          mBoxViewManager.setCountData(mBoxViewManager.getNoGetConut() - 1);
        }
      }
    });
    mMoreDisposable = RxMsgBus.getInstance().registerEvent("open_pull_more_option_menu_event", (Object o) -> {
      // The more-options menu opens the shield dialog only in landscape.
      if (mIsFullScreen) {
        showLiveRoomShieldDialogFragment();
      }
    });
  }

  private void showLiveRoomRecommedDialogFragment(boolean isFullScreen) {
    // Like most show methods below, it removes any dialog with the same tag in the same
    // transaction and then shows a new instance, which commits it, so at most one copy is visible.
    // It does nothing while detached, hidden, or before the room info exists.
    if (!isAdded() || isHidden() || mRoomData == null) {
      return;
    }
    String tag = LiveRoomRecommedDialogFragment.class.getSimpleName();
    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
    Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
    if (fragment != null) {
      fragmentTransaction.remove(fragment);
    }
    LiveRoomRecommedDialogFragment.newInstance(mRoomData.getId(), mRoomData.getSecondCategoryId(), isFullScreen, dialogFragmentHeight).show(fragmentTransaction, tag);
  }


  private void showHorizontalSportDataDialogFragment() {
    // Unlike the others, this dialog is created once and reused with the match id it was built
    // with; a match-binding message clears it so the next open picks up the new id.
    if (!isAdded() || mRoomData == null) {
      return;
    }
    String tag = HorizontalSportDataDialogFragment.class.getSimpleName();
    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
    if (mHorizontalSportDataDialogFragment == null) {
      mHorizontalSportDataDialogFragment = HorizontalSportDataDialogFragment.newInstance(mRoomData.getMatchId(), !mIsFullScreen);
    }
    if (mHorizontalSportDataDialogFragment.isAdded()) {
      fragmentTransaction.remove(mHorizontalSportDataDialogFragment);
    }
    mHorizontalSportDataDialogFragment.show(fragmentTransaction, tag);
  }

  /**
   * 显示排行榜
   */
  public void showAnchorRealTimeRankDialogFragment() {
    // The vertical flag is the inverse of mIsFullScreen, and the height comes from initData's
    // dialogFragmentHeight.
    if (!isAdded() || mRoomData == null) {
      return;
    }
    String tag = AnchorRealTimeRankDialogFragment.class.getSimpleName();
    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
    Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
    if (fragment != null) {
      fragmentTransaction.remove(fragment);
    }
    AnchorRealTimeRankDialogFragment.newInstance(String.valueOf(mRoomData.getAnchorId()), !mIsFullScreen, dialogFragmentHeight).show(fragmentTransaction, tag);
  }


  /**
   * 显示竖屏贡献榜
   */
  public void showContributeListDialogFragment() {
    // Opens the contributor list, choosing the landscape or portrait type constant from the
    // current layout.
    if (!isAdded() || mRoomData == null) {
      return;
    }
    String tag = ContributeListDialogFragment.class.getSimpleName();
    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
    Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
    if (fragment != null) {
      fragmentTransaction.remove(fragment);
    }
    int type = mIsFullScreen ? PullConstants.HORIZONTAL_FULL_LIVE_TYPE : PullConstants.VERTICAL_HALF_SCREEN_LIVE_TYPE;
    ContributeListDialogFragment.newInstance(String.valueOf(mRoomData.getAnchorId()), type, dialogFragmentHeight).show(fragmentTransaction, tag);
  }

  /**
   * 显示竖屏抽奖入口
   */
  private void showDrawGiftDialog(int drawId) {
    // Portrait draw-gift dialog, keyed by its own tag so it never replaces the landscape one.
    if (!isAdded() || mRoomData == null) {
      return;
    }
    String tag = DrawGiftDialogFragment.class.getSimpleName();
    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
    Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
    if (fragment != null) {
      fragmentTransaction.remove(fragment);
    }
    DrawGiftDialogFragment.newInstance(mRoomData, drawId, !mIsFullScreen).show(fragmentTransaction, tag);
  }

  /**
   * 显示横屏模式抽奖 入口
   */
  private void showHorizontalDrawGiftDialog(int drawId) {
    if (!isAdded() || mRoomData == null) {
      return;
    }
    String tag = HorizontalDrawGiftDialogFragment.class.getSimpleName();
    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
    Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
    if (fragment != null) {
      fragmentTransaction.remove(fragment);
    }
    HorizontalDrawGiftDialogFragment.newInstance(mRoomData, drawId, !mIsFullScreen).show(fragmentTransaction, tag);
  }

  /*
   * 提醒关注
   * */
  private void showFollowDialog() {
    // Called when the follow countdown finishes; the anchor's id, nickname and avatar fill the
    // reminder.
    if (!isAdded() || mRoomData == null) {
      return;
    }
    String tag = LiveRoomFollowDialogFragment.class.getSimpleName();
    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
    Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
    if (fragment != null) {
      fragmentTransaction.remove(fragment);
    }
    LiveRoomFollowDialogFragment.newInstance(mRoomData.getAnchorId(), mRoomData.getNickname(), mRoomData.getFigureUrl()).show(fragmentTransaction, tag);
  }

  /*
   * 开启开播通知提醒
   * */
  private void showOpenNoticeDialogFragment() {
    // Prompts at most once per day, and only when system notifications are off. result is -1 under
    // a day, 0 at exactly one day and 1 above it; for example 25 hours (90000000 ms against
    // 86400000) gives 1. The time is saved only when the prompt is actually shown.
    if (mRoomData == null) {
      return;
    }
    long lastStartTime = SharePreferenceSetting.getOpenNoticeTime();
    final long ONE_DAY = TimeUnit.DAYS.toMillis(1);
    long intervalTime = DateUtils.millis() - lastStartTime;
    int result = intervalTime < ONE_DAY ? -1 : (intervalTime == ONE_DAY ? 0 : 1);

    //系统没有开启推送时提示
    if (result >= 0 && !NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()) {
      String tag = OpenNoticeDialogFragment.class.getSimpleName();
      FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
      Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
      if (fragment != null) {
        fragmentTransaction.remove(fragment);
      }
      OpenNoticeDialogFragment.newInstance(mRoomData.getNickname()).show(fragmentTransaction, tag);
      SharePreferenceSetting.setOpenNoticeTime(DateUtils.millis());
    }

  }


  /**
   * 显示直播间结束 推荐直播
   */
  private void showLiveEndRecommendDialogFragment() {
    // The dialog appears 3000 ms later, and only if the fragment is still added. If the kept
    // instance is already showing nothing happens. If it is added but not showing it is removed
    // and shown again. The instance is built once from the anchor id and room type.
    if (mPullVarticalMatchView == null || mRoomData == null) {
      return;
    }
    // This removes an earlier copy of this runnable, so one delayed dialog at most is queued.
    if (mRunnable != null) {
      mPullVarticalMatchView.removeCallbacks(mRunnable);
    }
    mPullVarticalMatchView.postDelayed(mRunnable = new Runnable() {
      @Override
      public void run() {
        if (!isAdded()) {
          return;
        }
        String tag = LiveEndRecommendDialogFragment.class.getSimpleName();
        if (mLiveEndRecommendDialogFragment != null && mLiveEndRecommendDialogFragment.isAdded()) {
          if (mLiveEndRecommendDialogFragment.isShowing()) {
            return;
          } else {
            getChildFragmentManager().beginTransaction().remove(mLiveEndRecommendDialogFragment).commit();
          }
        }
        if (mLiveEndRecommendDialogFragment == null) {
          mLiveEndRecommendDialogFragment = LiveEndRecommendDialogFragment.newInstance(mRoomData.getAnchorId(), mRoomData.getType());
        }
        mLiveEndRecommendDialogFragment.show(getChildFragmentManager(), tag);
      }
    }, 3 * 1000);

  }

  private void showLiveRoomShieldDialogFragment() {
    // Shield options take the anchor id, nickname, room name and current layout.
    if (!isAdded() || mRoomData == null) {
      return;
    }
    String tag = LiveRoomShieldDialogFragment.class.getSimpleName();
    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
    Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
    if (fragment != null) {
      fragmentTransaction.remove(fragment);
    }
    if (mRoomData == null) {
      return;
    }
    LiveRoomShieldDialogFragment.newInstance(String.valueOf(mRoomData.getAnchorId()), mRoomData.getNickname(), mRoomData.getName(), !mIsFullScreen).show(fragmentTransaction, tag);

  }


  /**
   * 切换到竖屏模式
   */
  private void switchVerticalControllView() {
    // Requests portrait and swaps the visible layouts; the video resize itself happens in
    // onConfigurationChanged once the rotation lands. The flag is cleared last, after the chat
    // fragment and box view are told.
    if (getActivity() != null) {
      getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
    pull_vertical_match_bottomlayout.setVisibility(View.VISIBLE);

    mPullVarticalMatchView.setVisibility(View.VISIBLE);
    mPullHorizontalMatchView.setVisibility(View.GONE);
    mVerticalShowFieldInfoView.setVisibility(View.VISIBLE);
    mPullMatchChatFragment.setIsFullScreen(false);
    mIsFullScreen = false;
    if (mBoxViewManager != null) {
      mBoxViewManager.setVertical(true);
    }
  }

  /**
   * 切换到横屏模式
   */
  private void switchHorizontalControllView() {
    // Requests landscape, swaps to the landscape layout and starts the danmaku again; the flag is
    // set only after those calls.
    if (getActivity() != null) {
      getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
    pull_vertical_match_bottomlayout.setVisibility(View.GONE);
    mPullVarticalMatchView.setVisibility(View.GONE);
    mPullHorizontalMatchView.setVisibility(View.VISIBLE);
    mVerticalShowFieldInfoView.setVisibility(View.GONE);
    mPullMatchChatFragment.setIsFullScreen(true);
    startDanmaku();
    mIsFullScreen = true;
    if (mBoxViewManager != null) {
      mBoxViewManager.setVertical(false);
    }
  }

  private void startDanmaku() {
    // The danmaku view starts once the manager reports it is prepared; the other callbacks are
    // left empty.
    mDanMuManager.startDanmaku(new DrawHandler.Callback() {
      @Override
      public void prepared() {
        if (danmaku_view != null) {
          danmaku_view.start();
        }
      }

      @Override
      public void updateTimer(DanmakuTimer timer) {

      }

      @Override
      public void danmakuShown(BaseDanmaku danmaku) {

      }

      @Override
      public void drawingFinished() {

      }
    });

  }


  @Override
  public boolean onBackPressed() {
    if (mIsFullScreen) {
      switchVerticalControllView();
      return true;
    }
    if (mLiveRoomPullHelper.mLiveStatus == LiveRoomPushHelper.LiveStatus.ENTERED) {
      mLiveRoomPullHelper.quitRoom();
      return true;
    }

    return super.onBackPressed();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    int mOrientation = newConfig.orientation;
    // Landscape uses rotation 2, a full-size video container and no top margin for medium gifts.
    // Portrait uses rotation 1, a 230dp video container, a bottom area filling the parent, and a
    // medium-gift top margin of one eighth of the screen height (300px on a 2400px screen). The
    // casts require a LinearLayout parent.
    mDrawGiftAnimManager.updateScreen();
    if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
      mLiveRoomPullHelper.setLocalViewRotation(2);
      LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) pull_match_room_layout.getLayoutParams();
      if (layoutParams == null) {
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      } else {
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
      }
      pull_match_room_layout.setLayoutParams(layoutParams);
      mMediumGiftSVGAAnimManager.setMargins(mMediumSvgaImageview, 0, 0, 0, 0);
    } else {
      //竖屏
      mLiveRoomPullHelper.setLocalViewRotation(1);
      LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) pull_match_room_layout.getLayoutParams();
      if (layoutParams != null) {
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ScreenSizeUtil.dp2Px(getContext(), 230f);
      } else {
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenSizeUtil.dp2Px(getContext(), 230f));
      }
      pull_match_room_layout.setLayoutParams(layoutParams);


      ViewGroup.LayoutParams bottomParams = pull_vertical_match_bottomlayout.getLayoutParams();
      int screenHeight = ScreenSizeUtil.getScreenHeight(getContext()) - ScreenSizeUtil.dp2Px(getContext(), 230f);
      if (bottomParams == null) {
        bottomParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      } else {
        bottomParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        bottomParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
      }
      pull_vertical_match_bottomlayout.setLayoutParams(bottomParams);
      mMediumGiftSVGAAnimManager.setMargins(mMediumSvgaImageview, 0, ScreenSizeUtil.getScreenHeight(getContext()) / 8, 0, 0);
    }

  }


  @Override
  public void unRegisterEventObserver() {
    RxMsgBus.getInstance().unRegisterEvent("pull_stop_live_event", mCloseRoomDisposable);
    RxMsgBus.getInstance().unRegisterEvent("pull_back_bt_event", mBackBtDisposable);
    RxMsgBus.getInstance().unRegisterEvent("pull_full_screen_bt_event", mFullScreenBtDisposable);
    RxMsgBus.getInstance().unRegisterEvent("pull_hori_share_bt_event", mHorizontalShareDiaposable);
    RxMsgBus.getInstance().unRegisterEvent("pull_show_field_gift_event", mShowHorizontalGiflListDiaposable);
    RxMsgBus.getInstance().unRegisterEvent("pull_hori_charge_event", mShowHorizontalFirstChargeDiaposable);
    RxMsgBus.getInstance().unRegisterEvent("pull_recharge_event", mShowHorizontalReChargeDiaposable);
    RxMsgBus.getInstance().unRegisterEvent("pull_liver_bt_event", mLiverInfoDisposable);
    RxMsgBus.getInstance().unRegisterEvent("pull_contribute_bt_event", mContributeDisposable);
    RxMsgBus.getInstance().unRegisterEvent("pull_real_time_bt_event", mRealTimeRankDisposable);
    RxMsgBus.getInstance().unRegisterEvent("pull_vertical_share_bt_event", mShareDisposable);
    RxMsgBus.getInstance().unRegisterEvent("pull_play_game_event", mPlayGameDisposable);
    RxMsgBus.getInstance().unRegisterEvent("pull_match_horizontal_game_event", mHorizontalGameDisposable);
    RxMsgBus.getInstance().unRegisterEvent("room_attention_status_change_event", mAttentionStatusDisposable);
    RxMsgBus.getInstance().unRegisterEvent("pull_attention_bt_event", mFocusDisposable);
    RxMsgBus.getInstance().unRegisterEvent("at_user_msg_event", mAtUserDiaposable);
    RxMsgBus.getInstance().unRegisterEvent("base_network_event", mNetworkDisposable);
    RxMsgBus.getInstance().unRegisterEvent("login_out_success_event", mLoginOutDisposable);
    RxMsgBus.getInstance().unRegisterEvent("login_success_event", mLoginDisposable);
    RxMsgBus.getInstance().unRegisterEvent("pull_refresh_player_event", mRefreshPlayerDisposable);
    RxMsgBus.getInstance().unRegisterEvent("pull_continue_finish_event", mContinueFinishDisposable);
    RxMsgBus.getInstance().unRegisterEvent("pull_draw_gift_dialog_event", mDrawDisposable);
    RxMsgBus.getInstance().unRegisterEvent("pull_show_dial_dialog_event", mShowDialDisposable);
    RxMsgBus.getInstance().unRegisterEvent("more_recommed_live_event", mMoreRecommendDisposable);
    RxMsgBus.getInstance().unRegisterEvent("pull_horizontal_sport_data_bt_event", mHorizontaSportDataDisposable);
    RxMsgBus.getInstance().unRegisterEvent("box_get_success_event", mBoxGetSuccessDisposable);
    RxMsgBus.getInstance().unRegisterEvent("open_pull_more_option_menu_event", mMoreDisposable);
  }


  /**
   * 获取轮播图
   */
  private void getLiveRoomBanners() {
    // Fetched on the IO thread and delivered on the main thread to the chat page and the landscape
    // layout. A non-ok result or an error leaves the previous list in place, because the error
    // handler is empty.
    sendObservableResEntity(getGrabMealService().getLiveRoomBanners(String.valueOf(mRoomData.getAnchorId()), mRoomData.getType()))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(resEntity -> {
          if (resEntity.isOk()) {
            mLiveRoomBannerModels = resEntity.result;
            if (mPullMatchChatFragment != null) {
              mPullMatchChatFragment.setLiveRoomBannerModels(mLiveRoomBannerModels);
            }
            if (mPullHorizontalMatchViewManager != null) {
              mPullHorizontalMatchViewManager.setLiveRoomBanners(mLiveRoomBannerModels);
            }
          }

        }, throwable -> {

        });
  }


  @Override
  public void onGetRoomInfo(LiveRoomInfo model) {
    // The new info is also stored in LiveRoomManager for other screens before initData uses it.
    this.mRoomData = model;
    LiveRoomManager.getInstance().setRoomInfo(model);
    initData();
  }


  @Override
  public void onGetRoomPackList(List<GiftModel> model) {
  }

  @Override
  public void onGetAnchorInfo(UserCardInfo model) {
    this.anchorInfo = model;
    mPullVarticalMatchViewManager.setAnchorInco(model);
    mPullHorizontalMatchViewManager.setAnchorInco(model);
    if (model.follow) {
      //显示关注开启开播提醒
      showOpenNoticeDialogFragment();
    }
    //神策
    SensorsClickConfig.enterRoom(String.valueOf(mRoomData.getId()), mRoomData.getName(), String.valueOf(mRoomData.getAnchorId()), mRoomData.getNickname(), model.level, mRoomData.getTypeName(), TextUtils.equals(mRoomData.getScreenMode(), "vertical") ? "竖屏直播" : "横屏直播", operate_source, model.follow);

  }

  @Override
  public void onGetAudienceList(List<AudienceInfo> models) {

  }

  @Override
  public void onGetLocalUserInfo(UserCardInfo model) {
    this.mLocalUserInfo = model;
    LiveRoomManager.getInstance().setLocalUser(mLocalUserInfo);
    mPullMatchChatFragment.setLocalUserInfo(mLocalUserInfo);
    mPullHorizontalMatchViewManager.setLocalUserInfo(mLocalUserInfo);
  }

  @Override
  public void onGetRoomGiftList(List<GiftModel> models) {
    if (models == null) {
      return;
    }
    if (mDrawGiftAnimManager != null) {
      mDrawGiftAnimManager.setGiftModels(models);
    }

  }

  @Override
  public void onGetUserForbid(ForbidStatusModel forbidModel) {
    //判断聊天是否禁言
    if (mPullMatchChatFragment != null) {
      mPullMatchChatFragment.setForbidMsg(forbidModel.expireTime, forbidModel.forbid);
    }
    LiveRoomManager.getInstance().setForbidStatusModel(forbidModel);
    //给直播界面设置状态
    mPullHorizontalMatchView.setForbidMsg(forbidModel.expireTime, forbidModel.forbid);
  }

  @Override
  public void onGetBoxList(List<TreasureBoxModel> models) {
  }

  @Override
  public void setPresenter(PullPresenter opusPresenter) {
    this.mPullPresenter = opusPresenter;
    if (roomId == null && mRoomData != null) {
      roomId = String.valueOf(mRoomData.getId());
    }
    mPullPresenter.requestLiveRoomInfo(sendObservableSimple(getGrabMealService().getLiveRoomInfo(roomId)));
  }

  public void initiativeQuitRoom() {
    // Leaves the room only if it was entered; otherwise it runs the quit-success path at once,
    // which closes the host activity.
    if (mLiveRoomPullHelper.mLiveStatus == LiveRoomPushHelper.LiveStatus.ENTERED) {
      mLiveRoomPullHelper.quitRoom();
    } else {
      onQuitRoomSuccess();
    }
  }

  @Override
  public void onDestroyView() {
    try {
      TCIMManager.getInstance().removeNewMessageListener(this);
      if (eventChannelPlugin != null) eventChannelPlugin.cancel();
      unRegisterEventObserver();
      for (ViewManagerInf viewManagerInf : mViewManagerList) {
        viewManagerInf.onDestoryView();
      }
      if (mViewManagerList != null) {
        mViewManagerList.clear();
      }
      if (mPullHorizontalMatchView != null) {
        mPullHorizontalMatchView.destoryView();
      }
      if (countDownTimer != null) countDownTimer.cancel();
      if (mPullVarticalMatchView != null) mPullVarticalMatchView.removeCallbacks(mRunnable);
      if (mPullVarticalMatchView != null && mPullVarticalMatchView.getHandler() != null) {
        mPullVarticalMatchView.getHandler().removeCallbacksAndMessages(null);
      }
      if (mPullHorizontalMatchView != null && mPullHorizontalMatchView.getHandler() != null) {
        mPullHorizontalMatchView.getHandler().removeCallbacksAndMessages(null);
      }
      if (mUnbinder != null) {
        mUnbinder.unbind();
      }
    } catch (Exception e) {
      super.onDestroyView();
    }
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    // Removes the flipper pages, detaches and drops the Flutter view, and destroys the player
    // surface after the base class finishes.
    if (mViewFlipper != null) {
      mViewFlipper.removeAllViews();
    }
    if (flutterView != null)
      flutterView.detachFromFlutterEngine();
    flutterView = null;

    super.onDestroy();
    if (mAvRootView != null) {
      mAvRootView.onDestroy();
    }
  }

  @Override
  public void onEnterRoom() {
    LogUtils.e("进入房间成功");
    if (mRoomData != null) {
      mPullPresenter.requestRoomGiftList(sendObservableSimple(getGrabMealService().getLiveRoomGiftList(mRoomData.getId())));
      mPullPresenter.requestLocalUserInfo(sendObservableSimple(getGrabMealService().requestUserCardInfo(AccountManager.getInstance().getUid() + "", mRoomData.getId())));
      mPullPresenter.requestUserForbit(sendObservableSimple(getGrabMealService().getUserForbitStatus(mRoomData.getId())));
      mPullPresenter.startCountingTime(mRoomData.getId()); //开启计时
      getLiveRoomBanners();  //获取轮播图
      if (mPullVarticalMatchView != null) {
        mPullVarticalMatchView.setRoomStatus(mRoomData.getStatus());
      }
      if (mPullHorizontalMatchView != null) {
        mPullHorizontalMatchView.setRoomStatus(mRoomData.getStatus());
      }
    }
  }

  @Override
  public void onVideoPlayBegin() {
    isShowFloatWindowView = true;
    mLiveRoomPullHelper.refreshPlay();
    if (!mIsFullScreen && mPullVarticalMatchView != null) {
      mPullVarticalMatchView.onVideoPlayBegin();
    }
    if (mPullHorizontalMatchView != null) {
      mPullHorizontalMatchView.setAnchorStatus(1); //正常播放状态
    }
  }

  @Override
  public void onVideoPlayLoading() {
    isShowFloatWindowView = false;
    if (mPullVarticalMatchView != null) {
      mPullVarticalMatchView.showLoading();
    }
  }

  @Override
  public void onVideoPlayError() {
    if (mPullVarticalMatchView != null) {
      mPullVarticalMatchView.setRoomStatus(0); //加载异常状态
    }

    if (mPullHorizontalMatchView != null) {
      mPullHorizontalMatchView.setRoomStatus(0); //加载异常状态
    }
  }

  @Override
  public void onVideoPlayEndFinally() {


  }

  @Override
  public void onEnterRoomFailed(int errCode, String errMsg) {
    isShowFloatWindowView = false;
  }

  @Override
  public void onQuitRoomFailed(int errCode, String errMsg) {

  }

  @Override
  public void onQuitRoomSuccess() {
    mPullPresenter.endCountingTime();
    if (mPullVarticalMatchView != null && mPullVarticalMatchView.getHandler() != null) {
      mPullVarticalMatchView.getHandler().removeCallbacksAndMessages(null);
    }
    //判断是否开启小窗
    isSettingShowFloat = SettingManager.getInstance().isOpenFloatingWindow();
    if (getActivity() instanceof PullActivity) {
      PullActivity pullActivity = (PullActivity) getActivity();
      boolean hasPermission = FloatWindowPermissionUtils.hasPermission(getContext());
      if (isShowFloatWindowView && isSettingShowFloat && hasPermission) {
        pullActivity.showLiveWindow(mLiveRoomPullHelper.getLivePlayer(), false);
      } else {
        mLiveRoomPullHelper.stopPlayer();
      }
      ((PullActivity) getActivity()).finish();
    }
  }

  @Override
  public void onRoomDisconnect(int errCode, String errMsg) {
    isShowFloatWindowView = false;
  }

  /**
   * 显示红包弹出窗
   */
  public void showRedPacketDialogFragment(String redPacketUuid) {
    // The dialog shows the room's avatar and nickname for the given packet; the IM handler calls
    // it only in landscape.
    if (!isAdded() || mRoomData == null) {
      return;
    }
    String tag = RedPacketDialogFragment.class.getSimpleName();
    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
    Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
    if (fragment != null) {
      fragmentTransaction.remove(fragment);
    }

    mRedPacketDialogFragment = RedPacketDialogFragment.newInstance(false, redPacketUuid, mRoomData.getFigureUrl(), mRoomData.getNickname(), !mIsFullScreen);
    mRedPacketDialogFragment.show(fragmentTransaction, tag);
  }

  public void showUserInfoDialogFragment(int userId) {
    if (!isAdded() || mRoomData == null) {
      return;
    }
    String tag = LiveRoomUserInfoDialogFragment.class.getSimpleName();
    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
    Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
    if (fragment != null) {
      fragmentTransaction.remove(fragment);
    }
    // The first flag is true while the landscape layout is hidden (portrait), and the second is
    // true when the tapped user is the anchor.
    LiveRoomUserInfoDialogFragment.newInstance((mPullHorizontalMatchView.getVisibility() == View.GONE), (userId == mRoomData.getAnchorId()), mRoomData.getId(), userId, mRoomData.getNotice()).show(fragmentTransaction, tag);
  }


  /**
   * 充值弹出窗
   */
  private void showRechargeDialog() {
    // Analytics falls back to level 1 and not-following when LiveRoomManager has no anchor detail
    // yet.
    if (!isAdded() || mRoomData == null) {
      return;
    }
    UserInfoDetailModel anchorInfoNew = LiveRoomManager.getInstance().mAnchorDetailInfo;
    //神策打点
    SensorsClickConfig.sensorsClickRecharge("直播间充值按钮", String.valueOf(mRoomData.getAnchorId()), anchorInfoNew != null ? anchorInfoNew.getLevel() : 1, mRoomData.getNickname(), mRoomData.getTypeName(), anchorInfoNew != null && anchorInfoNew.getFollow(), String.valueOf(mRoomData.getAnchorId()), mRoomData.getName());

    String tag = LiveRoomRechargeDialogFragment.class.getSimpleName();
    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
    Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
    if (fragment != null) {
      fragmentTransaction.remove(fragment);
    }
    LiveRoomRechargeDialogFragment.newInstance(1, String.valueOf(mRoomData.getId())).show(fragmentTransaction, tag);
  }

  /**
   * 拨号界面
   */
  private void showDialDialog() {
    if (!isAdded() || mRoomData == null) {
      return;
    }
    String tag = DialDialogFragment.class.getSimpleName();
    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
    Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
    if (fragment != null) {
      fragmentTransaction.remove(fragment);
    }
    DialDialogFragment.newInstance(String.valueOf(mRoomData.getId()), mRoomData.getNickname(), true).show(fragmentTransaction, tag);
  }

  /**
   * 赠送礼物     金币拨号返还提示
   */
  private void showGoldGiftReturnDialogFragment(double gold) {
    // Shows the gold return for a gift the current user sent; this needs only the fragment to be
    // added.
    if (!isAdded()) {
      return;
    }
    String tag = GoldGiftReturnDialogFragment.class.getSimpleName();
    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
    Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
    if (fragment != null) {
      fragmentTransaction.remove(fragment);
    }
    GoldGiftReturnDialogFragment.newInstance(gold).show(fragmentTransaction, tag);

  }

  /**
   * 接收到消息监听
   */
  @Override
  public void onSuccess(@Nullable List<BaseIMMessage> v) {
    // Handles each IM message in the batch. A chat message in landscape with danmaku on is added
    // to the danmaku first. Since nothing follows the switch, continue and break both move on to
    // the next message. The gift-animation shield setting is re-read for each message.
    int type;
    EnterRoomMsg enterRoomMsg;
    boolean shieldAnimation;
    int isSelfGift;
    if (v == null) {
      return;
    }
    for (BaseIMMessage tmpMsg : v) {
      type = tmpMsg.type;
      if (type == MessageTypeCode.COMMON_CHAT_ROOM_MSG && mIsFullScreen && mPullHorizontalMatchViewManager.getIsOpenDanmu()) {
        //横屏模式显示弹幕
        mDanMuManager.addIMMessage(tmpMsg);
      }
      shieldAnimation = SharePreferenceSetting.isShieldGilfAnimation(); //是否屏蔽礼物动画和道具礼物动画
      switch (type) {
        case MessageTypeCode.ANCHOR_HOUR_RANK_MSG: { //主播小时榜
          setAnchorHourRankMsgData(tmpMsg);
          continue;
        }
        case MessageTypeCode.LIVE_STATUS_MSG: { //直播状态
          LiveStatusMsg liveStatusMsg = (LiveStatusMsg) tmpMsg.childMessage;
          if (mPullVarticalMatchView != null) {
            mPullVarticalMatchView.setRoomStatus(liveStatusMsg);
          }
          if (mPullHorizontalMatchView != null) {
            mPullHorizontalMatchView.setRoomStatus(liveStatusMsg);
          }
          //直播结束且非全屏时显示推荐直播
          if (liveStatusMsg.status != 1 && !mIsFullScreen) {
            showLiveEndRecommendDialogFragment();
          }
          continue;
        }
        case MessageTypeCode.ANCHOR_STATUS_CHANGE_MSG: { //主播状态
          AnchorStatusMsg msg = (AnchorStatusMsg) tmpMsg.childMessage;
          if (mPullVarticalMatchView != null) {
            mPullVarticalMatchView.setAnchorStatus(msg.status);
          }
          if (mPullHorizontalMatchView != null) {
            mPullHorizontalMatchView.setAnchorStatus(msg.status);
          }
          // Anchor status 1 refreshes the stream; any other status pauses it.
          if (msg.status == 1) {
            mLiveRoomPullHelper.refreshPlay(); // 拉流恢复正常
          } else {
            mLiveRoomPullHelper.pausePlayer(); //暂停拉流
          }
          continue;
        }

        case MessageTypeCode.ROOM_HIGHT_POPULA_MSG://接受热度信息
          LiveHitsMsg liveHitsMsg = (LiveHitsMsg) tmpMsg.childMessage;
          mPullVarticalMatchViewManager.setHits(liveHitsMsg.hits);
          mPullHorizontalMatchViewManager.setHits(liveHitsMsg.hits);
          continue;
        case MessageTypeCode.ENTER_ROOM_MSG://进入房间消息

          //横屏模式下才展示进入房间横幅提示  否则的话聊天室面板已经显示
          if (!mIsFullScreen) {
            break;
          } else {
            enterRoomMsg = (EnterRoomMsg) tmpMsg.childMessage;
            if (enterRoomMsg == null) {
              continue;
            }
            shieldAnimation = SharePreferenceSetting.isShieldEnterAnimation(); //是否屏蔽挂件
            if (!shieldAnimation && enterRoomMsg.id != mRoomData.getAnchorId() && enterRoomMsg.level.userLevel.level > 15) {
              mHEnterRoomWarnBarManager.showEnterRoomEffect(enterRoomMsg.level.userLevel.level, enterRoomMsg.nickname);
            }
          }
          break;

        case MessageTypeCode.COIN_GIFT_MSG://处理金币礼物消息
          CoinGiftMsg coinGiftMsg = (CoinGiftMsg) tmpMsg.childMessage;
          // Compares the gift sender's uid with the current user's id as strings; the gold-return
          // dialog below fires for the user's own gifts even when animations are shielded.
          isSelfGift = (mUser != null && TextUtils.equals(String.valueOf(coinGiftMsg.uid), mUser.id)) ? 1 : 0; //是否是自己发送礼物
          if (!shieldAnimation) {
            // isDoubleCombo || isSingle is true only when isDoubleHit and combosGiftShow differ. For example,
            // isDoubleHit true with combosGiftShow false queues a big or medium animation, while
            // both true or both false queues none.
            boolean isDoubleCombo = coinGiftMsg.isDoubleHit && !coinGiftMsg.combosGiftShow;
            boolean isSingle = !coinGiftMsg.isDoubleHit && coinGiftMsg.combosGiftShow;
            if (isDoubleCombo || isSingle) {
              // Flag 2 queues the big animation and 3 the medium one; flag 1 queues the medium one
              // only when isAnimation is set, and other flags queue neither.
              if (coinGiftMsg.giftMovieTypeFlag == 2) {
                //大动画
                mBigGiftSVGAAnimManager.addSVGAGiftMessage(tmpMsg);
              } else if (coinGiftMsg.giftMovieTypeFlag == 3) {
                mMediumGiftSVGAAnimManager.addMediumGiftSVGAMessage(tmpMsg); //中礼物动画
              } else if (coinGiftMsg.giftMovieTypeFlag == 1) {
                if (coinGiftMsg.isAnimation) {
                  mMediumGiftSVGAAnimManager.addMediumGiftSVGAMessage(tmpMsg);  //中礼物动画
                }
              }
            }
            // In landscape the small animation is queued when combosGiftShow is false or isSingle
            // holds: isDoubleHit true with combosGiftShow false, or the reverse, both queue it,
            // while both true queue nothing.
            if (mIsFullScreen && (!coinGiftMsg.combosGiftShow || isSingle)) {
              //小动画
              mHSmallGiftAnimViewManager.addGiftMsg(tmpMsg);
            }
          }
          if (isSelfGift == 1) { //自己发送的礼物
            showGoldGiftReturnDialogFragment(coinGiftMsg.gold);

          }
          break;
        case MessageTypeCode.COMMON_GIFT_MSG: //普通礼物
          // Same routing as coin gifts, without the gold-return dialog.
          CommonGiftMessage giftMessage = (CommonGiftMessage) tmpMsg.childMessage;
          if (!shieldAnimation) {
            boolean isDoubleCombo = giftMessage.isDoubleHit && !giftMessage.combosGiftShow;
            boolean isSingle = !giftMessage.isDoubleHit && giftMessage.combosGiftShow;
            if (isDoubleCombo || isSingle) {
              if (giftMessage.giftMovieTypeFlag == 2) {
                //大动画
                mBigGiftSVGAAnimManager.addSVGAGiftMessage(tmpMsg);
              } else if (giftMessage.giftMovieTypeFlag == 3) {
                mMediumGiftSVGAAnimManager.addMediumGiftSVGAMessage(tmpMsg); //中礼物动画
              } else if (giftMessage.giftMovieTypeFlag == 1) {
                if (giftMessage.isAnimation) {
                  mMediumGiftSVGAAnimManager.addMediumGiftSVGAMessage(tmpMsg);  //中礼物动画
                }
              }
            }
            if (mIsFullScreen && (!giftMessage.combosGiftShow || isSingle)) {
              //小动画
              mHSmallGiftAnimViewManager.addGiftMsg(tmpMsg);
            }
          }
          break;
        case MessageTypeCode.LUCKY_GIFT_MSG://处理幸运礼物消息
          // Same routing as coin gifts, without the gold-return dialog.
          LuckyGiftMsg luckyGiftMsg = (LuckyGiftMsg) tmpMsg.childMessage;
          if (!shieldAnimation) {
            boolean isDoubleCombo = luckyGiftMsg.isDoubleHit && !luckyGiftMsg.combosGiftShow;
            boolean isSingle = !luckyGiftMsg.isDoubleHit && luckyGiftMsg.combosGiftShow;
            if (isDoubleCombo || isSingle) {
              if (luckyGiftMsg.giftMovieTypeFlag == 2) {
                //大动画
                mBigGiftSVGAAnimManager.addSVGAGiftMessage(tmpMsg);
              } else if (luckyGiftMsg.giftMovieTypeFlag == 3) {
                mMediumGiftSVGAAnimManager.addMediumGiftSVGAMessage(tmpMsg); //中礼物动画
              } else if (luckyGiftMsg.giftMovieTypeFlag == 1) {
                if (luckyGiftMsg.isAnimation) {
                  mMediumGiftSVGAAnimManager.addMediumGiftSVGAMessage(tmpMsg);  //中礼物动画
                }
              }
            }
            if (mIsFullScreen && (!luckyGiftMsg.combosGiftShow || isSingle)) {
              //小动画
              mHSmallGiftAnimViewManager.addGiftMsg(tmpMsg);
            }
          }
          break;

        case MessageTypeCode.ROOM_DRAW_GIFT_MSG: //抽奖礼物
          // Draw gifts always reach the draw animation manager, whatever the shield setting;
          // landscape also adds the small animation.
          DrawGiftMsg drawGiftMsg = (DrawGiftMsg) tmpMsg.childMessage;
          if (drawGiftMsg == null) {
            continue;
          }
          mDrawGiftAnimManager.addDrawGiftMessage(tmpMsg);
          if (mIsFullScreen) {
            mHSmallGiftAnimViewManager.addGiftMsg(tmpMsg);
          }
          break;
        case MessageTypeCode.ROOM_TRACK_MSG:
          //道具礼物
          if (mIsFullScreen) {
            TrackMessage trackMessage = (TrackMessage) tmpMsg.childMessage;
            if (trackMessage == null) {
              break;
            }
            mTrackMsgAnimViewManager.addTrackMsg(trackMessage);
          }
          break;
        case MessageTypeCode.ROOM_RED_PACKET_MSG: {
          //弹出抢红包弹窗
          if (mIsFullScreen) {
            RedPacketMsg msg = (RedPacketMsg) tmpMsg.childMessage;
            showRedPacketDialogFragment(msg.redPacketUuid);
          }
          break;
        }
        case MessageTypeCode.ROOM_FORBID_MSG: { //禁言消息
          LiveForbidMsg forbidMsg = (LiveForbidMsg) tmpMsg.childMessage;
          String uid = AccountManager.getInstance().getUid();
          // Only a mute aimed at the current user is applied, and only to the landscape input.
          if (TextUtils.equals(uid, String.valueOf(forbidMsg.targetId))) {
            //加入到输入框的禁言里  全屏和不是全屏的禁言 需要同步
            mPullHorizontalMatchView.setForbidMsg(forbidMsg.expireTime, forbidMsg.forbid);
          }
          break;
        }
        case MessageTypeCode.ANCHOR_BIND_SPORT_MSG: //关联赛事信息
          // Updates the room's match id, or sets an empty one when unbound, and the toggle's
          // visibility. Binding re-adds the Flutter view if it was removed, reserves the 75dp
          // margin, offers the match-detail dialog and pushes the new id. Unbinding returns to the
          // chat page, removes the view and resets the toggle.
          BindSportMsg bindSportMsg = (BindSportMsg) tmpMsg.childMessage;
          if (bindSportMsg == null) {
            continue;
          }
          mRoomData.setMatchId(bindSportMsg.isAssociate ? String.valueOf(bindSportMsg.matchId) : "");
          switch_sport_tv.setVisibility(TextUtils.isEmpty(mRoomData.getMatchId()) ? View.GONE : View.VISIBLE);
          FrameLayout.LayoutParams matchTwoSportParams = new FrameLayout.LayoutParams(vm_tablayout.getLayoutParams());
          if (bindSportMsg.isAssociate) { //关联赛事
            if (flutterView.getParent() == null) {
              mViewFlipper.addView(flutterView);
            }
            matchTwoSportParams.setMargins(0, 0, TextUtils.isEmpty(mRoomData.getMatchId()) ? 0 : ScreenSizeUtil.dp2Px(getContext(), 75), 0);
            showUpdateBindSportDialog();

            if (eventChannelPlugin != null) {
              eventChannelPlugin.send(mRoomData.getMatchId());
            }
          } else {
            matchTwoSportParams.setMargins(0, 0, 0, 0);
            vm_tablayout.setLayoutParams(matchTwoSportParams);
            mViewFlipper.showPrevious();
            mViewFlipper.removeView(flutterView);
            isShowSportView = false;
            switch_sport_tv.setText("切换\n球迷版");
          }


          vm_tablayout.setLayoutParams(matchTwoSportParams);

          // In landscape the cached match-data dialog is dismissed and dropped so the next open
          // uses the new id.
          if (mIsFullScreen) {
            if (mHorizontalSportDataDialogFragment != null) {
              mHorizontalSportDataDialogFragment.dismissAllowingStateLoss();
              mHorizontalSportDataDialogFragment = null;
            }
            mPullHorizontalMatchView.isShowSportData(bindSportMsg.isAssociate);
          }

          break;
      }
    }

  }


  private void setAnchorHourRankMsgData(BaseIMMessage baseIMMessage) {
    // Rank updates for any other room id are ignored; the id is compared as a string.
    AnchorHourRankMsg anchorHourRankMsg = (AnchorHourRankMsg) baseIMMessage.childMessage;
    if (anchorHourRankMsg == null || !TextUtils.equals(anchorHourRankMsg.roomId, String.valueOf(mRoomData.getId()))) {
      return;
    }
    mVertivalLiverInfoManager.setAnchorHourRank(anchorHourRankMsg);
  }

  /*-------------触发DialogFragment用户点击事件，控制显示--------------*/
  @Override
  public void onFragmentCallBack(Fragment fragment, int type, Bundle args) {
    // Every gift or draw dialog callback first forces portrait, then type 1 opens recharge and
    // type 2 opens dial (after a login check), then dismisses the dialog. First recharge refreshes
    // the user and clears the first-charge button. A recommendation with arguments posts
    // enter_live_room_event to switch rooms.
    if (fragment instanceof FirstRechargeDialogFragment) {
      AccountManager.getInstance().updateUserInfo(getAndroidLifecycleScopeProvider(), new AccountManager.AccountCallBack() {
        @Override
        public void onSuccess() {
          mPullHorizontalMatchView.updateChargeBtnStatus(false);
        }

        @Override
        public void onError(String message) {

        }
      });
    } else if (fragment instanceof HorizontalGiftListDialog) {
      HorizontalGiftListDialog fragment2 = (HorizontalGiftListDialog) fragment;
      //转换为竖屏
      switchVerticalControllView();
      if (type == LAND_CHECK_RECHARGE_TYPE) {
        //显示充值界面
        showRechargeDialog();

      } else if (type == LAND_CHECK_DAIL_TYPE) {
        //显示拨号界面
        if (AccountManager.getInstance().isLogined()) {
          showDialDialog();
        } else {
          LoginActivity.launch(getContext());
        }
      }

      fragment2.dismissAllowingStateLoss();
    } else if (fragment instanceof DrawGiftDialogFragment) {
      DrawGiftDialogFragment fragment2 = (DrawGiftDialogFragment) fragment;
      //转换为竖屏
      switchVerticalControllView();
      if (type == LAND_CHECK_RECHARGE_TYPE) {
        //显示充值界面
        showRechargeDialog();

      }
      fragment2.dismissAllowingStateLoss();
    } else if (fragment instanceof HorizontalGiveGiftDialogFragment) { //聊天界面赠送礼物
      HorizontalGiveGiftDialogFragment fragment2 = (HorizontalGiveGiftDialogFragment) fragment;
      //转换为竖屏
      switchVerticalControllView();
      if (type == LAND_CHECK_RECHARGE_TYPE) {
        //显示充值界面
        showRechargeDialog();

      } else if (type == LAND_CHECK_DAIL_TYPE) {
        //显示拨号界面
        if (AccountManager.getInstance().isLogined()) {
          showDialDialog();
        } else {
          LoginActivity.launch(getContext());
        }
      }

      fragment2.dismissAllowingStateLoss();
    } else if (fragment instanceof HorizontalDrawGiftDialogFragment) {
      HorizontalDrawGiftDialogFragment fragment2 = (HorizontalDrawGiftDialogFragment) fragment;
      //转换为竖屏
      switchVerticalControllView();
      if (type == LAND_CHECK_RECHARGE_TYPE) {
        //显示充值界面
        showRechargeDialog();

      }
      fragment2.dismissAllowingStateLoss();
    } else if (fragment instanceof LiveRoomRecommedDialogFragment && args != null) {
      //横屏模式
      if (mIsFullScreen) {
        //竖屏模式
        switchVerticalControllView();
      }
      ((LiveRoomRecommedDialogFragment) fragment).dismissAllowingStateLoss();
      //通知拉流进入新房间
      RxMsgBus.getInstance().postEvent("enter_live_room_event", args);
    }
  }

  private void setTabSelect(TabLayout.Tab tab, boolean isSelect) {
    // Needs the custom tab view from initTabLayoutViewPager. Selected tabs use 14sp text in the
    // key color with the indicator shown; unselected ones use 13sp grey with the indicator
    // invisible, so the tab keeps its size.
    View customView = tab.getCustomView();
    if (customView != null) {
      TextView textView = customView.findViewById(android.R.id.text1);
      View tab_indicator = customView.findViewById(com.dorredor.R.id.tab_indicator);
      if (isSelect) {
        textView.setTextSize(14);
        textView.setTextColor(getContextColor(com.dorredor.R.color.col_key_01));
        tab_indicator.setVisibility(View.VISIBLE);

      } else {
        textView.setTextSize(13);
        textView.setTextColor(getContextColor(com.dorredor.R.color.color_909090));
        tab_indicator.setVisibility(View.INVISIBLE);
      }
    }

  }


  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    setTabSelect(tab, true);
    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
    setTabSelect(tab, false);
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {
    setTabSelect(tab, true);
  }

  private void showUpdateBindSportDialog() {
    // Built once with the labels and click handling, then shown on each call. Confirm returns to
    // portrait and opens the match detail for the room's current match id; cancel only dismisses.
    if (updateBindSportDialog == null) {
      updateBindSportDialog = new BottomDialog(getContext(), com.dorredor.R.layout.dialog_close_live_room_layout, Gravity.CENTER);
      TextView content_tv = updateBindSportDialog.getView(com.dorredor.R.id.content_tv);
      TextView cancel = updateBindSportDialog.getView(com.dorredor.R.id.cancel);
      TextView confirm = updateBindSportDialog.getView(com.dorredor.R.id.confirm);
      content_tv.setText("直播间已更换关联比赛");
      cancel.setText("返回直播间");
      confirm.setText("去往比赛详情页");
      updateBindSportDialog.getView(com.dorredor.R.id.cancel, true);
      updateBindSportDialog.getView(com.dorredor.R.id.confirm, true);
      updateBindSportDialog.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          switch (v.getId()) {
            case com.dorredor.R.id.cancel:
              updateBindSportDialog.dismiss();
              break;
            case com.dorredor.R.id.confirm:
              switchVerticalControllView();
              if (mRoomData != null) {
                FlutterMatchDetailActivity.launch(getContext(), mRoomData.getMatchId());
              }
              updateBindSportDialog.dismiss();
              break;
          }
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
      });
    }

    updateBindSportDialog.show();

  }

  private void showHorizontalShareDialog() {
    if (!isAdded() || mRoomData == null) {
      return;
    }
    int anchorId = mRoomData.getAnchorId();
    // The share text lists each topic as "#topic " followed by the room name, so topics A and B
    // with name N give "#A #B N"; with no topics it is empty and the name is left out.
    String title = "我正在" + mRoomData.getNickname() + "的直播间";
    String tagType;
    if (mRoomData.getTopics() != null && !mRoomData.getTopics().isEmpty()) {
      StringBuilder tag = new StringBuilder();
      for (String topic : mRoomData.getTopics()) {
        tag.append("#" + topic + " ");
      }
      tag.append(mRoomData.getName());
      tagType = tag.toString();
    } else {
      tagType = "";
    }
    String tag = ShareHorizontalBottomDialog.class.getSimpleName();
    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
    Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
    if (fragment != null) {
      fragmentTransaction.remove(fragment);
    }

    ShareHorizontalBottomDialog.newInstance(anchorId, title, tagType).show(fragmentTransaction, tag);
  }

  private void showHorizontalGiftListDialog(boolean isFullScreen) {
    // Callers pass false; the dialog is tagged by the give-gift class even though the method name
    // mentions the gift list.
    if (!isAdded() || mRoomData == null) {
      return;
    }
    String tag = HorizontalGiveGiftDialogFragment.class.getSimpleName();
    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
    Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
    if (fragment != null) {
      fragmentTransaction.remove(fragment);
    }
    HorizontalGiveGiftDialogFragment.newInstance(mRoomData, isFullScreen).show(fragmentTransaction, tag);
  }

  /**
   * 显示横屏模式游戏大厅
   */
  public void showHorizontalGameCenterDialogFragment() {
    if (!isAdded() || mRoomData == null) {
      return;
    }
    String tag = HorizontalGameCenterDialogFragment.class.getSimpleName();
    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
    Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
    if (fragment != null) {
      fragmentTransaction.remove(fragment);
    }
    HorizontalGameCenterDialogFragment.newInstance(mRoomData.getId()).show(fragmentTransaction, tag);
  }

  /**
   * 显示竖屏游戏详情
   */
  public void showGamePlayDialogFragment(String gameId) {
    // Unlike most dialogs, this one needs no room info, only the game id from the event.
    if (!isAdded()) {
      return;
    }
    String tag = PlayGameDialogFragment.class.getSimpleName();
    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
    Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
    if (fragment != null) {
      fragmentTransaction.remove(fragment);
    }
    mPlayGameDialogFragment = PlayGameDialogFragment.newInstance(gameId);
    mPlayGameDialogFragment.show(fragmentTransaction, tag);
  }

  /**
   * 首充弹窗
   */
  private void showFirstRechargeDialog() {
    if (!isAdded() || mRoomData == null) {
      return;
    }
    try {
      // Clicks the landscape layout's close_iv before opening the dialog; any exception from that
      // is printed and ignored.
      mPullHorizontalMatchView.onClick(mPullHorizontalMatchView.findViewById(R.id.close_iv));
    } catch (Exception e) {
      e.printStackTrace();
    }

    UserInfoDetailModel anchorInfoNew = LiveRoomManager.getInstance().mAnchorDetailInfo;
    //神策打点
    SensorsClickConfig.sensorsClickRecharge("直播间充值按钮", String.valueOf(mRoomData.getAnchorId()), anchorInfoNew != null ? anchorInfoNew.getLevel() : 1, mRoomData.getNickname(), mRoomData.getTypeName(), anchorInfoNew != null && anchorInfoNew.getFollow(), String.valueOf(mRoomData.getAnchorId()), mRoomData.getName());
    String tag = FirstRechargeDialogFragment.class.getSimpleName();
    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
    Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
    if (fragment != null) {
      fragmentTransaction.remove(fragment);
    }
    FirstRechargeDialogFragment.newInstance(String.valueOf(mRoomData.getId())).show(fragmentTransaction, tag);
  }

  /**
   * 竖屏分享
   */
  private void showShareDialogFragment() {
    // Builds the same title and topic tag text as the landscape share, but opens the portrait
    // share dialog.
    if (!isAdded() || mRoomData == null) {
      return;
    }
    String tag = ShareDialogFragment.class.getSimpleName();
    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
    Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
    if (fragment != null) {
      fragmentTransaction.remove(fragment);
    }
    int anchorId = mRoomData.getAnchorId();
    String title = "我正在" + mRoomData.getNickname() + "的直播间";
    String tagType;
    if (mRoomData.getTopics() != null && !mRoomData.getTopics().isEmpty()) {
      StringBuilder tag1 = new StringBuilder();
      for (String topic : mRoomData.getTopics()) {
        tag1.append("#" + topic + " ");
      }
      tag1.append(mRoomData.getName());
      tagType = tag1.toString();
    } else {
      tagType = "";
    }

    ShareDialogFragment.newInstance(anchorId, title, tagType).show(fragmentTransaction, tag);
  }

}
