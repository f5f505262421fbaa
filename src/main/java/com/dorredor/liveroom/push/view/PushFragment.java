/*
 * Runs the anchor's side of a live room. It starts a broadcast from the prepared settings, shows
 * the vertical or horizontal control layer, and turns incoming room messages into chat lines, gift
 * animations and status updates. The fragment keeps a list of view managers, each bound to one
 * view, and forwards its lifecycle calls to them. Most features have a vertical and a horizontal
 * manager, and mWindowType picks which one gets the data: 2 gives the horizontal layer and any
 * other value the vertical one. Server results come back from PushPresenter and LiveRoomPushHelper
 * through the view callbacks, and UI actions arrive as RxMsgBus events and as child-dialog results
 * in onFragmentCallBack.
 */
package com.dorredor.liveroom.push.view;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.dorredor.base.BaseApplication;
import com.dorredor.base.BaseFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.config.SensorsClickConfig;
import com.dorredor.config.SharePreferenceSetting;
import com.dorredor.config.network.NetworkManager;
import com.dorredor.config.setting.SettingManager;
import com.dorredor.effect.ComposerNode;
import com.dorredor.effect.SetComposerManager;
import com.dorredor.effect.dialogfragment.HBeautyFilterDialogFragment;
import com.dorredor.effect.dialogfragment.StickersDialogFragment;
import com.dorredor.effect.dialogfragment.VBeautyFilterDialogFragment;
import com.dorredor.entity.User;
import com.dorredor.flutter.LiveTaskDialogFragment;
import com.dorredor.http.AccountManager;
import com.dorredor.im.IMBaseCallback;
import com.dorredor.im.LiveRoomChatMsgItemBuilder;
import com.dorredor.im.TCIMManager;
import com.dorredor.im.message.AnchorHourRankMsg;
import com.dorredor.im.message.AssetChangeMsg;
import com.dorredor.im.message.BaseIMMessage;
import com.dorredor.im.message.BuyVipMsg;
import com.dorredor.im.message.CoinGiftMsg;
import com.dorredor.im.message.CommonGiftMessage;
import com.dorredor.im.message.DialTaskFinishMsg;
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
import com.dorredor.liveroom.danmu.DanMuManager;
import com.dorredor.liveroom.inf.ViewManagerInf;
import com.dorredor.liveroom.pull.model.AnchorStarTaskModel;
import com.dorredor.liveroom.pull.model.GiftModel;
import com.dorredor.liveroom.pull.model.LiveRoomInfo;
import com.dorredor.liveroom.pull.view.dialogfragment.AnchorRealTimeRankDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.ContributeListDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.RedPacketDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.ShareHorizontalBottomDialog;
import com.dorredor.liveroom.pull.view.dialogfragment.UserUpLevelDialogFragment;
import com.dorredor.liveroom.pull.view.task.TaskSmallView;
import com.dorredor.liveroom.pull.view.task.TaskSmallViewManager;
import com.dorredor.liveroom.push.PushConstants;
import com.dorredor.liveroom.push.model.AnchorCardModel;
import com.dorredor.liveroom.push.model.AudienceInfo;
import com.dorredor.liveroom.push.model.EndLiverRoomModel;
import com.dorredor.liveroom.push.model.LiveCategorySportModel;
import com.dorredor.liveroom.push.model.LiveChildCategoryModel;
import com.dorredor.liveroom.push.model.LivePrepareMode;
import com.dorredor.liveroom.push.model.UserCardInfo;
import com.dorredor.liveroom.push.presenter.PushContract;
import com.dorredor.liveroom.push.presenter.PushPresenter;
import com.dorredor.liveroom.push.view.activity.PushActivity;
import com.dorredor.liveroom.push.view.activity.PushLiveEndActivity;
import com.dorredor.liveroom.push.view.detail.ActiveAreaEggManager;
import com.dorredor.liveroom.push.view.detail.EnterRoomGiftManager;
import com.dorredor.liveroom.push.view.detail.EnterRoomWarnBarManager;
import com.dorredor.liveroom.push.view.detail.SmallGiftAnimViewManager;
import com.dorredor.liveroom.push.view.detail.TrackMsgAnimViewManager;
import com.dorredor.liveroom.push.view.detail.VerticalBottomBarView;
import com.dorredor.liveroom.push.view.detail.VerticalBottomBarViewManager;
import com.dorredor.liveroom.push.view.detail.VerticalShowFieldInfoView;
import com.dorredor.liveroom.push.view.detail.VertivalLiverInfoManager;
import com.dorredor.liveroom.push.view.dialogfragment.BindSportDialogFragment;
import com.dorredor.liveroom.push.view.dialogfragment.DialTaskFinishDialogFragment;
import com.dorredor.liveroom.push.view.dialogfragment.LiverSendRedPacketDialogFragment;
import com.dorredor.liveroom.push.view.dialogfragment.PushBlowUpDialogFragment;
import com.dorredor.liveroom.push.view.dialogfragment.PushMoreOptionDialogFragment;
import com.dorredor.liveroom.push.view.dialogfragment.PushRoomManagerDialogFragment;
import com.dorredor.liveroom.push.view.dialogfragment.PushUpdateGreetDialogFragment;
import com.dorredor.liveroom.push.view.dialogfragment.PushUpdateNoticeDialogFragment;
import com.dorredor.liveroom.push.view.dialogfragment.PushUpdateSensitiveWordDialogFragment;
import com.dorredor.liveroom.push.view.dialogfragment.SelecRoomCategoryDialogFragment;
import com.dorredor.liveroom.push.view.dialogfragment.TitleAndLabelDialogFragment;
import com.dorredor.liveroom.push.view.pushmanager.LivePushView;
import com.dorredor.liveroom.push.view.pushmanager.LiveRoomPushHelper;
import com.dorredor.liveroom.push.view.roomchat.RoomChatViewManager;
import com.dorredor.liveroom.push.view.task.HorizontalLiverBottomManager;
import com.dorredor.liveroom.svga.BigGiftSVGAAnimManager;
import com.dorredor.liveroom.svga.DrawGiftAnimManager;
import com.dorredor.liveroom.svga.MediumGiftSVGAAnimManager;
import com.dorredor.liveroom.svga.OpenNobleSVGAAnimManager;
import com.dorredor.rxmsg.RxMsgBus;
import com.dorredor.rxmsg.event.ContributeRankDataEvent;
import com.dorredor.share.ShareDialogFragment;
import com.dorredor.util.ViewUtil;
import com.dorredor.views.DrawGiftPlayView;
import com.dorredor.views.FadingRecyclerView;
import com.dorredor.views.UserLevelView;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnDisplayHeight;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;
import com.lzf.easyfloat.interfaces.OnInvokeView;
import com.veldelor.grab.api.api.RequestUtils;
import com.veldelor.grab.api.model.ResEntity;
import com.veldelor.grab.utils.DateUtils;
import com.veldelor.grab.utils.ImageUtils;
import com.veldelor.grab.utils.LogUtils;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.utils.glide.GlideApp;
import com.veldelor.grab.views.BottomDialog;
import com.veldelor.grab.views.CircleProgressBar;
import com.veldelor.grab.views.MagicTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.smarx.notchlib.NotchScreenManager;
import com.tencent.liteav.beauty.TXCVideoPreprocessor;
import com.tencent.rtmp.ui.TXCloudVideoView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import jp.wasabeef.glide.transformations.BlurTransformation;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Plays four roles: the presenter's view, the push helper's view, the listener for child dialog
 * results, and the IM callback. The IM callback is added to TCIMManager in initView and removed in
 * onDestroyView. Create it through a newInstance method so that the arguments initView reads are
 * present; any key missing from the bundle reads back as 0 or null.
 */
public class PushFragment extends BaseFragment implements PushContract.PushView, LivePushView, OnFragmentCallBackListener, IMBaseCallback<List<BaseIMMessage>> {

    /**
     * Bundle keys shared by the newInstance factories and initView. They must stay identical on
     * both sides, or initView silently reads defaults: 0 for the ints and null for the string and
     * the prepare mode.
     */
    private static final String LIVETYPE_KEY                  = "liveType";
    private static final String ARG_WINDOW_TYPE_KEY           = "window_type";
    private static final String KEY_LIVEPREPAREMODE           = "livePrepareMode";
    private static final String PARENTID_KEY                  = "parentId";
    /**
     * Tags that name the two floating windows in every EasyFloat call. Show, hide and dismiss
     * reach the same window only when they pass the same tag that was set at creation.
     */
    private static final String MENU_VIEW_TAG                 = "FloatLiveHelperMenuView";
    private static final String CHAT_VIEW_TAG                 = "FloatLiveHelperChatView";
    /**
     * Preview surface for the camera stream. initLiveRoomPushHelper hands it to the push helper
     * only when liveType equals the entertainment push type; screen-capture broadcasts never
     * attach it.
     */
    @BindView(R.id.av_root_view)
    TXCloudVideoView                        mAVRootView;
    private String                          liveType;
    /**
     * Views inside the two floating windows. They stay null until showMenuFloatView or
     * showChatFloatView inflates the windows, so code outside those windows' own click handlers
     * checks them for null before use.
     */
    private TextView                        mFloatChatTextView;
    /**
     * Chat manager for the floating chat window. onStartLive creates and registers it for
     * non-entertainment broadcasts, but it is bound to a RecyclerView only when the chat window is
     * inflated; for camera broadcasts it stays null, which is why every message handler tests it.
     */
    private RoomChatViewManager             mFloatChatViewManager;
    private TextView                        mFloatHotCountTv;
    private ImageView                       mFloatMenuHomeIv;
    private ImageView                       mFloatPriviteIv;
    /**
     * Root view of the floating chat window, kept so that the collapse toggle can swap its
     * background between the expanded and the collapsed shape.
     */
    View                                    float_chat_root_layout;
    //vertical start
    @BindView(R.id.push_vertical_layout)
    View                                    mPushVerticalLayout;
    /**
     * Anchor info bar of the vertical layer; mVertivalLiverInfoManager drives it with hot count,
     * hour rank and room info.
     */
    @BindView(R.id.verticalShowFieldInfoView)
    VerticalShowFieldInfoView               mVerticalLiverInfoView;   //主播信息
    @BindView(cn.talrolor.justmi.R.id.new_msg_tv)
    TextView                                mNewMsgTv;
    @BindView(R.id.vertical_chat_listview)
    RecyclerView                            mVerticalChatListView;    //聊天列表
    @BindView(R.id.bottom_control_bar)
    VerticalBottomBarView                   verticalBottomBarView;    //竖屏底部控制view
    //net work layout
    @BindView(cn.talrolor.justmi.R.id.not_wifi_layout)
    LinearLayout                            mNotWifiLayout;
    @BindView(cn.talrolor.justmi.R.id.not_network_layout)
    LinearLayout                            mNotNetworkLayout;
    @BindView(R.id.active_layout)
    RelativeLayout                          active_layout;

    //anchor_blocked_live_warn
    @BindView(R.id.anchor_blocked_live_warn)
    LinearLayout                            anchor_blocked_live_warn;
    @BindView(R.id.reason_tv)
    TextView                                reason_tv;
    @BindView(R.id.expires_tv)
    TextView                                expires_tv;

    //vertical ui view end
    //horizontal start
    @BindView(R.id.push_horizontal_layout)
    View                                    mPushHorizontalLayout;
    /**
     * Anchor info bar of the horizontal layer. It uses the same view class as the vertical one and
     * is driven by mHorizontalLiverInfoManager.
     */
    @BindView(R.id.horizontal_liver_info_view)
    VerticalShowFieldInfoView               mHorizontalLiverInfoView; //主播信息
    @BindView(R.id.horizontal_chat_listview)
    RecyclerView                            horizontal_chat_listview; //聊天列表
    @BindView(R.id.horizontal_bottom_control_bar)
    VerticalBottomBarView                   mHorizontalLiveBottomView;
    @BindView(R.id.horiz_active_layout)
    RelativeLayout                          horiz_active_layout;

    //tips
    @BindView(R.id.horizontal_new_msg_tv)
    TextView                                mHorizontalNewMsgTv;


    @BindView(cn.talrolor.justmi.R.id.enter_warn_layout)
    FrameLayout                             enter_warn_layout;
    @BindView(R.id.h_enter_warn_layout)
    FrameLayout                             h_enter_warn_layout;

    @BindView(cn.talrolor.justmi.R.id.small_gift_anim_view)
    LinearLayout                            small_gift_anim_view;
    @BindView(R.id.h_small_gift_anim_view)
    LinearLayout                            h_small_gift_anim_view;

    @BindView(R.id.v_track_amin_view)
    FrameLayout                             v_track_amin_view;
    @BindView(R.id.h_track_amin_view)
    FrameLayout                             h_track_amin_view;

    @BindView(R.id.v_user_enter_layout)
    LinearLayout v_user_enter_layout;
    @BindView(R.id.h_user_enter_layout)
    LinearLayout h_user_enter_layout;
    @BindView(R.id.v_enter_room_gift_iv)
    SVGAImageView v_enter_room_gift_iv;
    @BindView(R.id.h_enter_room_gift_iv)
    SVGAImageView h_enter_room_gift_iv;
    @BindView(R.id.v_enter_user_level_iv)
    UserLevelView v_enter_user_level_iv;
    @BindView(R.id.h_enter_user_level_iv)
    UserLevelView h_enter_user_level_iv;
    @BindView(R.id.horizontal_common_enter_room_tv)
    TextView horizontal_common_enter_room_tv;
    @BindView(R.id.vertical_common_enter_room_tv)
    TextView vertical_common_enter_room_tv;
    @BindView(R.id.h_svga_imageview)
    SVGAImageView mHSVGAImageView;
    @BindView(R.id.v_svga_imageview)
    SVGAImageView mVSVGAImageView;
    @BindView(R.id.v_medium_svga_imageview)
    SVGAImageView                        v_medium_svga_imageview;
    @BindView(R.id.h_medium_svga_imageview)
    SVGAImageView                        h_medium_svga_imageview;
    @BindView(R.id.v_open_vip_anim_layout)
    FrameLayout                          v_open_vip_anim_layout;
    @BindView(R.id.h_open_vip_anim_layout)
    FrameLayout                          h_open_vip_anim_layout;
    @BindView(R.id.v_draw_gift_play_view)
    DrawGiftPlayView                     v_draw_gift_play_view;
    @BindView(R.id.h_draw_gift_play_view)
    DrawGiftPlayView                     h_draw_gift_play_view;

    /**
     * Bullet-comment surface. startDanmaku starts it only after DanMuManager reports that it is
     * prepared.
     */
    @BindView(R.id.danmakuview)
    DanmakuView                          mDanmakuView;

    /**
     * Full-screen background image. loadBlurImage fills it only for non-entertainment broadcasts,
     * where no camera preview covers the screen.
     */
    @BindView(cn.talrolor.justmi.R.id.figure_bg_iv)
    ImageView                            figure_bg_iv;

    @BindView(R.id.base_content_layout)
    FrameLayout                          base_content_layout;

    /**
     * Overlay shown when the network drops. initView gives it a touch listener that consumes all
     * touches, so the live controls beneath it cannot be pressed while it is visible.
     */
    @BindView(cn.talrolor.justmi.R.id.net_work_layout)
    RelativeLayout                       mNetWorkLayout;

    @BindView(R.id.close_network_tip_iv)
    ImageView                            mCloseNetworkTipIv;
    @BindView(R.id.refresh_tv)
    TextView                             mRefreshTv;

    /**
     * Hot-card and top-card progress rings with their count labels. The timers set each ring's
     * maximum to the card's total using time and its progress to the remaining time, so the ring
     * shrinks as the countdown runs.
     */
    @BindView(R.id.v_hot_card_bar)
    CircleProgressBar                    v_hot_card_bar;
    @BindView(R.id.v_set_top_card_bar)
    CircleProgressBar                    v_set_top_card_bar;
    @BindView(R.id.v_hot_count_tv)
    MagicTextView                        v_hot_count_tv;
    @BindView(R.id.v_set_top_card_count_tv)
    MagicTextView                        v_set_top_card_count_tv;
    @BindView(R.id.v_set_top_card_layout)
    LinearLayout                         v_set_top_card_layout;
    /**
     * At most one top-card countdown exists at a time: topCardStartTime cancels the previous timer
     * before it starts a new one, and onDestroyView cancels the last one.
     */
    private   CountDownTimer             setTopCardCountDownTimer;

    @BindView(R.id.h_hot_card_bar)
    CircleProgressBar                    h_hot_card_bar;
    @BindView(R.id.h_set_top_card_bar)
    CircleProgressBar                    h_set_top_card_bar;
    @BindView(R.id.h_hot_count_tv)
    MagicTextView                        h_hot_count_tv;
    @BindView(R.id.h_set_top_card_count_tv)
    MagicTextView                        h_set_top_card_count_tv;
    @BindView(R.id.h_set_top_card_layout)
    LinearLayout                         h_set_top_card_layout;
    /**
     * Small task view on the right edge, fed first by TaskSmallViewManager.getData and later by
     * star-task messages that match the room's anchor.
     */
    @BindView(R.id.task_view)
    TaskSmallView                        task_view;


    /**
     * Returned by ButterKnife.bind in onCreateView. Calling unbind in onDestroyView resets the
     * bound view fields to null, and the card timers test those fields before they touch any view.
     */
    private Unbinder unbinder;


    @BindView(R.id.v_hot_card_layout)
    LinearLayout                         v_hot_card_layout;
    @BindView(R.id.h_hot_card_layout)
    LinearLayout                         h_hot_card_layout;
    /**
     * Countdown for the hot card, with the same single-instance rule as the top-card timer:
     * hotCardStartTime cancels the old one, and onDestroyView cancels the last.
     */
    private CountDownTimer hotCardCountDownTimer;

    /**
     * Containers for the card rings. getUseingCardList shows the one for the current orientation
     * when at least one card is in use, and hides it when the list is empty or the request fails.
     */
    @BindView(R.id.v_card_base_layout)
    LinearLayout                        v_card_base_layout;
    @BindView(R.id.h_card_base_layout)
    LinearLayout                        h_card_base_layout;


    /**
     * Handles the server calls for start, end, room updates, user info and time counting; its
     * results return through the PushView callbacks this class implements.
     */
    private PushPresenter               mPushPresenter;
    /**
     * Orientation switch: 2 selects the horizontal layer and any other value the vertical one. It
     * is first read from the arguments and then replaced in startLive by the prepare mode's
     * orientation, so a fragment created with 1 and a prepare mode saying 2 builds the vertical
     * layer but routes later messages to the horizontal managers.
     */
    private int                         mWindowType = 1;
    /**
     * Subscriptions returned by RxMsgBus.registerEvent. unRegisterEventObserver passes each of
     * these fields back with its event key when the view is destroyed.
     */
    private Disposable                  mNetworkDisposable;
    private Disposable                  mStartCameraDisposable;
    private Disposable                  mStopLiveDisposable;
    private Disposable                  mStartToLiveDisposable;
    private Disposable                  mShowBeautyDisposable;
    private Disposable                  mCameraRollBackDisposable;
    private Disposable                  mflashlightDisposable;
    private Disposable                  mSwitchOritationDiaposable;
    private Disposable                  mClosePrepareLiveDiaposable;

    //关播提示框
    private BottomDialog closeDialog;
    private Disposable                  mRequestAudienceListDiaposable;

    //local user
    private User mLocalUser;
    //live room
    private LiveRoomInfo                mLiveRoomModel;
    /**
     * Summary handed to the end screen. onEndLive fills it from the server with maxHits copied in,
     * and onQuitRoomSuccess creates an empty one carrying maxHits when it is still null.
     */
    private EndLiverRoomModel           endLiverRoomModel;
    /**
     * Settings from the prepare screen. When it is non-null, initView starts the broadcast at
     * once; otherwise no start request is sent.
     */
    private LivePrepareMode             livePrepareMode;
    private LiveChildCategoryModel      mHadSelectedCategroy;    //已选分类
    //OnClick
    private Disposable                  mContributeDisposable;
    private Disposable                  mRealTimeRankDisposable;
    private Disposable                  mLiverMoreMenuDisposable;
    private Disposable                  mShareDisposable;
    private Disposable                  mClickMsgDisposable;
    private Disposable                  mShowRedPacketDisposable;
    private Disposable                  mSetPriviteDisposable;
    private Disposable                  mCheckBackgroundOrForegroundDisposable;
    private Disposable                  mPushScreenCaptureDisposable;
    private Disposable                  mLoginOutDisposable;
    private Disposable                  mUseCardDisposable;
    private Disposable                  mRoomTaskDisposable;

    /**
     * Released and set to null both in onQuitRoomSuccess and in onDestroyView; the null checks
     * keep the second path from releasing it again.
     */
    private TXCVideoPreprocessor        mTxcFilter; //美颜
    //ui manager
    private VertivalLiverInfoManager    mVertivalLiverInfoManager;
    private VertivalLiverInfoManager    mHorizontalLiverInfoManager;
    private RoomChatViewManager         mRoomChatViewManager;
    private RoomChatViewManager         mHorizontalRoomChatViewManager;
    private VerticalBottomBarViewManager    mVerticalBottomBarViewManager;
    private HorizontalLiverBottomManager    mHorizontalLiverBottomManager;
    private EnterRoomWarnBarManager     mEnterRoomBarManager;
    private EnterRoomWarnBarManager     mHorizEnterRoomBarManager;
    private SmallGiftAnimViewManager    mSmallGiftAnimViewManager;
    private SmallGiftAnimViewManager    mHorizSmallGiftAnimViewManager;
    private BigGiftSVGAAnimManager      mBigGiftSVGAAnimManager;
    private BigGiftSVGAAnimManager      mHorizontalBigGiftSVGAAnimManager;
    private MediumGiftSVGAAnimManager   mMediumGiftSVGAAnimManager;
    private MediumGiftSVGAAnimManager   mHorizontalMediumGiftSVGAAnimManager;
    private EnterRoomGiftManager        mEnterRoomGiftManager;
    private EnterRoomGiftManager        mHorizontalEnterRoomGiftManager;
    private DrawGiftAnimManager         mVDrawGiftAnimManager;
    private DrawGiftAnimManager         mHDrawGiftAnimManager;
    private OpenNobleSVGAAnimManager    mVOpenNobleSVGAAnimManager;
    private OpenNobleSVGAAnimManager    mHOpenNobleSVGAAnimManager;
    private ActiveAreaEggManager        mActiveAreaEggManager;
    private TrackMsgAnimViewManager     mTrackMsgAnimViewManager;
    private TrackMsgAnimViewManager     mHorizontalTrackMsgAnimViewManager;

    private ActiveAreaEggManager        mHorizActiveAreaEggManager;

    /**
     * Every registered manager, in registration order. Lifecycle calls go out in that order, and
     * the list is emptied in onDestroyView after each manager has had onDestoryView.
     */
    private ArrayList<ViewManagerInf>   mViewManagerList;

    /**
     * Highest hot count seen in hit messages during this broadcast. It is copied into the end
     * summary, so the end screen shows the peak rather than the last value.
     */
    private long maxHits;

    private DanMuManager                mDanMuManager;
    private TaskSmallViewManager        mTaskSmallViewManager;
    /**
     * Flash state as this class tracks it. It is reset to false whenever the camera is switched
     * from the more-options menu, and saved to preferences after each flash toggle.
     */
    private boolean                     isOpenFlashlight = false;
    /**
     * Whether an unused card expires soon, by the rule in getUnUseCardList. It drives the tip dot
     * on both bottom bars and is passed to the more-options dialog.
     */
    private boolean                     hasUnUseCard = false;

    private BindSportDialogFragment mSportDialogFragment;
    /**
     * Runs the camera or screen-capture stream and reports room events back through LivePushView.
     * It is built in initLiveRoomPushHelper, called from initView or lazily from
     * onConfigurationChanged when initView returned early.
     */
    private LiveRoomPushHelper mLiveRoomPushHelper;
    private TitleAndLabelDialogFragment mTitleAndLabelDialog;

    /**
     * Created only for non-entertainment broadcasts. It writes the latest chat message into the
     * floating window's one-line text view.
     */
    private LiveRoomChatMsgItemBuilder  mLiveRoomChatMsgItemBuilder;
    /**
     * True while the room has no match id and no team names. It is set in onStartLive and cleared
     * once a sport bind has been confirmed by a room update.
     */
    private boolean isFirstBindSport = true;

    private UserUpLevelDialogFragment mUserUpLevelDialogFragment;

    /**
     * Set only when a sport is bound in onFragmentCallBack and never cleared in this class, so
     * from then on onUpdateLiveRoomInfo treats every successful update as a confirmed bind.
     */
    private boolean isSendBindSportMsg = false; //是否发送了比赛关联

    /**
     * Read from the arguments; used only to relaunch PushActivity with the same settings after a
     * logout.
     */
    private int parentId;
    /**
     * Holds the finished dial-task message when the floating home icon is visible, and is cleared
     * to null whenever the finish dialog is shown directly.
     */
    private BaseIMMessage  dialTaskFinishBaseMsg;   //转盘任务消息
    /**
     * Kept across calls so that showRedPacketDialogFragment reuses the fragment while it is still
     * showing instead of building a new one.
     */
    private RedPacketDialogFragment mRedPacketDialogFragment;
    /**
     * Stores all four settings. Because livePrepareMode is included, initView sends the start
     * request as soon as the view is set up, provided a user is logged in.
     */
    public static PushFragment newInstance(int parentId, int windowType, LivePrepareMode livePrepareMode, String liveType) {
        Bundle args = new Bundle();
        args.putInt(PARENTID_KEY, parentId);
        args.putInt(ARG_WINDOW_TYPE_KEY, windowType);
        args.putSerializable(KEY_LIVEPREPAREMODE, livePrepareMode);
        args.putString(LIVETYPE_KEY, liveType);
        PushFragment fragment = new PushFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Stores only the window type. initView then reads parentId as 0 and liveType and
     * livePrepareMode as null, so no broadcast starts and the push helper gets no preview surface.
     */
    public static PushFragment newInstance(int windowType) {
        Bundle args = new Bundle();
        args.putInt(ARG_WINDOW_TYPE_KEY, windowType);
        PushFragment fragment = new PushFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the push helper, makes this fragment its view, and registers it as a view manager so
     * it gets the same resume, pause, stop and destroy calls as the others. Only the entertainment
     * type receives mAVRootView.
     */
    private void initLiveRoomPushHelper() {

        mLiveRoomPushHelper = new LiveRoomPushHelper(getContext());
        mLiveRoomPushHelper.bindView(PushFragment.this);
        if (TextUtils.equals(liveType, PushConstants.PUSH_ENT_TYPE)) {
            mLiveRoomPushHelper.setRootView(mAVRootView);
        }

        registerViewManager(mLiveRoomPushHelper);

    }

    /**
     * Binds views, creates the manager list and creates the presenter. initView registers managers
     * into mViewManagerList, so it can only run after this method.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mRootView = super.onCreateView(R.layout.fragment_push_layout, inflater, container, savedInstanceState);
        // 禁止息屏
        mRootView.setKeepScreenOn(true);
        // ButterKnife must bind before any manager's bindView call, because those calls receive
        // the bound fields; unbound fields would still be null.
        unbinder = ButterKnife.bind(this, mRootView);
        mViewManagerList = new ArrayList<>();
        mPushPresenter = new PushPresenter(getContext(), this);
        setPresenter(mPushPresenter);
        return mRootView;

    }

    /**
     * Reads the arguments, builds and binds every view manager, starts the listeners and, when a
     * prepare mode exists, starts the broadcast. The order matters: managers exist before events
     * and IM messages can reach them.
     */
    @Override
    protected  void initView() {
        if (getArguments() != null) {
            mWindowType =  getArguments().getInt(ARG_WINDOW_TYPE_KEY);
            parentId = getArguments().getInt(PARENTID_KEY);
            liveType = getArguments().getString(LIVETYPE_KEY);
            livePrepareMode = (LivePrepareMode) getArguments().getSerializable(KEY_LIVEPREPAREMODE);
        }

        mLocalUser = AccountManager.getInstance().getUser();
        // Without a logged-in user the method stops here. No manager, listener or IM callback is
        // set up, and mLiveRoomPushHelper stays null.
        if (mLocalUser == null) return;

        mTxcFilter = new TXCVideoPreprocessor(getContext(), false);


        // The helper is registered first, so it receives each lifecycle call before the UI
        // managers do.
        initLiveRoomPushHelper();

        //直播信息view
        mVertivalLiverInfoManager = new VertivalLiverInfoManager(this, true, true);
        mVertivalLiverInfoManager.bindView(mVerticalLiverInfoView);
        mVertivalLiverInfoManager.setCloseIvVisibility(true);
        mVertivalLiverInfoManager.hideRecommedView();
        registerViewManager(mVertivalLiverInfoManager);

        //活动动画;
        mActiveAreaEggManager = new ActiveAreaEggManager(this, true);
        mActiveAreaEggManager.bindView(active_layout);
        registerViewManager(mActiveAreaEggManager);

        mHorizActiveAreaEggManager = new ActiveAreaEggManager(this, true);
        mHorizActiveAreaEggManager.bindView(horiz_active_layout);
        registerViewManager(mHorizActiveAreaEggManager);
        //track
        mTrackMsgAnimViewManager = new TrackMsgAnimViewManager();
        mTrackMsgAnimViewManager.bindView(v_track_amin_view);
        registerViewManager(mTrackMsgAnimViewManager);

        mHorizontalTrackMsgAnimViewManager = new TrackMsgAnimViewManager();
        mHorizontalTrackMsgAnimViewManager.bindView(h_track_amin_view);
        registerViewManager(mHorizontalTrackMsgAnimViewManager);

        //历史消息记录
        mRoomChatViewManager = new RoomChatViewManager();
        mRoomChatViewManager.bindView(mVerticalChatListView);
        mRoomChatViewManager.setScreenMode("vertical");
        mRoomChatViewManager.setChildClick(true);
        mRoomChatViewManager.setNewMsgTv(mNewMsgTv);
        registerViewManager(mRoomChatViewManager);

        mHorizontalRoomChatViewManager = new RoomChatViewManager();
        mHorizontalRoomChatViewManager.bindView(horizontal_chat_listview);
        mHorizontalRoomChatViewManager.setScreenMode("vertical");
        mHorizontalRoomChatViewManager.setChildClick(true);
        mHorizontalRoomChatViewManager.setNewMsgTv(mHorizontalNewMsgTv);
        registerViewManager(mHorizontalRoomChatViewManager);

        //底部view
        mVerticalBottomBarViewManager = new VerticalBottomBarViewManager();
        // The live type is given to the bottom bar before bindView, so the bar knows the broadcast
        // type when it is bound.
        mVerticalBottomBarViewManager.setLiveType(liveType);
        mVerticalBottomBarViewManager.bindView(verticalBottomBarView);
        registerViewManager(mVerticalBottomBarViewManager);
        //主播信息
        mHorizontalLiverInfoManager = new VertivalLiverInfoManager(this, true, false);
        mHorizontalLiverInfoManager.bindView(mHorizontalLiverInfoView);
        mHorizontalLiverInfoManager.setCloseIvVisibility(true);
        mHorizontalLiverInfoManager.hideRecommedView();
        registerViewManager(mHorizontalLiverInfoManager);

        mHorizontalLiverBottomManager = new HorizontalLiverBottomManager();
        mHorizontalLiverBottomManager.setLiveType(liveType);
        mHorizontalLiverBottomManager.bindView(mHorizontalLiveBottomView);
        registerViewManager(mHorizontalLiverBottomManager);

        //进房提示条
       mEnterRoomBarManager = new EnterRoomWarnBarManager();
       mEnterRoomBarManager.bindView(enter_warn_layout);
       registerViewManager(mEnterRoomBarManager);

       mHorizEnterRoomBarManager = new EnterRoomWarnBarManager();
       mHorizEnterRoomBarManager.bindView(h_enter_warn_layout);
       registerViewManager(mHorizEnterRoomBarManager);

       //小礼物
        mSmallGiftAnimViewManager = new SmallGiftAnimViewManager();
        mSmallGiftAnimViewManager.bindView(small_gift_anim_view);
        registerViewManager(mSmallGiftAnimViewManager);

        mHorizSmallGiftAnimViewManager = new SmallGiftAnimViewManager();
        mHorizSmallGiftAnimViewManager.bindView(h_small_gift_anim_view);
        registerViewManager(mHorizSmallGiftAnimViewManager);

        //大礼物
        mBigGiftSVGAAnimManager = new BigGiftSVGAAnimManager();
        mBigGiftSVGAAnimManager.bindView(mVSVGAImageView);
        registerViewManager(mBigGiftSVGAAnimManager);

        mHorizontalBigGiftSVGAAnimManager = new BigGiftSVGAAnimManager();
        mHorizontalBigGiftSVGAAnimManager.bindView(mHSVGAImageView);
        registerViewManager(mHorizontalBigGiftSVGAAnimManager);

        //中礼物
        mMediumGiftSVGAAnimManager = new MediumGiftSVGAAnimManager();
        mMediumGiftSVGAAnimManager.bindView(v_medium_svga_imageview);
        registerViewManager(mMediumGiftSVGAAnimManager);

        mHorizontalMediumGiftSVGAAnimManager = new MediumGiftSVGAAnimManager();
        mHorizontalMediumGiftSVGAAnimManager.bindView(h_medium_svga_imageview);
        registerViewManager(mHorizontalMediumGiftSVGAAnimManager);

        //新手进房礼物
        mEnterRoomGiftManager = new EnterRoomGiftManager();
        mEnterRoomGiftManager.bindView(v_enter_room_gift_iv);
        registerViewManager(mEnterRoomGiftManager);

        mHorizontalEnterRoomGiftManager = new EnterRoomGiftManager();
        mHorizontalEnterRoomGiftManager.bindView(h_enter_room_gift_iv);
        registerViewManager(mHorizontalEnterRoomGiftManager);

        //抽奖礼物
        mVDrawGiftAnimManager = new DrawGiftAnimManager();
        mVDrawGiftAnimManager.bindView(v_draw_gift_play_view);
        registerViewManager(mVDrawGiftAnimManager);

        mHDrawGiftAnimManager = new DrawGiftAnimManager();
        mHDrawGiftAnimManager.bindView(h_draw_gift_play_view);
        registerViewManager(mHDrawGiftAnimManager);

        mVOpenNobleSVGAAnimManager = new OpenNobleSVGAAnimManager();
        mVOpenNobleSVGAAnimManager.bindView(v_open_vip_anim_layout);
        registerViewManager(mVOpenNobleSVGAAnimManager);

        mHOpenNobleSVGAAnimManager = new OpenNobleSVGAAnimManager();
        mHOpenNobleSVGAAnimManager.bindView(h_open_vip_anim_layout);
        registerViewManager(mHOpenNobleSVGAAnimManager);

        //弹幕
        mDanMuManager = new DanMuManager();
        // bindView must come before startDanmaku, because the prepared callback starts
        // mDanmakuView.
        mDanMuManager.bindView(mDanmakuView);
        registerViewManager(mDanMuManager);
        startDanmaku();

        //右侧任务曝光;
        mTaskSmallViewManager = new TaskSmallViewManager();
        mTaskSmallViewManager.bindView(task_view);
        // Integer.parseInt throws NumberFormatException if the user id is not a decimal int, and
        // nothing here catches it.
        mTaskSmallViewManager.getData(Integer.parseInt(mLocalUser.id));
        registerViewManager(mTaskSmallViewManager);

        // Only managers registered up to this point get onCreateView. The floating chat manager
        // added later in onStartLive misses this call but receives every later lifecycle call.
        for (ViewManagerInf manager : mViewManagerList) {
            manager.onCreateView();
        }

        //监听事件
        registerEventObserve();
        //设置层
        setLayoutVisibilityByStatus();

        if (livePrepareMode != null) {
            startLive();
        }

        // For non-entertainment types, no camera preview covers the screen, so a blurred figure
        // image fills the background instead.
        if (!TextUtils.equals(liveType, PushConstants.PUSH_ENT_TYPE)){
            //设置背景模糊图片;
            loadBlurImage();
        }

        // Returning true consumes every touch on the network overlay, so taps cannot fall through
        // to the controls underneath.
        mNetWorkLayout.setOnTouchListener((v,evet)->{
            return true;
        });

        setVCardsData();

        // From here on onSuccess receives each batch of room messages until onDestroyView removes
        // the listener.
        TCIMManager.getInstance().addNewMessageListener(this);

        // Adds the fixed notice line to both orientation chat lists; passing false keeps it out of
        // the floating window, which does not exist yet.
        addGreenNoticeMsg(false);


    }

    /**
     * Not a Fragment callback; it runs only when the host forwards focus changes. On regaining
     * focus while the helper reports PLAYING, it refreshes the push stream.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {

            if (mLiveRoomPushHelper != null) {
                if (mLiveRoomPushHelper.mPlayStatus == LiveRoomPushHelper.PlayStatus.PLAYING) {
                    mLiveRoomPushHelper.refreshPushStream();
                }
            }

        }
    }

    /**
     * Sends the same non-empty gift list to both draw-gift managers. An empty or null result is
     * ignored, and errors are swallowed, so the managers keep whatever gift models they had.
     */
    public void requestRoomGiftList(Observable<ResEntity<List<GiftModel>>> observable) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resEntity -> {
                    if (resEntity.result != null && resEntity.result.size()>0) {
                        if (mVDrawGiftAnimManager!= null){
                            mVDrawGiftAnimManager.setGiftModels(resEntity.result);
                        }


                        if (mHDrawGiftAnimManager !=null) {
                            mHDrawGiftAnimManager.setGiftModels(resEntity.result);
                        }
                    }

                }, throwable -> {
                });
    }

    //获取有效中的卡片列表;
    private void getUseingCardList () {
        // Loads the cards in use and starts one countdown per card type. It runs from onEnterRoom
        // and again on each "push_use_anchor_card" event, and every run cancels the previous
        // timers.
        sendObservable(getGrabMealService().getAnchorCards("USING"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // An empty or null list hides the card container of the current orientation
                    // only; the other orientation's container is left as it was.
                    if (list == null || list.isEmpty()) {
                        if (mWindowType == 1) {
                            v_card_base_layout.setVisibility(View.GONE);
                        }else {
                            h_card_base_layout.setVisibility(View.GONE);
                        }

                        return;
                    }
                    if (mWindowType == 1) {
                        v_card_base_layout.setVisibility(View.VISIBLE);
                    }else {
                        h_card_base_layout.setVisibility(View.VISIBLE);
                    }

                    // The per-card time is the total time divided by the card count, and the
                    // remaining time of the current card is that minus the time already used.
                    // Example: totalUsingTime 90, cardNum 3, totalRemainTime 70 gives
                    // singleCardTime 30, used 20, singleCardRemainTime 10.
                    for (AnchorCardModel anchorCardModel: list) {
                        anchorCardModel.singleCardTime =  anchorCardModel.totalUsingTime/ anchorCardModel.cardNum;
                        anchorCardModel.singleCardRemainTime = anchorCardModel.singleCardTime - (anchorCardModel.totalUsingTime - anchorCardModel.totalRemainTime);
                        // Type 2 starts the top-card timer and type 1 the hot-card timer; other
                        // types are skipped. With two cards of one type the later card's timer
                        // replaces the earlier one.
                        if (anchorCardModel.cardType ==2) {  //置顶卡;
                           topCardStartTime(anchorCardModel);
                        } else if (anchorCardModel.cardType ==1) {

                            hotCardStartTime(anchorCardModel);
                        }

                    }

                }, throwable -> {
                    // A failed request hides the container just as an empty list does, so stale
                    // rings do not stay on screen.
                    if (mWindowType == 1) {
                        v_card_base_layout.setVisibility(View.GONE);
                    }else {
                        h_card_base_layout.setVisibility(View.GONE);
                    }
                });
    }



    //获取未使用的卡片;
    protected void getUnUseCardList() {
        // Loads the unused cards and sets the tip dot on both bottom bars. It runs from
        // onEnterRoom and after each card-use event.
        sendObservable(getGrabMealService().getAnchorCards("UNUSED"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // On an empty or null list the flag becomes false, but the method returns
                    // before the bars are updated, so their tip keeps its previous state.
                    if (list == null || list.isEmpty()) {
                        hasUnUseCard = false;
                        return;
                    }

                    hasUnUseCard = false;
                    for (AnchorCardModel model: list) {
                        // An unused card with expireDate at or below 3 turns on the tip on the
                        // more-menu buttons. The flag is reset before the check, so a non-empty
                        // list without such a card turns the tip off.
                        if (model.expireDate <= 3) {
                            hasUnUseCard = true;
                            break;
                        }
                    }

                    if (mVerticalBottomBarViewManager != null) {
                        mVerticalBottomBarViewManager.setMoreTipStatus(hasUnUseCard);
                    }

                    if (mHorizontalLiverBottomManager != null) {
                        mHorizontalLiverBottomManager.setMoreTipStatus(hasUnUseCard);
                    }

                }, throwable -> {
                    // On error the flag and both tips are set to false; the horizontal call passes
                    // the flag, which was just set to false.
                    hasUnUseCard = false;

                    if (mVerticalBottomBarViewManager != null) {
                        mVerticalBottomBarViewManager.setMoreTipStatus(false);
                    }

                    if (mHorizontalLiverBottomManager != null) {
                        mHorizontalLiverBottomManager.setMoreTipStatus(hasUnUseCard);
                    }
                });

    }

    //弹幕
    private void startDanmaku(){
        // The bullet-comment view starts only when the manager reports prepared; the other
        // callbacks are left empty.
        mDanMuManager.startDanmaku(new DrawHandler.Callback() {
            @Override
            public void prepared() {
                mDanmakuView.start();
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

    /**
     * Locks the activity to portrait and shows only the vertical layer. Without an activity only
     * the visibility changes.
     */
    private void switchVerticalControllView() {
        if (getActivity() != null) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        mPushVerticalLayout.setVisibility(View.VISIBLE);
        mPushHorizontalLayout.setVisibility(View.GONE);

    }

    /**
     * Locks the activity to landscape and shows only the horizontal layer, then moves that layer's
     * left margin past the notch.
     */
    private void switchHorizontalControllView() {
        if (getActivity() != null) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        mPushVerticalLayout.setVisibility(View.GONE);
        mPushHorizontalLayout.setVisibility(View.VISIBLE);
        // For each notch rectangle the left margin is set to rect.right, so the layer starts right
        // of the cutout; with several rectangles the last one's margin remains.
        NotchScreenManager.getInstance().getNotchInfo(getActivity(), notchScreenInfo -> {
            if (notchScreenInfo.hasNotch) {
                for (Rect rect : notchScreenInfo.notchRects) {
                    ScreenSizeUtil.dp2Px(getContext(),rect.right);
                    ViewUtil.setMargins(mPushHorizontalLayout,rect.right,0,0,0);
                }

            }
        });


    }

    /**
     * Passes the current display rotation to the push helper so the local preview matches the new
     * orientation. It creates the helper first when initView returned early, and it uses
     * getActivity without a null check.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        int rotation = getActivity().getWindowManager().getDefaultDisplay().getRotation();
        if (mLiveRoomPushHelper == null) {
            initLiveRoomPushHelper();
        }

        mLiveRoomPushHelper.setLocalViewRotation(rotation);
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Hides both floating windows when this screen comes back to the front, then forwards resume
     * to every manager after the Fragment's own onResume.
     */
    @Override
    public void onResume() {
        //隐藏悬浮窗
        EasyFloat.hideAppFloat(MENU_VIEW_TAG);
        EasyFloat.hideAppFloat(CHAT_VIEW_TAG);

        super.onResume();

        for (ViewManagerInf manager : mViewManagerList) {
            if (manager != null) {
                manager.onResume();
            }
        }
    }

    /**
     * Forwards pause to every non-null manager, after the Fragment's own onPause.
     */
    @Override
    public void onPause() {
        super.onPause();
        for (ViewManagerInf manager : mViewManagerList) {
            if (manager != null) {
                manager.onPause();
            }
        }
    }

    /**
     * Forwards stop to every non-null manager, after the Fragment's own onStop.
     */
    @Override
    public void onStop() {
        super.onStop();
        for (ViewManagerInf manager : mViewManagerList) {
            if (manager != null) {
                manager.onStop();
            }
        }
    }




    /**
     * Appends without a duplicate check, so registering a manager twice gives it every lifecycle
     * call twice.
     */
    @Override
    public void registerViewManager(ViewManagerInf manager) {
        mViewManagerList.add(manager);
    }


    /**
     * Builds the start request from the prepare mode and hands it to the presenter; onStartLive or
     * onStartLiveFail returns the result. It needs both a prepare mode and a logged-in user, or it
     * does nothing.
     */
    private void startLive() {

        User user = AccountManager.getInstance().getUser();
        if (livePrepareMode == null || user == null) return;

        // The start-live analytics event is sent only when the user has an anchor level.
        if (user.level != null && user.level.anchorLevel != null) {
            SensorsClickConfig.sensorsStartLive(user.id,user.level.anchorLevel.level,user.nickname,user.id,livePrepareMode.label);
        }

            // From here on the prepare mode's orientation replaces the argument value, and it
            // decides screenMode in the request and which managers get messages later.
            mWindowType = livePrepareMode.oritation;
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("cover",livePrepareMode.cover);
            jsonObject.addProperty("name",livePrepareMode.label);
            jsonObject.addProperty("notice",livePrepareMode.publicNotice);
            jsonObject.addProperty("matchId",livePrepareMode.matchId);
            jsonObject.addProperty("homeTeamName",livePrepareMode.homeTeamName);
            jsonObject.addProperty("awayTeamName",livePrepareMode.awayTeamName);
            jsonObject.addProperty("push", livePrepareMode.push);

        // forecastId is added only when it is non-empty; otherwise the key is left out of the
        // request body.
        if (!TextUtils.isEmpty(livePrepareMode.forecastId)){
            jsonObject.addProperty("forecastId",livePrepareMode.forecastId);
        }

        // Value 1 maps to "vertical" and every other value to "horizontal". This differs in form
        // from setLayoutVisibilityByStatus, which tests for 2, although both agree for 1 and 2.
        if (mWindowType == 1) {
            jsonObject.addProperty("screenMode", "vertical");
        } else {
            jsonObject.addProperty("screenMode","horizontal");
        }

        // The room type is the chosen category's id, or 0 when the prepare mode has no category.
        jsonObject.addProperty("type",livePrepareMode.category == null ? 0 : livePrepareMode.category.id);

        // The content analytics event gets an orientation label and a broadcast-kind label derived
        // from mWindowType and liveType, with anchor level defaulting to 1 when the user has none.
        SensorsClickConfig.sensorsWritrLiveContent(livePrepareMode.categoryName,mWindowType == 1 ? "竖屏":"横屏",TextUtils.equals(PushConstants.PUSH_ENT_TYPE,liveType)?"手机直播":"录屏直播", user.id, user.level != null && user.level.anchorLevel != null ? user.level.anchorLevel.level: 1, livePrepareMode.secondCategoryName,
                    user.nickname,user.id,livePrepareMode.label);

            LogUtils.e("json: " + jsonObject.toString());
            // sendObservableSimple wraps the start call before the presenter subscribes; the
            // result arrives in onStartLive.
            mPushPresenter.startLiveRoom(sendObservableSimple(getGrabMealService().startLiveRoom(user.id, RequestUtils.createJsonBody(jsonObject.toString()))));

    }

    /**
     * Handles the three buttons on the network overlay; other ids go to the base class. Every
     * click, handled here or not, is then reported to the click-tracking helper.
     */
    @Override
    @OnClick({R.id.close_network_tip_iv,
            R.id.go_on_play_tv,
            R.id.refresh_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_on_play_tv: {
                // Hides the overlay and stores the choice to keep playing off Wi-Fi in
                // SettingManager.
                mNetWorkLayout.setVisibility(View.GONE);
                mNetWorkLayout.setClickable(false);
                SettingManager.getInstance().setOpenNotWifi(true);
            }break;
            case R.id.refresh_tv: {

                // When the network type is not 1, the stream is refreshed and the overlay hidden;
                // at 1 only the network-error toast appears. This needs mLiveRoomPushHelper to
                // exist.
                if (NetworkManager.getInstance().getNetworkType() != 1) {
                    mLiveRoomPushHelper.refreshPushStream();
                    mNetWorkLayout.setVisibility(View.GONE);
                    mNetWorkLayout.setClickable(false);
                } else {
                    ToastUtils.showToast(getContext(), R.string.net_work_exception);
                }
            }break;
            case R.id.close_network_tip_iv: {
                // At network type 1, closing the tip runs the same teardown as a finished quit and
                // leaves for the end screen; otherwise it only hides the overlay.
                if (NetworkManager.getInstance().getNetworkType() == 1) {
                    onQuitRoomSuccess();
                }else {
                    mNetWorkLayout.setVisibility(View.GONE);
                    mNetWorkLayout.setClickable(false);
                }
            }break;
            default:super.onClick(view) ;break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Maps network events to the overlay. State 1 shows the overlay with its no-network part;
     * states 2 and 3 refresh the stream and hide everything; any other value changes nothing.
     */
    private void setNetworkLayoutState(int state) {

        switch (state) {
            case 1: {
                mNetWorkLayout.setVisibility(View.VISIBLE);
                mNotNetworkLayout.setVisibility(View.VISIBLE);
                mNotWifiLayout.setVisibility(View.GONE);
            } break;
            case 2:
            case 3: {
                mLiveRoomPushHelper.refreshPushStream();
                mNetWorkLayout.setVisibility(View.GONE);
                mNotNetworkLayout.setVisibility(View.GONE);
                mNotWifiLayout.setVisibility(View.GONE);
            }break;
        }
    }


    /**
     * Subscribes to the RxMsgBus events this screen reacts to, storing each subscription in a
     * field for unRegisterEventObserver. Handlers use the managers and the push helper, so this
     * runs after they are built.
     */
    @Override
    public void registerEventObserve() {
        // The payload is cast straight to int, so this event must carry an Integer or the cast
        // throws.
        mNetworkDisposable = RxMsgBus.getInstance().registerEvent("base_network_event",(Object obj) ->{
            int state = (int) obj;
            setNetworkLayoutState(state);
        });

        // A stop request from the UI only opens the confirm dialog; the broadcast ends once the
        // anchor confirms.
        mStopLiveDisposable = RxMsgBus.getInstance().registerEvent("push_stop_live_event", (Object obj) -> {
            closeLive();
        });

        mContributeDisposable = RxMsgBus.getInstance().registerEvent("pull_contribute_bt_event", obj -> {
            showContributeDialogFragment();
        });

        mRealTimeRankDisposable = RxMsgBus.getInstance().registerEvent("pull_real_time_bt_event", obj -> {
            showAnchorRealTimeRankDialogFragment();
        });

        // Closing the prepare screen finishes the host activity when there is one.
        mClosePrepareLiveDiaposable = RxMsgBus.getInstance().registerEvent("close_prepare_live", (Object obj) -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });

        // Subscribed with an empty handler; audience-list requests change nothing here.
        mRequestAudienceListDiaposable = RxMsgBus.getInstance().registerEvent("request_audience_list",(Object o) ->{
        });

        //更多事件
        mLiverMoreMenuDisposable = RxMsgBus.getInstance().registerEvent("push_liver_more_menu_bt_event", obj -> {
            showMoreOptionDialogFragment();
        });

        // Opens the share dialog that fits the current orientation.
        mShareDisposable = RxMsgBus.getInstance().registerEvent("push_liver_share_bt_event", (Object obj) -> {
            if (mWindowType ==1) {
               showShareDialogFragment();
            }else {
                showHorizontalShareDialog();
            }
        });

        // Opens the user card for the clicked user id. An empty id is ignored, a non-numeric id
        // makes Integer.valueOf throw, and mLiveRoomModel must already be set because its notice
        // is read.
        mClickMsgDisposable = RxMsgBus.getInstance().registerEvent("pull_show_user_card_event", (String userId) -> {
            if (TextUtils.isEmpty(userId)) {
                return;
            }
            int uid = Integer.valueOf(userId);
            if (mWindowType == 1) {
                // The second argument tells the card whether the clicked user is the local anchor.
                mVertivalLiverInfoManager.showUserInfoDialogFragment(true, TextUtils.equals(userId, mLocalUser.id),uid,mLiveRoomModel.getNotice());
            }else {
                mHorizontalLiverInfoManager.showUserInfoDialogFragment(false, TextUtils.equals(userId, mLocalUser.id),uid,mLiveRoomModel.getNotice());
            }
        });

        mShowRedPacketDisposable = RxMsgBus.getInstance().registerEvent("pull_show_red_packet_dialog_event",(String uuid) ->{
            showRedPacketDialogFragment(uuid);
        });

        // Switches privacy mode on the helper and, when the floating menu exists, swaps its
        // privacy icon to match. Nothing happens while the helper is null.
        mSetPriviteDisposable =  RxMsgBus.getInstance().registerEvent("push_liver_set_privite_bt_event",(Boolean isPrivite) ->{
                if (mLiveRoomPushHelper != null) {
                    mLiveRoomPushHelper.setPrivateMode(isPrivite);
                    if (mFloatPriviteIv != null) {
                        mFloatPriviteIv.setImageResource(isPrivite?R.drawable.float_menu_privite_open_icon:R.drawable.float_menu_privite_close_icon);
                    }
                }

        });

        // The floating home icon is hidden while the app is in the background and shown in the
        // foreground. setDialTaskFinishMsgData reads that visibility to choose between the dialog
        // and a toast.
        mCheckBackgroundOrForegroundDisposable = RxMsgBus.getInstance().registerEvent("app_checked_background_or_foreground",(Boolean isBackgroud) ->{

           if (mFloatMenuHomeIv != null) {
               mFloatMenuHomeIv.setVisibility(isBackgroud?View.GONE:View.VISIBLE);
           }


        });


        // When screen capture starts pushing, both floating windows are created, plus a toast for
        // the game type; when it stops, the helper quits the room.
        mPushScreenCaptureDisposable = RxMsgBus.getInstance().registerEvent("push_evt_screen_capture_state",(Boolean isPush) ->{
            if (isPush) {
                if (TextUtils.equals(liveType,PushConstants.PUSH_GAME_TYPE)) {
                    ToastUtils.showCenterToast(getContext(),"直播已开始，可返回桌面运行游戏");
                }
                showMenuFloatView();
                showChatFloatView();
            }else {
                mLiveRoomPushHelper.quitRoom();
            }

        });

        // On logout the stream stops, a guest login follows, and on success PushActivity is
        // relaunched with the same parentId, window type, prepare mode and live type. A detached
        // fragment skips the relaunch.
        mLoginOutDisposable = RxMsgBus.getInstance().registerEvent("login_out_success_event",(Object obj) ->{

            mLiveRoomPushHelper.stopPushStream();
            AccountManager.getInstance().guestLogin(getAndroidLifecycleScopeProvider(),new AccountManager.AccountCallBack(){
                @Override
                public void onSuccess() {
                    if (getContext() == null) return;
                    PushActivity.launch(getContext(),
                            parentId,
                            mWindowType,
                            livePrepareMode,
                            liveType);
                }

                @Override
                public void onError(String msg) {

                }

            });
        });


        // After a card is used, both card lists are reloaded so rings and tips reflect the change.
        mUseCardDisposable = RxMsgBus.getInstance().registerEvent("push_use_anchor_card",(Object obj) ->{

            getUseingCardList();
            getUnUseCardList();
        });

        mRoomTaskDisposable = RxMsgBus.getInstance().registerEvent("live_room_task_view_event",(Object obj) ->{
            showLiveTaskDialogFragment();
        });

    }

    /**
     * Shows the hot-card ring of the current orientation and counts the remaining time down in
     * one-second ticks; the ring's maximum is the card's total time.
     */
    private void hotCardStartTime(AnchorCardModel anchorCardModel) {
        if (hotCardCountDownTimer != null) {
            hotCardCountDownTimer.cancel();
            hotCardCountDownTimer = null;
        }

        if (mWindowType == 1) {
            v_hot_card_layout.setVisibility(View.VISIBLE);
            v_hot_card_bar.setMax((int) anchorCardModel.totalUsingTime);
        } else {
            h_hot_card_layout.setVisibility(View.VISIBLE);
            h_hot_card_bar.setMax((int) anchorCardModel.totalUsingTime);
        }

        // The countdown length is the total remaining time of all cards of this type, not just the
        // current card.
        hotCardCountDownTimer = new CountDownTimer(anchorCardModel.totalRemainTime, 1000) {
            @Override
            public void onTick(long l) {
                // Once the views are unbound, a tick calls onFinish, which returns on the same
                // check, so no view is touched.
                if (v_hot_card_bar == null || h_hot_count_tv == null) {
                    hotCardCountDownTimer.onFinish();
                    return;
                }
                // The number of cards left is the remaining time divided by one card's time,
                // rounded up. Example: 45000 left with 30000 per card gives 1.5, shown as " x2 ";
                // a count of 1 hides the label.
                int cardCount = new BigDecimal(Double.toString(l)).divide(new BigDecimal(Double.toString(anchorCardModel.singleCardTime)), 0, BigDecimal.ROUND_UP).intValue();
                if (mWindowType == 1) {
                    v_hot_card_bar.setProgress((int)l);
                    v_hot_count_tv.setVisibility(cardCount>1?View.VISIBLE:View.GONE);
                    v_hot_count_tv.setText(String.format(" x%d ", cardCount));
                } else  {
                    h_hot_card_bar.setProgress((int)l);
                    h_hot_count_tv.setVisibility(cardCount>1?View.VISIBLE:View.GONE);
                    h_hot_count_tv.setText(String.format(" x%d ", cardCount));

                }
            }

            // When the time runs out, the ring layout of the current orientation is hidden, unless
            // the views were already unbound.
            @Override
            public void onFinish() {
                if (v_hot_card_bar == null || h_hot_count_tv == null) {
                    return;
                }
                if (mWindowType == 1) {
                    v_hot_card_layout.setVisibility(View.GONE);
                } else  {
                    h_hot_card_layout.setVisibility(View.GONE);
                }

            }
        }.start();


    }

    /**
     * Same countdown as hotCardStartTime but for the top-card ring and label. Here the unbound
     * check tests both orientation bars.
     */
    private void topCardStartTime(AnchorCardModel anchorCardModel) {
        if (setTopCardCountDownTimer != null) {
            setTopCardCountDownTimer.cancel();
            setTopCardCountDownTimer = null;
        }

        if (mWindowType == 1) {
            v_set_top_card_layout.setVisibility(View.VISIBLE);
            v_set_top_card_bar.setMax((int) anchorCardModel.totalUsingTime);
        } else {
            h_set_top_card_layout.setVisibility(View.VISIBLE);
            h_set_top_card_bar.setMax((int) anchorCardModel.totalUsingTime);
        }

        setTopCardCountDownTimer = new CountDownTimer(anchorCardModel.totalRemainTime, 1000) {
            @Override
            public void onTick(long l) {
                if (v_set_top_card_bar == null || h_set_top_card_bar == null) {
                    setTopCardCountDownTimer.onFinish();
                    return;
                }
                int cardCount = new BigDecimal(Double.toString(l)).divide(new BigDecimal(Double.toString(anchorCardModel.singleCardTime)), 0, BigDecimal.ROUND_UP).intValue();
                if (mWindowType == 1) {
                    v_set_top_card_bar.setProgress((int)l);
                    v_set_top_card_count_tv.setVisibility(cardCount>1?View.VISIBLE:View.GONE);
                    v_set_top_card_count_tv.setText(String.format(" x%d ", cardCount));
                } else  {
                    h_set_top_card_bar.setProgress((int)l);
                    h_set_top_card_count_tv.setVisibility(cardCount>1?View.VISIBLE:View.GONE);
                    h_set_top_card_count_tv.setText(String.format(" x%d ", cardCount));
                }
            }

            @Override
            public void onFinish() {
                if (v_set_top_card_bar == null || h_set_top_card_bar == null) {
                    return;
                }
                if (mWindowType == 1) {
                    v_set_top_card_layout.setVisibility(View.GONE);
                } else  {
                    h_set_top_card_layout.setVisibility(View.GONE);
                }

            }
        }.start();


    }

    /**
     * Opens the horizontal share sheet with the anchor id, a fixed summary and a text built from
     * the topics and the room name. It needs the fragment attached and a room model.
     */
    private void showHorizontalShareDialog() {
        if (!isAdded()) {
            return;
        }
        String tag = ShareHorizontalBottomDialog.class.getSimpleName();
        // Any dialog already under this tag is removed in the same transaction that shows the new
        // one, so at most one copy exists. The same pattern repeats in every show method below.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            transaction.remove(fragment);
        }

        String summaryContent = "我正在【抓米】开播，快来看看吧～";
        // Returning here before show means the transaction, with its pending removal, is never
        // committed.
        if (mLiveRoomModel == null) {
            return;
        }
        int anchorId = mLiveRoomModel.getAnchorId();
        String liveContent = "";
        // Each topic becomes "#topic " and the room name follows. Example: topics a and b with
        // name N give "#a #b N"; with no topics the text is empty and the name is not used.
        if (mLiveRoomModel.getTopics() != null && !mLiveRoomModel.getTopics().isEmpty()) {
            StringBuilder content = new StringBuilder();
            for (String topic : mLiveRoomModel.getTopics()) {
                content.append("#" + topic + " ");
            }
            liveContent = content.toString() + mLiveRoomModel.getName();
        }else{
            liveContent = "";
        }

        ShareHorizontalBottomDialog.newInstance(anchorId, summaryContent, liveContent).show(transaction, tag);
    }

    /**
     * Same content as showHorizontalShareDialog but shown in the portrait share dialog; the event
     * handler picks between the two by mWindowType.
     */
    public void showShareDialogFragment() {
        if (!isAdded()) return;
        String tag = ShareDialogFragment.class.getSimpleName();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            transaction.remove(fragment);
        }

        String summaryContent = "我正在【抓米】开播，快来看看吧～";
        if (mLiveRoomModel == null) {
            return;
        }
        int anchorId = mLiveRoomModel.getAnchorId();
        String liveContent = "";
        if (mLiveRoomModel.getTopics() != null && !mLiveRoomModel.getTopics().isEmpty()) {
            StringBuilder content = new StringBuilder();
            for (String topic : mLiveRoomModel.getTopics()) {
                content.append("#" + topic + " ");
            }
            liveContent = content.toString() + mLiveRoomModel.getName();
        }else{
            liveContent = "";
        }

        ShareDialogFragment.newInstance(anchorId, summaryContent, liveContent).show(transaction, tag);
    }

    /**
     * Opens the contribution list for this anchor, told whether the layout is vertical.
     * mLiveRoomModel is read without a check, so the room must have started.
     */
    public void showContributeDialogFragment() {
        if (!isAdded()) return;
        String tag = ContributeListDialogFragment.class.getSimpleName();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            transaction.remove(fragment);
        }

        ContributeListDialogFragment.newInstance(String.valueOf(mLiveRoomModel.getAnchorId()),mWindowType == 1) .show(transaction, tag);
    }

    /**
     * Opens the real-time anchor rank with the same inputs and the same requirement on
     * mLiveRoomModel as the contribution list.
     */
    public void showAnchorRealTimeRankDialogFragment() {
        if (!isAdded()) return;
        String tag = AnchorRealTimeRankDialogFragment.class.getSimpleName();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            transaction.remove(fragment);
        }

        AnchorRealTimeRankDialogFragment.newInstance(String.valueOf(mLiveRoomModel.getAnchorId()),mWindowType == 1) .show(transaction, tag);
    }


    /**
     * Opens the portrait beauty panel; its choices come back through onFragmentCallBack as the
     * "beauty" list and the "filter" node.
     */
    public void showVBeautyDebugDialogFragment() {
        String tag = VBeautyFilterDialogFragment.class.getSimpleName();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            transaction.remove(fragment);
        }

        VBeautyFilterDialogFragment.newInstance().show(transaction,tag);
    }

    /**
     * Landscape counterpart of the beauty panel, chosen in onFragmentCallBack when mWindowType is
     * not 1.
     */
    public void showHBeautyFilterDialogFragment() {
        String tag = HBeautyFilterDialogFragment.class.getSimpleName();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            transaction.remove(fragment);
        }
        HBeautyFilterDialogFragment.newInstance().show(transaction,tag);
    }

    /**
     * Opens the more-options menu, whose item ids come back in onFragmentCallBack. It needs an
     * attached fragment and a room model, and it reads the helper's camera side.
     */
    public void showMoreOptionDialogFragment() {
        if (!isAdded() || mLiveRoomModel == null) return;
        String tag = PushMoreOptionDialogFragment.class.getSimpleName();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            transaction.remove(fragment);
        }
        boolean isSportsLive = false;
        // The sports options are enabled only when the room code is "sports", liveType is the
        // sports push type and the layout is horizontal.
        if (TextUtils.equals("sports",mLiveRoomModel.getCode()) && TextUtils.equals(PushConstants.PUSH_SPORTS_TYPE,liveType) && mWindowType ==2) {
            isSportsLive = true;
        }

        // Unlike the other dialogs, this one is shown through the child manager directly, not
        // through the prepared transaction.
        PushMoreOptionDialogFragment.newInstance(mLiveRoomModel,liveType,mWindowType == 1,hasUnUseCard,isSportsLive,mLiveRoomPushHelper.isFrontCamera).show(getChildFragmentManager(),tag);
    }

    /**
     * Opens the zoom slider starting at the given zoom; its "progress" result sets the helper's
     * zoom.
     */
    public void showBlowUpDialogFragment(int zoom) {
        String tag = PushBlowUpDialogFragment.class.getSimpleName();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            transaction.remove(fragment);
        }

        PushBlowUpDialogFragment.newInstance(mWindowType == 1,zoom).show(transaction,tag);
    }

    /**
     * Opens category selection with the current choice preselected; without a category it does
     * nothing. onEnterRoom seeds the category from the room's type.
     */
    public void showLiveCatecoryDialogFragment() {

        if (mHadSelectedCategroy == null) return;
        String tag = SelecRoomCategoryDialogFragment.class.getSimpleName();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            transaction.remove(fragment);
        }

        SelecRoomCategoryDialogFragment.newInstance(mHadSelectedCategroy.parentId,mHadSelectedCategroy.id,mHadSelectedCategroy.name,
                mHadSelectedCategroy.tournamentId,
                mWindowType == 1).show(transaction,tag);
    }

    /**
     * Opens sport binding and keeps a reference to it; the chosen match returns as "sport" in
     * onFragmentCallBack.
     */
    public void showBindSportDialogFragment() {
        String tag = BindSportDialogFragment.class.getSimpleName();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            transaction.remove(fragment);
        }

        mSportDialogFragment = BindSportDialogFragment.newInstance(mWindowType == 1);
        mSportDialogFragment.show(transaction,tag);
    }

    public void showStickersDialogFragment() {
        String tag = StickersDialogFragment.class.getSimpleName();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            transaction.remove(fragment);
        }

        StickersDialogFragment.newInstance(mWindowType == 1).show(transaction,tag);
    }

    /**
     * Opens title and label editing for the current room model; a null room model is passed
     * through as it is.
     */
    public void showLiveTitleDialogFragment() {
        String tag = TitleAndLabelDialogFragment.class.getSimpleName();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            transaction.remove(fragment);
        }

        mTitleAndLabelDialog = TitleAndLabelDialogFragment.newInstance(mWindowType == 1, mLiveRoomModel);
        // The listener writes the new title and topics into the room model and pushes the full
        // room info to the server, but only when a room model exists.
        mTitleAndLabelDialog.setOnSetLabelListener(new TitleAndLabelDialogFragment.OnSetLabelListener() {
            @Override
            public void onSetLabel(String title, List<String> list) {

                if (mLiveRoomModel != null) {
                    mLiveRoomModel.setName(title);
                    mLiveRoomModel.setTopics(list);
                    updateLiveRoomInfo();
                }

            }
        });
        mTitleAndLabelDialog.show(transaction,tag);
    }

    /**
     * Opens the anchor's red-packet sender. It is reached from the more menu and after a dial-task
     * finish dialog returns.
     */
    public void showSendRedpacketDialogFragment() {
        String tag = LiverSendRedPacketDialogFragment.class.getSimpleName();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            transaction.remove(fragment);
        }

        LiverSendRedPacketDialogFragment.newInstance(mWindowType == 1).show(transaction,tag);
    }

    /**
     * Builds a new level-up dialog each time and shows it when it reports not showing.
     */
    private void showUpLevelDialog(boolean isAnchor, int level) {
        String tag = UserUpLevelDialogFragment.class.getSimpleName();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            transaction.remove(fragment);
        }

        mUserUpLevelDialogFragment = UserUpLevelDialogFragment.newInstance(isAnchor,level);
        if (!mUserUpLevelDialogFragment.isShowing()) {
            mUserUpLevelDialogFragment.show(transaction,tag);
        }

    }


    /**
     * Shows the dial-task result with the red-packet and salary incomes as the message carries
     * them.
     */
    private void showDialTaskFinishDialog(String reward,String money) {
        String tag = DialTaskFinishDialogFragment.class.getSimpleName();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            transaction.remove(fragment);
        }

        DialTaskFinishDialogFragment.newInstance(mWindowType == 1,reward,money).show(transaction,tag);

    }



    /**
     * Shows the red packet with the given uuid, using the local user's figure and nickname. A
     * dialog that is still showing is reused, and the uuid passed now is then not applied.
     */
    public void showRedPacketDialogFragment(String uuid) {
        String tag = RedPacketDialogFragment.class.getSimpleName();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            transaction.remove(fragment);
        }

        if (mRedPacketDialogFragment == null || !mRedPacketDialogFragment.isShowing()) {
            mRedPacketDialogFragment= RedPacketDialogFragment.newInstance(true,uuid,mLocalUser.figureUrl,mLocalUser.nickname, mWindowType == 1);
        }

        mRedPacketDialogFragment.show(transaction,tag);
    }

    /**
     * Opens the room task list for the current room id; it needs an attached fragment and a room
     * model.
     */
    private void showLiveTaskDialogFragment() {
        if (!isAdded() || mLiveRoomModel == null) return;
        String tag = LiveTaskDialogFragment.class.getSimpleName();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            transaction.remove(fragment);
        }

        LiveTaskDialogFragment dialogFragment = new LiveTaskDialogFragment(mLiveRoomModel.getId(), mWindowType == 1);
        dialogFragment.show(transaction, tag);
    }


    /**
     * Hands every stored subscription back to RxMsgBus under its event key. Keys without a
     * subscription here pass a null field.
     */
    @Override
    public void unRegisterEventObserver() {
        RxMsgBus.getInstance().unRegisterEvent("base_network_event",mNetworkDisposable);
        RxMsgBus.getInstance().unRegisterEvent("push_start_camera",mStartCameraDisposable);
        RxMsgBus.getInstance().unRegisterEvent("start_to_live_event",mStartToLiveDisposable);
        RxMsgBus.getInstance().unRegisterEvent("push_stop_live_event", mStopLiveDisposable);
        RxMsgBus.getInstance().unRegisterEvent("show_beauty_debug_event", mShowBeautyDisposable);
        RxMsgBus.getInstance().unRegisterEvent("camera_rollback_event", mCameraRollBackDisposable);
        RxMsgBus.getInstance().unRegisterEvent("camera_flashlight_event", mflashlightDisposable);
        RxMsgBus.getInstance().unRegisterEvent("change_oritation_event", mSwitchOritationDiaposable);

        RxMsgBus.getInstance().unRegisterEvent("close_prepare_live", mClosePrepareLiveDiaposable);
        RxMsgBus.getInstance().unRegisterEvent("request_audience_list",mRequestAudienceListDiaposable);

        RxMsgBus.getInstance().unRegisterEvent("pull_contribute_bt_event", mContributeDisposable);
        RxMsgBus.getInstance().unRegisterEvent("pull_real_time_bt_event", mRealTimeRankDisposable);
        RxMsgBus.getInstance().unRegisterEvent("push_liver_more_menu_bt_event", mLiverMoreMenuDisposable);
        RxMsgBus.getInstance().unRegisterEvent("push_liver_share_bt_event", mShareDisposable);
        RxMsgBus.getInstance().unRegisterEvent("pull_show_user_card_event", mClickMsgDisposable);
        RxMsgBus.getInstance().unRegisterEvent("pull_show_red_packet_dialog_event",mShowRedPacketDisposable);


        RxMsgBus.getInstance().unRegisterEvent("push_liver_set_privite_bt_event",mSetPriviteDisposable);
        RxMsgBus.getInstance().unRegisterEvent("app_checked_background_or_foreground",mCheckBackgroundOrForegroundDisposable);
        RxMsgBus.getInstance().unRegisterEvent("push_evt_screen_capture_state",mPushScreenCaptureDisposable);
        RxMsgBus.getInstance().unRegisterEvent("login_out_success_event",mLoginOutDisposable);
        RxMsgBus.getInstance().unRegisterEvent("push_use_anchor_card",mUseCardDisposable);
        RxMsgBus.getInstance().unRegisterEvent("live_room_task_view_event",mRoomTaskDisposable);


    }


    /**
     * Fills the background with a blurred image of the user's figure, preferring a saved blurred
     * file over loading from the network.
     */
    private void loadBlurImage(){
        if (mLocalUser == null) {
            mLocalUser = AccountManager.getInstance().getUser();
        }
        figure_bg_iv.setVisibility(View.VISIBLE);
        String bluePath = SharePreferenceSetting.getUserFigureBlueFilePath();
        // A saved file is decoded scaled to the screen size; without one, Glide loads the figure
        // URL through BlurTransformation with radius 95 and sampling 4.
        if (!TextUtils.isEmpty(bluePath)) {

            Bitmap bitmap = ImageUtils.getBitmapFromFile(bluePath, ScreenSizeUtil.getScreenWidth(getContext()), ScreenSizeUtil.getScreenHeight(getContext()));

            figure_bg_iv.setImageBitmap(bitmap);
        }else {

            GlideApp.with(getActivity())
                    .load(mLocalUser.figureUrl)
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(95,4)))
                    .into(figure_bg_iv);
        }
    }

    /**
     * Called when the server has created the room. It stores the room, starts either screen
     * capture or the camera room, and publishes the room through LiveRoomManager. A null model
     * changes nothing.
     */
    @Override
    public void onStartLive(LiveRoomInfo model) {


        if (model != null) {
            mLiveRoomModel = model;
            // The room counts as not yet bound to a sport only if match id, away team and home
            // team are all empty.
            isFirstBindSport = TextUtils.isEmpty(mLiveRoomModel.getMatchId()) && TextUtils.isEmpty(mLiveRoomModel.getAwayTeamName()) && TextUtils.isEmpty(mLiveRoomModel.getHomeTeamName());
            if (!TextUtils.equals(liveType, PushConstants.PUSH_ENT_TYPE)) {

                // Non-entertainment broadcasts push a screen capture with the room id, push
                // address and orientation.
                mLiveRoomPushHelper.startScreenCapture(mLiveRoomModel.getId(),mLiveRoomModel.getPushAddr(),mWindowType);

                // The floating chat manager is registered now but bound later, when the chat
                // window is inflated after capture starts.
                mFloatChatViewManager = new RoomChatViewManager();
                mFloatChatViewManager.setChildClick(false);
                registerViewManager(mFloatChatViewManager);
                mLiveRoomChatMsgItemBuilder = new LiveRoomChatMsgItemBuilder("vertical",false);
                // Clears the first-start flag for the game or sports type, so the matching
                // first-run state is not shown again.
                if (TextUtils.equals(liveType,PushConstants.PUSH_GAME_TYPE)) {
                    SharePreferenceSetting.setKeyFirstStartGameLive(false);
                }else if (TextUtils.equals(liveType,PushConstants.PUSH_SPORTS_TYPE)) {
                    SharePreferenceSetting.setKeyFirstStartSportsLive(false);
                }

            }else {
                SharePreferenceSetting.setKeyFirstStartEntLive(false);
                // Entertainment broadcasts create a camera room on the push address.
                mLiveRoomPushHelper.createRoom(model.getId(),model.getPushAddr());

                // switchCamera runs once when the prepare mode asks for the rear camera.
                if (livePrepareMode != null && !livePrepareMode.isFrontCamera) {
                   mLiveRoomPushHelper.switchCamera();
                }

                // Applies the sticker, beauty nodes and filter kept in SetComposerManager, so the
                // stream starts with the look set on the prepare screen.
                mLiveRoomPushHelper.setSticker(SetComposerManager.getInstance().stickerName);
                mLiveRoomPushHelper.updateBeautyComposeNodes(SetComposerManager.getInstance().beautyComposers);
                mLiveRoomPushHelper.updateFilterIntensity(SetComposerManager.getInstance().composerNode);
            }

            LiveRoomManager.getInstance().setRoomInfo(mLiveRoomModel);

        }



    }

    /**
     * Shows the server message, or a fixed retry text when the message is null.
     */
    @Override
    public void onStartLiveFail(int code, String message) {
        if (message == null) {
            message = "开播异常请稍后重试";
        }

        ToastUtils.showToast(getContext(), message);
    }

    /**
     * Stores the end summary with maxHits copied in, then quits the room. The summary must be set
     * first because onQuitRoomSuccess reads it.
     */
    @Override
    public void onEndLive(EndLiverRoomModel model) {

        if (model != null) {
            endLiverRoomModel = model;
            endLiverRoomModel.maxHits = maxHits;

        }

        mLiveRoomPushHelper.quitRoom();

    }


    /**
     * Publishes the anchor's card info to LiveRoomManager and to both info bars and both bottom
     * bars.
     */
    @Override
    public void OnGetLocalUserInfo(UserCardInfo model) {
        LiveRoomManager.getInstance().setLocalUser(model);
        LiveRoomManager.getInstance().setAnchorCardInfo(model);

        mVertivalLiverInfoManager.setLocalUser(model);
        mHorizontalLiverInfoManager.setLocalUser(model);
        mHorizontalLiverBottomManager.setLoaclUserInfo(model);
        mVerticalBottomBarViewManager.setLoaclUserInfo(model);

    }

    /**
     * After a successful room update, once a sport bind has been sent, marks the room as bound and
     * shows the success toast; otherwise nothing happens.
     */
    @Override
    public void onUpdateLiveRoomInfo(LiveRoomInfo mode) {
        if (mode != null && mLiveRoomModel != null) {
            if (isSendBindSportMsg) {
                isFirstBindSport = false;
                ToastUtils.showCenterToast(getContext(),"比赛关联成功，观众再次进入直播间就可以看到关联的比赛数据了");
            }

        }
    }


    /**
     * Sends the whole current room model as the update body. Every caller changes mLiveRoomModel
     * first, and the fields here carry those changes to the server.
     */
    private void updateLiveRoomInfo(){
        if (mLiveRoomModel != null) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("anchorId", mLiveRoomModel.getAnchorId());
            jsonObject.addProperty("id", mLiveRoomModel.getId());
            jsonObject.addProperty("name", mLiveRoomModel.getName());
            jsonObject.addProperty("notice", mLiveRoomModel.getNotice());
            jsonObject.addProperty("type", mLiveRoomModel.getType());
            jsonObject.addProperty("awayTeamName", mLiveRoomModel.getAwayTeamName());
            jsonObject.addProperty("homeTeamName", mLiveRoomModel.getHomeTeamName());
            jsonObject.addProperty("matchId", mLiveRoomModel.getMatchId());
            jsonObject.addProperty("isAssociate", mLiveRoomModel.isAssociate());

            // Topics are sent as a JSON array only when there is at least one; otherwise the key
            // is left out.
            if (mLiveRoomModel.getTopics() != null && !mLiveRoomModel.getTopics().isEmpty()) {
                JsonArray array = new JsonArray();
                for (String topic : mLiveRoomModel.getTopics()) {
                    array.add(topic);
                }
                jsonObject.add("topics", array);
            }

            mPushPresenter.updateLiveRoomInfo(sendObservableSimple(getGrabMealService().updateLiveRoomInfo(mLiveRoomModel.getId(),
                    RequestUtils.createJsonBody(jsonObject.toString()))));
        }

    }

    /**
     * Builds the fixed green notice as a chat message. false targets both orientation lists; true
     * targets only the floating list and its one-line text view, which both must exist.
     */
    private void addGreenNoticeMsg(boolean isFloat){
        BaseIMMessage baseIMMessage = new BaseIMMessage();
        GreenNoticeMsg greenNoticeMsg = new GreenNoticeMsg();
        greenNoticeMsg.msgTxt = getString(R.string.live_room_anchor_green_notice_txt);
        baseIMMessage.type = MessageTypeCode.ROOM_GREEN_NOTICE_MSG;
        baseIMMessage.childMessage = greenNoticeMsg;
        if (mRoomChatViewManager != null && !isFloat) {
            mRoomChatViewManager.addNewMessage(baseIMMessage);
        }

        if (mHorizontalRoomChatViewManager != null && !isFloat) {
            mHorizontalRoomChatViewManager.addNewMessage(baseIMMessage);
        }

        if (mFloatChatViewManager != null && mFloatChatTextView!= null && isFloat) {
            mFloatChatViewManager.addNewMessage(baseIMMessage);
            mLiveRoomChatMsgItemBuilder.setMsgStringBuilder(baseIMMessage,mFloatChatTextView);
        }
    }



    /**
     * Left empty; audience lists are not shown on this screen.
     */
    @Override
    public void onGetAudienceList(List<AudienceInfo> list) {

    }

    /**
     * Called once the push room is entered. It wires the room into the managers and starts the
     * follow-up requests: gifts, cards, user card info, time counting and day rank. It needs
     * mLiveRoomModel from onStartLive, otherwise nothing happens.
     */
    @Override
    public void onEnterRoom() {

        if (mLiveRoomModel != null) {
            // A category chosen earlier is kept; otherwise it is seeded from the room's type id
            // and type name.
            if (mHadSelectedCategroy == null) {
                mHadSelectedCategroy = new LiveChildCategoryModel();
                mHadSelectedCategroy.id = mLiveRoomModel.getType();
                mHadSelectedCategroy.name = mLiveRoomModel.getTypeName();
            }
            mActiveAreaEggManager.setRoomId(mLiveRoomModel.getId());
            mHorizActiveAreaEggManager.setRoomId(mLiveRoomModel.getId());

            mVertivalLiverInfoManager.setLiveRoomInfo(mLiveRoomModel);
            mHorizontalLiverInfoManager.setLiveRoomInfo(mLiveRoomModel);
            mVerticalBottomBarViewManager.setLiveRoomInfo(mLiveRoomModel);
            mHorizontalLiverBottomManager.setLiveRoomInfo(mLiveRoomModel);
            mTrackMsgAnimViewManager.setRoomId(mLiveRoomModel.getId());
            mHorizontalTrackMsgAnimViewManager.setRoomId(mLiveRoomModel.getId());

            // Loads the room's gift list for the draw-gift animations of both orientations.
            requestRoomGiftList(sendObservableSimple(getGrabMealService().getLiveRoomGiftList(mLiveRoomModel.getId())));

            getUseingCardList();
            getUnUseCardList();
            // The user id is sent as a string built from AccountManager's uid, together with the
            // room id.
            mPushPresenter.requestLocalUserInfo(sendObservableSimple(getGrabMealService().requestUserCardInfo(""+AccountManager.getInstance().getUid(), mLiveRoomModel.getId())));
            // Time counting runs until onQuitRoomSuccess calls endCountingTime.
            mPushPresenter.startCountingTime(mLiveRoomModel.getId());


            ContributeRankDataEvent.getContributeDayRankData(String.valueOf(mLiveRoomModel.getAnchorId()));

            //横屏中礼物动画不设margin;
            if (mWindowType ==2 && mHorizontalMediumGiftSVGAAnimManager != null) {
                mHorizontalMediumGiftSVGAAnimManager.setMargins(h_medium_svga_imageview,0,0,0,0);
            }

        }

    }

    /**
     * Left empty; a failed enter does not change the screen.
     */
    @Override
    public void onEnterRoomFailed(int code, String message) {

    }

    /**
     * Left empty; disconnects are not handled here.
     */
    @Override
    public void onRoomDisconnect(int errCode, String errMsg) {


    }

    /**
     * Tears down the broadcast and leaves for the end screen: it releases the filter, stops time
     * counting, removes both floating windows, resets the zoom and flash preferences, launches the
     * end activity and finishes the host.
     */
    @Override
    public void onQuitRoomSuccess() {
        if (mTxcFilter != null) {
            mTxcFilter.release();
            mTxcFilter = null;
        }
        mPushPresenter.endCountingTime();

        // Without a server summary, an empty one is made so the end screen still receives the peak
        // hot count.
        if (endLiverRoomModel == null) {
            endLiverRoomModel = new EndLiverRoomModel();
            endLiverRoomModel.maxHits = maxHits;
        }

        //干掉floatingView
        EasyFloat.dismissAppFloat(MENU_VIEW_TAG);
        EasyFloat.dismissAppFloat(CHAT_VIEW_TAG);

        SharePreferenceSetting.setPushBlowParams(false);
        SharePreferenceSetting.setFlashLightParams(false);

        // The end activity is launched before the host finishes, so the summary reaches it.
        PushLiveEndActivity.launch(getContext(), endLiverRoomModel);
        Activity activity = getActivity();
        if (activity != null) activity.finish();
    }

    @Override
    public void onQuitRoomFailed(int errCode, String errMsg) {
        ToastUtils.showToast(getContext(),errMsg);
    }

    /**
     * Value 2 shows the horizontal layer and any other value the vertical one.
     */
    private void setLayoutVisibilityByStatus() {
        if (mWindowType == 2) {
            switchHorizontalControllView();
        } else {
            switchVerticalControllView();
        }
    }

    /**
     * Routes each IM message in a batch by type. Plain chat, red-packet, follow and egg messages
     * go to the current orientation's list and the floating list; the other types go to the
     * handlers below. A null batch is ignored.
     */
    @Override
    public void onSuccess(@Nullable List<BaseIMMessage> data) {

        if (data == null) return;

        for (BaseIMMessage baseIMMessage : data) {

                boolean isMsgShow = false;
                // The red-packet type is in this group and also has its own branch below, so it is
                // first added to the chat and then opens the red-packet dialog.
                if (baseIMMessage.type == MessageTypeCode.ROOM_RED_PACKET_MSG
                        || baseIMMessage.type == MessageTypeCode.COMMON_CHAT_ROOM_MSG
                        || baseIMMessage.type == MessageTypeCode.ATTENTION_MSG
                        || baseIMMessage.type == MessageTypeCode.ROOM_AWAED_EGG_MSG) {
                    if (mWindowType == 1) {
                        mRoomChatViewManager.addNewMessage(baseIMMessage);
                    }else {
                        mHorizontalRoomChatViewManager.addNewMessage(baseIMMessage);
                    }

                    if (mFloatChatViewManager != null) {
                        mFloatChatViewManager.addNewMessage(baseIMMessage);
                    }
                    isMsgShow = true;
                }

                // Gift types always mark the message for the floating text line, even when their
                // handler does not add a chat entry.
                if (baseIMMessage.type == MessageTypeCode.COMMON_GIFT_MSG) {
                    setCommonMsgData(baseIMMessage);
                    isMsgShow = true;
                }else if (baseIMMessage.type == MessageTypeCode.COIN_GIFT_MSG) {
                    setCoinGiftMsgData(baseIMMessage);
                    isMsgShow = true;
                }else if (baseIMMessage.type == MessageTypeCode.LUCKY_GIFT_MSG) {
                    setLuckyGiftMsgData(baseIMMessage);
                    isMsgShow = true;
                }else if (baseIMMessage.type == MessageTypeCode.ROOM_DRAW_GIFT_MSG){
                    setDrawGiftMsgData(baseIMMessage);
                    isMsgShow = true;
                }
                else if (baseIMMessage.type == MessageTypeCode.ENTER_ROOM_MSG) {
                    // Entry, hot-count, asset, track, status, rank, star-task, dial and VIP
                    // messages leave the floating text unchanged.
                    setEnterRoomMsgData(baseIMMessage);
                }else if (baseIMMessage.type == MessageTypeCode.ROOM_HIGHT_POPULA_MSG) {
                    setRoomHitMsgData(baseIMMessage);
                }else if (baseIMMessage.type == MessageTypeCode.ROOM_RED_PACKET_MSG) {
                    // The red-packet branch resets the flag set by the first group, so red packets
                    // do not reach the floating text line.
                    setRoomRedPacketMsgData(baseIMMessage);
                    isMsgShow = false;
                }else if (baseIMMessage.type == MessageTypeCode.USER_ASSET_UPGRADE_MSG) {
                    setAssetChangeMsgData(baseIMMessage);
                }else if (baseIMMessage.type == MessageTypeCode.USER_LEVEL_UPGRADE_MSG) {
                    setLevelExpChangeMsgData(baseIMMessage);
                    isMsgShow = true;
                }else if (baseIMMessage.type == MessageTypeCode.ROOM_SET_ADMIN_MSG) {
                    setLiveAdminStatusMsgData(baseIMMessage);
                    isMsgShow = true;
                }
                else if (baseIMMessage.type == MessageTypeCode.ROOM_FORBID_MSG) {
                    setLiveForbidMsgData(baseIMMessage);
                    isMsgShow = true;
                }
                else if (baseIMMessage.type == MessageTypeCode.ROOM_TRACK_MSG) {
                    setTrackMessageData(baseIMMessage);
                }else if (baseIMMessage.type == MessageTypeCode.LIVE_STATUS_MSG) {
                    setLiveStatusMsgData(baseIMMessage);
                }else if (baseIMMessage.type == MessageTypeCode.ANCHOR_HOUR_RANK_MSG) { //主播每小时排名
                    setAnchorHourRankMsgData(baseIMMessage);
                }else if (baseIMMessage.type == MessageTypeCode.ANCHOR_STAR_TASK_MSG) { //星光任务
                    setAnchorStarTaskMsgData(baseIMMessage);
                }else if (baseIMMessage.type == MessageTypeCode.DIAL_TASK_FINISH_MSG) { //转盘任务完成
                    setDialTaskFinishMsgData(baseIMMessage);
                }else if (baseIMMessage.type == MessageTypeCode.ROOM_BUY_VIP_MSG) { //开通贵族
                    setBuyVioMsgData(baseIMMessage);
                }

                // Only flagged messages replace the floating one-line text, and only for
                // screen-capture broadcasts whose chat window has been inflated.
                if (isMsgShow  && mLiveRoomChatMsgItemBuilder != null && mFloatChatTextView != null){
                    mLiveRoomChatMsgItemBuilder.setMsgStringBuilder(baseIMMessage,mFloatChatTextView);
                }

        }


    }

    /**
     * Decides chat entry and animation from two flags. Double on with combo on: chat only. Double
     * on with combo off: animation only. Double off with combo on: chat and animation. Both off:
     * nothing.
     */
    private void setCommonMsgData(BaseIMMessage baseIMMessage){
        CommonGiftMessage commonGiftMessage = (CommonGiftMessage) baseIMMessage.childMessage;
        boolean comboGiftMsg = commonGiftMessage.combosGiftShow;
        boolean onlyPlayDoubleGiftMsg;
        boolean onlyPlayComboGiftMsg;

        // onlyPlayDoubleGiftMsg ends up as isDoubleHit with combo off, and onlyPlayComboGiftMsg as
        // combo with isDoubleHit off, so at most one of them is true.
        if (commonGiftMessage.isDoubleHit) {

            if (comboGiftMsg) {
                onlyPlayDoubleGiftMsg = false;
            }else {
                onlyPlayDoubleGiftMsg = true;
            }

        }else {
            onlyPlayDoubleGiftMsg = false;
        }

        if (!commonGiftMessage.isDoubleHit && comboGiftMsg) {
            onlyPlayComboGiftMsg = true;
        }else{
            onlyPlayComboGiftMsg = false;
        }

        // A chat entry is added only for combo-shown gifts, to the current orientation and to the
        // floating list.
        if (comboGiftMsg) {
            if (mWindowType == 1) {
                mRoomChatViewManager.addNewMessage(baseIMMessage);
            }else {
                mHorizontalRoomChatViewManager.addNewMessage(baseIMMessage);
            }
            if (mFloatChatViewManager != null) {
                mFloatChatViewManager.addNewMessage(baseIMMessage);
            }
        }

        // Animations run when exactly one of the two flags is set. Inside this block the
        // small-gift queue condition always holds, so the queue gets every animated gift.
        if (onlyPlayDoubleGiftMsg || onlyPlayComboGiftMsg) {
            if (mWindowType == 1) {
                //大礼物
                if (commonGiftMessage.giftMovieTypeFlag == 2) {
                    // Flag 2 plays the big animation and flag 3 the medium one; flag 1 plays the
                    // medium one only when isAnimation is set, and other values get no full-screen
                    // animation.
                    mBigGiftSVGAAnimManager.addSVGAGiftMessage(baseIMMessage);
                }else if (commonGiftMessage.giftMovieTypeFlag == 3) { //中礼物
                    mMediumGiftSVGAAnimManager.addMediumGiftSVGAMessage(baseIMMessage);
                }else if (commonGiftMessage.giftMovieTypeFlag ==1 && commonGiftMessage.isAnimation){
                    mMediumGiftSVGAAnimManager.addMediumGiftSVGAMessage(baseIMMessage);
                }
                //礼物队列
                if (!comboGiftMsg || onlyPlayComboGiftMsg){
                    mSmallGiftAnimViewManager.addGiftMsg(baseIMMessage);
                }

            }else {
                //大礼物
                if (commonGiftMessage.giftMovieTypeFlag == 2) {
                    mHorizontalBigGiftSVGAAnimManager.addSVGAGiftMessage(baseIMMessage);
                }else if (commonGiftMessage.giftMovieTypeFlag == 3) { //中礼物
                    mHorizontalMediumGiftSVGAAnimManager.addMediumGiftSVGAMessage(baseIMMessage);
                }else if (commonGiftMessage.giftMovieTypeFlag ==1 && commonGiftMessage.isAnimation){
                    mHorizontalMediumGiftSVGAAnimManager.addMediumGiftSVGAMessage(baseIMMessage);
                }
                //礼物队列
                if (!comboGiftMsg || onlyPlayComboGiftMsg){
                    mHorizSmallGiftAnimViewManager.addGiftMsg(baseIMMessage);
                }
            }
        }
    }


    /**
     * Same flag logic and routing as setCommonMsgData, applied to coin gifts.
     */
    private void setCoinGiftMsgData(BaseIMMessage baseIMMessage){
        CoinGiftMsg coinGiftMsg = (CoinGiftMsg) baseIMMessage.childMessage;
        boolean comboGiftMsg = coinGiftMsg.combosGiftShow;
        boolean onlyPlayDoubleGiftMsg;
        boolean onlyPlayComboGiftMsg;

        if (coinGiftMsg.isDoubleHit) {

            if (comboGiftMsg) {
                onlyPlayDoubleGiftMsg = false;
            }else {
                onlyPlayDoubleGiftMsg = true;
            }

        }else {
            onlyPlayDoubleGiftMsg = false;
        }

        if (!coinGiftMsg.isDoubleHit && comboGiftMsg) {
            onlyPlayComboGiftMsg = true;
        }else{
            onlyPlayComboGiftMsg = false;
        }

        if (comboGiftMsg) {
            if (mWindowType == 1) {
                mRoomChatViewManager.addNewMessage(baseIMMessage);
            }else {
                mHorizontalRoomChatViewManager.addNewMessage(baseIMMessage);
            }
            if (mFloatChatViewManager != null) {
                mFloatChatViewManager.addNewMessage(baseIMMessage);
            }
        }

        if (onlyPlayDoubleGiftMsg || onlyPlayComboGiftMsg) {
            if (mWindowType == 1) {
                //大礼物
                if (coinGiftMsg.giftMovieTypeFlag == 2) {
                    mBigGiftSVGAAnimManager.addSVGAGiftMessage(baseIMMessage);
                } else if (coinGiftMsg.giftMovieTypeFlag == 3) { //中礼物
                    mMediumGiftSVGAAnimManager.addMediumGiftSVGAMessage(baseIMMessage);
                }else if (coinGiftMsg.giftMovieTypeFlag ==1 && coinGiftMsg.isAnimation){
                    mMediumGiftSVGAAnimManager.addMediumGiftSVGAMessage(baseIMMessage);
                }

                //礼物队列
                if (!comboGiftMsg || onlyPlayComboGiftMsg) {
                    mSmallGiftAnimViewManager.addGiftMsg(baseIMMessage);
                }
            }else {
                //大礼物
                if (coinGiftMsg.giftMovieTypeFlag == 2) {
                    mHorizontalBigGiftSVGAAnimManager.addSVGAGiftMessage(baseIMMessage);
                } else if (coinGiftMsg.giftMovieTypeFlag == 3) { //中礼物
                    mHorizontalMediumGiftSVGAAnimManager.addMediumGiftSVGAMessage(baseIMMessage);
                }else if (coinGiftMsg.giftMovieTypeFlag ==1 && coinGiftMsg.isAnimation){
                    mHorizontalMediumGiftSVGAAnimManager.addMediumGiftSVGAMessage(baseIMMessage);
                }

                //礼物队列
                if (!comboGiftMsg || onlyPlayComboGiftMsg) {
                    mHorizSmallGiftAnimViewManager.addGiftMsg(baseIMMessage);
                }
            }
        }
    }


    /**
     * Same flag logic and routing as setCommonMsgData, applied to lucky gifts.
     */
    private void setLuckyGiftMsgData(BaseIMMessage baseIMMessage){
        LuckyGiftMsg luckyGiftMsg = (LuckyGiftMsg) baseIMMessage.childMessage;
        boolean comboGiftMsg = luckyGiftMsg.combosGiftShow;
        boolean onlyPlayDoubleGiftMsg;
        boolean onlyPlayComboGiftMsg;

        if (luckyGiftMsg.isDoubleHit) {

            if (comboGiftMsg) {
                onlyPlayDoubleGiftMsg = false;
            }else {
                onlyPlayDoubleGiftMsg = true;
            }

        }else {
            onlyPlayDoubleGiftMsg = false;
        }

        if (!luckyGiftMsg.isDoubleHit && comboGiftMsg) {
            onlyPlayComboGiftMsg = true;
        }else{
            onlyPlayComboGiftMsg = false;
        }

        if (comboGiftMsg) {
            if (mWindowType == 1) {
                mRoomChatViewManager.addNewMessage(baseIMMessage);
            }else {
                mHorizontalRoomChatViewManager.addNewMessage(baseIMMessage);
            }
            if (mFloatChatViewManager != null) {
                mFloatChatViewManager.addNewMessage(baseIMMessage);
            }
        }


        if (onlyPlayDoubleGiftMsg || onlyPlayComboGiftMsg) {
            if (mWindowType == 1) {
                //大礼物
                if (luckyGiftMsg.giftMovieTypeFlag == 2) {
                    mBigGiftSVGAAnimManager.addSVGAGiftMessage(baseIMMessage);
                }else if (luckyGiftMsg.giftMovieTypeFlag == 3) { //中礼物
                    mMediumGiftSVGAAnimManager.addMediumGiftSVGAMessage(baseIMMessage);
                }else if (luckyGiftMsg.giftMovieTypeFlag ==1 && luckyGiftMsg.isAnimation){
                    mMediumGiftSVGAAnimManager.addMediumGiftSVGAMessage(baseIMMessage);
                }

                //礼物队列
                if (!comboGiftMsg || onlyPlayComboGiftMsg) {
                    mSmallGiftAnimViewManager.addGiftMsg(baseIMMessage);
                }

            }else {
                //大礼物
                if (luckyGiftMsg.giftMovieTypeFlag == 2) {
                    mHorizontalBigGiftSVGAAnimManager.addSVGAGiftMessage(baseIMMessage);
                } else if (luckyGiftMsg.giftMovieTypeFlag == 3) { //中礼物
                    mHorizontalMediumGiftSVGAAnimManager.addMediumGiftSVGAMessage(baseIMMessage);
                }else if (luckyGiftMsg.giftMovieTypeFlag ==1 && luckyGiftMsg.isAnimation){
                    mHorizontalMediumGiftSVGAAnimManager.addMediumGiftSVGAMessage(baseIMMessage);
                }

                //礼物队列
                if (!comboGiftMsg || onlyPlayComboGiftMsg) {
                    mHorizSmallGiftAnimViewManager.addGiftMsg(baseIMMessage);
                }
            }
        }
    }


    /**
     * A draw gift always goes to the current orientation's chat, small-gift queue and draw
     * animation, plus the floating list when it exists. A null payload is skipped.
     */
    private void setDrawGiftMsgData(BaseIMMessage baseIMMessage) {
        DrawGiftMsg drawGiftMsg = (DrawGiftMsg) baseIMMessage.childMessage;
        if (drawGiftMsg == null) return;
        if (mWindowType == 1) {
            mRoomChatViewManager.addNewMessage(baseIMMessage);
            mSmallGiftAnimViewManager.addGiftMsg(baseIMMessage);
            mVDrawGiftAnimManager.addDrawGiftMessage(baseIMMessage);
        } else {
            mHorizontalRoomChatViewManager.addNewMessage(baseIMMessage);
            mHorizSmallGiftAnimViewManager.addGiftMsg(baseIMMessage);
            mHDrawGiftAnimManager.addDrawGiftMessage(baseIMMessage);

        }
        if (mFloatChatViewManager != null) {
            mFloatChatViewManager.addNewMessage(baseIMMessage);
        }
    }

    /**
     * Shows entries of everyone except the anchor: a chat line and an entry bar with level and
     * nickname. Both mLiveRoomModel and the sender's level data must be present.
     */
    private void setEnterRoomMsgData(BaseIMMessage baseIMMessage) {

        EnterRoomMsg enterRoomMsg = (EnterRoomMsg) baseIMMessage.childMessage;

        if (enterRoomMsg.id != mLiveRoomModel.getAnchorId()) {

            if (mWindowType == 1) {
                mRoomChatViewManager.addNewMessage(baseIMMessage);
                mEnterRoomBarManager.showEnterRoomEffect(enterRoomMsg.level.userLevel.level,enterRoomMsg.nickname);
            }else {
                mHorizontalRoomChatViewManager.addNewMessage(baseIMMessage);
                mHorizEnterRoomBarManager.showEnterRoomEffect(enterRoomMsg.level.userLevel.level,enterRoomMsg.nickname);
            }

        }

    }

    /**
     * Every VIP purchase is added to the chat; the noble animation plays only for non-anchor
     * buyers with a positive VIP level and isPlay set.
     */
    private void setBuyVioMsgData(BaseIMMessage baseIMMessage) {

        BuyVipMsg buyVipMsg = (BuyVipMsg) baseIMMessage.childMessage;

        if (mWindowType == 1) {
            mRoomChatViewManager.addNewMessage(baseIMMessage);
        }else {
            mHorizontalRoomChatViewManager.addNewMessage(baseIMMessage);
        }

        if (buyVipMsg.uid != mLiveRoomModel.getAnchorId()){
            if (mWindowType == 1) {
                if (buyVipMsg.vipLevel > 0 && buyVipMsg.isPlay) {
                    mVOpenNobleSVGAAnimManager.addSVGAGiftMessage(baseIMMessage);
                }
            }else {
                if (buyVipMsg.vipLevel > 0 && buyVipMsg.isPlay) {
                    mHOpenNobleSVGAAnimManager.addSVGAGiftMessage(baseIMMessage);
                }
            }
        }

        if (mFloatChatViewManager != null) {
            mFloatChatViewManager.addNewMessage(baseIMMessage);
        }
    }



    /**
     * Shows the latest hot count on both info bars and the floating window, and keeps the peak.
     * Example: 120 then 90 leaves maxHits at 120 while 90 is shown.
     */
    private void setRoomHitMsgData(BaseIMMessage baseIMMessage) {
        LiveHitsMsg hitsMsg = (LiveHitsMsg) baseIMMessage.childMessage;
        if (hitsMsg.hits > maxHits) {
            maxHits = hitsMsg.hits;
        }
        mVertivalLiverInfoManager.setHotNum(hitsMsg.hits);
        mHorizontalLiverInfoManager.setHotNum(hitsMsg.hits);
        if (mFloatHotCountTv != null) {
            mFloatHotCountTv.setText(String.valueOf(hitsMsg.hits));
        }



    }


    /**
     * A red-packet message opens the grab dialog for its uuid right away.
     */
    private void setRoomRedPacketMsgData(BaseIMMessage baseIMMessage) {

        RedPacketMsg redPacketMsg = (RedPacketMsg) baseIMMessage.childMessage;

        showRedPacketDialogFragment(redPacketMsg.redPacketUuid);

    }

    /**
     * Copies new balances into the cached user only when the message is for the local user,
     * creating the asset holder if it is missing, and saves the user back to AccountManager.
     */
    private void setAssetChangeMsgData(BaseIMMessage baseIMMessage) {
        AssetChangeMsg assetChangeMsg = (AssetChangeMsg) baseIMMessage.childMessage;
        if (mLocalUser == null) {
            mLocalUser = AccountManager.getInstance().getUser();
        }

       if (TextUtils.equals(mLocalUser.id,String.valueOf(assetChangeMsg.uid))) {
           if (mLocalUser.asset == null) {
               mLocalUser.asset = new User.AssetBean();
           }
            mLocalUser.asset.riceCoins = assetChangeMsg.riceCoins;
           mLocalUser.asset.goldCoins = assetChangeMsg.goldCoins;
           mLocalUser.asset.riceBeans = assetChangeMsg.riceBeans;
           mLocalUser.asset.rmb = assetChangeMsg.rmb;
           mLocalUser.asset.meritSalary = assetChangeMsg.meritSalary;
           mLocalUser.asset.liveSalary = assetChangeMsg.liveSalary;
           AccountManager.getInstance().setUser(mLocalUser);
       }

    }

    private void setLevelExpChangeMsgData(BaseIMMessage baseIMMessage) {
        LevelExpChangeMsg levelExpChangeMsg = (LevelExpChangeMsg) baseIMMessage.childMessage;
        // The chat line appears only for a real level rise to level 3 or above. Example: 2 to 3
        // shows; 1 to 2 or an unchanged 5 does not.
        if (levelExpChangeMsg.level > levelExpChangeMsg.originLevel &&levelExpChangeMsg.level >= 3) {
            if (mWindowType == 1) {
                mRoomChatViewManager.addNewMessage(baseIMMessage);
            }else {
                mHorizontalRoomChatViewManager.addNewMessage(baseIMMessage);
            }

            if (mFloatChatViewManager != null) {
                mFloatChatViewManager.addNewMessage(baseIMMessage);
            }
        }


        // For the local user, the cached level and exp are updated and saved, but only when the
        // cached user already has level data.
        if (TextUtils.equals(mLocalUser.id,String.valueOf(levelExpChangeMsg.uid))) {

            if (mLocalUser.level != null && mLocalUser.level.userLevel != null) {
                mLocalUser.level.userLevel.exp = levelExpChangeMsg.exp;
                mLocalUser.level.userLevel.level = levelExpChangeMsg.level;
                mLocalUser.level.userLevel.nextLevelExp = levelExpChangeMsg.nextLevelExp;
                AccountManager.getInstance().setUser(mLocalUser);
                // The upgrade dialog needs a level rise and known anchor info; isAnchor tells the
                // dialog whether the upgraded user is the anchor.
                if (levelExpChangeMsg.level > levelExpChangeMsg.originLevel && LiveRoomManager.getInstance().mAnchorInfo != null) {
                        boolean isAnchor = levelExpChangeMsg.uid == LiveRoomManager.getInstance().mAnchorInfo.id;
                    if (TextUtils.equals(liveType,PushConstants.PUSH_ENT_TYPE)) { //娱乐直播才需要展示升级弹窗;
                        showUpLevelDialog(isAnchor,levelExpChangeMsg.level);
                    }
                }
            }
        }
    }

    /**
     * Only results equal to 1 are added to the chat lists; other results are dropped.
     */
    private void setLiveAdminStatusMsgData (BaseIMMessage baseIMMessage) {
        LiveAdminStatusMsg liveAdminStatusMsg = (LiveAdminStatusMsg) baseIMMessage.childMessage;
        if (liveAdminStatusMsg.result ==1) {
            if (mWindowType == 1) {
                mRoomChatViewManager.addNewMessage(baseIMMessage);
            }else {
                mHorizontalRoomChatViewManager.addNewMessage(baseIMMessage);
            }
            if (mFloatChatViewManager != null) {
                mFloatChatViewManager.addNewMessage(baseIMMessage);
            }
        }
    }

    private void setLiveForbidMsgData (BaseIMMessage baseIMMessage) {
        LiveForbidMsg liveForbidMsg = (LiveForbidMsg) baseIMMessage.childMessage;
        // The chat list of the current orientation receives the message only when forbid is 1.
        // The floating list receives it for any forbid value.
        if (liveForbidMsg.forbid == 1) {
            if (mWindowType == 1) {
                mRoomChatViewManager.addNewMessage(baseIMMessage);
            }else {
                mHorizontalRoomChatViewManager.addNewMessage(baseIMMessage);
            }
        }
        if (mFloatChatViewManager != null) {
            mFloatChatViewManager.addNewMessage(baseIMMessage);
        }
    }

    /**
     * Track messages go to the current orientation's track animation; a null payload is skipped.
     */
    private void setTrackMessageData(BaseIMMessage baseIMMessage) {
        TrackMessage trackMessage = (TrackMessage) baseIMMessage.childMessage;
        if (trackMessage == null) {
            return;
        }
        if (mWindowType == 1) {
            mTrackMsgAnimViewManager.addTrackMsg(trackMessage);
        }else {
            mHorizontalTrackMsgAnimViewManager.addTrackMsg(trackMessage);
        }

    }

    /**
     * Status -1 shows the blocked banner with the reason. Other statuses, or an unbound banner,
     * leave the screen unchanged.
     */
    private void setLiveStatusMsgData(BaseIMMessage baseIMMessage) {
       LiveStatusMsg statusMsg = (LiveStatusMsg) baseIMMessage.childMessage;

       if (statusMsg.status == -1) {
           if (anchor_blocked_live_warn != null) {
               anchor_blocked_live_warn.setVisibility(View.VISIBLE);
               reason_tv.setText(String.format("关停原因：%s",statusMsg.reason));
               // An expiry of 0 or less shows the permanent text; otherwise the seconds are
               // multiplied by 1000 and formatted as a date-time.
               String expireTime = statusMsg.expires <= 0 ? "永久关停":DateUtils.getFormatDate(statusMsg.expires * 1000L,"yyyy年M月d日 HH:mm");
               expires_tv.setText(String.format("解封时间：%s", expireTime));
           }

       }


    }

    /**
     * 转盘任务完成：悬浮菜单不存在或已隐藏时弹出完成弹窗，否则暂存消息并提示
     */
    private void setDialTaskFinishMsgData(BaseIMMessage baseIMMessage) {
        // Reads the red-packet and salary incomes; a null floating icon counts the same as a
        // hidden one.
        DialTaskFinishMsg redPacketMsg = (DialTaskFinishMsg) baseIMMessage.childMessage;
        if (mFloatMenuHomeIv == null) {
            dialTaskFinishBaseMsg = null;
            showDialTaskFinishDialog(redPacketMsg.redIncome,redPacketMsg.salaryIncome);
        }else {
            if (mFloatMenuHomeIv.getVisibility() == View.GONE){
                dialTaskFinishBaseMsg = null;
                showDialTaskFinishDialog(redPacketMsg.redIncome,redPacketMsg.salaryIncome);
            }else {
                dialTaskFinishBaseMsg = baseIMMessage;
                ToastUtils.showCenterToast(getContext(),"您已完成转盘任务");
            }
        }
    }

    /**
     * Applies the hourly rank only when the message's room id string equals this room's id, and
     * only to the vertical info bar.
     */
    private void setAnchorHourRankMsgData (BaseIMMessage baseIMMessage) {
       AnchorHourRankMsg anchorHourRankMsg = (AnchorHourRankMsg) baseIMMessage.childMessage;
       if (anchorHourRankMsg != null && TextUtils.equals(anchorHourRankMsg.roomId,String.valueOf(mLiveRoomModel.getId()))) {
           mVertivalLiverInfoManager.setAnchorHourRank(anchorHourRankMsg);
       }
    }


    private void setAnchorStarTaskMsgData(BaseIMMessage baseIMMessage) {
       AnchorStarTaskModel starTaskModel = (AnchorStarTaskModel) baseIMMessage.childMessage;
       // The task data is applied only when the message's anchorId equals the anchor id of the
       // current room.
       if (starTaskModel != null && starTaskModel.anchorId == mLiveRoomModel.getAnchorId()) {
           mTaskSmallViewManager.setData(starTaskModel);
       }

    }

    /**
     * Tears down the view in order: manager teardown, clearing the list, unbinding views,
     * cancelling card timers, dropping events and the IM listener, then releasing the filter.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mViewManagerList is iterated before its null check, so it must already exist, which
        // onCreateView ensures.
        for (ViewManagerInf manager : mViewManagerList) {
            manager.onDestoryView();
        }

        if (mViewManagerList != null) {
            mViewManagerList.clear();
        }

        // After unbind the view fields are null, which running timers detect in onTick; the
        // cancels just below then stop them.
        if (unbinder != null ) {
            unbinder.unbind();
        }

        if (setTopCardCountDownTimer != null) {
            setTopCardCountDownTimer.cancel();
            setTopCardCountDownTimer = null;
        }

        if (hotCardCountDownTimer != null) {
            hotCardCountDownTimer.cancel();
            hotCardCountDownTimer = null;
        }


        unRegisterEventObserver();
        TCIMManager.getInstance().removeNewMessageListener(this);

        if (mTxcFilter != null) {
            mTxcFilter.release();
            mTxcFilter = null;
        }

    }

    /**
     * Left empty; the presenter is kept in mPushPresenter by onCreateView instead.
     */
    @Override
    public void setPresenter(PushPresenter presenter) {

    }

    /**
     * Opens greeting editing with the current greeting; the new text returns as "greet" and only
     * changes the local model.
     */
    public void showPushUpdateGreetDialogFragment() {
        if (mLiveRoomModel == null)  return;
        String tag = PushUpdateGreetDialogFragment.class.getSimpleName();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            transaction.remove(fragment);
        }
        PushUpdateGreetDialogFragment.newInstance(mLiveRoomModel.getGreetings(), mWindowType == 1).show(transaction,tag);
    }

    /**
     * Opens notice editing for this room; the result "notice" updates only the local model here.
     */
    public void showUpdateNoticeDialogFragment() {

        if (mLiveRoomModel == null)  return;

        String tag = PushUpdateNoticeDialogFragment.class.getSimpleName();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            transaction.remove(fragment);
        }

        PushUpdateNoticeDialogFragment.newInstance(mLiveRoomModel.getId(), mLiveRoomModel.getNotice(),mWindowType == 1).show(transaction,tag);
    }

    /**
     * Opens the sensitive-word list for this room; no result is handled in onFragmentCallBack.
     */
    public void showPushUpdateSensitiveWordDialogFragment() {

        if (mLiveRoomModel == null) return;
        String tag = PushUpdateSensitiveWordDialogFragment.class.getSimpleName();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            transaction.remove(fragment);
        }

        PushUpdateSensitiveWordDialogFragment.newInstance(mLiveRoomModel.getId(),mWindowType==1).show(transaction,tag);
    }

    /**
     * 房管理员
     */
    public void showPushRoomManagerDialogFragment() {
        // Needs a room model; the dialog gets the room id and the orientation.
        if (mLiveRoomModel == null) return;
        String tag = PushRoomManagerDialogFragment.class.getSimpleName();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            transaction.remove(fragment);
        }

        PushRoomManagerDialogFragment.newInstance(mLiveRoomModel.getId(),mWindowType==1).show(transaction,tag);
    }

    /**
     * Applies results from child dialogs by dialog type; for the more-options menu, the id selects
     * the action. Several branches change mLiveRoomModel and push it with updateLiveRoomInfo.
     */
    @Override
    public void onFragmentCallBack(Fragment fragment, int id, Bundle data) {
        // Beauty results need a bundle. The node list is applied only when present, but the filter
        // is passed on even when null.
        if (fragment instanceof VBeautyFilterDialogFragment || fragment instanceof HBeautyFilterDialogFragment) {
            if (data == null) return;
            ArrayList composerNodeList= data.getParcelableArrayList("beauty");
            ComposerNode filter = (ComposerNode) data.getSerializable("filter");
            if (composerNodeList != null) {
                mLiveRoomPushHelper.updateBeautyComposeNodes(composerNodeList);
            }
            mLiveRoomPushHelper.updateFilterIntensity(filter);
        }else if (fragment instanceof StickersDialogFragment) {
            if (data != null) {


                // A chosen sticker sets its file name; a null sticker sets an empty name. Without
                // a bundle nothing changes.
                ComposerNode stickerComposerNode = (ComposerNode) data.getSerializable("sticker");
                if (stickerComposerNode != null) {

                    mLiveRoomPushHelper.setSticker(stickerComposerNode.fileName);

                }else {

                    mLiveRoomPushHelper.setSticker("");

                }
            }
        }else if (fragment instanceof PushMoreOptionDialogFragment) {
            switch (id) {
                // Switching camera also marks the flash as off in this class.
                case 1: { //切换摄像头
                    mLiveRoomPushHelper.switchCamera();
                    isOpenFlashlight = false;
                }break;
                case 2:{ //放大
                    showBlowUpDialogFragment(mLiveRoomPushHelper.getZoom());
                }break;
                case 3: { //闪光灯

                    // Asks for the opposite of the tracked state. On failure the state is forced
                    // off with a toast; on success it flips. Example: off, tap, helper returns
                    // true, now on. The result is saved either way.
                    if (!toggleFlash(!isOpenFlashlight)) {
                        isOpenFlashlight = false;
                        ToastUtils.showToast(getContext(),"该摄像头不支持闪光灯");
                    }else {
                        isOpenFlashlight = !isOpenFlashlight;
                    }

                    SharePreferenceSetting.setFlashLightParams(isOpenFlashlight);

                }break;
                case 4: { //美颜
                    // The beauty panel follows the orientation: portrait when mWindowType is 1,
                    // landscape otherwise.
                    if (mWindowType == 1) {
                        showVBeautyDebugDialogFragment();
                    }else {
                        showHBeautyFilterDialogFragment();
                    }

                }break;
                case 5: { //发红包
                    showSendRedpacketDialogFragment();
                }break;
                case 6: { //标题标签
                    showLiveTitleDialogFragment();
                }break;
                case 7:{ //分类
                    showLiveCatecoryDialogFragment();
                }break;
                case 8:{ //公告
                    showUpdateNoticeDialogFragment();
                }break;
                // No case handles id 9; it falls to default with the other unknown ids.
                case 10: { //关联比赛
                    showBindSportDialogFragment();
                }break;

                case 11:{ //贴纸
                    showStickersDialogFragment();
                }break;

                case 12: { //欢迎语
                    showPushUpdateGreetDialogFragment();
                }break;

                case 13: { //敏感词
                    showPushUpdateSensitiveWordDialogFragment();
                }break;

                case 14: { //房管
                    showPushRoomManagerDialogFragment();
                }break;
                default:break;
            }
        }else if (fragment instanceof PushBlowUpDialogFragment) {
            if (data != null) {
                // The zoom goes to the helper, and the preference records only whether it is
                // non-zero.
                int progress = data.getInt("progress");
                mLiveRoomPushHelper.setZoom(progress);
                SharePreferenceSetting.setPushBlowParams(progress != 0 ?true:false);

            }
        }else if (fragment instanceof DialTaskFinishDialogFragment) { //转盘任务完成弹窗返回事件
            // Closing the dial-task result leads straight into sending a red packet.
            showSendRedpacketDialogFragment();
        }else if (fragment instanceof SelecRoomCategoryDialogFragment) {
            if (data != null) {
                // The category is rebuilt from the bundle; a missing int key reads 0 and a missing
                // string null. The non-null test below is always true, so only the room model
                // decides the update.
                mHadSelectedCategroy = new LiveChildCategoryModel();
                mHadSelectedCategroy.id = data.getInt("id");
                mHadSelectedCategroy.name = data.getString("name");
                mHadSelectedCategroy.parentId = data.getInt("parentId");
                mHadSelectedCategroy.tournamentId = data.getString("tournamentId");
                mHadSelectedCategroy.sportId = data.getString("sportId");
                if (mHadSelectedCategroy != null) {
                    if (mLiveRoomModel != null) {
                        mLiveRoomModel.setType(mHadSelectedCategroy.id);
                        updateLiveRoomInfo();
                    }

                }

            }
        }
        else if (fragment instanceof BindSportDialogFragment) {
            // A chosen match sets team names, match id and the associate flag, marks the bind as
            // sent, and pushes the room update.
            if (data != null) {
                LiveCategorySportModel categorySportModel = (LiveCategorySportModel) data.getSerializable("sport");
                if (mLiveRoomModel != null && categorySportModel != null) {
                    mLiveRoomModel.setAwayTeamName(categorySportModel.awayTeamName);
                    mLiveRoomModel.setHomeTeamName(categorySportModel.homeTeamName);
                    mLiveRoomModel.setMatchId(categorySportModel.id);
                    isSendBindSportMsg = true;
                    mLiveRoomModel.setAssociate(true);
                    updateLiveRoomInfo();
                }
            }

        }else if (fragment instanceof PushUpdateNoticeDialogFragment) {
            // The edited notice is stored only in the local model; no update request is sent from
            // here.
            if (data != null) {
                String noticeStr = data.getString("notice");
                if (mLiveRoomModel != null) {
                    mLiveRoomModel.setNotice(noticeStr);
                }
            }
        }else if (fragment instanceof PushUpdateGreetDialogFragment) {

            if (data != null) {
                String greetStr = data.getString("greet");
                if (mLiveRoomModel != null) {
                    mLiveRoomModel.setGreetings(greetStr);
                }
            }
        }


    }


    /**
     * Returns the helper's answer, which the flash branch uses to decide whether the flash
     * actually changed.
     */
    public boolean toggleFlash(boolean isCheck) {
        return mLiveRoomPushHelper.controlTorch(isCheck);
    }

    /**
     * While the room is ENTERED, back opens the close dialog and is consumed; otherwise the base
     * class decides.
     */
    @Override
    public boolean onBackPressed() {

        if (mLiveRoomPushHelper!= null && mLiveRoomPushHelper.mLiveStatus == LiveRoomPushHelper.LiveStatus.ENTERED) {
            closeLive();
            return true;
        }else {
            return super.onBackPressed();
        }

    }

    private void closeLive() {
        showCloseLiveDialog();
    }

    /**
     * Shows the confirm-close dialog. It is built once and reused, so its listener keeps reading
     * the current fields.
     */
    private void showCloseLiveDialog(){
        if (closeDialog == null) {
            closeDialog= new BottomDialog(getContext(), R.layout.dialog_close_live_room_layout, Gravity.CENTER);
            closeDialog.getView(R.id.cancel,true);
            closeDialog.getView(R.id.confirm,true);
            closeDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.cancel: {
                            closeDialog.dismiss();
                        }break;

                        // Confirm sends the end request when a room exists, and the dialog closes
                        // either way; onEndLive then continues the teardown.
                        case R.id.confirm: {
                            if (mLiveRoomModel != null) {
                                mPushPresenter.endLiveRoom(getGrabMealService().endLiveRoom("" + mLiveRoomModel.getId()));
                            }

                            closeDialog.dismiss();


                        }break;
                        default:break;
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                }
            });

        }

        closeDialog.show();
    }

    /**
     * Builds the floating control menu for screen-capture broadcasts. It offers return to the app,
     * microphone, privacy, chat toggle and a collapsible menu, and it can be dragged.
     */
    private void showMenuFloatView(){
        EasyFloat
                .with(getActivity())
                .setLayout(R.layout.float_window_helper_menu_layout, new OnInvokeView() {
                    @Override
                    public void invoke(View view) {
                        // The home and privacy icons are kept in fields so that events and the
                        // dial-task handler can read or update them later.
                        mFloatMenuHomeIv = view.findViewById(R.id.home_iv);
                        ImageView mFloatMicIv = view.findViewById(R.id.mic_iv);
                        mFloatPriviteIv = view.findViewById(R.id.privite_iv);
                        ImageView mChatIv = view.findViewById(R.id.chat_iv);
                        LinearLayout menu_layout = view.findViewById(R.id.menu_layout);
                        ImageView logo_iv = view.findViewById(R.id.logo_iv);

                        mFloatMenuHomeIv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // 跳转到推流页面
                                Intent intent = new Intent(BaseApplication.getApplication(), PushActivity.class);
                                // NEW_TASK is needed because the intent starts from the
                                // application context; CLEAR_TOP brings back the existing
                                // PushActivity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);//flag设置在新任务中显示页面
                                try {
                                    // Sending through a PendingIntent, with failures only logged,
                                    // starts the activity from the floating window.
                                    PendingIntent pendingIntent = PendingIntent.getActivity(BaseApplication.getApplication(), 0, intent, 0);
                                    pendingIntent.send();//执行启动意图
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                SensorsDataAutoTrackHelper.trackViewOnClick(v);

                            }
                        });

                        //麦克风
                        mFloatMicIv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Flips the helper's mute state, then updates the toast and icon
                                // to match.
                                boolean isCheck = !mLiveRoomPushHelper.isMuteMic;
                                ToastUtils.showCenterToast(getContext(),isCheck?"麦克风已关闭":"麦克风已开启");
                                mLiveRoomPushHelper.setMicrophoneMode(isCheck);
                                mFloatMicIv.setImageResource(isCheck?R.drawable.float_menu_mic_close_icon:R.drawable.float_menu_mic_open_icon);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });

                        //私密
                        mFloatPriviteIv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Flips privacy from the helper's current state, so the menu stays
                                // in sync with changes made through the privacy event.
                                boolean isCheck = !mLiveRoomPushHelper.mInPrivacy;
                                mLiveRoomPushHelper.setPrivateMode(isCheck);
                                mFloatPriviteIv.setImageResource(isCheck ? R.drawable.float_menu_privite_open_icon : R.drawable.float_menu_privite_close_icon);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);

                            }
                        });

                        //聊天
                        mChatIv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Hides or shows the chat window by its tag and swaps the icon to
                                // match.
                                if (EasyFloat.appFloatIsShow(CHAT_VIEW_TAG)) {
                                    EasyFloat.hideAppFloat(CHAT_VIEW_TAG);
                                    mChatIv.setImageResource(R.drawable.float_menu_chat_close_icon);
                                }else {
                                    EasyFloat.showAppFloat(CHAT_VIEW_TAG);
                                    mChatIv.setImageResource(R.drawable.float_menu_chat_open_icon);
                                }

                                SensorsDataAutoTrackHelper.trackViewOnClick(v);

                            }
                        });

                        logo_iv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Toggles the menu; opening it shows the plain logo.
                                menu_layout.setVisibility(menu_layout.getVisibility() == View.GONE ? View.VISIBLE:View.GONE);
                                if (menu_layout.getVisibility() == View.VISIBLE) {
                                    logo_iv.setImageResource(R.drawable.float_helper_logo_icon);
                                }

                                SensorsDataAutoTrackHelper.trackViewOnClick(v);

                            }
                        });

                    }
                })
                .setShowPattern(ShowPattern.BACKGROUND)
                .setSidePattern(SidePattern.RESULT_SIDE)
                .setTag(MENU_VIEW_TAG)
                .setDragEnable(true)
                .hasEditText(false)
                .setFilter(PushActivity.class)
                .setGravity(Gravity.START,0,400)
                .setMatchParent(false, false)
                .setDisplayHeight(new OnDisplayHeight() {
                    @Override
                    public int getDisplayRealHeight(Context context) {
                        // The window is allowed 300 px beyond the screen height reported by
                        // ScreenSizeUtil.
                        return ScreenSizeUtil.getScreenHeight(context) + 300;
                    }
                })
                .registerCallbacks(new OnFloatCallbacks() {
                @Override
                public void createdResult(boolean b, String s, View view) {

                }

                @Override
                public void show(View view) {

                }

                @Override
                public void hide(View view) {

                }

                @Override
                public void dismiss() {

                }

                @Override
                public void touchEvent(View view, MotionEvent motionEvent) {

                }

                @Override
                public void drag(View view, MotionEvent motionEvent) {
                    // Dragging switches to the plain logo.
                    ImageView logo_iv = view.findViewById(R.id.logo_iv);
                    logo_iv.setImageResource(R.drawable.float_helper_logo_icon);
                }

                @Override
                public void dragEnd(View view) {
                    int[] location = new int[2];
                    view.getLocationOnScreen(location);
                    ImageView logo_iv = view.findViewById(R.id.logo_iv);
                    LinearLayout menu_layout = view.findViewById(R.id.menu_layout);
                    if (menu_layout.getVisibility() == View.VISIBLE) {
                        logo_iv.setImageResource(R.drawable.float_helper_logo_icon);
                    }else {
                        // With the menu closed, the logo at drag end points to the side the window
                        // rests on: x below 10 px counts as the left edge.
                        logo_iv.setImageResource(location[0] <10? R.drawable.float_helper_logo_left_icon:R.drawable.float_helper_logo_right_icon);
                    }

                }
            }).show();
    }


    /**
     * 聊天弹窗
     */
    private void showChatFloatView(){
        // Builds the floating chat window. It binds mFloatChatViewManager, which onStartLive
        // created for this broadcast type, so it must not run before onStartLive.
        EasyFloat
                .with(getActivity())
                .setLayout(R.layout.floatwindow_live_chatroom, new OnInvokeView() {
                    @Override
                    public void invoke(View view) {
                        // The root and views are stored in fields for the hot-count, message and
                        // collapse handlers.
                        float_chat_root_layout = view;
                        mFloatHotCountTv = view.findViewById(R.id.hit_tv);
                        ImageView actionImageView = view.findViewById(R.id.action_iv);
                        FadingRecyclerView recyclerView = view.findViewById(cn.talrolor.justmi.R.id.recyclerView);

                        mFloatChatTextView = view.findViewById(R.id.last_new_msg_tv);
                        recyclerView.setSpanPixel(50);
                        float_chat_root_layout.setBackgroundResource(R.drawable.shape_round_corner_8_1a191e_80);

                        // The floating manager gets its RecyclerView only now; messages queued
                        // before this call go only into its list.
                        mFloatChatViewManager.bindView(recyclerView);
                        mFloatChatViewManager.setScreenMode("vertical");
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        // Stacking from the top makes the list fill downward.
                        if (layoutManager instanceof LinearLayoutManager) {
                            LinearLayoutManager layoutManager1 = (LinearLayoutManager) layoutManager;
                            layoutManager1.setStackFromEnd(false);
                        }

                        // The notice is added through the float path, now that the manager and
                        // text view exist.
                        addGreenNoticeMsg(true);

                        actionImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Expanded shows the list and blocks dragging; collapsed shows
                                // only the last-message line and allows dragging again.
                                if (View.GONE == recyclerView.getVisibility()) {
                                    float_chat_root_layout.setBackgroundResource(R.drawable.shape_round_corner_8_1a191e_80);
                                    recyclerView.setVisibility(View.VISIBLE);
                                    actionImageView.setImageResource(R.drawable.float_chatroom_close);
                                    mFloatChatTextView.setVisibility(View.INVISIBLE);
                                    EasyFloat.appFloatDragEnable(false,CHAT_VIEW_TAG);
                                }else {
                                    float_chat_root_layout.setBackgroundResource(R.drawable.shape_round_1a191e_80);
                                    recyclerView.setVisibility(View.GONE);
                                    actionImageView.setImageResource(R.drawable.float_chatroom_down);
                                    mFloatChatTextView.setVisibility(View.VISIBLE);
                                    EasyFloat.appFloatDragEnable(true,CHAT_VIEW_TAG);

                                }

                                SensorsDataAutoTrackHelper.trackViewOnClick(v);

                            }
                        });


                    }
                })
                .setShowPattern(ShowPattern.BACKGROUND)
                .setSidePattern(SidePattern.RESULT_SIDE)
                .setTag(CHAT_VIEW_TAG)
                .setDragEnable(true)
                .setFilter(PushActivity.class)
                .hasEditText(false)
                .setGravity(Gravity.START,0,600)
                .setMatchParent(false, false)
                .setDisplayHeight(context -> ScreenSizeUtil.getScreenHeight(context) + 300)
                .show();
    }

    /**
     * Shows both floating windows again. It is not a Fragment callback and runs only when the host
     * forwards the key event.
     */
    public void onKeyDown() {

        EasyFloat.showAppFloat(MENU_VIEW_TAG);
        EasyFloat.showAppFloat(CHAT_VIEW_TAG);


    }

    /**
     * Gives the vertical card rings their colors and starting animation; the horizontal rings are
     * not styled here.
     */
    private void setVCardsData(){
        int[] colors = new int[]{
                0xff4feaac,
                0xffa8dd51,
                0xffe8d30f,
                0xffa8dd51,
                0xff4feaac
        };
        v_hot_card_bar.setProgressColor(colors);
        v_set_top_card_bar.setProgressColor(colors);

        v_hot_card_bar.showAnimation(100,0,10*1000);
        v_set_top_card_bar.showAnimation(100,0,10*1000);
    }



}
