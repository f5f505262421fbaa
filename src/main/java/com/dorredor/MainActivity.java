/*
 * Hosts the app's bottom-tab shell: each tab click goes through checkedTab, which flips the tab
 * check states and asks getTabFragment for a fragment cached in fragmentSparseArray, two of which
 * are Flutter views backed by engines prepared in initFlutterEngine. onCreate must bind views and
 * create and cache those engines before the method and event channels are wired to them, because
 * the channel setup dereferences each engine field. The open-live tab gates access on login state,
 * then on the room status and anchor value that IM messages keep updated on the shared mUser, then
 * on camera and audio permissions. RxMsgBus events and Flutter method calls can both open a live
 * room or native screens, and onDestroy unregisters the IM and bus listeners set up in onCreate.
 */
package com.dorredor;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.IntDef;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorredor.base.BaseActivity;
import com.dorredor.base.Constants;
import com.dorredor.config.ApiConfig;
import com.dorredor.config.SensorsClickConfig;
import com.dorredor.config.SharePreferenceSetting;
import com.dorredor.config.level.LevelConfigManager;
import com.dorredor.config.pay.PayChannelManager;
import com.dorredor.config.setting.SettingManager;
import com.dorredor.entity.User;
import com.dorredor.entity.VersionControllerModel;
import com.dorredor.flutter.FlutterMatchDetailActivity;
import com.dorredor.flutter.MatchLiveListActivity;
import com.dorredor.flutter.MatchLiveListDialogFragment;
import com.dorredor.home.HomeFragment;
import com.dorredor.http.AccountManager;
import com.dorredor.http.NetChangeBroadCastReciver;
import com.dorredor.im.GeTuiIntentService;
import com.dorredor.im.IMBaseCallback;
import com.dorredor.im.TCIMManager;
import com.dorredor.im.message.AnchorApproveMsg;
import com.dorredor.im.message.BaseIMMessage;
import com.dorredor.im.message.LiveStatusMsg;
import com.dorredor.im.message.MessageTypeCode;
import com.dorredor.liveroom.applyanchor.ApplyAnchorActivity;
import com.dorredor.liveroom.pull.LiveFloatWindowManager;
import com.dorredor.liveroom.pull.model.LiveRoomInfo;
import com.dorredor.liveroom.pull.view.PullActivity;
import com.dorredor.liveroom.push.PushConstants;
import com.dorredor.liveroom.push.model.LiveNewCategoryModel;
import com.dorredor.liveroom.push.view.activity.PushActivity;
import com.dorredor.mine.MineFragment;
import com.dorredor.mine.NobleConfigManager;
import com.dorredor.mine.activity.LoginActivity;
import com.dorredor.rxmsg.RxMsgBus;
import com.dorredor.task.activity.AnchorTaskActivity;
import com.dorredor.task.model.TaskModel;
import com.dorredor.util.ViewUtil;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.PushService;
import com.veldelor.grab.utils.DateUtils;
import com.veldelor.grab.utils.StatusbarUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.BottomDialog;
import com.veldelor.grab.views.CheckableLayout;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.bugly.beta.Beta;

import io.flutter.embedding.android.FlutterFragment;
import io.flutter.embedding.android.RenderMode;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.view.FlutterMain;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    @BindView(R.id.tab_home)
    CheckableLayout tabHome;
    @BindView(R.id.tab_match)
    CheckableLayout tabMatch;
    @BindView(R.id.tab_data)
    CheckableLayout tabData;
    @BindView(R.id.tab_open_live)
    CheckableLayout tabOpenLive;
    @BindView(R.id.tab_mine)
    CheckableLayout tabMine;

    @BindView(R.id.main_fl_content)
    FrameLayout mainFlContent;
    @BindView(R.id.svgaImageView)
    SVGAImageView svgaImageView;

    /**
     * Holds one fragment per tab type so that reselecting a tab reuses the same instance; keys are
     * the TYPE_FRAGMENT_* values, and getTabFragment writes each lookup back even when it was
     * already present.
     */
    final SparseArray<Fragment> fragmentSparseArray = new SparseArray<>();

    /**
     * Tab type keys serve as fragmentSparseArray indexes and, through String.valueOf, as fragment
     * tags, so TYPE_FRAGMENT_MATCH becomes the tag "1".
     */
    public static final int TYPE_FRAGMENT_HOME =0;
    public static final int TYPE_FRAGMENT_MATCH =1;
    public static final int TYPE_FRAGMENT_OPEN_LIVE =2;
    public static final int TYPE_FRAGMENT_DATA =3;
    public static final int TYPE_FRAGMENT_MINE =4;

    @IntDef({TYPE_FRAGMENT_HOME, TYPE_FRAGMENT_MATCH, TYPE_FRAGMENT_OPEN_LIVE,TYPE_FRAGMENT_DATA,TYPE_FRAGMENT_MINE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ChildFragmentType {
    }

    private FragmentManager mFragmentManager;
    /**
     * Fragment now shown in main_fl_content; checkedFragment passes it as the previous fragment
     * and replaces it with whatever addOrShowFragment returns.
     */
    Fragment currentFragment;
    private User mUser;
    private BottomDialog mApplyAnchorDialog;//申请主播dialog
    private IMBaseCallback mNewMessageCallback;
    /**
     * mLoginDisposable and mEnterRoomDisposable hold RxMsgBus subscriptions that onDestroy
     * releases.
     */
    private Disposable mLoginDisposable,mJumpTradePageSub,mJumpMarketPageSub,mEnterRoomDisposable;
    /**
     * These engines are taken from FlutterEngineCache under route keys, so a recreated activity
     * finds and reuses them instead of building and starting new ones.
     */
    private FlutterEngine matchFlutterEngine,dataFlutterEngine,detailFlutterEngine;
    /**
     * All three event channels share this single sink: each onListen overwrites it and any
     * onCancel clears it, so login notifications reach only the Dart side that listened most
     * recently.
     */
    private EventChannel.EventSink eventSink;
    /**
     * Room id read from the launching intent; 0, the default when the extra is absent, means there
     * is no room to open.
     */
    private long roomId;
    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always shows the toast.
     */
    private long firstTime = 0;
    private NetChangeBroadCastReciver mNetChangeBroadCastReciver;
    private ArrayList<LiveNewCategoryModel> mLiveCategoryModels;
    /**
     * Cached switch read in onCreate that decides whether the match and data tabs are visible.
     */
    private VersionControllerModel mVersionControllerModel;
    private Disposable mLoginOutDisposable;

    /**
     * Order matters here: ButterKnife must bind before checkedTab touches the tab views,
     * FlutterMain initialization precedes engine creation, and initFlutterEngine must run before
     * the three channel setups and before the match or data tab can be opened, because those tabs
     * build FlutterFragments from the cached engines.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusbarUtils.setStatusBarColor(this, getContextColor(R.color.colorPrimary), true);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        FlutterMain.startInitialization(this);
        mFragmentManager = getSupportFragmentManager();
        //初始化主页的fragment
        checkedTab(R.id.tab_home, TYPE_FRAGMENT_HOME);
        AccountManager.getInstance().autoLogin(this, getAndroidLifecycleScopeProvider(), null);
        initView();
        initFlutterEngine();
        initMainMethodChannel();
        initDataMethodChannel();
        initDetailMethodChannel();
        registerEventObserve();
        registerEnterRoomEvent();
        setBuglyTextInternation();
        Beta.checkUpgrade(false, false);
        NobleConfigManager.getInstance().getNoblesList();//初始化贵族更多信息
        PayChannelManager.getInstance().getChannels(getAndroidLifecycleScopeProvider());//获取支付渠道
        LevelConfigManager.getInstance().getelConfigs(getAndroidLifecycleScopeProvider());//获取等级配置
        getServiceContact();
        SettingManager.getInstance().init();
        PushManager.getInstance().initialize(this.getApplicationContext(), PushService.class);
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), GeTuiIntentService.class);
        registerImMessageListener();
        // The guidance dialog shows only while the stored flag says the app has not been opened
        // before.
        if(!SharePreferenceSetting.isAppHasOpened()){
            showGuidanceDialogFrgment();
        }
        // The categories are requested here so they are usually ready by the time the open-live
        // dialog is built.
        getLiveFirstCategory();
        mVersionControllerModel = SharePreferenceSetting.getVersionControllerConfig();
        // With no saved config both tabs show; status "1" shows them, "0" hides them with GONE so
        // they take no space, and any other status leaves their visibility as inflated.
        if(mVersionControllerModel == null){
            tabMatch.setVisibility(View.VISIBLE);
            tabData.setVisibility(View.VISIBLE);
        }else {
            if(TextUtils.equals("1",mVersionControllerModel.status)){
                tabMatch.setVisibility(View.VISIBLE);
                tabData.setVisibility(View.VISIBLE);
            }else if(TextUtils.equals("0",mVersionControllerModel.status)){
                tabMatch.setVisibility(View.GONE);
                tabData.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each engine is looked up in FlutterEngineCache by its route key and is created only when
     * absent. The match and data engines get their initial route before the default Dart
     * entrypoint runs, because the route is read when Dart starts. The detail engine is put in the
     * cache without a route or an entrypoint run here.
     */
    private void initFlutterEngine() {
        matchFlutterEngine = FlutterEngineCache.getInstance().get("/matchApp");
        if (matchFlutterEngine == null) {
            matchFlutterEngine = new FlutterEngine(getApplicationContext());
            matchFlutterEngine.getNavigationChannel().setInitialRoute("/matchApp");
            matchFlutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
            // Caching under the same key that getTabFragment passes to withCachedEngine is what
            // lets the match tab find this engine.
            FlutterEngineCache.getInstance().put("/matchApp", matchFlutterEngine);
        }
        dataFlutterEngine = FlutterEngineCache.getInstance().get("/dataApp");
        if (dataFlutterEngine == null) {
            dataFlutterEngine = new FlutterEngine(getApplicationContext());
            dataFlutterEngine.getNavigationChannel().setInitialRoute("/dataApp");
            dataFlutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
            FlutterEngineCache.getInstance().put("/dataApp", dataFlutterEngine);
        }
        detailFlutterEngine = FlutterEngineCache.getInstance().get("/detailApp");
        if (detailFlutterEngine == null) {
            detailFlutterEngine = new FlutterEngine(getApplicationContext());
            FlutterEngineCache.getInstance().put("/detailApp", detailFlutterEngine);
        }
    }

    /**
     * Re-queries anchor tasks each time the activity returns to the foreground, so the
     * finished-task indicator is refreshed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getAnchorTasks();
    }

    /**
     * Releases what onCreate registered: the login bus subscription, the IM listener and the
     * enter-room subscription; it also removes the floating live window and clears RxMsgBus.
     */
    @Override
    protected void onDestroy() {
        LiveFloatWindowManager.getInstance().remove();
        unRegisterEventObserver();
        RxMsgBus.getInstance().clear();
        TCIMManager.getInstance().removeNewMessageListener(mNewMessageCallback);
        if (mNetChangeBroadCastReciver != null) {
            unregisterReceiver(mNetChangeBroadCastReciver);
        }
        // The null check covers a destroy that happens before registerEnterRoomEvent ran; the
        // subscription is both unregistered from the bus and disposed.
        if (mEnterRoomDisposable != null) {
            RxMsgBus.getInstance().unRegisterEvent("enter_live_room_event", mEnterRoomDisposable);
            mEnterRoomDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * A null context is ignored instead of throwing.
     */
    public static void launch(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * Carries roomId under KEY_ROOM_ID; initView opens the room only when the value is above 0, so
     * passing 0 just opens the main screen.
     */
    public static void launch(Context context, long roomId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(KEY_ROOM_ID, roomId);
        context.startActivity(intent);
    }

    /**
     * Takes a snapshot of the current user and, when the intent carries a positive room id,
     * requests that room's info with a fixed source label.
     */
    @Override
    protected void initView() {
        super.initView();
        mUser = AccountManager.getInstance().getUser();
        if (getIntent() != null) {
            // For launch(context, 42) roomId becomes 42 and loadRoomInfo receives "42"; without
            // the extra it is 0 and nothing is loaded.
            roomId = getIntent().getLongExtra(KEY_ROOM_ID, 0);
            if (roomId > 0) {
                loadRoomInfo(String.valueOf(roomId), "后台");
            }
        }
    }

    /**
     * Dispatches tab clicks; most branches break, so the tracking call at the end records the
     * click, and the one branch that returns early tracks the click itself first.
     */
    @Override
    @OnClick({R.id.tab_home, R.id.tab_match, R.id.tab_data, R.id.tab_open_live, R.id.tab_mine, R.id.svgaImageView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_home:
                checkedTab(R.id.tab_home, TYPE_FRAGMENT_HOME);
                SensorsClickConfig.coreButtonClick("首页", "");
                break;
            case R.id.tab_match:
                checkedTab(R.id.tab_match, TYPE_FRAGMENT_MATCH);
                break;
            case R.id.tab_data:
                checkedTab(R.id.tab_data, TYPE_FRAGMENT_DATA);
                break;
            // Open-live is not a content tab: it re-reads login state and user on each click, then
            // routes to login, a ban dialog, the permission flow, an auditing toast or the apply
            // dialog depending on roomInfo.status and anchor.
            case R.id.tab_open_live:
                boolean isLogined = AccountManager.getInstance().isLogined();
                // The user is re-fetched because the IM listener replaces the stored user through
                // AccountManager.setUser after initView took its copy.
                mUser = AccountManager.getInstance().getUser();
                if (!isLogined || mUser == null) {
                    // Uses break rather than return, so the click is still tracked after the login
                    // screen opens.
                    LoginActivity.launch(getContext());
                    break;
                }
                // status -1: live room is banned
                if (mUser.roomInfo != null && mUser.roomInfo.status == -1) {
                    showBlockedDialog();
                    // Tracked here because the return below skips the shared tracking call at the
                    // end of the method.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                } else if (mUser.anchor == 1) {
                    // anchor 1, which the IM listener sets on approval, needs camera and then
                    // audio permission before the live type dialog shows; a missing permission is
                    // requested and the dialog is not shown on this click.
                    if (!checkCameraPermission()) {
                        requestCameraPermission();
                    } else {
                        if (!checkAudioPermission()) {
                            requestAudioPermission();
                        } else {
                            showLiveTypeDialogFragment();
                        }
                    }
                } else if (mUser.anchor == 2) {
                    // anchor 2 only shows an auditing toast.
                    ToastUtils.showToast(getContext(), R.string.anchor_auditing_txt);
                } else {
                    // Any other anchor value, including the 0 set on rejection, leads to the apply
                    // dialog.
                    showApplyDialog();
                }
                break;
            case R.id.tab_mine:
                SensorsClickConfig.coreButtonClick("我的", "");
                checkedTab(R.id.tab_mine, TYPE_FRAGMENT_MINE);
                break;
            case R.id.svgaImageView:
                AnchorTaskActivity.launch(getContext());
                break;
            default:
                super.onClick(view);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Keeps mUser in sync with two IM pushes, anchor approval results and live room status
     * changes, saving each change through AccountManager.setUser so that the open-live checks see
     * it. The callback is kept in a field so that onDestroy can remove the same instance.
     */
    private void registerImMessageListener() {
        mNewMessageCallback = new IMBaseCallback<List<BaseIMMessage>>() {
            @Override
            public void onSuccess(List<BaseIMMessage> baseIMMessageList) {
                if (null != baseIMMessageList) {
                    // Loads the user lazily in case the callback fires before one was set; if it
                    // is still null, messages that need a user are skipped.
                    if (mUser == null) {
                        mUser = AccountManager.getInstance().getUser();
                    }
                    for (BaseIMMessage baseIMMessage : baseIMMessageList) {
                        if (baseIMMessage.type == MessageTypeCode.ANCHOR_APPROVE_MSG) {
                            AnchorApproveMsg anchorApprove = (AnchorApproveMsg) baseIMMessage.childMessage;
                            // Only code 11 approval messages are applied; "APPROVED" sets anchor
                            // to 1, "REJECTED" sets it to 0, and any other result leaves anchor as
                            // it is but still saves the user and toasts the reason.
                            if (anchorApprove.code == 11) {
                                if (mUser != null) {
                                    if (TextUtils.equals(anchorApprove.result, "APPROVED")) {
                                        mUser.anchor = 1;
                                    } else if (TextUtils.equals(anchorApprove.result, "REJECTED")) {
                                        mUser.anchor = 0;
                                    }
                                    AccountManager.getInstance().setUser(mUser);
                                    ToastUtils.showToast(getContext(), anchorApprove.reason);
                                }
                            }
                        } else if (baseIMMessage.type == MessageTypeCode.LIVE_STATUS_MSG) {
                            LiveStatusMsg liveStatusMsg = (LiveStatusMsg) baseIMMessage.childMessage;
                            // Only status -1 and 0 are copied; the open-live click treats -1 as a
                            // banned room and shows the banReason and banTime written here. Other
                            // statuses leave roomInfo untouched.
                            if (liveStatusMsg.status == -1
                                    || liveStatusMsg.status == 0) {
                                if (mUser != null) {
                                    // A user without room info gets a fresh RoomInfoBean before
                                    // its fields are written.
                                    if (mUser.roomInfo == null) {
                                        mUser.roomInfo = new User.RoomInfoBean();
                                    }
                                    mUser.roomInfo.status = liveStatusMsg.status;
                                    mUser.roomInfo.banReason = liveStatusMsg.reason;
                                    // expires is stored as banTime, which showBlockedDialog treats
                                    // as seconds.
                                    mUser.roomInfo.banTime = liveStatusMsg.expires;
                                    //设置新的主播信息
                                    AccountManager.getInstance().setUser(mUser);
                                }
                            }
                        }
                    }
                }
            }
        };
        TCIMManager.getInstance().addNewMessageListener(mNewMessageCallback);
    }

    /**
     * 申请主播弹窗
     */
    private void showApplyDialog() {
        // The dialog is created on first use and kept in mApplyAnchorDialog, so later calls only
        // show it again; its listener dismisses it on either button and opens the application
        // screen only on confirm.
        if (mApplyAnchorDialog == null) {
            mApplyAnchorDialog = new BottomDialog(this, R.layout.dialog_apply_anchor_layout, Gravity.CENTER);
            mApplyAnchorDialog.getView(R.id.cancel, true);
            mApplyAnchorDialog.getView(R.id.confirm, true);
            mApplyAnchorDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.cancel:
                            mApplyAnchorDialog.dismiss();
                            break;
                        case R.id.confirm:
                            mApplyAnchorDialog.dismiss();
                            ApplyAnchorActivity.launch(getContext());
                            break;
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        mApplyAnchorDialog.show();
    }

    /**
     * Any dialog still registered under the same tag is removed in the same transaction before a
     * new one is shown, so a leftover instance is replaced rather than duplicated.
     * mLiveCategoryModels is still null if getLiveFirstCategory has not returned yet, and that
     * null is what the dialog receives.
     */
    private void showLiveTypeDialogFragment() {
        String tag = LiveTypeDialogFragment.class.getSimpleName();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag(tag);
        if (prev != null) {
            ft.remove(prev);
        }
        LiveTypeDialogFragment liveTypeDialogFragment = LiveTypeDialogFragment.newInstance(mLiveCategoryModels);
        liveTypeDialogFragment.show(ft, tag);
    }

    /**
     * Uses the same remove-then-show pattern as the live type dialog, keyed by the class's simple
     * name.
     */
    private void showGuidanceDialogFrgment() {
        String tag = GuidanceDialogFragment.class.getSimpleName();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag(tag);
        if (prev != null) {
            ft.remove(prev);
        }
        GuidanceDialogFragment guidanceDialogFragment = GuidanceDialogFragment.newInstance();
        guidanceDialogFragment.show(ft, tag);
    }

    /**
     * 显示被封主播弹窗
     */
    private void showBlockedDialog() {
        String msgTitle = getString(R.string.anchor_blocked_title_txt);
        // banTime is scaled by 1000L so that the multiplication happens in long milliseconds; a
        // banTime of 90 becomes 90000 before it is formatted as yyyy-MM-dd HH:mm. roomInfo is
        // known to be non-null because onClick checked it before calling this.
        String msgContent = String.format(getString(R.string.anchor_blocked_content_txt), DateUtils.getFormatDate(mUser.roomInfo.banTime * 1000L, "yyyy-MM-dd HH:mm"), mUser.roomInfo.banReason);
        String negativeName = getString(R.string.bank_card_delete_dialog_cancel);
        String positiveName = getString(R.string.bank_card_delete_dialog_ok);
        ViewUtil.showMsgDialog(getContext(), msgTitle, msgContent, null, negativeName, positiveName, true, new ViewUtil.OnDialogButtonClickListener() {
            @Override
            public void onPositiveButtonClick() {
                //确定按钮回调
            }

            @Override
            public void onNegativeButtonClick() {
                //取消按钮回调
            }
        });
    }

    /**
     * Checks exactly one of the four content tab views and unchecks the rest, then swaps the
     * fragment; the open-live tab is never in this set, and an unmatched resId leaves the check
     * states as they were but still switches the fragment.
     */
    private void checkedTab(@IdRes int resId, @ChildFragmentType int type) {
        switch (resId) {
            case R.id.tab_home:
                tabHome.setChecked(true);
                tabMatch.setChecked(false);
                tabData.setChecked(false);
                tabMine.setChecked(false);
                break;
            case R.id.tab_match:
                tabHome.setChecked(false);
                tabMatch.setChecked(true);
                tabData.setChecked(false);
                tabMine.setChecked(false);
                break;
            case R.id.tab_data:
                tabHome.setChecked(false);
                tabMatch.setChecked(false);
                tabData.setChecked(true);
                tabMine.setChecked(false);
                break;
            case R.id.tab_mine:
                tabHome.setChecked(false);
                tabMatch.setChecked(false);
                tabData.setChecked(false);
                tabMine.setChecked(true);
                break;
        }
        checkedFragment(type);
    }

    /**
     * Shows the fragment for type and records it as current; the tag is the type number as a
     * string, for example "3" for the data tab, so each tab keeps a distinct tag.
     */
    public void checkedFragment(@ChildFragmentType int type) {
        currentFragment = addOrShowFragment(getTabFragment(type), currentFragment, R.id.main_fl_content, String.valueOf(type));
    }

    /**
     * Returns the cached fragment for type or builds it on first request; the match and data tabs
     * wrap the engines cached under "/matchApp" and "/dataApp" with texture rendering, so
     * initFlutterEngine must already have run. A type with no case here yields null, and that null
     * is stored.
     */
    private Fragment getTabFragment(@ChildFragmentType int type) {
        Fragment fragment = fragmentSparseArray.get(type);
        if (fragment == null) {
            switch (type) {
                case TYPE_FRAGMENT_HOME:
                    fragment = HomeFragment.newInstance();
                    break;
                case TYPE_FRAGMENT_MATCH:
                    fragment = FlutterFragment.withCachedEngine("/matchApp").renderMode(RenderMode.texture).build();
                    break;
                case TYPE_FRAGMENT_DATA:
                    fragment = FlutterFragment.withCachedEngine("/dataApp").renderMode(RenderMode.texture).build();
                    break;
                case TYPE_FRAGMENT_MINE:
                    fragment = MineFragment.newInstance();
                    break;
            }
        }
        // The fragment is written back on every call, so one fetched from the cache is put again
        // under the same key.
        putTabFragment(type, fragment);
        return fragment;
    }

    private void putTabFragment(@ChildFragmentType int type, Fragment fragment) {
        fragmentSparseArray.put(type, fragment);
    }

    /**
     * Decodes the bundled SVGA asset asynchronously and, on success, sets and starts the
     * animation; a decode error leaves the view as it was. A new parser is built on each call, and
     * getAnchorTasks calls this on each resume that finds a finished task.
     */
    public void loadAnchorTaskFinishTipImage() {
        SVGAParser parser = new SVGAParser(svgaImageView.getContext());
        parser.decodeFromAssets("svga/anchor_task_main_tip.svga", new SVGAParser.ParseCompletion() {

            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                svgaImageView.setImageDrawable(drawable);
                svgaImageView.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Intent extra key shared by launch(Context, long) and initView.
     */
    private static final String KEY_ROOM_ID = "key_room_id";

    /**
     * Subscribes to enter_live_room_event; only Bundle payloads are handled, reading roomId and
     * operate_source, and an empty roomId produces a toast instead of a request.
     */
    private void registerEnterRoomEvent() {
        mEnterRoomDisposable = RxMsgBus.getInstance().registerEvent("enter_live_room_event", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (o instanceof Bundle) {
                    Bundle args = (Bundle) o;
                    String roomId = args.getString("roomId");
                    String operateSource = args.getString("operate_source");
                    if (!TextUtils.isEmpty(roomId)) {
                        loadRoomInfo(roomId, operateSource);
                    } else {
                        ToastUtils.showToast(getContext(), "房间id不能为空");
                    }
                }
            }
        });
    }

    /**
     * Fetches room info on the io scheduler and handles it on the main thread, because the success
     * path launches an activity and both paths may toast. A non-null room first removes any
     * floating live window, catching exceptions so that a failure there cannot stop the launch. A
     * null result with nobody logged in resets the stored token, and a request error shows a
     * failure toast.
     */
    private void loadRoomInfo(final String roomId, String operateSource) {
        sendObservableSimple(getGrabMealService().getLiveRoomInfo(roomId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(roomInfoEntity -> {
                    LiveRoomInfo liveRoomInfo = roomInfoEntity.result;
                    if (liveRoomInfo != null) {
                        try {
                            LiveFloatWindowManager.getInstance().remove();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        PullActivity.launch(getContext(), liveRoomInfo, operateSource);
                    } else {
                        if (!AccountManager.getInstance().isLogined()) {
                            AccountManager.getInstance().saveToken("");
                        }
                    }
                }, throwable -> ToastUtils.showToast(getContext(), "请求房间信息失败，无法进入直播间，请稍后重试"));
    }


    /**
     * Loads anchor_branch tasks and shows the animation when at least one has taskStatus 1; for
     * statuses [0, 1, 0] the loop stops at the second item and the view becomes visible. A null
     * list leaves the view unchanged, and errors are ignored.
     */
    private void getAnchorTasks() {
        sendObservableList(getGrabMealService().getTaskListByType("anchor_branch"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(models -> {
                    if (models != null) {
                        boolean tag = false;
                        for (TaskModel taskModel : models) {
                            // status 1: task finished
                            if (taskModel.taskStatus == 1) {
                                tag = true;
                                break;
                            }
                        }
                        if (tag) {
                            svgaImageView.setVisibility(View.VISIBLE);
                            loadAnchorTaskFinishTipImage();
                        } else {
                            svgaImageView.setVisibility(View.GONE);
                        }
                    }
                }, throwable -> {
                });
    }

    /**
     * Stores the live categories for showLiveTypeDialogFragment; the cast requires the emitted
     * list to be an ArrayList, and a null result or an error keeps the previous value.
     */
    private void getLiveFirstCategory() {
        sendObservable(getGrabMealService().getLiveCategorys())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(models -> {
                    if (models != null) {
                        mLiveCategoryModels = (ArrayList<LiveNewCategoryModel>) models;
                    }
                }, throwable -> {
                });
    }

    /**
     * Request code that onRequestPermissionsResult checks before acting.
     */
    private static final int REQUESTCODE = 60003;

    /**
     * Launches the push screen only when every result under REQUESTCODE is granted; an empty
     * grantResults array, which Android delivers when the request is interrupted, counts as not
     * granted. For results [GRANTED, DENIED], flag ends false.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUESTCODE:
                boolean flag = grantResults.length > 0;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        flag = false;
                    }
                }
                if (flag) {
                    PushActivity.launch(getContext(), 24, PushConstants.PUSH_ENT_TYPE);
                }
                break;
        }
    }

    /**
     * Replaces the upgrade SDK's default prompt texts with string resources so that its toasts,
     * notifications and dialogs are localized; it runs before checkUpgrade in onCreate so that the
     * first check already uses them.
     */
    private void setBuglyTextInternation() {
        Beta.strToastYourAreTheLatestVersion = getString(R.string.bugly_toast_latest_version);        // 如果已经是最新版本，则弹出toast 的提示,默认为null, 如"您已经是最新版本了".
        Beta.strToastCheckUpgradeError = getString(R.string.bugly_toast_checkupgrade_err);           // 检查更新失败的toast提示,不设置，则不提示.
        Beta.strToastCheckingUpgrade = getString(R.string.bugly_toast_checking_upgrade);             // 正在检查更新的toast提示,不设置，则不提示.

        /***** 通知栏 *****/
        Beta.strNotificationDownloading = getString(R.string.bugly_notification_downloading);          // 正在下载的通知栏提示, 默认为null, 如"apk正在*业务名*下载中...".
        Beta.strNotificationClickToView = getString(R.string.bugly_notification_click_to_view);        // apk下载完成后，点击下载条目,提示安装的通知栏提示,默认为null,如"点击安装".
        Beta.strNotificationClickToInstall = getString(R.string.bugly_notification_click_to_install);      // apk下载完成后，点击下载条目,提示装备的通知栏提示,默认为null,如"点击安装".
        Beta.strNotificationClickToRetry = getString(R.string.bugly_notification_click_retry);         // apk下载失败后，点击下载条目,重新下载的通知栏提示,默认为null,如"点击重试".
        Beta.strNotificationClickToContinue = getString(R.string.bugly_notification_click_to_continue);     // apk下载暂停后，点击下载条目,继续下载的通知栏提示,默认为null,如"点击继续".
        Beta.strNotificationDownloadSucc = getString(R.string.bugly_notification_download_succ);        // apk文件下载完成的通知栏提示,默认为null, 如"下载成功,点击安装".
        Beta.strNotificationDownloadError = getString(R.string.bugly_notification_download_err);        // apk文件下载出错的通知栏提示,默认为null, 如"下载失败,稍后重试".
        Beta.strNotificationHaveNewVersion = getString(R.string.bugly_notification_have_new_version);      //通知栏提示，存在新版本，但是策略为静默下载，默认为null, 如"检测到新版本".

        /***** 网络异常弹窗 *****/
        Beta.strNetworkTipsMessage = getString(R.string.bugly_network_tip_message);             // 网络异常弹窗的message提示,默认为null

        Beta.strNetworkTipsTitle = getString(R.string.bugly_network_tip_title);               // 网络异常弹窗的title提示,默认为null, 如"网络提示"
        Beta.strNetworkTipsConfirmBtn = getString(R.string.bugly_network_tips_confirm_bt);        // 网络异常弹窗提示的确认按钮文字, 默认为null, 如"下载"
        Beta.strNetworkTipsCancelBtn = getString(R.string.bugly_network_tips_cancel_bt);         // 网络异常弹窗提示的取消按钮文字, 默认为null, 如"取消"

        /***** 升级弹窗 *****/
        Beta.strUpgradeDialogVersionLabel = getString(R.string.bugly_upgrade_dialog_version_label);      // 应用更新弹窗,功能更新文字提示文字,默认为null, 如"版本号"

        Beta.strUpgradeDialogFileSizeLabel = getString(R.string.bugly_upgrade_dialog_filesize_label);     // 应用更新弹窗,安装包文件提示文字,默认为null, 如"安装包大小"
        Beta.strUpgradeDialogUpdateTimeLabel = getString(R.string.bugly_upgrade_dialog_update_time_label);   // 应用更新弹窗,版本发布时间提示文字,默认为null, 如"版本发布时间"
        Beta.strUpgradeDialogFeatureLabel = getString(R.string.bugly_upgrade_dialog_feature_label);       // 应用更新弹窗,更新内容提示文字,默认为null,  如"更新内容"
        Beta.strUpgradeDialogUpgradeBtn = getString(R.string.bugly_upgrade_dialog_upgrade_bt);          // 应用更新弹窗,更新按钮文字(wifi环境),默认为null, 如"更新"
        Beta.strUpgradeDialogInstallBtn = getString(R.string.bugly_upgrade_dialog_install_bt);          // 应用更新弹窗,安装按钮文字(wifi环境),默认为null, 如"安装"
        Beta.strUpgradeDialogRetryBtn = getString(R.string.bugly_upgrade_dialog_retry_bt);            // 应用更新弹窗,重试按钮文字(wifi环境),默认为null, 如"重试"
        Beta.strUpgradeDialogContinueBtn = getString(R.string.bugly_upgrade_dialog_continue_bt);         // 应用更新弹窗,继续下载按钮文字(非wifi环境),默认为null,  如"继续下载"
        Beta.strUpgradeDialogCancelBtn = getString(R.string.bugly_upgrade_dialog_cancel_bt);
    }

    /**
     * Two presses within 2000 ms end the process with System.exit instead of finishing the
     * activity. A press at 10000 ms shows the toast and stores 10000; a second press at 11500 ms
     * gives a gap of 1500 and exits, while one at 12500 ms gives 2500 and shows the toast again.
     */
    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > 2000) {
            ToastUtils.showToast(this, R.string.next_back);
            firstTime = secondTime;
        } else {
            System.exit(0);
        }
    }

    /**
     * Stores the service contact in the static Constants.OFFICIAL_QQ; a null response or an error
     * keeps the existing value.
     */
    private void getServiceContact() {
        sendObservable(getGrabMealService().getServiceContact())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model != null) {
                        Constants.OFFICIAL_QQ = model.contact;
                    }
                }, throwable -> {
                });
    }

    /**
     * Binds the method and event channel names on the match engine's Dart executor; method calls
     * go to the shared mMethodCallHandler, and the stream handler writes the shared eventSink.
     */
    private void initMainMethodChannel() {
        MethodChannel methodChannel = new MethodChannel(matchFlutterEngine.getDartExecutor(), "app/method/channel");
        EventChannel eventChannel = new EventChannel(matchFlutterEngine.getDartExecutor(), "app/event/channel");
        methodChannel.setMethodCallHandler(mMethodCallHandler);
        eventChannel.setStreamHandler(new EventChannel.StreamHandler() {
            @Override
            public void onListen(Object arguments, EventChannel.EventSink events) {
                eventSink = events;
            }

            @Override
            public void onCancel(Object arguments) {
                eventSink = null;
            }
        });
    }

    /**
     * Same wiring as initMainMethodChannel, on the data engine, so both Dart apps see the same
     * native methods.
     */
    private void initDataMethodChannel() {
        MethodChannel methodChannel = new MethodChannel(dataFlutterEngine.getDartExecutor(), "app/method/channel");
        EventChannel eventChannel = new EventChannel(dataFlutterEngine.getDartExecutor(), "app/event/channel");
        methodChannel.setMethodCallHandler(mMethodCallHandler);
        eventChannel.setStreamHandler(new EventChannel.StreamHandler() {
            @Override
            public void onListen(Object arguments, EventChannel.EventSink events) {
                eventSink = events;
            }

            @Override
            public void onCancel(Object arguments) {
                eventSink = null;
            }
        });
    }

    /**
     * Same wiring for the detail engine; the channel names can repeat across engines because each
     * channel is bound to its own executor.
     */
    private void initDetailMethodChannel() {
        MethodChannel methodChannel = new MethodChannel(detailFlutterEngine.getDartExecutor(), "app/method/channel");
        EventChannel eventChannel = new EventChannel(detailFlutterEngine.getDartExecutor(), "app/event/channel");
        methodChannel.setMethodCallHandler(mMethodCallHandler);
        eventChannel.setStreamHandler(new EventChannel.StreamHandler() {
            @Override
            public void onListen(Object arguments, EventChannel.EventSink events) {
                eventSink = events;
            }

            @Override
            public void onCancel(Object arguments) {
                eventSink = null;
            }
        });
    }


    /**
     * Shared by all three engines, so each native method behaves the same whichever Dart app calls
     * it; each case replies exactly once, and unknown names get notImplemented, so the Dart side
     * gets an error instead of waiting for a reply.
     */
    private final MethodChannel.MethodCallHandler mMethodCallHandler = new MethodChannel.MethodCallHandler() {
        @Override
        public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
            switch (methodCall.method) {
                case "getSportBaseUrl":
                    result.success(ApiConfig.SPORT_BASE_URL);
                    break;
                case "getSocketBaseUrl":
                    result.success(ApiConfig.SPORT_SOCKET_BASE_URL);
                    break;
                case "pushDetailMethod":
                 // The detail screen opens only when arguments exist, but success(null) is sent
                 // either way; a missing matchId key passes null to launch.
                 if(methodCall.arguments != null){
                     String matchId = methodCall.argument("matchId");
                     FlutterMatchDetailActivity.launch(getContext(),matchId);
                 }
                    result.success(null);
                    break;
                case "pushLiveList":
                    if(methodCall.arguments != null){
                        String matchId = methodCall.argument("matchId");
                        MatchLiveListActivity.launch(getContext(),matchId);
                    }
                    result.success(null);
                    break;
                case "pushLoginMethod":
                    LoginActivity.launch(getContext());
                    result.success(null);
                    break;
                // The uid and token are read at call time, so Dart receives the current values
                // even after a later login.
                case "getNativeUserId":
                    result.success(AccountManager.getInstance().getUid());
                    break;
                case "getNativeToken":
                    result.success(AccountManager.getInstance().getToken());
                    break;
                // backMethod starts this activity again through launch instead of finishing the
                // calling screen.
                case "backMethod":
                    MainActivity.launch(getContext());
                    result.success(null);
                    break;
                default:
                    result.notImplemented();
                    break;
            }
        }
    };

    /**
     * Forwards login_success_event to Dart by sending true through whichever event sink is set at
     * that moment; with no listener the event is dropped.
     */
    private void registerEventObserve() {
        mLoginDisposable = RxMsgBus.getInstance().registerEvent("login_success_event", new Consumer<Object>() {
            @Override
            public void accept(Object event) throws Exception {
                if(eventSink!= null){
                    eventSink.success(true);
                }
            }
        });
    }

    /**
     * Only the login subscription is released here; the enter-room subscription is handled
     * separately in onDestroy.
     */
    private void unRegisterEventObserver() {
        RxMsgBus.getInstance().unRegisterEvent("login_success_event", mLoginDisposable);
    }

    private void showMatchLiveListDialogFragment(String matchId) {
        String tag = MatchLiveListDialogFragment.class.getSimpleName();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag(tag);
        if (prev != null) {
            ft.remove(prev);
        }
        MatchLiveListDialogFragment matchLiveListDialogFragment = MatchLiveListDialogFragment.newInstance(matchId);
        matchLiveListDialogFragment.show(ft, tag);
    }
}
