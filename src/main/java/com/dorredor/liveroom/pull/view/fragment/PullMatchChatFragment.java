/*
 * Runs the chat and overlay layer shown over a vertical match live stream: it binds the overlay
 * views, creates a set of view managers for chat, gift animations, the welcome bar, the track
 * banner, the hit-egg area and the treasure box, and forwards each lifecycle callback to all of
 * them through one list. Incoming IM message batches arrive in onSuccess, which sends each message
 * to the chat list, the animation managers, dialogs or the cached user by type. RxMsgBus events
 * from other screens open dialogs or refresh the recharge icon and the box. Every dialog is opened
 * on the child fragment manager after removing any earlier one with the same tag. Typed text comes
 * back through onTextSend and is sent to the room over TCIMManager.
 */
package com.dorredor.liveroom.pull.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BannerImageAdapter;
import com.dorredor.base.BaseFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.config.SensorsClickConfig;
import com.dorredor.config.SharePreferenceSetting;
import com.dorredor.entity.User;
import com.dorredor.h5.WebActivity;
import com.dorredor.http.AccountManager;
import com.dorredor.im.IMBaseCallback;
import com.dorredor.im.TCIMManager;
import com.dorredor.im.message.AssetChangeMsg;
import com.dorredor.im.message.BaseIMMessage;
import com.dorredor.im.message.CoinGiftMsg;
import com.dorredor.im.message.CommChatRoomMsg;
import com.dorredor.im.message.CommonGiftMessage;
import com.dorredor.im.message.DrawGiftMsg;
import com.dorredor.im.message.EnterRoomMsg;
import com.dorredor.im.message.GreenNoticeMsg;
import com.dorredor.im.message.IMMessageFactory;
import com.dorredor.im.message.LevelExpChangeMsg;
import com.dorredor.im.message.LiveAdminStatusMsg;
import com.dorredor.im.message.LiveForbidMsg;
import com.dorredor.im.message.LuckyGiftMsg;
import com.dorredor.im.message.MessageTypeCode;
import com.dorredor.im.message.OpenHitEggMsg;
import com.dorredor.im.message.RedPacketMsg;
import com.dorredor.im.message.TrackMessage;
import com.dorredor.liveroom.LiveRoomManager;
import com.dorredor.liveroom.inf.ViewManagerInf;
import com.dorredor.liveroom.pull.adapter.PullMatchVerticalChatAdapter;
import com.dorredor.liveroom.pull.model.LiveRoomBannerModel;
import com.dorredor.liveroom.pull.model.LiveRoomInfo;
import com.dorredor.liveroom.pull.model.TreasureBoxModel;
import com.dorredor.liveroom.pull.presenter.PullPresenter;
import com.dorredor.liveroom.pull.view.box.BoxView;
import com.dorredor.liveroom.pull.view.box.BoxViewManager;
import com.dorredor.liveroom.pull.view.dialogfragment.DialDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.GameCenterDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.LiveRoomRechargeDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.LiveRoomShieldDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.LiveRoomUserInfoDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.PlayGameDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.RedPacketDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.TreasureBoxDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.UserUpLevelDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.vertical.GiveGiftDialogFragment;
import com.dorredor.liveroom.pull.view.hitegg.HitEggViewManager;
import com.dorredor.liveroom.pull.view.inputmsg.VerticalInputColorsMsgDialog;
import com.dorredor.liveroom.pull.view.operation.LiveRoomBottomOperationView;
import com.dorredor.liveroom.pull.view.operation.VertivalShowFieldOperationManager;
import com.dorredor.liveroom.pull.view.popupwindow.ShieldPopupWindow;
import com.dorredor.liveroom.push.model.UserCardInfo;
import com.dorredor.liveroom.push.view.detail.EnterRoomGiftManager;
import com.dorredor.liveroom.push.view.detail.EnterRoomWarnBarManager;
import com.dorredor.liveroom.push.view.detail.SmallGiftAnimViewManager;
import com.dorredor.liveroom.push.view.detail.TrackMsgAnimViewManager;
import com.dorredor.liveroom.push.view.roomchat.RoomChatViewManager;
import com.dorredor.liveroom.svga.OpenNobleSVGAAnimManager;
import com.dorredor.mine.activity.BindPhoneActivity;
import com.dorredor.mine.activity.LoginActivity;
import com.dorredor.mine.activity.MyFollowAnchorActivity;
import com.dorredor.mine.activity.NobleActivity;
import com.dorredor.mine.activity.RedPacketWithdrawActivity;
import com.dorredor.mine.fragment.FirstRechargeDialogFragment;
import com.dorredor.mine.model.UserInfoDetailModel;
import com.dorredor.rxmsg.RxMsgBus;
import com.dorredor.share.ShareDialogFragment;
import com.dorredor.views.UserLevelView;
import com.veldelor.grab.utils.LogUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 比赛界面垂直拉流
 */
public class PullMatchChatFragment extends BaseFragment implements VerticalInputColorsMsgDialog.OnTextSendListener, IMBaseCallback<List<BaseIMMessage>>, OnFragmentCallBackListener {


    private PullMatchVerticalChatAdapter mPullMatchVerticalChatAdapter;
    /**
     * Read from the "room_info" argument in initView. initView, addGreenNoticeMsg and several
     * dialog openers dereference it with no null check, so the fragment expects to be built
     * through newInstance with a non-null room.
     */
    private LiveRoomInfo mRoomData;

    private Disposable mAtUserDiaposable;
    private PullPresenter mPullPresenter;
    private VertivalShowFieldOperationManager mVertivalShowFieldOperationManager;
    private ShieldPopupWindow mShieldPopupWindow;
    private ArrayList<TreasureBoxModel> mTreasureBoxModels;

    /**
     * Set by the host through setIsFullScreen. When true, incoming red-packet messages do not open
     * a dialog. The shield and red-packet dialogs receive its negation, while the dial dialog
     * receives it unchanged.
     */
    private boolean mIsFullScreen = false;
    /**
     * Subscriptions made in registerEventBus; unRegisterEventBus releases them under the same
     * event keys.
     */
    private Disposable mShowRedPacketDisposable, mShowUserInfoDisposable;
    /**
     * Handle for the one-second greeting timer. onDestroyView disposes it so the delayed callback
     * cannot add a message after the views are torn down.
     */
    private Disposable greetDisposable;
    private Disposable mBoxGetSuccessDisposable;

    /**
     * ButterKnife binding made in onCreateView and released in onDestroyView, after which the
     * bound view fields are cleared.
     */
    Unbinder unbinder;

    /**
     * Every manager created in initView is appended here. The lifecycle overrides walk the list in
     * insertion order, so managers are notified in the order they were added.
     */
    private ArrayList<ViewManagerInf> mViewManagerList;

    /**
     * These managers are kept in their own fields as well as in the list, so onSuccess and the bus
     * handlers can call type-specific methods on them directly.
     */
    private TrackMsgAnimViewManager mTrackMsgAnimViewManager;
    private RoomChatViewManager mRoomChatViewManager;
    private SmallGiftAnimViewManager mSmallGiftAnimViewManager;

    private EnterRoomWarnBarManager mEnterRoomWarnBarManager;
    private OpenNobleSVGAAnimManager mOpenNobleSVGAAnimManager;
    private HitEggViewManager mHitEggViewManager;
    private EnterRoomGiftManager mEnterRoomGiftManager;
    private BoxViewManager mBoxViewManager;

    /**
     * Handed to RoomChatViewManager, which fills it with chat entries.
     */
    @BindView(R.id.chat_recycleview)
    RecyclerView mChatRecycleview;

    @BindView(R.id.user_level_iv)
    UserLevelView user_level_iv;

    @BindView(R.id.open_hit_egg_iv)
    ImageView open_hit_egg_iv;

    //房间欢迎语提示条
    @BindView(R.id.enter_warn_layout)
    FrameLayout enter_warn_layout;


    /**
     * Target view given to EnterRoomGiftManager.
     */
    @BindView(R.id.enter_room_gift_iv)
    SVGAImageView enter_room_gift_iv;
    /**
     * 用户等级权限动画
     */
    @BindView(R.id.vm_open_vip_amim_view)
    FrameLayout vm_open_vip_amim_view;

    /**
     * Container in which SmallGiftAnimViewManager plays queued gift animations.
     */
    @BindView(R.id.vm_gift_amim_view)
    LinearLayout vm_gift_amim_view;

    //礼物特效
    @BindView(R.id.gift_iv)
    SVGAImageView mGiftIv;


    /**
     * Shows the first-recharge tip image while isFristCharge is true and the normal recharge tip
     * otherwise. It is refreshed in initView, on login and after a first recharge succeeds.
     */
    @BindView(R.id.first_charge_iv)
    ImageView mFirstChargeIv;

    //右侧操作 集合
    @BindView(R.id.right_operation_layout)
    LinearLayout right_operation_layout;

    //充值
    @BindView(R.id.charge_iv)
    ImageView mChargeIv;

    /**
     * Decides whether charge_iv opens the first-recharge dialog or the normal recharge dialog. It
     * is copied from the user's asset and set to false once the first-recharge callback refreshes
     * the user successfully.
     */
    private boolean isFristCharge;

    /**
     * Hidden each time an ENTER_ROOM_MSG is handled.
     */
    @BindView(R.id.common_user_enter_layout)
    LinearLayout common_user_enter_layout;

    @BindView(R.id.common_enter_room_tv)
    TextView common_enter_room_tv;


    /**
     * Host view for TrackMsgAnimViewManager banners.
     */
    @BindView(R.id.track_amin_view)
    FrameLayout track_amin_view;

    /**
     * Created in initView with the fragment context and used to decode the send-gift button
     * animation from assets.
     */
    private SVGAParser svgaParser;


    //聊天弹窗
    @BindView(R.id.chat_msg_edit_view)
    TextView mChatMsgEditView;

    @BindView(R.id.liveRoomBottomOperationView)
    LiveRoomBottomOperationView mLiveRoomBottomOperationView;
    /**
     * Icon switches to the "open" variant when either the gift shield or the enter shield
     * preference is on.
     */
    @BindView(R.id.shield_iv)
    ImageView mShieldIv;
    @BindView(R.id.more_iv)
    ImageView mMoreIv;
    @BindView(R.id.share_iv)
    ImageView mShareIv;
    /**
     * Passed to RoomChatViewManager as its new-message indicator.
     */
    @BindView(R.id.new_msg_tv)
    TextView mNewMsgTv;
    /**
     * Bound to BoxViewManager, which drives the treasure box display.
     */
    @BindView(R.id.box_view)
    BoxView mBoxView;
    /**
     * Created in initView with this fragment as its send listener. Clicks on its game_iv button
     * are routed to onClick, and mute state reaches it through setForbidMsg and ROOM_FORBID_MSG.
     */
    private VerticalInputColorsMsgDialog mInputIMMsgDialog;

    /**
     * Stores the room under the "room_info" key that initView reads back. putSerializable requires
     * LiveRoomInfo to be Serializable.
     */
    public static PullMatchChatFragment newInstance(LiveRoomInfo roomInfo) {
        PullMatchChatFragment fragment = new PullMatchChatFragment();
        Bundle args = new Bundle();
        args.putSerializable("room_info", roomInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.fragment_pull_match_chat_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        mViewManagerList = new ArrayList<>();
        return view;
    }

    @Override
    protected void initView() {
        // The parser is tied to the current context, so this runs while the fragment is attached.
        svgaParser = new SVGAParser(getContext());
        if (getArguments() != null) {
            mRoomData = (LiveRoomInfo) getArguments().getSerializable("room_info");
        }
        // Snapshot of the logged-in user. Asset and level messages later mutate this object and
        // write it back; it is null when nobody is logged in.
        mUser = AccountManager.getInstance().getUser();
        // The hint text comes from a string resource and is passed as the input dialog's
        // placeholder.
        mInputIMMsgDialog = new VerticalInputColorsMsgDialog(getContext(), getContextString(R.string.pull_h_chat_hint).toString());
        mInputIMMsgDialog.setOnTextSendListener(this);
        // The game button lives inside the dialog's own layout, so it is wired by hand to reach
        // the game_iv case of onClick.
        ImageView iv = mInputIMMsgDialog.findViewById(R.id.game_iv);
        iv.setOnClickListener(this);
        // Without a user or asset, isFristCharge stays false and the tip view keeps whatever image
        // the layout gives it.
        if (mUser != null && mUser.asset != null) {
            isFristCharge = mUser.asset.firstCharge;
            mFirstChargeIv.setImageResource(isFristCharge ? R.drawable.first_recharge_tip_icon : R.drawable.match_recharge_tip_icon);
        }


        // Each manager is created, bound to its container view, then added to mViewManagerList so
        // it receives lifecycle callbacks.
        mSmallGiftAnimViewManager = new SmallGiftAnimViewManager();
        mSmallGiftAnimViewManager.bindView(vm_gift_amim_view);
        mViewManagerList.add(mSmallGiftAnimViewManager);

        mRoomChatViewManager = new RoomChatViewManager();
        mRoomChatViewManager.bindView(mChatRecycleview);
        // The chat manager takes the room's screen mode and the new-message indicator before any
        // message is added.
        mRoomChatViewManager.setScreenMode(mRoomData.getScreenMode());
        mRoomChatViewManager.setChildClick(true);
        mRoomChatViewManager.setNewMsgTv(mNewMsgTv);
        mViewManagerList.add(mRoomChatViewManager);

        // The hit-egg manager receives this fragment and the room info before it is added to the
        // list.
        mHitEggViewManager = new HitEggViewManager(this);
        mHitEggViewManager.bindView(right_operation_layout);
        mHitEggViewManager.setRoomInfo(mRoomData);
        mHitEggViewManager.setTaskViewAndTurnplateViewIsShow(false, true);
        mViewManagerList.add(mHitEggViewManager);

        mTrackMsgAnimViewManager = new TrackMsgAnimViewManager();
        mTrackMsgAnimViewManager.bindView(track_amin_view);
        // The track banner manager is keyed to the current room id.
        mTrackMsgAnimViewManager.setRoomId(mRoomData.getId());
        mViewManagerList.add(mTrackMsgAnimViewManager);


        //进房间欢迎语
        mEnterRoomWarnBarManager = new EnterRoomWarnBarManager();
        mEnterRoomWarnBarManager.bindView(enter_warn_layout);
        mViewManagerList.add(mEnterRoomWarnBarManager);

        //开通贵族或给贵族充值提示。
        mOpenNobleSVGAAnimManager = new OpenNobleSVGAAnimManager();
        mOpenNobleSVGAAnimManager.bindView(vm_open_vip_amim_view);
        mViewManagerList.add(mOpenNobleSVGAAnimManager);

        mEnterRoomGiftManager = new EnterRoomGiftManager();
        mEnterRoomGiftManager.bindView(enter_room_gift_iv);
        mViewManagerList.add(mEnterRoomGiftManager);

        //宝箱
        mBoxViewManager = new BoxViewManager(this, true);
        mBoxViewManager.bindView(mBoxView);
        mViewManagerList.add(mBoxViewManager);

        // Both shield preferences are read once here. isShieldEnter stays cached for enter
        // effects, while the gift paths re-read the preference on each message.
        isShieldGift = SharePreferenceSetting.isShieldGilfAnimation();
        isShieldEnter = SharePreferenceSetting.isShieldEnterAnimation();
        mShieldIv.setImageResource((isShieldGift || isShieldEnter) ? R.drawable.pull_match_shield_gift_open_icon : R.drawable.pull_match_shield_gift_normal_icon);

        // These subscriptions and the IM listener are undone in onDestroyView. From this point IM
        // batches reach onSuccess.
        registerEventBus();
        TCIMManager.getInstance().addNewMessageListener(this);
        loadSendGiftBtnImage();
    }


    /**
     * Decodes the send-gift button animation from assets asynchronously. On completion it sets the
     * drawable and starts it, but only if mGiftIv is still bound, because the callback can arrive
     * after unbind. onError does nothing, so the button keeps its layout image.
     */
    private void loadSendGiftBtnImage() {
        svgaParser.decodeFromAssets("svga/live_room_send_gift_btn_anim.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                if (videoItem != null) {
                    final SVGADrawable drawable = new SVGADrawable(videoItem);
                    if (mGiftIv != null) {
                        mGiftIv.setImageDrawable(drawable);
                        mGiftIv.startAnimation();
                    }
                }
            }

            @Override
            public void onError() {
            }
        });
    }


    /**
     * Registers five bus subscriptions and keeps each Disposable. The event keys must match those
     * in unRegisterEventBus, or the subscription outlives the view.
     */
    private void registerEventBus() {
        // The payload string is the red packet uuid, forwarded to the same opener used for
        // ROOM_RED_PACKET_MSG.
        mShowRedPacketDisposable = RxMsgBus.getInstance().registerEvent("pull_show_red_packet_dialog_event", (String obj) -> {
            showRedPacketDialogFragment(obj);
        });

        // A non-empty payload is parsed as a user id; a non-numeric string makes Integer.valueOf
        // throw. For example, payload "1024" with anchor id 1024 passes true as the first flag,
        // and any other id passes false. An empty payload opens the anchor's own card with true.
        mShowUserInfoDisposable = RxMsgBus.getInstance().registerEvent("pull_show_user_card_event", (String obj) -> {
            if (!TextUtils.isEmpty(obj)) {
                int userId = Integer.valueOf(obj);
                showLiveRoomUserInfoDialogFragment(mRoomData.getAnchorId() == userId, mRoomData.getAnchorId(), userId);
            } else {
                showLiveRoomUserInfoDialogFragment(true, mRoomData.getAnchorId(), mRoomData.getAnchorId());
            }
        });

        // Requires a logged-in user and otherwise launches login. A BaseIMMessage payload is
        // queued for the small gift animation unless the gift shield preference, read fresh here,
        // is on.
        mContinueSendGiftDisposable = RxMsgBus.getInstance().registerEvent("continue_send_gift_event", (Object obj) -> {
            User user = AccountManager.getInstance().getUser();
            if (user == null) {
                LoginActivity.launch(getContext());
                return;
            }
            if (obj instanceof BaseIMMessage) {
                BaseIMMessage msg = (BaseIMMessage) obj;
                boolean isShileEnter = SharePreferenceSetting.isShieldGilfAnimation();
                if (!isShileEnter) {
                    if (mSmallGiftAnimViewManager != null) {
                        mSmallGiftAnimViewManager.addGiftMsg(msg);
                    }
                }
            }
        });
        //登录成功后刷新首充图标和宝箱
        mLoginDisposable = RxMsgBus.getInstance().registerEvent("login_success_event", (Object obj) -> {
            User user = AccountManager.getInstance().getUser();
            mUser = user;
            if (mUser != null && mUser.asset != null) {
                isFristCharge = mUser.asset.firstCharge;
                mFirstChargeIv.setImageResource(isFristCharge ? R.drawable.first_recharge_tip_icon : R.drawable.match_recharge_tip_icon);
                if (mBoxViewManager != null) {
                    mBoxViewManager.loadBoxImage();
                }
            }
        });
        //宝箱获取成功
        mBoxGetSuccessDisposable = RxMsgBus.getInstance().registerEvent("box_get_success_event", (Object obj) -> {
            if (mBoxViewManager != null && obj instanceof Boolean) {
                boolean isAll = (Boolean) obj;
                if (isAll) {
                    mBoxViewManager.clear();
                }
                mBoxViewManager.setCountData(mBoxViewManager.getNoGetConut() - 1);
            }

        });
    }


    /**
     * 弹出@用户的输入框
     */
    public void showInputDialogAT(String userName) {
        if (mInputIMMsgDialog != null) {
            mInputIMMsgDialog.showInputDialog();
            mInputIMMsgDialog.setMsgText("@" + userName + " ");
        }
    }


    /**
     * //轮播图
     */
    private List<LiveRoomBannerModel> mLiveRoomBannerModels = new ArrayList<>();
    @BindView(R.id.banner_layout)
    Banner mBanner;

    /**
     * @param liveRoomBannerModels
     * @description 设置直播间轮播图数据
     */
    public void setLiveRoomBannerModels(List<LiveRoomBannerModel> liveRoomBannerModels) {
        mLiveRoomBannerModels = liveRoomBannerModels;
        if (liveRoomBannerModels != null) {
            if (liveRoomBannerModels.isEmpty()) {
                mBanner.setVisibility(View.GONE);
            } else {
                mBanner.setVisibility(View.VISIBLE);
                setBanner();
            }
        } else {
            mBanner.setVisibility(View.GONE);
        }

    }

    /**
     * Builds the banner from the models' image fields, adds a circle indicator and the click
     * handler, and starts auto-looping every 2000 ms. Nothing happens when the model list is null.
     */
    public void setBanner() {
        if (mLiveRoomBannerModels != null) {
            List<String> strings = convertToImageList(mLiveRoomBannerModels);
            //设置图片加载器
            mBanner.setAdapter(new BannerImageAdapter(strings))
                    .setIndicator(new CircleIndicator(getContext()))
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            if (mLiveRoomBannerModels != null) {
                                LiveRoomBannerModel body = mLiveRoomBannerModels.get(position);
                                if (body != null) {
                                    // The four keys "Noble", "Balance", "MyFavorite" and
                                    // "MyWallet" open screens in the app after a login check, and
                                    // each sends logged-out users to login instead. Any other
                                    // value is handed to WebActivity.launch.
                                    if (TextUtils.equals(body.mobileDirect, "Noble")) {
                                        User user = AccountManager.getInstance().getUser();
                                        if (user == null) {
                                            LoginActivity.launch(getContext());
                                            return;
                                        }
                                        // Uses the room id as a string, or an empty string when no
                                        // room is set.
                                        NobleActivity.launch(getContext(), mRoomData != null ? String.valueOf(mRoomData.getId()) : "");
                                    } else if (TextUtils.equals(body.mobileDirect, "Balance")) {
                                        User user = AccountManager.getInstance().getUser();
                                        if (user == null) {
                                            LoginActivity.launch(getContext());
                                            return;
                                        }
                                        RedPacketWithdrawActivity.launch(getContext());
                                    } else if (TextUtils.equals(body.mobileDirect, "MyFavorite")) {
                                        User user = AccountManager.getInstance().getUser();
                                        if (user == null) {
                                            LoginActivity.launch(getContext());
                                            return;
                                        }
                                        MyFollowAnchorActivity.launch(getContext());
                                    } else if (TextUtils.equals(body.mobileDirect, "MyWallet")) {
                                        User user = AccountManager.getInstance().getUser();
                                        if (user == null) {
                                            LoginActivity.launch(getContext());
                                            return;
                                        }
                                        showRechargeDialog();
                                    } else {
                                        WebActivity.launch(getContext(), "", body.mobileDirect, true);
                                    }
                                }
                            }
                        }
                    })
                    .isAutoLoop(true)
                    .setLoopTime(2000)
                    .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                    .start();
        }
    }


    /**
     * Records a recharge click with analytics only when room data exists, using level 1 and
     * not-followed when anchor details are missing. It then replaces any open recharge dialog with
     * a new one for this room.
     */
    private void showRechargeDialog() {
        if (mRoomData != null) {
            UserInfoDetailModel mAnchorDetailInfo = LiveRoomManager.getInstance().mAnchorDetailInfo;
            SensorsClickConfig.sensorsClickRecharge("直播间充值按钮", String.valueOf(mRoomData.getAnchorId()), mAnchorDetailInfo != null ? mAnchorDetailInfo.getLevel() : 1, mRoomData.getNickname(), mRoomData.getTypeName(),
                    mAnchorDetailInfo != null ? mAnchorDetailInfo.getFollow() : false, String.valueOf(mRoomData.getAnchorId()), mRoomData.getName());
        }
        String tag = LiveRoomRechargeDialogFragment.class.getSimpleName();
        // DialogFragment.show(ft, tag) adds and commits this transaction, so removing the old
        // same-tag fragment first leaves a single recharge dialog.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            ft.remove(fragment);
        }
        LiveRoomRechargeDialogFragment.newInstance(1, String.valueOf(mRoomData.getId())).show(ft, tag);
    }

    /**
     * Maps each banner model to its image field in list order, giving an empty list for empty
     * input. The source must not be null; setBanner checks this before calling.
     */
    private List<String> convertToImageList(List<LiveRoomBannerModel> source) {
        List<String> items = new ArrayList<>();
        for (LiveRoomBannerModel model : source) {
            items.add(model.mobilePic);
        }
        return items;
    }

    /**
     * Releases each subscription under the same key used in registerEventBus.
     */
    private void unRegisterEventBus() {
        RxMsgBus.getInstance().unRegisterEvent("pull_show_red_packet_dialog_event", mShowRedPacketDisposable);
        RxMsgBus.getInstance().unRegisterEvent("pull_show_user_card_event", mShowUserInfoDisposable);
        RxMsgBus.getInstance().unRegisterEvent("at_user_msg_event", mAtUserDiaposable);
        RxMsgBus.getInstance().unRegisterEvent("continue_send_gift_event", mContinueSendGiftDisposable);
        RxMsgBus.getInstance().unRegisterEvent("login_success_event", mLoginDisposable);
        RxMsgBus.getInstance().unRegisterEvent("box_get_success_event", mBoxGetSuccessDisposable);
    }


    public void setPullPresenter(PullPresenter pullPresenter) {
        mPullPresenter = pullPresenter;
    }

    /**
     * Affects only dialogs opened and red-packet messages handled after this call.
     */
    public void setIsFullScreen(boolean isFullScreen) {
        mIsFullScreen = isFullScreen;
    }

    /**
     * The managers get their onCreateView first. Then two local messages are placed in chat: the
     * notice right away and the greeting after a one-second delay.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (ViewManagerInf viewManagerInf : mViewManagerList) {
            viewManagerInf.onCreateView();
        }

        addGreenNoticeMsg();
        addGreetMsg();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Super runs first, then every manager in insertion order.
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
     * Handles the ButterKnife-bound buttons plus game_iv from the input dialog. Login-gated cases
     * launch login, record the click and return early. The other paths, including the bind-phone
     * detours that use break, reach the tracking call at the end, so each click is recorded once.
     */
    @Override
    @OnClick({R.id.shield_iv, R.id.gift_iv, R.id.game_iv, R.id.more_iv, R.id.share_iv, R.id.charge_iv, R.id.chat_msg_edit_view, R.id.turnplate_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.game_iv:
                User mUser = AccountManager.getInstance().getUser();
                if (mUser == null) {
                    LoginActivity.launch(getContext());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                showGameCenterDialogFragment();
                break;
            case R.id.charge_iv:
                User user = AccountManager.getInstance().getUser();
                if (user == null) {
                    LoginActivity.launch(getContext());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // A user who has not made a first recharge gets the first-recharge offer; everyone
                // else gets the normal recharge dialog.
                if (isFristCharge) {
                    showFirstRechargeDialog();
                } else {
                    showRechargeDialog();
                }
                break;
            case R.id.turnplate_iv:
                // This case checks login through isLogined instead of a null user and does not
                // return early.
                if (AccountManager.getInstance().isLogined()) {
                    showDialDialog();
                } else {
                    LoginActivity.launch(getContext());
                }
                break;
            case R.id.gift_iv://礼物
                User giftUser = AccountManager.getInstance().getUser();
                if (giftUser == null) {
                    LoginActivity.launch(getContext());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Gift sending requires a bound phone. Without one the user is told so, sent to
                // the bind screen, and no gift dialog opens.
                if (!AccountManager.getInstance().isBindPhone()) { //判断是否绑定手机号
                    ToastUtils.showToast(getContext(), "请先绑定手机号");
                    BindPhoneActivity.launch(getContext(), BindPhoneActivity.BIND_PHONE);
                    break;
                }
                showGiveGiftDialogFragment();
                break;
            case R.id.chat_msg_edit_view://聊天
                User chatUser = AccountManager.getInstance().getUser();
                if (chatUser == null) {
                    LoginActivity.launch(getContext());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                //未绑定手机号提醒先绑定手机号
                if (!AccountManager.getInstance().isBindPhone()) {
                    ToastUtils.showToast(getContext(), "请先绑定手机号");
                    BindPhoneActivity.launch(getContext(), BindPhoneActivity.BIND_PHONE);
                    break;
                }
                // Chat input opens only for logged-in users with a bound phone.
                mInputIMMsgDialog.showInputDialog();
                break;
            case R.id.more_iv://更多
                showLiveRoomShieldDialogFragment();
                break;
            case R.id.share_iv://分享
                User shareUser = AccountManager.getInstance().getUser();
                if (shareUser == null) {
                    LoginActivity.launch(getContext());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                showShareDialogFragment();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //**** start: 直播间游戏大厅弹框 *******/
    public void showGameCenterDialogFragment() {
        // isAdded is checked first because getChildFragmentManager throws once the fragment is
        // detached. The same guard-then-replace-by-tag pattern is used by every opener below.
        if (!isAdded())
            return;
        String tag = GameCenterDialogFragment.class.getSimpleName();
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        Fragment prev = getChildFragmentManager().findFragmentByTag(tag);
        if (prev != null) {
            ft.remove(prev);
        }
        GameCenterDialogFragment.newInstance(mRoomData.getId()).show(ft, tag);
    }


    //**** start: 直播间分享弹框 *******/
    private void showShareDialogFragment() {
        if (!isAdded())
            return;
        String tag = ShareDialogFragment.class.getSimpleName();
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        Fragment prev = getChildFragmentManager().findFragmentByTag(tag);
        if (prev != null) {
            ft.remove(prev);
        }
        LiveRoomInfo mRoomData = this.mRoomData;
        if (mRoomData == null) {
            return;
        }
        int anthorId = mRoomData.getAnchorId();
        String titlt = "我正在" + mRoomData.getNickname() + "的直播间";
        String topic = "";
        if (mRoomData.getTopics() != null && !mRoomData.getTopics().isEmpty()) {
            StringBuilder mStringBuilder = new StringBuilder();
            for (String id : mRoomData.getTopics()) {
                mStringBuilder.append("#" + id + " ");
            }
            topic = mStringBuilder.toString() + mRoomData.getName();
        }
        ShareDialogFragment.newInstance(anthorId, titlt, topic).show(ft, tag);
    }


    //**** start: 直播间屏蔽弹框 *******/
    private void showLiveRoomShieldDialogFragment() {
        if (!isAdded())
            return;
        String tag = LiveRoomShieldDialogFragment.class.getSimpleName();
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        Fragment prev = getChildFragmentManager().findFragmentByTag(tag);
        if (prev != null) {
            ft.remove(prev);
        }
        LiveRoomInfo mRoomData = this.mRoomData;
        if (mRoomData == null) {
            return;
        }
        LiveRoomShieldDialogFragment.newInstance(String.valueOf(mRoomData.getAnchorId()), mRoomData.getNickname(), this.mRoomData.getName(),
                !mIsFullScreen).show(ft, tag);
    }

    /**
     * 转盘
     */
    private void showDialDialog() {
        if (!isAdded())
            return;
        String tag = DialDialogFragment.class.getSimpleName();
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        Fragment prev = getChildFragmentManager().findFragmentByTag(tag);
        if (prev != null) {
            ft.remove(prev);
        }
        DialDialogFragment.newInstance(String.valueOf(mRoomData.getId()), mRoomData.getNickname(), mIsFullScreen).show(ft, tag);
    }

    //**** start: 直播间用户信息弹框 *******/
    public void showLiveRoomUserInfoDialogFragment(boolean isShowPullBlackListTip, int anthorId, int userId) {
        if (!isAdded())
            return;
        String tag = LiveRoomUserInfoDialogFragment.class.getSimpleName();
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        Fragment prev = getChildFragmentManager().findFragmentByTag(tag);
        if (prev != null) {
            ft.remove(prev);
        }
        LiveRoomUserInfoDialogFragment.newInstance(true, isShowPullBlackListTip, anthorId, userId, mRoomData.getNotice()).show(ft, tag);
    }

    //**** end  *******/


    //**** start: 直播间游戏弹框 *******/
    public void showGamePlayDialogFragment(String gameCode) {
        if (!isAdded())
            return;
        String tag = PlayGameDialogFragment.class.getSimpleName();
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        Fragment prev = getChildFragmentManager().findFragmentByTag(tag);
        if (prev != null) {
            ft.remove(prev);
        }
        PlayGameDialogFragment.newInstance(gameCode).show(ft, tag);
    }
    //**** end  *******/

    //**** start: 直播间礼物弹框 *******/
    private GiveGiftDialogFragment mGiveGiftDialogFragment;

    /**
     * Opens the gift panel for this room, passing the room object and true.
     */
    public void showGiveGiftDialogFragment() {
        if (!isAdded())
            return;
        String tag = GiveGiftDialogFragment.class.getSimpleName();
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        Fragment prev = getChildFragmentManager().findFragmentByTag(tag);
        if (prev != null) {
            ft.remove(prev);
        }
        GiveGiftDialogFragment.newInstance(mRoomData, true).show(ft, tag);
    }
    //**** end  *******/

    //**** start: 直播间红包弹框 *******/
    public void showRedPacketDialogFragment(String uuid) {
        if (mRoomData == null) {
            return;
        }
        if (!isAdded())
            return;
        String tag = RedPacketDialogFragment.class.getSimpleName();
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        Fragment prev = getChildFragmentManager().findFragmentByTag(tag);
        if (prev != null) {
            ft.remove(prev);
        }

        RedPacketDialogFragment.newInstance(false, uuid, mRoomData.getFigureUrl(), mRoomData.getNickname(), !mIsFullScreen).show(ft, tag);
    }
    //**** end  *******/

    private void showFirstRechargeDialog() {
        if (!isAdded())
            return;
        String tag = FirstRechargeDialogFragment.class.getSimpleName();
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        Fragment prev = getChildFragmentManager().findFragmentByTag(tag);
        if (prev != null) {
            ft.remove(prev);
        }
        FirstRechargeDialogFragment.newInstance(String.valueOf(mRoomData.getId())).show(ft, tag);
    }

    //**** start: 主播或用户等级提升弹框 *******/
    private UserUpLevelDialogFragment mUserUpLevelDialogFragment;

    /**
     * Builds a new level-up dialog for the given level and shows it in place of any earlier one
     * with the same tag.
     */
    private void showUpLevelDialog(boolean isShowTaskTip, int level) {
        if (!isAdded())
            return;
        String tag = UserUpLevelDialogFragment.class.getSimpleName();
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        Fragment prev = getChildFragmentManager().findFragmentByTag(tag);
        if (prev != null) {
            ft.remove(prev);
        }
        mUserUpLevelDialogFragment = UserUpLevelDialogFragment.newInstance(isShowTaskTip, level);
        if (!mUserUpLevelDialogFragment.isShowing()) {
            mUserUpLevelDialogFragment.show(ft, tag);
        }
    }
    //**** end  *******/

    @Override
    public void onDestroyView() {
        // Teardown order: managers first, then the view binding, open dialogs, the greeting timer,
        // the IM listener and the bus. After this no IM or bus callback reaches the released
        // views.
        super.onDestroyView();
        for (ViewManagerInf viewManagerInf : mViewManagerList) {
            viewManagerInf.onDestoryView();
        }

        if (unbinder != null) {
            unbinder.unbind();
        }

        // dismissAllowingStateLoss is used because the host state may already be saved at this
        // point, when a plain dismiss would throw.
        if (mGiveGiftDialogFragment != null) {
            mGiveGiftDialogFragment.dismissAllowingStateLoss();
            mGiveGiftDialogFragment = null;
        }

        if (mUserUpLevelDialogFragment != null) {
            mUserUpLevelDialogFragment.dismissAllowingStateLoss();
            mUserUpLevelDialogFragment = null;
        }

        if (greetDisposable != null && !greetDisposable.isDisposed()) {
            greetDisposable.dispose();
        }

        TCIMManager.getInstance().removeNewMessageListener(this);
        unRegisterEventBus();
    }


    /**
     * 礼物连击
     */
    private Disposable mContinueSendGiftDisposable;
    private Disposable mLoginDisposable;

    /**
     * Set by the host. It is the sender info for messages built in onTextSend, and admin messages
     * for this user's id update its roomAdmin field.
     */
    private UserCardInfo mLocalUserInfo;
    private User mUser;
    private boolean isShieldGift;
    private boolean isShieldEnter;

    /**
     * Until this is called, onTextSend passes null as the sender info and admin updates are
     * skipped.
     */
    public void setLocalUserInfo(UserCardInfo localUserInfo) {
        mLocalUserInfo = localUserInfo;
    }

    /**
     * Receives each IM batch and ignores a null list. Red packet, common chat, attention and
     * egg-award messages go to chat before the switch, so a red packet is both listed and possibly
     * opened as a dialog. The switch then applies the effects for each type.
     */
    @Override
    public void onSuccess(List<BaseIMMessage> baseIMMessages) {
        if (baseIMMessages == null) {
            return;
        }
        CoinGiftMsg coinGiftMsg;

        for (BaseIMMessage baseIMMessage : baseIMMessages) {
            int msgType = baseIMMessage.type;
            LogUtils.e("msgType -----  " + msgType);
            //这些类型直接加入聊天列表
            if (msgType == MessageTypeCode.ROOM_RED_PACKET_MSG || msgType == MessageTypeCode.COMMON_CHAT_ROOM_MSG || msgType == MessageTypeCode.ATTENTION_MSG || msgType == MessageTypeCode.ROOM_AWAED_EGG_MSG) {
                mRoomChatViewManager.addNewMessage(baseIMMessage);
            }
            // Read per message so a change to the gift shield takes effect on the very next
            // message.
            boolean isShieldGiftAnim = SharePreferenceSetting.isShieldGilfAnimation();
            switch (msgType) {
                case MessageTypeCode.OPEN_HIT_EGG_MSG:
                    OpenHitEggMsg openEggMsg = (OpenHitEggMsg) baseIMMessage.childMessage;
                    mHitEggViewManager.onGetOpenHitEggMsg(openEggMsg);
                    break;
                case MessageTypeCode.ENTER_ROOM_MSG:
                    EnterRoomMsg mEnterRoomMsg = (EnterRoomMsg) baseIMMessage.childMessage;
                    // An enter message without a payload only hides the common enter layout.
                    if (mEnterRoomMsg == null) {
                        common_user_enter_layout.setVisibility(View.GONE);
                        break;
                    }

                    // Entries by the anchor are ignored. Anyone else is listed in chat and, unless
                    // the cached enter shield is on, gets a welcome bar built from their user
                    // level and nickname.
                    if (mEnterRoomMsg.id != mRoomData.getAnchorId()) {
                        mRoomChatViewManager.addNewMessage(baseIMMessage);
                        common_user_enter_layout.setVisibility(View.GONE);
                        //添加进房间欢迎语提示
                        if (!isShieldEnter) {
                            mEnterRoomWarnBarManager.showEnterRoomEffect(mEnterRoomMsg.level.userLevel.level, mEnterRoomMsg.nickname);
                        }
                    }
                    break;
                case MessageTypeCode.COMMON_GIFT_MSG:
                    CommonGiftMessage commonGiftMsg = (CommonGiftMessage) baseIMMessage.childMessage;
                    // A gift is listed in chat when combosGiftShow is true. The animation rule
                    // below reduces to isDoubleHit differing from combosGiftShow: (true, false)
                    // and (false, true) animate, while (true, true) and (false, false) do not.
                    if (commonGiftMsg.combosGiftShow) {
                        mRoomChatViewManager.addNewMessage(baseIMMessage);
                    }

                    boolean isDoubBleComb = commonGiftMsg.isDoubleHit && !commonGiftMsg.combosGiftShow;
                    boolean isSingle = !commonGiftMsg.isDoubleHit && commonGiftMsg.combosGiftShow;
                    if (!isShieldGiftAnim) {
                        if ((isDoubBleComb || isSingle) && (!commonGiftMsg.combosGiftShow || isSingle))
                            mSmallGiftAnimViewManager.addGiftMsg(baseIMMessage);
                    }
                    break;
                case MessageTypeCode.LUCKY_GIFT_MSG:
                    //幸运礼物
                    LuckyGiftMsg mLuckyGiftMsg = (LuckyGiftMsg) baseIMMessage.childMessage;
                    if (mLuckyGiftMsg.combosGiftShow) {
                        mRoomChatViewManager.addNewMessage(baseIMMessage);
                    }

                    boolean isLuckyDoubBleComb = mLuckyGiftMsg.isDoubleHit && !mLuckyGiftMsg.combosGiftShow;
                    boolean isLuckySingle = !mLuckyGiftMsg.isDoubleHit && mLuckyGiftMsg.combosGiftShow;
                    if (!isShieldGiftAnim) {
                        if ((isLuckyDoubBleComb || isLuckySingle) && (!mLuckyGiftMsg.combosGiftShow || isLuckySingle))
                            mSmallGiftAnimViewManager.addGiftMsg(baseIMMessage);
                    }

                    break;
                case MessageTypeCode.COIN_GIFT_MSG:
                    // Coin gifts follow the same chat and animation rule as common gifts.
                    coinGiftMsg = (CoinGiftMsg) baseIMMessage.childMessage;
                    if (coinGiftMsg.combosGiftShow) {
                        mRoomChatViewManager.addNewMessage(baseIMMessage);
                    }

                    boolean isLiveDoubBleComb = coinGiftMsg.isDoubleHit && !coinGiftMsg.combosGiftShow;
                    boolean isLiveSingle = !coinGiftMsg.isDoubleHit && coinGiftMsg.combosGiftShow;
                    if (!isShieldGiftAnim) {
                        if ((isLiveDoubBleComb || isLiveSingle) && (!coinGiftMsg.combosGiftShow || isLiveSingle))
                            mSmallGiftAnimViewManager.addGiftMsg(baseIMMessage);
                    }
                    break;
                case MessageTypeCode.ROOM_DRAW_GIFT_MSG: {
                    // A draw gift with no payload is dropped. Otherwise it is always listed in
                    // chat, and it animates unless the gift shield is on.
                    DrawGiftMsg gift = (DrawGiftMsg) baseIMMessage.childMessage;
                    if (gift == null) {
                        break;
                    }
                    if (!isShieldGiftAnim) {
                        mSmallGiftAnimViewManager.addGiftMsg(baseIMMessage);
                    }
                    mRoomChatViewManager.addNewMessage(baseIMMessage);
                }
                break;
                case MessageTypeCode.ROOM_RED_PACKET_MSG:
                    // The dialog opens only outside full screen; the message was already placed in
                    // chat above.
                    if (!mIsFullScreen) {
                        RedPacketMsg redPacketMsg = (RedPacketMsg) baseIMMessage.childMessage;
                        showRedPacketDialogFragment(redPacketMsg.redPacketUuid);
                    }
                    break;
                case MessageTypeCode.USER_ASSET_UPGRADE_MSG: {
                    //更新余额
                    AssetChangeMsg mAssetChangeMsg = (AssetChangeMsg) baseIMMessage.childMessage;
                    boolean isUser = AccountManager.getInstance().userIsMySelf(String.valueOf(mAssetChangeMsg.uid));
                    if (mUser != null && isUser) {
                        if (mUser.asset == null) {
                            mUser.asset = new User.AssetBean();
                        }
                        mUser.asset.riceCoins = mAssetChangeMsg.riceCoins;
                        mUser.asset.goldCoins = mAssetChangeMsg.goldCoins;
                        mUser.asset.riceBeans = mAssetChangeMsg.riceBeans;
                        mUser.asset.rmb = mAssetChangeMsg.rmb;
                        mUser.asset.meritSalary = mAssetChangeMsg.meritSalary;
                        mUser.asset.liveSalary = mAssetChangeMsg.liveSalary;
                        AccountManager.getInstance().setUser(mUser);
                    }
                }
                break;
                case MessageTypeCode.USER_LEVEL_UPGRADE_MSG:
                    LevelExpChangeMsg expMsg = (LevelExpChangeMsg) baseIMMessage.childMessage;
                    // A chat entry is added only when the level rises and the new level is at
                    // least 3, so going from 2 to 3 is announced while going from 1 to 2 is not.
                    if (expMsg.level > expMsg.originLevel) {
                        if (expMsg.level >= 3)
                            mRoomChatViewManager.addNewMessage(baseIMMessage);
                    }

                    //更新等级经验
                    boolean isUser = AccountManager.getInstance().userIsMySelf(String.valueOf(expMsg.uid));
                    // Level data is copied only for the current user whose level object exists.
                    // The level-up dialog appears on a rise only when anchor details are loaded,
                    // with its first flag true when the uid equals the anchor's id.
                    if (mUser != null && isUser && mUser.level != null && mUser.level.userLevel != null) {
                        mUser.level.userLevel.exp = expMsg.exp;
                        mUser.level.userLevel.level = expMsg.level;
                        mUser.level.userLevel.nextLevelExp = expMsg.nextLevelExp;
                        AccountManager.getInstance().setUser(mUser);
                        if (expMsg.level > expMsg.originLevel) {
                            if (LiveRoomManager.getInstance().mAnchorDetailInfo != null) {
                                showUpLevelDialog(expMsg.uid == LiveRoomManager.getInstance().mAnchorDetailInfo.getId(), expMsg.level);
                            }
                        }
                    }

                    break;
                case MessageTypeCode.ROOM_FORBID_MSG: //禁言消息
                    LiveForbidMsg mLiveForbidMsg = (LiveForbidMsg) baseIMMessage.childMessage;
                    if (mLiveForbidMsg == null) {
                        break;
                    }

                    // Only a mute (forbid == 1) is posted to chat. When the message targets the
                    // current user, the input dialog receives its expiry and flag, including when
                    // the value lifts the mute.
                    if (mLiveForbidMsg.forbid == 1) {//禁言
                        mRoomChatViewManager.addNewMessage(baseIMMessage);
                    }
                    if (AccountManager.getInstance().userIsMySelf(String.valueOf(mLiveForbidMsg.targetId))) {
                        mInputIMMsgDialog.setForbidMsg(mLiveForbidMsg.expireTime, mLiveForbidMsg.forbid);
                    }
                    break;
                case MessageTypeCode.ROOM_SET_ADMIN_MSG: //管理员通知
                    LiveAdminStatusMsg mLiveAdminStatusMsg = (LiveAdminStatusMsg) baseIMMessage.childMessage;
                    if (mLiveAdminStatusMsg == null) {
                        break;
                    }

                    // Only an appointment (result == 1) is posted to chat, but the local user's
                    // roomAdmin mirrors every result aimed at their id.
                    if (mLiveAdminStatusMsg.result == 1) {//任命
                        mRoomChatViewManager.addNewMessage(baseIMMessage);
                    }
                    if (mLocalUserInfo != null && mLiveAdminStatusMsg.to == mLocalUserInfo.id) {
                        mLocalUserInfo.roomAdmin = mLiveAdminStatusMsg.result;
                    }
                    break;
                case MessageTypeCode.ROOM_TRACK_MSG://关注消息
                    // Follow notices play only as a track banner and are not added to the chat
                    // list.
                    TrackMessage mTrackMessage = (TrackMessage) baseIMMessage.childMessage;
                    if (mTrackMessage != null) {
                        mTrackMsgAnimViewManager.addTrackMsg(mTrackMessage);
                    }
                    break;
            }
        }
    }


    /**
     * Builds a notice message locally from a string resource that embeds the anchor nickname and
     * adds it to chat. It is not sent over IM.
     */
    private void addGreenNoticeMsg() {
        BaseIMMessage baseIMMessage = new BaseIMMessage();
        GreenNoticeMsg greenNoticeMsg = new GreenNoticeMsg();
        greenNoticeMsg.msgTxt = getString(R.string.live_room_user_green_notice_txt, mRoomData.getNickname());
        baseIMMessage.type = MessageTypeCode.ROOM_GREEN_NOTICE_MSG;
        baseIMMessage.childMessage = greenNoticeMsg;
        mRoomChatViewManager.addNewMessage(baseIMMessage);
    }


    /**
     * Runs only when the room has greeting text. After one second the greeting is posted on the
     * main thread as a white common chat message from the anchor, using anchor level 1 when no
     * level is known.
     */
    private void addGreetMsg() {
        if (mRoomData != null && !TextUtils.isEmpty(mRoomData.getGreetings())) {
            greetDisposable = Observable.timer(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                        BaseIMMessage baseIMMessage = new BaseIMMessage();
                        CommChatRoomMsg mCommChatRoomMsg = new CommChatRoomMsg();
                        mCommChatRoomMsg.messageTxt = mRoomData.getGreetings();
                        mCommChatRoomMsg.msgColor = "#FFFFFF";
                        CommChatRoomMsg.Sender sender = new CommChatRoomMsg.Sender();
                        sender.id = String.valueOf(mRoomData.getAnchorId());
                        sender.level = mRoomData.getAnchorLevel() != null ? mRoomData.getAnchorLevel().level : 1;
                        sender.nickName = mRoomData.getNickname();
                        mCommChatRoomMsg.sender = sender;
                        baseIMMessage.childMessage = mCommChatRoomMsg;
                        baseIMMessage.type = MessageTypeCode.COMMON_CHAT_ROOM_MSG;
                        mRoomChatViewManager.addNewMessage(baseIMMessage);
                    });
        }
    }

    /**
     * 设置禁言时间
     *
     * @param forbidEndTime
     */
    public void setForbidMsg(long forbidEndTime, int isForbid) {
        // Null-safe so a host call before initView is ignored instead of failing.
        if (mInputIMMsgDialog != null) {
            mInputIMMsgDialog.setForbidMsg(forbidEndTime, isForbid);
        }
    }

    /**
     * After a first recharge, the user info is refreshed, and on success the first-charge flag is
     * cleared and both icons switch to the normal recharge images; errors are ignored. A treasure
     * box result hands the "models" list from the bundle to the box manager.
     */
    @Override
    public void onFragmentCallBack(Fragment fragment, int requestCode, Bundle bundle) {
        if (fragment instanceof FirstRechargeDialogFragment) {
            AccountManager.getInstance().updateUserInfo(getAndroidLifecycleScopeProvider(), new AccountManager.AccountCallBack() {
                @Override
                public void onSuccess() {
                    isFristCharge = false;
                    mChargeIv.setImageResource(R.drawable.live_show_charge_ic);
                    mFirstChargeIv.setImageResource(R.drawable.match_recharge_tip_icon);
                }

                @Override
                public void onError(String message) {

                }
            });
        } else if (fragment instanceof TreasureBoxDialogFragment) {
            if (bundle != null) {
                ArrayList<TreasureBoxModel> models = bundle.getParcelableArrayList("models");
                if (mBoxViewManager != null) {
                    mBoxViewManager.setTreasureBoxModels(models);
                }
            }
        }
    }

    /**
     * 发送弹幕消息
     *
     * @param msg
     * @param isSend
     */
    @Override
    public void onTextSend(String msg, boolean isSend, String color) {
        // Rejects text over 50 characters with a toast, so 51 characters are refused and 50 are
        // sent. A null message passes this check.
        if (msg != null && msg.length() > 50) {
            ToastUtils.showToast(getContext(), "消息长度不能超过50个字");
            return;
        }
        LiveRoomInfo liveRoomInfo = mRoomData;
        if (liveRoomInfo == null) return;
        UserInfoDetailModel data = LiveRoomManager.getInstance().mAnchorDetailInfo;
        if (data != null) {
            // The barrage click is recorded only when anchor details exist, so the fallback values
            // inside are never used.
            SensorsClickConfig.sensorsSendBarrageMsg(String.valueOf(mRoomData.getId()), String.valueOf(mRoomData.getAnchorId()), liveRoomInfo.getNickname(), data != null ? data.getLevel() : 1, liveRoomInfo.getTypeName(),
                    data != null ? data.getFollow() : false);
        }
        //NOTE 发送消息
        BaseIMMessage mSendIMMessage = IMMessageFactory.getInstance().createMessageByType(MessageTypeCode.COMMON_CHAT_ROOM_MSG, msg, mLocalUserInfo, false, color);
        TCIMManager.getInstance().sendLiveRoomMessage(mSendIMMessage, "" + liveRoomInfo.getId());
    }
}
