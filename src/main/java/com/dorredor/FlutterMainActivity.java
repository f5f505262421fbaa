/*
 * Hosts the app's home screen as a full-window Flutter view and connects it to native features.
 * onCreate sets up the status bar, push, auto-login and several config fetches, then reuses or
 * creates the engine cached as "home" and registers the method and event channel plugins. It also
 * starts the beauty-resource download chain and opens a live room or an ad target when the launch
 * intent asks for one. Flutter reaches native code through RxMsgBus events subscribed in
 * registerEvent, and native code answers through eventChannelPlugin.send. The shared mUser field
 * is refreshed from AccountManager and changed by IM messages in onSuccess, while the lifecycle
 * callbacks forward state to the engine until onDestroy detaches the view.
 */
package com.dorredor;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dorredor.base.BaseActivity;
import com.dorredor.base.BaseApplication;
import com.dorredor.base.Constants;
import com.dorredor.base.SVGAManager;
import com.dorredor.config.ApiConfig;
import com.dorredor.config.SensorsPageClickConfig;
import com.dorredor.config.SharePreferenceSetting;
import com.dorredor.config.level.LevelConfigManager;
import com.dorredor.config.pay.PayChannelManager;
import com.dorredor.config.setting.SettingManager;
import com.dorredor.effect.BeautyFileUtils;
import com.dorredor.effect.ComposerNode;
import com.dorredor.effect.FileDownloadManager;
import com.dorredor.effect.OrientationSensor;
import com.dorredor.effect.ResourceFileDownloadListener;
import com.dorredor.effect.ResourceHelper;
import com.dorredor.entity.AppAdModel;
import com.dorredor.entity.User;
import com.dorredor.flutter.FlutterMatchDetailActivity;
import com.dorredor.flutter.plugins.EventChannelPlugin;
import com.dorredor.flutter.plugins.MethodChannelPlugin;
import com.dorredor.h5.WebActivity;
import com.dorredor.http.AccountManager;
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
import com.dorredor.liveroom.pull.view.PullLiveRoomActivity;
import com.dorredor.liveroom.push.view.activity.PushActivity;
import com.dorredor.mine.NobleConfigManager;
import com.dorredor.mine.activity.LoginActivity;
import com.dorredor.mine.model.RechargeActivityConfigModel;
import com.dorredor.mine.model.RechargeRequestModel;
import com.dorredor.rxmsg.RxMsgBus;
import com.dorredor.share.ShareManager;
import com.dorredor.util.PayUtils;
import com.dorredor.util.SensitiveWordUtils;
import com.dorredor.util.ViewUtil;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.PushService;
import com.king.zxing.CameraScan;
import com.veldelor.grab.utils.DateUtils;
import com.veldelor.grab.utils.FileUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.BottomDialog;
import com.pingplusplus.android.Pingpp;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.bugly.beta.Beta;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.renderer.FlutterUiDisplayListener;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

public class FlutterMainActivity extends BaseActivity implements IMBaseCallback<List<BaseIMMessage>> {

    /**
     * Engine shared through FlutterEngineCache under the key "home"; the lifecycle overrides and
     * onDestroy dereference it, so onCreate must assign it before they run.
     */
    private FlutterEngine flutterEngine;
    private FlutterView flutterView;
    private MethodChannelPlugin methodChannelPlugin;
    /**
     * Created partway through onCreate, which is why the bus handlers and jumpTo null-check it
     * before sending.
     */
    private EventChannelPlugin eventChannelPlugin;
    /**
     * Supplies the resource directory paths, the TYPE_* request constants and the shared
     * LICENSE_NAME used by the download methods.
     */
    private ResourceHelper mResourceHelper;//美颜

    /**
     * Intent extra keys; launch(Context, String) writes the room id and launchByAd writes the ad
     * model, and onCreate and jumpTo read them back.
     */
    private static final String KEY_ROOM_ID = "key_room_id";
    private static final String KEY_AD_MODEL = "key_ad_model";
    private String roomId;
    private AppAdModel mAppAdModel;

    /**
     * Starts the home screen in a new task after clearing the existing one, so it becomes the
     * task's only activity; NEW_TASK also allows calling this from a non-activity context. A null
     * context is ignored.
     */
    public static void launch(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, FlutterMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * The room id is read back in onCreate and must be a decimal integer string, because it is
     * passed through Integer.parseInt before the live room opens.
     */
    public static void launch(Context context, String roomId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, FlutterMainActivity.class);
        intent.putExtra(KEY_ROOM_ID, roomId);
        context.startActivity(intent);
    }

    /**
     * The model travels as a Serializable extra and is acted on in jumpTo once the Flutter UI
     * reports a frame, not during onCreate.
     */
    public static void launchByAd(Context context, AppAdModel model) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, FlutterMainActivity.class);
        intent.putExtra(KEY_AD_MODEL, model);
        context.startActivity(intent);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created first because getResourceInfo, called later in onCreate, and the login handler
        // both read its constants and paths.
        mResourceHelper = new ResourceHelper(getContext());
        //状态栏沉浸式
        Window window = getWindow();
        //取消状态栏透明
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //添加Flag把状态栏设为可绘制模式
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色为透明
        window.setStatusBarColor(Color.TRANSPARENT);
        //设置为白底黑字(字体为黑色)
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        SVGAManager.Companion.instance().initLoadDefaultSVGAEntity();
        // 个推：在登录绑定别名之前初始化并注册接收服务
        PushManager.getInstance().initialize(getApplicationContext(), PushService.class);
        PushManager.getInstance().registerPushIntentService(getApplicationContext(), GeTuiIntentService.class);
        // Uses the activity's lifecycle scope, so the login request is tied to this activity.
        AccountManager.getInstance().autoLogin(this, getAndroidLifecycleScopeProvider(), null);
        //获取敏感词汇
        getSensitiveWords();
        // Every subscription made here is disposed by unRegisterEventObserver in onDestroy; a new
        // event must be added to both methods under the same name.
        registerEvent();
        // Runs before Beta.checkUpgrade so that any toast or dialog raised by the check already
        // uses the localized strings.
        setBuglyTextInternation();
        Beta.checkUpgrade(false, false);
        NobleConfigManager.getInstance().getNoblesList();
        PayChannelManager.getInstance().getChannels(getAndroidLifecycleScopeProvider());
        LevelConfigManager.getInstance().getelConfigs(getAndroidLifecycleScopeProvider());
        getServiceContact();
        SettingManager.getInstance().init();
        //移除悬浮窗
        LiveFloatWindowManager.getInstance().remove();
        //创建并执行dart代码
        flutterEngine = FlutterEngineCache.getInstance().get("home");
        // A cached engine keeps its running Dart program and route, so the initial route and
        // entrypoint are applied only when a new engine is built. setInitialRoute must come before
        // executeDartEntrypoint because the route is read when Dart starts.
        if (flutterEngine == null) {
            flutterEngine = new FlutterEngine(getContext());
            flutterEngine.getNavigationChannel().setInitialRoute("/");
            flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
            FlutterEngineCache.getInstance().put("home", flutterEngine);
        }
        // A new FlutterView is made for each activity instance, while the engine outlives it in
        // the cache; onDestroy detaches this view again.
        flutterView = new FlutterView(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(flutterView, params);
        flutterView.attachToFlutterEngine(flutterEngine);
        // Both callbacks call jumpTo. jumpTo removes the ad model from the intent after reading
        // it, so the ad jump runs at most once per launch.
        flutterView.addOnFirstFrameRenderedListener(new FlutterUiDisplayListener() {
            @Override
            public void onFlutterUiDisplayed() {
                jumpTo();

            }

            @Override
            public void onFlutterUiNoLongerDisplayed() {
                jumpTo();

            }
        });
        //注册Flutter通道
        methodChannelPlugin = MethodChannelPlugin.registerWith(this, flutterEngine);
        eventChannelPlugin = EventChannelPlugin.registerWith(this, flutterEngine);
        // Starts the orientation sensor with this activity as its context.
        OrientationSensor.start(this);
        // Begins the resource chain: the license response decides whether the model, beauty and
        // filter packs are requested too (see downloadLicense).
        getResourceInfo(mResourceHelper.TYPE_LICENSE);
        //超过一天则重置首页广告展示次数
        long lastTime = SharePreferenceSetting.getHomeAdTime();
        long dayMillis = TimeUnit.DAYS.toMillis(1);
        // Example: if the last ad was shown at time 0 (never), the difference is at least
        // 86,400,000 ms and the count resets to 0. If it was shown three hours ago, the count is
        // kept. getAppAd stamps the time on every display, so the window runs 24 hours from the
        // most recent display.
        if (DateUtils.millis() - lastTime >= dayMillis) {
            SharePreferenceSetting.setHomeAdCount(0);
        }
        // Cached for startLive and onSuccess; it can be null when nobody is logged in.
        mUser = AccountManager.getInstance().getUser();
        if (getIntent() != null) {
            roomId = getIntent().getStringExtra(KEY_ROOM_ID);
            // Only launches opened by launch(Context, String) carry this extra; the room opens on
            // top of the home screen with a fixed source label.
            if (!TextUtils.isEmpty(roomId)) {
                PullLiveRoomActivity.launch(getContext(), Integer.parseInt(roomId), "后台");
            }

        }

    }

    /**
     * Reads the ad model and then removes it from the intent, so a second callback, or a later
     * call, finds null and does nothing. The jumpType value picks the target: "1" opens the live
     * room whose id is jumpUrl, "2" a web page titled with the app name, and "3" a match detail
     * page. Values "4" to "6" are forwarded to Flutter as {"adJumpType": type}, and any other
     * value is ignored.
     */
    private void jumpTo() {
        mAppAdModel = (AppAdModel) getIntent().getSerializableExtra(KEY_AD_MODEL);
        getIntent().removeExtra(KEY_AD_MODEL);
        if (mAppAdModel != null) {
            if (TextUtils.equals("1", mAppAdModel.jumpType)) {
                // jumpUrl must be an integer room id here, because Integer.parseInt is applied to
                // it.
                PullLiveRoomActivity.launch(getContext(), Integer.parseInt(mAppAdModel.jumpUrl), "开屏广告");
            } else if (TextUtils.equals("2", mAppAdModel.jumpType)) {
                WebActivity.launch(getContext(), getString(R.string.app_name), mAppAdModel.jumpUrl,
                        false);
            } else if (TextUtils.equals("3", mAppAdModel.jumpType)) {
                FlutterMatchDetailActivity.launch(getContext(), mAppAdModel.jumpUrl);
            } else if (TextUtils.equals("4", mAppAdModel.jumpType) || TextUtils.equals("5", mAppAdModel.jumpType) || TextUtils.equals("6", mAppAdModel.jumpType)) {
                if (eventChannelPlugin != null) {
                    Map map = new HashMap();
                    map.put("adJumpType", mAppAdModel.jumpType);
                    eventChannelPlugin.send(map);
                }
            }
        }
    }

    /**
     * Removes a fragment already shown under the same tag inside the same transaction as the new
     * show, so at most one ad dialog is attached at a time. A null model is ignored.
     */
    private void showHomeAdDialogFragment(AppAdModel appAdModel) {
        if (appAdModel == null) {
            return;
        }
        String tag = HomeAdDialogFragment.class.getSimpleName();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag(tag);
        if (prev != null) {
            ft.remove(prev);
        }
        HomeAdDialogFragment.newInstance(appAdModel).show(ft, tag);
    }

    /**
     * Fetches the pop-up ad and shows only the first entry, enforcing a per-day cap kept in
     * SharePreferenceSetting. A dayUpperLimit of 0 or less means no cap. Example: with a limit of
     * 2 and a stored count of 2 it returns; with a count of 1 it shows the ad, stores 2 and stamps
     * the current time. Network errors are dropped silently.
     */
    private void getAppAd() {
        sendObservableSimple(getGrabMealService().getAppAD("START_POPUP_WINDOW")).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resEntity -> {
                    if (resEntity.isOk()) {
                        int count = SharePreferenceSetting.getHomeAdCount();
                        if (resEntity.result != null && !resEntity.result.isEmpty()) {
                            AppAdModel model = resEntity.result.get(0);
                            if (model.dayUpperLimit > 0 && model.dayUpperLimit <= count) {
                                return;
                            }
                            count += 1;
                            SharePreferenceSetting.setHomeAdTime(DateUtils.millis());
                            SharePreferenceSetting.setHomeAdCount(count);
                            showHomeAdDialogFragment(resEntity.result.get(0));
                        }
                    }
                }, throwable -> {
                });
    }

    /**
     * Dispatches on the requested type. The license, beauty and model types use only the first
     * list element, while the filter type hands the whole list to downloadMultipleFiles. A type
     * matching no branch does nothing. Anything thrown inside the success lambda, such as p.get(0)
     * on an empty list, goes to the empty error handler, so nothing is downloaded.
     */
    private void getResourceInfo(int type) {
        sendObservable(getGrabMealService().getBeautyFilterStickerResouse(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(p -> {
                    if (type == mResourceHelper.TYPE_LICENSE) {
                        downloadLicense(p.get(0));
                    } else if (type == mResourceHelper.TYPE_BEAUTY) {
                        downloadBeauty(p.get(0));
                    } else if (type == mResourceHelper.TYPE_FILTER) {
                        downloadFilter(p);
                    } else if (type == mResourceHelper.TYPE_MODEL) {
                        downloadModel(p.get(0));
                    }
                }, throwable -> {
                });
    }

    //下载鉴权文件  资源已存在时只读取鉴权文件名，否则清空旧资源后重新下载，并继续获取模型、美颜、滤镜资源
    private void downloadLicense(ComposerNode composerNode) {
        // If the license file is already on disk, only the cached LICENSE_NAME is filled in, and
        // the model, beauty and filter packs are not requested again in this branch.
        boolean isDownloadResourceExist = FileUtils.isFileExists(mResourceHelper.getLicensePath());
        String path = mResourceHelper.getResourcePath();
        if (isDownloadResourceExist) {//资源已存在
            // LICENSE_NAME is read through the helper and filled only while it is empty, so a
            // later call keeps the first name found.
            if (TextUtils.isEmpty(mResourceHelper.LICENSE_NAME)) {
                //获取鉴权文件名
                mResourceHelper.LICENSE_NAME = FileUtils.getFileNameByFilterInParentFile(path + File.separator + "LicenseBag.bundle", ".licbag");
            }
        } else {
            //解压前删除路径下文件
            final File dstFile = getContext().getExternalFilesDir("assets");
            BeautyFileUtils.clearDir(new File(dstFile,  "resource"));
            // The download is asynchronous; the three getResourceInfo calls below run at once and
            // do not wait for the license to finish.
            FileDownloadManager.getInstance().downloadSingleFile(composerNode.resource, path, "LicenseBag", new ResourceFileDownloadListener() {
                @Override
                protected void progress(int progress, int max) {
                }

                @Override
                protected void completed(String path2) {
                    // The license name is looked up only after a successful unzip, under the
                    // downloaded path with ".bundle" appended.
                    if (BeautyFileUtils.unzipFile(path2, new File(path))) {
                        //获取鉴权文件名
                        mResourceHelper.LICENSE_NAME = FileUtils.getFileNameByFilterInParentFile(path2 + ".bundle", ".licbag");
                        //删除乱码文件
                        FileUtils.deleteFile(dstFile.getAbsolutePath() + File.separator + "resource" + File.separator + "__MACOSX");
                    }
                }

                @Override
                protected void error() {
                }
            });
            getResourceInfo(mResourceHelper.TYPE_MODEL);
            getResourceInfo(mResourceHelper.TYPE_BEAUTY);
            getResourceInfo(mResourceHelper.TYPE_FILTER);
        }
        // The version is saved in both branches and right away, before the asynchronous download
        // in the else branch has completed.
        SharePreferenceSetting.setLoadZiJieResourceVersion(composerNode.version);
    }

    //下载美颜文件
    private void downloadBeauty(ComposerNode composerNode) {
        // Unzips the makeup pack into the same resource root that the license and model packs use.
        String path = mResourceHelper.getResourcePath();
        FileDownloadManager.getInstance().downloadSingleFile(composerNode.resource, path, "ComposeMakeup", new ResourceFileDownloadListener() {
            @Override
            protected void progress(int progress, int max) {
            }

            @Override
            protected void completed(String path2) {
                BeautyFileUtils.unzipFile(path2, new File(path));
            }

            @Override
            protected void error() {
            }
        });

    }

    //下载滤镜文件
    private void downloadFilter(List<ComposerNode> composerNodeList) {
        // Filter archives are unpacked one level deeper, into FilterResource.bundle/Filter under
        // the resource root.
        String path = mResourceHelper.getResourcePath() + File.separator + "FilterResource.bundle" + File.separator + "Filter";
        FileDownloadManager.getInstance().downloadMultipleFiles(composerNodeList, new ResourceFileDownloadListener() {
            @Override
            protected void progress(int progress, int max) {
            }

            @Override
            protected void completed(String path2) {
                BeautyFileUtils.unzipFile(path2, new File(path));
            }

            @Override
            protected void error() {
            }
        });
    }

    //下载模型文件
    private void downloadModel(ComposerNode composerNode) {
        // Same pattern as downloadBeauty, saving the pack under the name "ModelResource" in the
        // resource root.
        String path = mResourceHelper.getResourcePath();
        FileDownloadManager.getInstance().downloadSingleFile(composerNode.resource, path, "ModelResource", new ResourceFileDownloadListener() {
            @Override
            protected void progress(int progress, int max) {
            }

            @Override
            protected void completed(String path2) {
                BeautyFileUtils.unzipFile(path2, new File(path));
            }

            @Override
            protected void error() {
            }
        });

    }

    /**
     * The checks run in a fixed order. A user who is not logged in goes to login, and a room
     * status of -1 shows the blocked dialog. anchor 1 may start streaming, anchor 2 gets the
     * review-pending toast, and any other value gets the apply dialog. mUser is re-read here
     * because login state can change while the activity is alive.
     */
    private void startLive(Bundle args) {
        boolean isLogined = AccountManager.getInstance().isLogined();
        mUser = AccountManager.getInstance().getUser();
        if (isLogined && mUser != null) {
            if (mUser.roomInfo != null && mUser.roomInfo.status == -1) {
                showBlockedDialog();
                return;
            }
            int anchor = mUser.anchor;
            if (anchor == 1) {
                // Camera is checked before audio, and only one permission is requested per call.
                if (!checkCameraPermission()) {
                    requestCameraPermission();
                } else if (!checkAudioPermission()) {
                    requestAudioPermission();
                } else {
                    LiveFloatWindowManager.getInstance().remove();
                    // A null args value comes from bus events that carried no Bundle; otherwise
                    // the bundle is forwarded to PushActivity unchanged.
                    if (args == null) {
                        PushActivity.launch(getContext());
                    } else {
                        PushActivity.launchByParmas(getContext(), args);
                    }
                }
            } else if (anchor == 2) {
                ToastUtils.showToast(getContext(), R.string.anchor_auditing_txt);
            } else {
                showApplyDialog();
            }
        } else {
            LoginActivity.launch(getContext());
        }

    }

    private void showBlockedDialog() {
        String title = getString(R.string.anchor_blocked_title_txt);
        String content = getString(R.string.anchor_blocked_content_txt);
        // banTime holds seconds; multiplying by 1000L gives milliseconds, and the L suffix keeps
        // the product in long arithmetic. The content string resource must take two format
        // arguments, the expiry and then the reason, in that order.
        String expires = DateUtils.getFormatDate(mUser.roomInfo.banTime * 1000L, "yyyy-MM-dd HH:mm");
        content = String.format(content, expires, mUser.roomInfo.banReason);
        String cancel = getString(R.string.bank_card_delete_dialog_cancel);
        String confirm = getString(R.string.bank_card_delete_dialog_ok);
        // Both button callbacks are empty, so neither button triggers any action here.
        ViewUtil.showMsgDialog(getContext(), title, content, null, cancel, confirm, true, new ViewUtil.OnDialogButtonClickListener() {
            @Override
            public void onPositiveButtonClick() {

            }

            @Override
            public void onNegativeButtonClick() {

            }
        });
    }

    /**
     * Each subscription is kept so unRegisterEventObserver can hand it back to RxMsgBus together
     * with its event name.
     */
    private Disposable mStartLiveBtnDisposable;
    private Disposable mEnterRoomDisposable;
    private Disposable mLoginDisposable;
    private Disposable mLoginOutDisposable;
    private Disposable mFlutterPayDisposable;
    private Disposable mFlutterCloseGuiDisposable;

    private Disposable mFlutterShareDisposable;
    private Disposable mUpdateUserInfoDisposable;
    private Disposable mUpdateBrightnessDisposable;

    private void registerEvent() {
        mStartLiveBtnDisposable = RxMsgBus.getInstance().registerEvent("click_start_live_btn_event", event -> {
            // Any payload that is not a Bundle starts streaming with default parameters.
            if (event instanceof Bundle) {
                Bundle bundle = (Bundle) event;
                startLive(bundle);
            } else {
                startLive(null);
            }
        });
        mEnterRoomDisposable = RxMsgBus.getInstance().registerEvent("enter_live_room_event", event -> {
            if (event instanceof Bundle) {
                Bundle bundle = (Bundle) event;
                String roomId = bundle.getString("roomId");
                String categoryId = bundle.getString("categoryId");
                String screenMode = bundle.getString("screenMode");
                String roomCode = bundle.getString("roomCode");
                String coverUrl = bundle.getString("bgUrl");
                String operateSource = bundle.getString("operate_source");
                // Only roomId is required; categoryId may be missing because startPullActivity
                // defaults it to "0".
                if (!TextUtils.isEmpty(roomId)) {
                    startPullActivity(roomId, categoryId, screenMode, roomCode, coverUrl, operateSource);
                } else {
                    ToastUtils.showToast(getContext(), "房间id不能为空");
                }
            }
        });
        mLoginDisposable = RxMsgBus.getInstance().registerEvent("login_success_event", event -> {
            // Flutter receives true as the login signal. Anchors also re-run the resource chain,
            // since the beauty packs are used for streaming.
            if (eventChannelPlugin != null) {
                eventChannelPlugin.send(true);
                mUser = AccountManager.getInstance().getUser();
                if (mUser != null && mUser.anchor == 1) {//主播
                    getResourceInfo(mResourceHelper.TYPE_LICENSE);
                }
            }
        });
        mLoginOutDisposable = RxMsgBus.getInstance().registerEvent("login_out_success_event", event -> {
            if (eventChannelPlugin != null) {
                // Flutter receives false as the logout signal; the user cache is not touched here.
                eventChannelPlugin.send(false);
            }
        });
        mFlutterPayDisposable = RxMsgBus.getInstance().registerEvent("flutter_pay_event", event -> {
            if (event instanceof Bundle) {
                Bundle bundle = (Bundle) event;
                String payType = bundle.getString("payType");
                String json = bundle.getString("json");
                // The Flutter side sends the recharge option as JSON; Gson maps it onto the native
                // bean that pay converts into a request.
                RechargeActivityConfigModel.RiceRechargeConfigDTOsBean bean = new Gson().fromJson(json
                        , RechargeActivityConfigModel.RiceRechargeConfigDTOsBean.class);
                pay(payType, bean);
            }
        });
        mFlutterCloseGuiDisposable = RxMsgBus.getInstance().registerEvent("close_home_guide_event", event -> {
            // The pop-up ad is requested only after Flutter reports that the home guide has been
            // closed.
            getAppAd();
        });
        mFlutterShareDisposable = RxMsgBus.getInstance().registerEvent("flutter_share_event", event -> {
            if (event instanceof Bundle) {
                Bundle bundle = (Bundle) event;
                // Only the four ShareSheetType values below trigger a share; any other value falls
                // through the switch with no effect.
                String channel = bundle.getString("type");//SheetType
                String title = bundle.getString("title");
                String desc = bundle.getString("des");
                String shareUrl = bundle.getString("shareUrl");
                // Every share uses the same icon under the image host rather than an image
                // supplied by Flutter.
                String imgUrl = ApiConfig.API_IMAGE_URL + "/share-img/favicon.ico";
                switch (channel) {
                    case "ShareSheetType.wx":
                        ShareManager.getInstance().shareWebCallBack(
                                this, SHARE_MEDIA.WEIXIN, shareUrl, title, imgUrl, desc, umShareListener);
                        break;
                    case "ShareSheetType.qq":
                        ShareManager.getInstance().shareWebCallBack(
                                this, SHARE_MEDIA.QQ, shareUrl, title, imgUrl, desc, umShareListener);
                        break;
                    case "ShareSheetType.sina":
                        ShareManager.getInstance().shareWebCallBack(
                                this, SHARE_MEDIA.SINA, shareUrl, title, imgUrl, desc, umShareListener);
                        break;
                    case "ShareSheetType.qqSpace":
                        ShareManager.getInstance().shareWebCallBack(
                                this, SHARE_MEDIA.QZONE, shareUrl, title, imgUrl, desc, umShareListener);
                        break;
                }
            }
        });
        mUpdateUserInfoDisposable = RxMsgBus.getInstance().registerEvent("UPDATE_USER_INFO_EVENT", event -> {
            if (eventChannelPlugin != null) {
                // Tells Flutter to reload its task data whenever user info changes.
                eventChannelPlugin.send("refreshTask");
            }
        });
        mUpdateBrightnessDisposable = RxMsgBus.getInstance().registerEvent("UPDATE_BRIGHTNESS_EVENT", event -> {
            if (event instanceof Bundle) {
                Bundle bundle = (Bundle) event;
                String brightness = bundle.getString("brightness");
                // "light" drops SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which gives light status-bar
                // icons over dark content. Any other value, including null, restores the dark-icon
                // flags set in onCreate.
                if (TextUtils.equals(brightness, "light")) {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                } else {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
            }
        });
    }

    /**
     * Each name must match the one used in registerEvent, or the subscription stays registered
     * after destroy.
     */
    private void unRegisterEventObserver() {
        RxMsgBus.getInstance().unRegisterEvent("login_success_event", mLoginDisposable);
        RxMsgBus.getInstance().unRegisterEvent("login_out_success_event", mLoginOutDisposable);
        RxMsgBus.getInstance().unRegisterEvent("click_start_live_btn_event", mStartLiveBtnDisposable);
        RxMsgBus.getInstance().unRegisterEvent("enter_live_room_event", mEnterRoomDisposable);
        RxMsgBus.getInstance().unRegisterEvent("flutter_pay_event", mFlutterPayDisposable);
        RxMsgBus.getInstance().unRegisterEvent("close_home_guide_event", mFlutterCloseGuiDisposable);
        RxMsgBus.getInstance().unRegisterEvent("flutter_share_event", mFlutterShareDisposable);
        RxMsgBus.getInstance().unRegisterEvent("UPDATE_USER_INFO_EVENT", mUpdateUserInfoDisposable);
        RxMsgBus.getInstance().unRegisterEvent("UPDATE_BRIGHTNESS_EVENT", mUpdateBrightnessDisposable);
    }

    /**
     * Removes the floating live window before opening another room. Both ids must be decimal
     * integer strings; for example, roomId "123" with an empty categoryId opens room 123 in
     * category 0.
     */
    private void startPullActivity(String roomId, String categoryId, String screenMode
            , String roomCode, String coverUrl, String source) {
        //移除悬浮窗
        LiveFloatWindowManager.getInstance().remove();
        if (TextUtils.isEmpty(categoryId)) {
            categoryId = "0";
        }
        PullLiveRoomActivity.launch(getContext(), Integer.parseInt(roomId), Integer.parseInt(categoryId), source);
    }

    /**
     * Opens the room with the id and second-level category returned by the server. A null result
     * while logged out saves an empty token. A failed request shows a toast instead of opening the
     * room.
     */
    private void loadRoomInfo(String roomId, String source) {
        sendObservableSimple(getGrabMealService().getLiveRoomInfo(roomId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(p -> {
                    LiveRoomInfo roomInfo = p.result;
                    if (roomInfo != null) {
                        LiveFloatWindowManager.getInstance().remove();
                        PullLiveRoomActivity.launch(getContext(), roomInfo.getId(), roomInfo.getSecondCategoryId(), source);
                    } else {
                        if (!AccountManager.getInstance().isLogined()) {
                            AccountManager.getInstance().saveToken("");
                        }
                    }
                }, throwable -> ToastUtils.showToast(getContext(), "请求房间信息失败，无法进入直播间，请稍后重试"));
    }

    /**
     * Shared user snapshot: refreshed in onCreate, startLive, the login handler and onSuccess, and
     * changed by onSuccess, which writes it back through AccountManager.setUser.
     */
    private User mUser;

    /**
     * Stores the contact in the static Constants.OFFICIAL_QQ; a null response or an error leaves
     * the previous value in place.
     */
    private void getServiceContact() {
        sendObservable(getGrabMealService()
                .getServiceContact()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(p -> {
                            if (p != null) {
                                Constants.OFFICIAL_QQ = p.contact;
                            }
                        }
                        , throwable -> {
                        });
    }


    private void getSensitiveWords() {
        sendObservable(getGrabMealService().getSensitiveWords())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sensitiveWords -> {
                            // Copying into a HashSet drops duplicate words; a null or empty reply
                            // leaves SensitiveWordUtils as it was.
                            if (sensitiveWords != null && !sensitiveWords.isEmpty()) {
                                Set<String> wordsSet = new HashSet<>();
                                wordsSet.addAll(sensitiveWords);
                                SensitiveWordUtils.init(wordsSet);
                            }
                        }
                        , throwable -> {
                        });
    }


    /**
     * Adds this activity as a new-message listener so IM batches arrive in onSuccess; onDestroy
     * removes it again.
     */
    private void registerImMessageListener() {
        TCIMManager.getInstance().addNewMessageListener(this);
    }

    private IMBaseCallback mNewMessageCallback;

    //未经过审核认证的 申请入驻
    private BottomDialog mApplyAnchorDialog;

    private void showApplyDialog() {
        // Built once and reused; later calls only show it again with the same listener.
        if (mApplyAnchorDialog == null) {
            mApplyAnchorDialog = new BottomDialog(this, R.layout.dialog_apply_anchor_layout, Gravity.CENTER);
            mApplyAnchorDialog.getView(R.id.cancel, true);
            mApplyAnchorDialog.getView(R.id.confirm, true);
            mApplyAnchorDialog.setOnClickListener(v -> {
                // Each button logs its label to analytics and dismisses the dialog; confirm then
                // opens ApplyAnchorActivity.
                switch (v.getId()) {
                    case R.id.cancel:
                        SensorsPageClickConfig.anchorApplyPop("再等等");
                        mApplyAnchorDialog.dismiss();
                        break;
                    case R.id.confirm:
                        SensorsPageClickConfig.anchorApplyPop("去申请");
                        mApplyAnchorDialog.dismiss();
                        ApplyAnchorActivity.launch(getContext());
                        break;
                }
                // Runs for every click after the switch, so both buttons are reported to
                // auto-tracking.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        mApplyAnchorDialog.show();
    }

    /**
     * Overwrites the Beta upgrade library's static UI strings with localized resources; they stay
     * in effect for the whole process.
     */
    private void setBuglyTextInternation() {
        //弹窗相关字符串的设置（国际化）
        Beta.strToastYourAreTheLatestVersion = getString(R.string.bugly_toast_latest_version);
        Beta.strToastCheckUpgradeError = getString(R.string.bugly_toast_checkupgrade_err);
        Beta.strToastCheckingUpgrade = getString(R.string.bugly_toast_checking_upgrade);
        Beta.strNotificationDownloading = getString(R.string.bugly_notification_downloading);
        Beta.strNotificationClickToView = getString(R.string.bugly_notification_click_to_view);
        Beta.strNotificationClickToInstall = getString(R.string.bugly_notification_click_to_install);
        Beta.strNotificationClickToRetry = getString(R.string.bugly_notification_click_retry);
        Beta.strNotificationClickToContinue = getString(R.string.bugly_notification_click_to_continue);
        Beta.strNotificationDownloadSucc = getString(R.string.bugly_notification_download_succ);
        Beta.strNotificationDownloadError = getString(R.string.bugly_notification_download_err);
        Beta.strNotificationHaveNewVersion = getString(R.string.bugly_notification_have_new_version);
        Beta.strNetworkTipsMessage = getString(R.string.bugly_network_tip_message);
        Beta.strNetworkTipsTitle = getString(R.string.bugly_network_tip_title);

        Beta.strNetworkTipsConfirmBtn = getString(R.string.bugly_network_tips_confirm_bt);
        Beta.strNetworkTipsCancelBtn = getString(R.string.bugly_network_tips_cancel_bt);

        Beta.strUpgradeDialogVersionLabel = getString(R.string.bugly_upgrade_dialog_version_label);
        Beta.strUpgradeDialogFileSizeLabel = getString(R.string.bugly_upgrade_dialog_filesize_label);
        Beta.strUpgradeDialogUpdateTimeLabel = getString(R.string.bugly_upgrade_dialog_update_time_label);
        Beta.strUpgradeDialogFeatureLabel = getString(R.string.bugly_upgrade_dialog_feature_label);
        Beta.strUpgradeDialogUpgradeBtn = getString(R.string.bugly_upgrade_dialog_upgrade_bt);
        Beta.strUpgradeDialogInstallBtn = getString(R.string.bugly_upgrade_dialog_install_bt);
        Beta.strUpgradeDialogRetryBtn = getString(R.string.bugly_upgrade_dialog_retry_bt);
        Beta.strUpgradeDialogContinueBtn = getString(R.string.bugly_upgrade_dialog_continue_bt);
        Beta.strUpgradeDialogCancelBtn = getString(R.string.bugly_upgrade_dialog_cancel_bt);
    }

    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private static final int REQUESTCODE = 60003;

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any result that is not PERMISSION_GRANTED clears the flag. When everything was granted,
        // the floating window is removed and PushActivity opens without extra parameters.
        if (requestCode == REQUESTCODE) {
            boolean hasAllGranted = true;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    hasAllGranted = false;
                }
            }
            if (hasAllGranted) {
                LiveFloatWindowManager.getInstance().remove();
                PushActivity.launch(getContext());
            }
        }
    }


    /**
     * Kept in a field so onActivityResult can report completion to the same instance that started
     * the payment.
     */
    private PayUtils payUtils;

    private void pay(String payType, RechargeActivityConfigModel.RiceRechargeConfigDTOsBean riceRechargeConfigDTOsBean) {
        RechargeRequestModel model = convertToRequestByRice(riceRechargeConfigDTOsBean, payType);
        // On success, the updated user info is fetched with empty callbacks; on failure, only the
        // description is shown as a toast. Exceptions inside either callback are printed and not
        // rethrown.
        payUtils = new PayUtils(this).setPayCallBack(new PayUtils.PayCallBack() {
            @Override
            public void paySuccess(String message, int orderType) {
                try {
                    ToastUtils.showToast(getContext(), message);
                    AccountManager.getInstance().updateUserInfo(getAndroidLifecycleScopeProvider(),
                            new AccountManager.AccountCallBack() {


                                @Override
                                public void onError(String description) {
                                }

                                @Override
                                public void onSuccess() {
                                }


                            });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void payFailed(String description) {
                try {
                    ToastUtils.showToast(getContext(), description);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).startPay(1, model, TextUtils.equals("wx", payType) ? 100 : 101);
    }

    /**
     * Both rechargeConfigId and productId come from the bean's id, and amount is its rmb value as
     * a string. The from, payType and sourcePage fields are fixed values.
     */
    private RechargeRequestModel convertToRequestByRice(RechargeActivityConfigModel.RiceRechargeConfigDTOsBean riceRechargeConfigDTOsBean, String payType) {
        RechargeRequestModel model = new RechargeRequestModel();
        model.amount = String.valueOf(riceRechargeConfigDTOsBean.rmb);
        model.body = riceRechargeConfigDTOsBean.desc;
        model.channel = payType;
        model.from = "android";
        model.payType = "0";
        model.rechargeConfigId = String.valueOf(riceRechargeConfigDTOsBean.id);
        model.productId = String.valueOf(riceRechargeConfigDTOsBean.id);
        model.sourcePage = "PersonalCenterCharge";
        return model;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The payment result is passed on to payUtils; it is skipped when no payment was started
        // in this activity instance.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (payUtils != null) {
                payUtils.payComplete();
            }
        } else if (requestCode == 100) {
            //扫描二维码回调
            if (data != null) {
                String result = data.getStringExtra(CameraScan.SCAN_RESULT);
                // The check uses contains, not a prefix test, and replace removes every "invite:"
                // occurrence. Example: " invite: AB12 " becomes "AB12" after trim.
                if (!TextUtils.isEmpty(result) && result.contains("invite:")) {
                    bindInvite(result.replace("invite:", "").trim());
                }

            }
        }
    }

    private void bindInvite(String code) {
        // to(bindAutoDispose()) ties the request to the activity lifecycle. Only a true reply
        // shows the toast, and false or an error is silent.
        sendObservable(getGrabMealService()
                .bindInviteCode(code))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(bindAutoDispose())
                .subscribe(p -> {
                    if (p) {
                        ToastUtils.showCenterToast(getContext(), "绑定成功");
                    }
                }, throwable -> {
                });
    }

    @Override
    protected void onDestroy() {
        //移除悬浮窗
        LiveFloatWindowManager.getInstance().remove();
        // Bus subscriptions and the IM listener are removed before the engine is told the app
        // detached. The view is then detached, but the engine stays cached under "home" for the
        // next instance.
        unRegisterEventObserver();
        TCIMManager.getInstance().removeNewMessageListener(this);
        flutterEngine.getLifecycleChannel().appIsDetached();
        flutterView.detachFromFlutterEngine();
        super.onDestroy();

    }


    @Override
    public void onResume() {
        super.onResume();
        // The activity states map onto the engine's lifecycle channel: resumed here, inactive in
        // onPause and paused in onStop.
        flutterEngine.getLifecycleChannel().appIsResumed();
    }

    @Override
    public void onPause() {
        super.onPause();
        flutterEngine.getLifecycleChannel().appIsInactive();
    }

    @Override
    public void onStop() {
        super.onStop();
        flutterEngine.getLifecycleChannel().appIsPaused();
    }

    @Override
    public void onSuccess(@Nullable List<BaseIMMessage> baseIMMessages) {
        super.onSuccess(baseIMMessages);
        // A null batch is ignored; mUser is reloaded only when it is null, so a cached snapshot is
        // reused otherwise.
        if (baseIMMessages == null) {
            return;
        }
        if (mUser == null) {
            mUser = AccountManager.getInstance().getUser();
        }
        for (BaseIMMessage msg : baseIMMessages) {
            if (msg.type == MessageTypeCode.ANCHOR_APPROVE_MSG) {// System notify message.
                AnchorApproveMsg anchorApprove = (AnchorApproveMsg) msg.childMessage;
                // Code 11 updates the anchor flag: "APPROVED" sets 1 and "REJECTED" sets 0. Any
                // other result keeps the flag, but the user is still saved and the reason shown.
                // Other codes are ignored.
                switch (anchorApprove.code) {
                    case 11://主播审核通知
                        if (mUser == null) {
                            break;
                        }
                        if (TextUtils.equals(anchorApprove.result, "APPROVED")) {
                            mUser.anchor = 1;
                        } else if (TextUtils.equals(anchorApprove.result, "REJECTED")) {
                            mUser.anchor = 0;
                        }
                        AccountManager.getInstance().setUser(mUser);
                        ToastUtils.showToast(getContext(), anchorApprove.reason);
                        break;
                }
            } else if (msg.type == MessageTypeCode.LIVE_STATUS_MSG) {//封号 和 解封
                LiveStatusMsg liveMsg = (LiveStatusMsg) msg.childMessage;
                switch (liveMsg.status) {
                    // Statuses 0 and -1 are copied into roomInfo, which is created if missing; -1
                    // is the value startLive treats as blocked. Other statuses change nothing.
                    case 0:
                    case -1:
                        if (mUser != null) {
                            if (mUser.roomInfo == null) {
                                mUser.roomInfo = new User.RoomInfoBean();
                            }
                            mUser.roomInfo.status = liveMsg.status;
                            mUser.roomInfo.banReason = liveMsg.reason;
                            mUser.roomInfo.banTime = liveMsg.expires;
                            AccountManager.getInstance().setUser(mUser);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Reports share outcomes to Flutter: success shows a toast and sends "shareSuc", and an error
     * sends "shareError". Start and cancel send nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showToast(BaseApplication.getApplication(), R.string.share_success);
            eventChannelPlugin.send("shareSuc");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            eventChannelPlugin.send("shareError");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    /**
     * Time of the last back press in the exit branch, in milliseconds.
     */
    private long firstTime = 0;

    @Override
    public void onBackPressed() {
        // While an engine exists, back pops a Flutter route. The press-twice-to-exit branch is
        // used only when flutterEngine is null.
        if (flutterEngine != null) {
            flutterEngine.getNavigationChannel().popRoute();
        } else {
            long secondTime = System.currentTimeMillis();
            // Example: a press at 10,000 ms with firstTime 0 differs by more than 2000, so it
            // shows the toast and stores 10,000; a press at 11,500 differs by 1,500 and ends the
            // process.
            if (secondTime - firstTime > 2000L) { // 如果两次按键时间间隔大于2秒，则不退出
                ToastUtils.showToast(this, R.string.next_back);
                firstTime = secondTime;// 更新firstTime
            } else { // 两次按键小于2秒时，退出应用

                System.exit(0);

            }
        }
    }
}
