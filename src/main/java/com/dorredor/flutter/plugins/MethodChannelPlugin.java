/*
 * Bridges a Flutter engine and native Android screens over one method channel named
 * "app/method/channel". registerWith builds the channel on the engine's Dart executor, binds a
 * handler to one BaseActivity and returns it, so native code can also call into Dart through
 * invokeMethod. Each incoming Dart call is dispatched by method name in onMethodCall: some reply
 * with config values, user data or a JSON header string, others launch activities, post RxMsgBus
 * events, change window state or switch skins. The current user is read once per call before
 * dispatch, and many navigation cases fall back to the login screen when it is missing or logged
 * out.
 */
package com.dorredor.flutter.plugins;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import com.dorredor.FlutterMainActivity;
import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.base.BaseApplication;
import com.dorredor.base.Constants;
import com.dorredor.config.ApiConfig;
import com.dorredor.config.SensorsClickConfig;
import com.dorredor.config.SharePreferenceSetting;
import com.dorredor.config.level.LevelConfigManager;
import com.dorredor.entity.User;
import com.dorredor.flutter.MatchLiveListActivity;
import com.dorredor.h5.WebActivity;
import com.dorredor.http.AccountManager;
import com.dorredor.liveroom.applyanchor.ApplyAnchorActivity;
import com.dorredor.liveroom.pull.LiveFloatWindowManager;
import com.dorredor.liveroom.pull.view.PullLiveRoomActivity;
import com.dorredor.liveroom.push.view.activity.CoverSettingActivity;
import com.dorredor.mine.activity.AnchorLevelActivity;
import com.dorredor.mine.activity.AnchorWagesDetailActivity;
import com.dorredor.mine.activity.BindPhoneActivity;
import com.dorredor.mine.activity.ChangeNickNameActivity;
import com.dorredor.mine.activity.FeedbackActivity;
import com.dorredor.mine.activity.LoginActivity;
import com.dorredor.mine.activity.MyFansActivity;
import com.dorredor.mine.activity.MyFollowAnchorActivity;
import com.dorredor.mine.activity.MyPackageActivity;
import com.dorredor.mine.activity.RedPacketWithdrawActivity;
import com.dorredor.mine.activity.RoomManageActivity;
import com.dorredor.mine.activity.ScanActivity;
import com.dorredor.mine.activity.SettingActivity;
import com.dorredor.mine.activity.UnionCenterActivity;
import com.dorredor.mine.activity.UserInfoActivity;
import com.dorredor.mine.activity.UserLevelActivity;
import com.dorredor.mine.activity.WageWithdrawActivity;
import com.dorredor.mine.activity.WalletActivity;
import com.dorredor.rxmsg.RxMsgBus;
import com.dorredor.search.SearchActivity;
import com.dorredor.util.PayUtils;
import com.dorredor.util.SensitiveWordUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.veldelor.grab.utils.ClickUtil;
import com.veldelor.grab.utils.HttpHeaderUtils;
import com.veldelor.grab.utils.LogUtils;
import com.veldelor.grab.utils.StatusbarUtils;
import com.veldelor.grab.utils.StringUtils;
import com.veldelor.grab.utils.SystemUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import skin.support.SkinCompatManager;
import skin.support.content.res.SkinCompatUserThemeManager;

/**
 * Android 和 Flutter 交互类
 */
public class MethodChannelPlugin implements MethodChannel.MethodCallHandler {

    /**
     * Activity that every launch, finish, window, permission and broadcast call in this class
     * targets; set once at construction.
     */
    private BaseActivity mActivity;
    /**
     * Same channel this plugin is installed on as handler, reused for native-to-Dart calls.
     */
    private MethodChannel mMethodChannel;

    private boolean isOpen = false;

    private PayUtils payUtils;

    /**
     * Private so instances come only through registerWith, which also installs the plugin as the
     * channel's handler.
     */
    private MethodChannelPlugin(BaseActivity mActivity, MethodChannel channel) {
        this.mActivity = mActivity;
        this.mMethodChannel = channel;
    }

    /**
     * Plugin registration.
     */
    public static MethodChannelPlugin registerWith(BaseActivity activity, FlutterEngine flutterEngine) {
        // The channel name must match the one the Dart side opens, or calls in either direction
        // reach no handler.
        MethodChannel channel = new MethodChannel(flutterEngine.getDartExecutor(), "app/method/channel");
        MethodChannelPlugin plugin = new MethodChannelPlugin(activity, channel);
        // From here on, every Dart call on this channel arrives at onMethodCall.
        channel.setMethodCallHandler(plugin);
        return plugin;
    }

    /**
     * One-way call into Dart; any reply or error from Dart is not observed.
     */
    public void invokeMethod(String method, Object arguments) {
        mMethodChannel.invokeMethod(method, arguments);
    }

    /**
     * Same as above, but Dart's success, error or notImplemented reply is delivered to the given
     * result.
     */
    public void invokeMethod(String method, Object arguments, MethodChannel.Result result) {
        mMethodChannel.invokeMethod(method, arguments, result);
    }

    @Override
    public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        // Snapshot of the cached user taken before dispatch; null means no account, and many cases
        // below require both non-null and isLogin.
        User user = AccountManager.getInstance().getUser();
        switch (methodCall.method) {
            // Always answers false, whatever the arguments.
            case "isCheck":
                result.success(false);
                break;
            case "appStatusBarColor":// 状态栏颜色
                // The color argument must be a string Color.parseColor accepts, such as "#RRGGBB"
                // or "#AARRGGBB"; this case sends no reply.
                if (methodCall.arguments != null) {
                    String color = methodCall.argument("color");
                    StatusbarUtils.setStatusBarColor(mActivity, Color.parseColor(color), true);
                }
                break;
            case "getFirst":// 首页引导图
                // Boolean.FALSE.equals means only an explicit false flag yields "1"; a true or
                // null flag yields "2".
                if (Boolean.FALSE.equals(SharePreferenceSetting.isAppHasOpened())) {
                    result.success("1");
                } else {
                    result.success("2");
                }
                // The flag is set after replying, so only the first call on a fresh install
                // answers "1" and every later call answers "2".
                SharePreferenceSetting.setAppHasOpened(true);
                break;
            case "getHeader":
                // Header JSON is rebuilt on each call, so a token obtained after login is included
                // next time.
                result.success(getHeadersJsonStr());
                break;
            case "getSportBaseUrl":
                result.success(ApiConfig.SPORT_BASE_URL);
                break;
            case "getSocketBaseUrl":
                result.success(ApiConfig.SPORT_SOCKET_BASE_URL);
                break;
            case "getAppBaseUrl":
                result.success(ApiConfig.SERVER_HOST_URL);
                break;
            case "getAppMUrl":
                result.success(ApiConfig.API_M_URL);
                break;
            case "getUserGradeBaseUrl":
                // Level image prefixes are read from the LevelConfigManager singleton at call
                // time.
                result.success(LevelConfigManager.getInstance().userLevelPrefix);
                break;
            case "getAnchorGradeBaseUrl":
                result.success(LevelConfigManager.getInstance().anchorLevelPrefix);
                break;
            case "pushLoginMethod":// 跳转登录
                LoginActivity.launch(mActivity);
                break;
            case "backMethod":// 回到Flutter主页面
                FlutterMainActivity.launch(mActivity);
                break;
            case "getNativeUserId"://获取用户Id
                // Uid and token are passed through as AccountManager returns them.
                result.success(AccountManager.getInstance().getUid());
                break;
            case "getNativeToken":// 获取用户Token
                result.success(AccountManager.getInstance().getToken());
                break;
            case "copyValue":// 复制
                if (methodCall.arguments != null) {
                    String copyValue = methodCall.argument("copyValue");
                    // The copied string is used both as the clip label and as the clip text.
                    SystemUtils.copyToClipboard(mActivity, copyValue, copyValue);
                }
                break;
            case "pushLiveList":// 跳转直播列表
                if (methodCall.arguments != null) {
                    String matchId = methodCall.argument("matchId");
                    MatchLiveListActivity.launch(mActivity, matchId);
                }
                break;
            case "getNativeUserInfo":// 获取用户信息
                // Serializes the snapshot with Gson; with no user Dart receives the literal string
                // "null", so the reply is a string in both cases.
                if (user != null) {
                    Gson mGson = new Gson();
                    result.success(mGson.toJson(user));
                } else {
                    result.success("null");
                }
                break;
            case "reloadUserInfo":// 刷新用户信息
                // On failure, onError replies with an error, so a Dart caller awaiting this call
                // always completes.
                AccountManager.getInstance()
                        .updateUserInfo(mActivity.getAndroidLifecycleScopeProvider(), new AccountManager.AccountCallBack() {
                            @Override
                            public void onSuccess() {
                                // Reads the user again instead of the outer snapshot, because the
                                // snapshot was taken before updateUserInfo refreshed the account.
                                User user = AccountManager.getInstance().getUser();
                                if (user != null) {
                                    Gson mGson = new Gson();
                                    result.success(mGson.toJson(user));
                                } else {
                                    result.success("null");
                                }
                            }

                            @Override
                            public void onError(String error) {
                                result.error("reloadUserInfo", error, null);
                            }
                        });
                break;
            // 个人主页
            case "pushUserInfo":
                UserInfoActivity.launch(mActivity);
                break;
            case "pushUpdateNickName":// 修改昵称
                // Changing the nickname requires a bound phone; otherwise the bind-phone screen
                // opens in BIND_PHONE mode.
                if (AccountManager.getInstance().isBindPhone()) {
                    SensorsClickConfig.coreButtonClick("我的", "修改用户名");
                    ChangeNickNameActivity.launch(mActivity);
                } else {
                    BindPhoneActivity.launch(mActivity, BindPhoneActivity.BIND_PHONE);
                }
                break;
            // pushRecharge falls through to pushWallet, so both open the wallet with the same
            // argument 2.
            case "pushRecharge":// 充值
            case "pushWallet":// 钱包
                // Login gate: an analytics click is recorded and the screen opens only when a user
                // exists and isLogin is true; otherwise the login screen opens.
                if (user != null && user.isLogin) {
                    SensorsClickConfig.coreButtonClick("我的", "钱包");
                    WalletActivity.launch(mActivity, 2);
                } else {
                    LoginActivity.launch(mActivity);
                }
                break;
            case "pushFours":// 关注
                if (user != null && user.isLogin) {
                    SensorsClickConfig.coreButtonClick("我的", "关注");
                    MyFollowAnchorActivity.launch(mActivity);
                } else {
                    LoginActivity.launch(mActivity);
                }
                break;
            case "pushAnchorGrade"://主播等级
                // This gate asks AccountManager.isLogined directly rather than the user snapshot.
                if (AccountManager.getInstance().isLogined()) {
                    SensorsClickConfig.coreButtonClick("我的", "主播等级");
                    AnchorLevelActivity.launch(mActivity);
                } else {
                    LoginActivity.launch(mActivity);
                }
                break;
            case "pushUnion": // 公会中心
                if (user != null && user.isLogin) {
                    SensorsClickConfig.coreButtonClick("我的", "公会中心");
                    UnionCenterActivity.launch(mActivity);
                } else {
                    LoginActivity.launch(mActivity);
                }
                break;
            case "pushWageDetail":// 工资详单
                if (AccountManager.getInstance().isLogined()) {
                    SensorsClickConfig.coreButtonClick("我的", "工资详单");
                    AnchorWagesDetailActivity.launch(mActivity);
                } else {
                    LoginActivity.launch(mActivity);
                }
                break;
            case "pushUserGrade":// 用户等级
                if (user != null && user.isLogin) {
                    SensorsClickConfig.coreButtonClick("我的", "用户等级");
                    UserLevelActivity.launch(mActivity);
                } else {
                    LoginActivity.launch(mActivity);
                }
                break;
            case "pushMyFans": // 我的粉丝
                if (user != null && user.isLogin) {
                    SensorsClickConfig.coreButtonClick("我的", "我的粉丝");
                    MyFansActivity.launch(mActivity);
                } else {
                    LoginActivity.launch(mActivity);
                }
                break;
            case "pushMyPacket": // 我的背包
                if (user != null && user.isLogin) {
                    SensorsClickConfig.coreButtonClick("我的", "我的背包");
                    MyPackageActivity.launch(mActivity);
                } else {
                    LoginActivity.launch(mActivity);
                }
                break;
            case "pushRoomAdmin": // 我是房管
                if (user != null && user.isLogin) {
                    SensorsClickConfig.coreButtonClick("我的", "我是房管");
                    RoomManageActivity.launch(mActivity);
                } else {
                    LoginActivity.launch(mActivity);
                }
                break;
            case "pushFeedBack":// 用户反馈
                if (user != null && user.isLogin) {
                    SensorsClickConfig.coreButtonClick("我的", "用户反馈");
                    FeedbackActivity.launch(mActivity);
                } else {
                    LoginActivity.launch(mActivity);
                }
                break;
            case "pushSetting":// 设置
                // Settings open without any login check.
                SensorsClickConfig.coreButtonClick("我的", "系统设置");
                SettingActivity.launch(mActivity);
                break;
            case "pushStartLive":
                // The whole argument parse sits in the try, so if Dart omits weight or categoryId,
                // unboxing the null Integer throws, the catch prints it, and no event is posted.
                try {
                    if (methodCall.arguments != null) {
                        //体育项目ID
                        String sportId = "";
                        // sportId, matchId, parentId and forecastId are optional and default to ""
                        // or 0; hasArgument avoids reading absent keys.
                        if (methodCall.hasArgument("sportId")) {
                            sportId = methodCall.argument("sportId");
                        }
                        //赛事ID
                        String tournamentId = methodCall.argument("tournamentId");
                        //热门程度
                        int weight = methodCall.argument("weight");
                        //主队名称
                        String homeTeamName = methodCall.argument("homeTeamName");
                        //客队名字
                        String awayTeamName = methodCall.argument("awayTeamName");
                        //比赛ID
                        String matchId = "";
                        if (methodCall.hasArgument("matchId")) {
                            matchId = methodCall.argument("matchId");
                        }
                        //玩法父类ID
                        int parentId = 0;
                        if (methodCall.hasArgument("parentId")) {
                            parentId = methodCall.argument("parentId");
                        }
                        //玩法父类名称
                        String parentName = methodCall.argument("parentName");
                        //玩法子类ID
                        int categoryId = methodCall.argument("categoryId");
                        //玩法子类名称
                        String categoryName = methodCall.argument("categoryName");
                        //竞猜选项ID
                        String forecastId = "";
                        if (methodCall.hasArgument("forecastId")) {
                            forecastId = methodCall.argument("forecastId");
                        }
                        Bundle bundle = new Bundle();
                        // Optional values are only put into the bundle when non-empty, so
                        // receivers can tell "absent" apart from an empty string.
                        if (!TextUtils.isEmpty(sportId)) {
                            bundle.putString("sportId", sportId);
                        }
                        bundle.putString("tournamentId", tournamentId);
                        bundle.putInt("weight", weight);
                        bundle.putString("homeTeamName", homeTeamName);
                        bundle.putString("awayTeamName", awayTeamName);
                        if (!TextUtils.isEmpty(matchId)) {
                            bundle.putString("matchId", matchId);
                        }
                        // parentId goes in only when positive; the default 0 or a negative value
                        // leaves the key out.
                        if (parentId > 0) {
                            bundle.putInt("parentId", parentId);
                        }
                        bundle.putString("parentName", parentName);
                        bundle.putInt("categoryId", categoryId);
                        bundle.putString("categoryName", categoryName);
                        if (!TextUtils.isEmpty(forecastId)) {
                            bundle.putString("forecastId", forecastId);
                        }
                        // Receivers subscribed to this event do the actual start; calling with no
                        // arguments posts the same event with a null payload.
                        RxMsgBus.getInstance().postEvent("click_start_live_btn_event", bundle);
                    } else {
                        RxMsgBus.getInstance().postEvent("click_start_live_btn_event", null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "pushSearchPage":// 首页搜索
                // ClickUtil.checkIsValidClick filters repeated taps before opening the search
                // screen.
                if (ClickUtil.checkIsValidClick()) {
                    SearchActivity.launch(mActivity);
                }
                break;
            case "pushLivingRoom":// 跳转直播间
                if (methodCall.arguments != null) {
                    String roomId = methodCall.argument("roomId");
                    String categoryId = methodCall.argument("categoryId");
                    String screenMode = methodCall.argument("screenMode");
                    String roomCode = methodCall.argument("code");
                    String bgUrl = methodCall.argument("url");
                    Bundle bundle = new Bundle();
                    bundle.putString("roomId", String.valueOf(roomId));
                    bundle.putString("categoryId", categoryId);
                    bundle.putString("operate_source", "直播");
                    bundle.putString("screenMode", screenMode);
                    bundle.putString("roomCode", roomCode);
                    bundle.putString("bgUrl", bgUrl);
                    // Removes any floating live window before entering a room.
                    LiveFloatWindowManager.getInstance().remove();
                    // roomId is parsed as an int, and an empty categoryId becomes -1; for example
                    // roomId "1024" with categoryId "" launches room 1024 with category -1.
                    PullLiveRoomActivity.launch(mActivity, Integer.parseInt(roomId), TextUtils.isEmpty(categoryId) ? -1 : Integer.parseInt(categoryId), "直播");
                }
                break;
            case "pushWebView":// 打开网页
                if (methodCall.arguments != null) {
                    String url = methodCall.argument("url");
                    if (!TextUtils.isEmpty(url)) {
                        // "RechargeUrl" is a keyword rather than an address: it opens the recharge
                        // page at API_M_URL plus RED_CHARGE_SERVICE_URL, titled from string
                        // resources, with the extra argument 150.
                        if (TextUtils.equals(url, "RechargeUrl")) {
                            WebActivity.launch(mActivity, mActivity.getResources().getString(R.string.justfun_recharge_pro),
                                    ApiConfig.API_M_URL + ApiConfig.RED_CHARGE_SERVICE_URL, false, 150);
                        } else {
                            // Any URL containing "/invite-rules" is replaced by that path on
                            // API_M_URL with a fixed title, so the host Dart sent is not used.
                            if (url.contains("/invite-rules")) {
                                WebActivity.launch(mActivity, "活动规则", ApiConfig.API_M_URL + "/invite-rules", false);
                            } else {
                                // Every other non-empty URL opens as sent, with an empty title.
                                WebActivity.launch(mActivity, "", url, false);
                            }
                        }
                    }
                }
                break;
            case "exit_app":
                // Ends the whole process at once; break is never reached.
                System.exit(0);
                break;
            case "recharge":
                // The recharge click is tracked even when no arguments arrive.
                SensorsClickConfig.sensorsClickRecharge("个人中心充值");
                if (methodCall.arguments != null) {
                    String payType = methodCall.argument("payType");
                    // The "object" map is wrapped as a JSONObject so its string form can ride in
                    // the bundle next to payType on flutter_pay_event.
                    Map<String, Object> map = methodCall.argument("object");
                    JSONObject object = new JSONObject(map);
                    LogUtils.e("payType --- 支付--   " + payType);
                    LogUtils.e("map --- 支付--   " + object.toString());
                    Bundle bundle = new Bundle();
                    bundle.putString("payType", payType);
                    bundle.putString("json", object.toString());
                    RxMsgBus.getInstance().postEvent("flutter_pay_event", bundle);
                }
                break;
            case "withdraw":// 提现
                if (methodCall.arguments != null) {
                    String type = methodCall.argument("type");
                    LogUtils.e("type --- 提现--   " + type);
                    // liveIncome and wageIncome both open WageWithdrawActivity with the type
                    // passed on, redPacketIncome opens the red-packet screen, and any other type
                    // does nothing.
                    if (TextUtils.equals(type, "liveIncome")) {// 直播收益
                        WageWithdrawActivity.launch(mActivity, type);
                    } else if (TextUtils.equals(type, "redPacketIncome")) {// 宝箱收益
                        RedPacketWithdrawActivity.launch(mActivity);
                    } else if (TextUtils.equals(type, "wageIncome")) { // 工资收益
                        WageWithdrawActivity.launch(mActivity, type);
                    }
                }
                break;
            case "popController": // 关闭页面
                // Finishes the host activity, closing the Flutter page it shows.
                mActivity.finish();
                break;
            case "settingCover":// 设置封面
                // Same click filter as the search case, applied before opening cover settings.
                if (ClickUtil.checkIsValidClick()) {
                    CoverSettingActivity.launch(mActivity);
                }
                break;
            case "checkSensitive":
                if (methodCall.arguments != null) {
                    String keyword = methodCall.argument("keyword");
                    // Replies with SensitiveWordUtils' filter result for the keyword, with "*" as
                    // the replacement argument.
                    result.success(SensitiveWordUtils.getInstance().filter(keyword, "*"));
                }
                break;
            case "closeHomeGuide":
                // The event carries an empty string as its payload.
                RxMsgBus.getInstance().postEvent("close_home_guide_event", "");
                break;
            case "applyForAnchor":
                ApplyAnchorActivity.launch(mActivity);
                break;
            case "pushScanView":// 扫描二维码
                if (user != null && user.isLogin) {
                    SensorsClickConfig.coreButtonClick("首页", "扫码");
                    ScanActivity.launch(mActivity, 100);
                } else {
                    LoginActivity.launch(mActivity);
                }
                break;
            case "appChangeTheme":// 切换主题
                if (methodCall.arguments != null) {
                    // isChange is unboxed to a primitive boolean, then passed to changeSkin.
                    boolean isChange = methodCall.argument("isChange");
                    changeSkin(isChange);
                }
                break;
            case "appShareInvitation":// 分享邀请好友
                if (methodCall.arguments != null) {
                    String type = methodCall.argument("type");
                    String title = methodCall.argument("title");
                    String des = methodCall.argument("des");
                    // The share link is built natively: for uid 42 it becomes API_M_URL +
                    // "/invite?uid=42&from=share".
                    String url = ApiConfig.API_M_URL + "/invite";
                    String shareUrl = url + "?uid=" + AccountManager.getInstance().getUid() + "&from=share";
                    Bundle bundle = new Bundle();
                    bundle.putString("type", type);
                    bundle.putString("title", title);
                    bundle.putString("des", des);
                    bundle.putString("shareUrl", shareUrl);

                    // The share event is posted only when type is non-empty.
                    if (!TextUtils.isEmpty(type)) {
                        RxMsgBus.getInstance().postEvent("flutter_share_event", bundle);
                    }
                }
                break;
            case "appSavePic":// 保存分享图片
                // Without file permission this call only requests it and saves nothing, so Dart
                // must call again after the grant.
                if (mActivity.checkAcessFilePermission()) {
                    if (methodCall.arguments != null) {
                        byte[] imageBytes = methodCall.argument("imageBytes");
                        Date date = new Date();
                        // The name is the local time to the second plus ".png", e.g. 14 digits
                        // then ".png"; two saves in the same second produce the same name, and the
                        // later one overwrites.
                        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
                        String fileName = format.format(date) + ".png";
                        // Decodes the raw image bytes Dart sent into a Bitmap and saves it at
                        // quality 80.
                        saveImageToGallery(BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length),
                                80, fileName);
                    }
                } else {
                    mActivity.requestAcessFilePermission();
                }
                break;
            case "appMain":// 主页面
                // Starts the main Flutter activity and then finishes this one, so Back does not
                // return here.
                FlutterMainActivity.launch(mActivity);
                mActivity.finish();
                break;
            case "hasUserNewTask":// 是否有新手任务
                // Sets a global flag; nothing in this class ever clears it.
                Constants.HAS_USER_NEW_TASK = true;
                break;
            case "orientationChange":// 页面方向
                if (methodCall.arguments != null) {
                    String orientation = methodCall.argument("orientation");
                    // Only "portrait" and "landscape" are acted on; any other value leaves the
                    // orientation unchanged, and a null getActivity is skipped.
                    if (TextUtils.equals("portrait", orientation)) {// 竖屏
                        if (mActivity.getActivity() != null) {
                            mActivity.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        }
                    } else if (TextUtils.equals("landscape", orientation)) {
                        if (mActivity.getActivity() != null) {
                            mActivity.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        }
                    }
                }
                break;
            case "brightnessChange":// 状态栏明暗变化
                if (methodCall.arguments != null) {
                    String brightness = methodCall.argument("brightness");
                    Bundle bundle = new Bundle();
                    bundle.putString("brightness", brightness);
                    // setSystemUiVisibility replaces all flags: "light" lays out full-screen and
                    // stable without LIGHT_STATUS_BAR, and any other value sets LIGHT_STATUS_BAR,
                    // which asks for dark status-bar icons.
                    if (TextUtils.equals(brightness, "light")) {
                        mActivity.getWindow().getDecorView()
                                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    } else {
                        mActivity.getWindow().getDecorView()
                                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    }
                    // Replies true only when arguments were present.
                    result.success(true);
                }
                break;
            default:
                // Unknown method names get notImplemented, which Dart sees as a
                // MissingPluginException.
                result.notImplemented();
                break;
        }
    }

    /**
     * Builds a Pictures subfolder inside the app's external Pictures directory. mkdir creates only
     * that last level, which works because getExternalFilesDir supplies the parent. An empty
     * fileName becomes the current time in milliseconds. extName matters only when it is empty,
     * which appends the literal ".$extension"; with "jpg" the given name is used unchanged.
     */
    private File generateFile(String extName, String fileName) {
        String mSaveDir = mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath()
                + File.separator + Environment.DIRECTORY_PICTURES;
        File fileDir = new File(mSaveDir);
        if (!fileDir.exists())
            fileDir.mkdir();
        String file;
        if (TextUtils.isEmpty(fileName)) {
            file = String.valueOf(System.currentTimeMillis());
        } else {
            file = fileName;
        }
        if (TextUtils.isEmpty(extName)) {
            file += ".$extension";
        }
        return new File(fileDir, file);
    }

    /**
     * Writes the bitmap as JPEG at the given quality and closes the stream in finally, even if
     * compress fails. It then asks the media scanner to index the file, recycles the bitmap and
     * shows a toast. On IOException the trace is printed, no toast appears and the bitmap is not
     * recycled.
     */
    private void saveImageToGallery(Bitmap bmp, int quality, String fileName) {
        File appDir = generateFile("jpg", fileName);
        try {
            FileOutputStream fos = new FileOutputStream(appDir);
            try {
                bmp.compress(Bitmap.CompressFormat.JPEG, quality, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            Uri uri = Uri.fromFile(appDir);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            mActivity.sendBroadcast(intent);
            // After recycle the bitmap can no longer be drawn or compressed, so it must stay the
            // last use.
            bmp.recycle();
            ToastUtils.showCenterToast(mActivity, "保存成功");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取网络请求头
     */
    private String getHeadersJsonStr() {
        // Builds one flat JSON object of string values that Dart uses as request headers. The
        // token is added only when non-empty. Analytics values are added only while the analytics
        // SDK is enabled, and a JSONException while reading preset properties skips the keys after
        // it.
        JsonObject headerObject = new JsonObject();
        String token = AccountManager.getInstance().getToken();
        if (!StringUtils.isEmpty(token)) {
            headerObject.addProperty("token", token);
        }
        boolean isDisabled = SensorsDataAPI.isSDKDisabled();
        if (!isDisabled) {
            String anonymousId = SensorsDataAPI.sharedInstance().getAnonymousId();
            if (!TextUtils.isEmpty(anonymousId)) {
                headerObject.addProperty("anonymousId", anonymousId);
            }
            try {
                // Preset properties are copied under renamed keys, e.g. app_version becomes
                // appVersion.
                JSONObject jsonObject = SensorsDataAPI.sharedInstance().getPresetProperties();
                if (jsonObject != null) {
                    if (jsonObject.has("app_version")) {
                        headerObject.addProperty("appVersion", jsonObject.getString("app_version"));
                    }
                    if (jsonObject.has("manufacturer")) {
                        headerObject.addProperty("manufacturer", jsonObject.getString("manufacturer"));
                    }
                    if (jsonObject.has("model")) {
                        headerObject.addProperty("model", jsonObject.getString("model"));
                    }
                    if (jsonObject.has("os")) {
                        headerObject.addProperty("os", jsonObject.getString("os"));
                    }
                    // osVersion set here is later overwritten, because addProperty at the
                    // osVersion line below replaces an existing key with
                    // HttpHeaderUtils.getSysRelease.
                    if (jsonObject.has("osVersion")) {
                        headerObject.addProperty("osVersion", jsonObject.getString("osVersion"));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The properties from here on are always written, whatever the login and analytics state.
        headerObject.addProperty("caller", "3003");
        headerObject.addProperty("appId", "YOUR_APP_ID");
        headerObject.addProperty("provider", HttpHeaderUtils.getSysCarrier(BaseApplication.getApplication()));
        // Screen height and width are stored as strings so every header value stays a string.
        headerObject.addProperty("height", String.valueOf(HttpHeaderUtils.getPhoneHeight(BaseApplication.getApplication())));
        headerObject.addProperty("width", String.valueOf(HttpHeaderUtils.getPhoneWidth(BaseApplication.getApplication())));
        headerObject.addProperty("osName", "Android");
        headerObject.addProperty("clientName", "Android");
        headerObject.addProperty("channel", "xiaomi");
        // Replaces any osVersion taken from the analytics preset properties.
        headerObject.addProperty("osVersion", HttpHeaderUtils.getSysRelease());
        headerObject.addProperty("deviceMfrs", HttpHeaderUtils.getDeviceBrand());
        headerObject.addProperty("deviceModel", HttpHeaderUtils.getSystemModel());
        headerObject.addProperty("clientVersion", "1.8.9");
        headerObject.addProperty("versionType", String.valueOf(0));
        // Device number comes from HttpHeaderUtils using the application context, not the
        // activity.
        headerObject.addProperty("deviceNo", HttpHeaderUtils.getPhoneImei(BaseApplication.getApplication()));
        headerObject.addProperty("versionCode", String.valueOf(189));
        headerObject.addProperty("Content-Type", "application/json; charset=UTF-8");
        headerObject.addProperty("User-Agent", "justmi/189");

        // Serialized as a compact JSON string, e.g.
        // {"token":"…","caller":"3003",…,"osName":"Android",…}, which getHeader returns to Dart.
        return headerObject.toString();
    }

    /**
     * 换肤
     */
    private void changeSkin(boolean isChange) {
        // Registers an empty color state for col_key_01 in the user theme manager before the skin
        // is switched.
        SkinCompatUserThemeManager.get().addColorState(R.color.col_key_01, "");
        // true loads "theme_first.skin" from assets; false returns to the default theme.
        if (isChange) {
            SkinCompatManager.getInstance().loadSkin("theme_first.skin", null, SkinCompatManager.SKIN_LOADER_STRATEGY_ASSETS);
        } else {
            SkinCompatManager.getInstance().restoreDefaultTheme();
        }
    }
}
