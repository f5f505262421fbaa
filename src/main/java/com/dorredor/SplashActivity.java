/*
 * Runs the launch screen. It fetches the server domain config and falls back to a stored copy when
 * the fetch fails or cannot be read. Once a config is applied, it loads an opening-screen ad,
 * either right away or, after a permission request with REQUESTCODE, from
 * onRequestPermissionsResult. Showing the ad image or the default image starts autoLogin, and both
 * its success and its error start a countdown that ends in launchMainActivity. Tapping the ad
 * reports a click and then opens the ad target, while tapping the countdown text skips to the main
 * screen. The fields mAppAdModel, mCountDownTimer and mReconnectedTimes carry state between these
 * asynchronous callbacks, and onDestroy cancels the timer and releases the subscriptions.
 */
package com.dorredor;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorredor.base.BaseActivity;
import com.dorredor.base.BaseURLModel;
import com.dorredor.config.ApiConfig;
import com.dorredor.config.SensorsPageClickConfig;
import com.dorredor.config.SharePreferenceSetting;
import com.dorredor.entity.AppAdModel;
import com.dorredor.http.AccountManager;
import com.dorredor.http.RetrofitServiceFactory;
import com.dorredor.mine.activity.LoginActivity;
import com.dorredor.rxmsg.RxMsgBus;
import com.google.gson.Gson;
import com.veldelor.grab.utils.ApkUtils;
import com.veldelor.grab.utils.DateUtils;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.veldelor.grab.utils.SystemUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.smarx.notchlib.NotchScreenManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class SplashActivity extends BaseActivity {

    @BindView(R.id.splash_iv)
    ImageView mSplashIv;
    @BindView(R.id.time_tv)
    TextView mTimeIv;

    /**
     * Request code passed to reqPermissions; onRequestPermissionsResult loads the splash ad only
     * when the result carries this code.
     */
    private static final int REQUESTCODE = 60003;

    /**
     * Tick period and full countdown length in milliseconds; with these values the skip text
     * counts down over about 3 seconds, one step per second.
     */
    private static final int INTERVAL_TIME = 1000;
    private static final int TOTAL_TIME = 3000;
    private CountDownTimer mCountDownTimer;
    //权限
    private static final String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.CHANGE_NETWORK_STATE,
            Manifest.permission.WRITE_SETTINGS,
            Manifest.permission.SYSTEM_ALERT_WINDOW,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.RECORD_AUDIO,
    };
    private Disposable mNetworkDisposable;
    private static final int MAX_RECONNECTED_TIMES = 3;//最大重连次数
    /**
     * Counts failed domain-config requests across all calls of getBaseApiUrl, including those
     * started later by network events.
     */
    private int mReconnectedTimes = 0;
    /**
     * Set by getSplashIv from the first ad in the response and read later by onClick and jumpAd;
     * stays null when no usable ad was returned.
     */
    private AppAdModel mAppAdModel;
    private Disposable mLoginDisposable;
    /**
     * Guards the image-loaded callback so the ad is shown, reported and auto-login started at most
     * once; the flag is never reset.
     */
    private boolean isLoadedSplash = false;//是否加载过闪屏

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置全屏
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        // The daily show count is reset once a full day has passed since the stored ad time.
        // getSplashIv stores the current time each time it shows an ad, so the day is counted from
        // the last ad shown, not from midnight. An ad last shown 23 hours ago keeps the count, and
        // at 24 hours the count drops to 0.
        long mAdDate = SharePreferenceSetting.getSplashAdTime();
        long aDayMill = TimeUnit.DAYS.toMillis(1);
        boolean isNewDay = (DateUtils.millis() - mAdDate) >= aDayMill;
        if (isNewDay) {
            SharePreferenceSetting.setSplashAdCount(0);
        }

        // avoidReStart may call finish, but onCreate still goes on to start the config fetch and
        // register the network listener below.
        avoidReStart();
        getBaseApiUrl();
        //刘海屏适配
        NotchScreenManager.getInstance().setDisplayInNotch(this);

        //注册网络监听
        mNetworkDisposable = RxMsgBus.getInstance().registerEvent("base_network_event", msgEvent -> {
            //收到网络事件后重新获取域名
            int whichEvent = (int) msgEvent;
            getBaseApiUrl();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the countdown keeps its onFinish from launching the main screen after this
        // activity is destroyed.
        clearTimer();
        RxMsgBus.getInstance().unRegisterEvent("base_network_event", mNetworkDisposable);
        if (mLoginDisposable != null) {
            mLoginDisposable.dispose();
        }
    }

    private void trackInstallation() {
        // Reports the install event with the app channel as a property; any failure is only
        // printed, so the launch flow continues.
        try {
            JSONObject properties = new JSONObject();
            String channel = ApkUtils.getAppChannel(getApplicationContext());
            properties.put("DownloadChannel", channel);
            SensorsDataAPI.sharedInstance().trackInstallation("AppInstall", properties);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 避免从桌面启动程序后，会重新实例化入口类的activity
     */
    private void avoidReStart() {
        // When this activity is not the root of its task and was started by a launcher MAIN
        // intent, it finishes at once instead of opening a second entry screen.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action.equals(Intent.ACTION_MAIN)) {
                finish();
            }
        }
    }

    /**
     * 进入主界面
     */
    private void launchMainActivity() {
        runOnUiThread(() -> {
            // A positive key_room_id extra (default 0) opens the main screen on that room, so 42
            // is passed as "42"; otherwise the plain main screen opens. The timer is cleared
            // before finish so it cannot launch a second time.
            if (getIntent() != null) {
                long roomId = getIntent().getLongExtra("key_room_id", 0);
                if (roomId > 0) {
                    FlutterMainActivity.launch(getContext(), String.valueOf(roomId));
                } else {
                    FlutterMainActivity.launch(getContext());
                }
            } else {
                FlutterMainActivity.launch(getContext());
            }
            clearTimer();
            finish();
        });
    }

    /**
     * 是否进入登录页面
     */
    private void launchLoginActivity() {
        runOnUiThread(() -> {
            // Users who have opened the app before go to login; first-time users see the
            // first-launch guide.
            if (SharePreferenceSetting.isAppHasOpened()) {
                LoginActivity.launch(getContext());
            } else {
                FirstLaunchNavigateActivity.launch(this);
            }
            finish();
        });
    }

    private void clearTimer() {
        // Nulling the field makes repeated calls from initCountDownTimer, launchMainActivity,
        // jumpAd and onDestroy do nothing once the timer is gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @OnClick({R.id.splash_iv, R.id.time_tv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // An ad tap does nothing until an ad model has loaded; otherwise it reports the click,
            // and jumpAd runs when that call finishes, whether it succeeds or fails.
            case R.id.splash_iv: {
                if (null != mAppAdModel)
                    addClickCount(mAppAdModel.id);
                break;
            }
            // The countdown text doubles as a skip button.
            case R.id.time_tv:
                launchMainActivity();
                break;
            default:
                super.onClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 跳转链接
     */
    public void jumpAd() {
        if (mAppAdModel == null) return;

        // An ad with a jump URL opens the main screen through the ad entry point; a null or empty
        // URL opens the plain main screen.
        if (!TextUtils.isEmpty(mAppAdModel.jumpUrl)) {
            FlutterMainActivity.launchByAd(getContext(), mAppAdModel);
        } else {
            FlutterMainActivity.launch(getContext());
        }
        clearTimer();
        finish();
    }

    /*****************************检测更新域名**********************************/
    public void getBaseApiUrl() {
        //如果没连接网络，提示并返回
        ApiConfig.setServerHostUrl();
        // The host URL is set from the current config before the network check, so a host is set
        // even on the early return. After that return nothing else happens until a network event
        // calls this method again.
        boolean isNetWorkAvailable = SystemUtils.isNetworkAvailable(getContext());
        if (!isNetWorkAvailable) {
            ToastUtils.showCenterToast(getContext(), "网络连接错误，请先连接网络～");
            return;
        }
        // A new OkHttpClient is built for each call, and its enqueue callbacks run on an OkHttp
        // worker thread rather than the UI thread.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(ApiConfig.BASE_CONFIG_URL).build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The counter is checked before it is incremented, so failures at counts 0, 1 and
                // 2 retry, giving up to four attempts. The counter is never reset, so once it
                // reaches 3 a later network event gets one attempt and no retries. Once the
                // retries are used up, the stored config is used, as when the answer cannot be
                // read.
                if (mReconnectedTimes < MAX_RECONNECTED_TIMES) {
                    getBaseApiUrl();
                } else {
                    useStoredConfig();
                }
                mReconnectedTimes++;
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // The config sits under the domain key of the JSON body. A parse failure,
                    // including a missing key, goes to the catch block and the stored config. If
                    // Gson yields null, nothing is applied and the flow stops here.
                    String result = response.body().string();
                    JSONObject json = new JSONObject(result);
                    JSONObject devResult = json.getJSONObject("domain");
                    String jsonResult = devResult.toString();
                    BaseURLModel model = new Gson().fromJson(jsonResult, BaseURLModel.class);
                    if (model != null) {
                        // Applies the new URLs, rebuilds the host and the Retrofit environment,
                        // and stores the model so useStoredConfig can use it on a later launch.
                        setConfig(model);
                        ApiConfig.setServerHostUrl();
                        SharePreferenceSetting.setApiHostURLConfig(model);
                        RetrofitServiceFactory.setEnvironment();
                        //权限
                        if (!checkPermissions(permissions)) {
                            reqPermissions(permissions, REQUESTCODE);
                        } else {
                            getSplashIv();
                        }
                    }
                    call.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                    useStoredConfig();
                    call.cancel();
                }
            }
        });
    }

    /**
     * Fallback for when the live config cannot be fetched or read. If no config was stored yet, no
     * ad is loaded and no countdown starts.
     */
    private void useStoredConfig() {
        //如果有本地存储的，直接修改
        BaseURLModel model = SharePreferenceSetting.getApiHostURLConfig();
        if (null != model) {
            setConfig(model);
            ApiConfig.setServerHostUrl();
            RetrofitServiceFactory.setEnvironment();
            //权限
            if (!checkPermissions(permissions)) {
                reqPermissions(permissions, REQUESTCODE);
            } else {
                getSplashIv();
            }
        }
    }

    private void setConfig(BaseURLModel model) {
        // Copies the eight URL fields of the model into the static ApiConfig fields; each caller
        // then runs ApiConfig.setServerHostUrl and RetrofitServiceFactory.setEnvironment.
        ApiConfig.API_URL_RELEASE = model.api;
        ApiConfig.API_WWW_URL = model.www;
        ApiConfig.UPLOG_URL_RELEASE = model.log;
        ApiConfig.API_M_URL = model.m;
        ApiConfig.API_IMAGE_URL = model.img;
        ApiConfig.API_FILE_URL = model.file;
        ApiConfig.API_SPORT_URL = model.gateway;
        ApiConfig.API_SOCKET_URL = model.socket;
    }

    private void intervalTime() {
        // Both timestamps are read back to back, so distanceTime is about 0 and the countdown gets
        // close to the full TOTAL_TIME, as in 3000 - 0 = 3000 ms.
        long time1 = System.currentTimeMillis();
        long time2 = System.currentTimeMillis();
        long distanceTime = time2 - time1;
        if (distanceTime >= TOTAL_TIME) {
            initCountDownTimer(0, true);
        } else {
            initCountDownTimer(TOTAL_TIME - (int) distanceTime, true);
        }
    }

    /**
     * 设置默认启动图
     */
    private void setDefaultSplashImage() {
        // The bottom layout is shown only for a loaded ad image. Auto-login still starts here, so
        // the countdown runs with the default image too.
        bottom_layout.setVisibility(View.GONE);
        mSplashIv.setImageResource(R.drawable.splash);
        autoLogin();
    }

    @BindView(cn.talrolor.justmi.R.id.bottom_layout)
    LinearLayout bottom_layout;

    /**
     * 获取启动图
     */
    private void getSplashIv() {
        // The ad request runs on the IO scheduler and its result is handled on the main thread,
        // where the views are changed.
        sendObservableSimple(getGrabMealService().getAppAD("OPEN_SCREEN_AD"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    // showCount is read before the limit check. With dayUpperLimit 3, a stored
                    // count of 3 shows the default image, while a count of 2 shows the ad and
                    // stores 3. A limit of 0 or below means no limit.
                    int showCount = SharePreferenceSetting.getSplashAdCount();
                    if (res.isOk()) {
                        if (res.result == null || res.result.size() <= 0) {
                            setDefaultSplashImage();
                        } else {
                            mAppAdModel = res.result.get(0);
                            if (mAppAdModel != null) {
                                //上限
                                if (mAppAdModel.dayUpperLimit > 0)
                                    if (mAppAdModel.dayUpperLimit <= showCount) {
                                        setDefaultSplashImage();
                                        return;
                                    }
                                showCount ++;
                                GlideUtils.loadPicAsDrawableDefault(getApplicationContext(),
                                        mAppAdModel.imgUrl,
                                        R.drawable.splash,
                                        R.drawable.splash,
                                        ScreenSizeUtil.getScreenWidth(getApplicationContext()),
                                        ScreenSizeUtil.getScreenHeight(getApplicationContext()), drawable -> {
                                            // Only the first loaded drawable is shown and reported
                                            // to the server.
                                            if (!isLoadedSplash) {

                                                bottom_layout.setVisibility(View.VISIBLE);
                                                //记录显示次数
                                                addShowCount(mAppAdModel.id);
                                                mSplashIv.setImageDrawable(drawable);
                                                autoLogin();
                                                isLoadedSplash = true;
                                            }
                                        });
                                // The time and the new count are stored when the image load
                                // starts, before the image callback runs.
                                SharePreferenceSetting.setSplashAdTime(DateUtils.millis());
                                SharePreferenceSetting.setSplashAdCount(showCount);
                            } else {
                                setDefaultSplashImage();
                            }
                        }
                    } else {
                        setDefaultSplashImage();
                    }
                }, e -> {
                    setDefaultSplashImage();
                });
    }

    /**
     * 添加显示次数
     */
    private void addShowCount(int id) {
        // Both the result and the error are ignored; nothing waits on this report.
        sendObservableSimple(getGrabMealService().addShowAdCount(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                }, e -> {
                });
    }

    /**
     * 添加点击次数，完成后跳转广告
     */
    private void addClickCount(int id) {
        // jumpAd runs on success and on error alike, so a failed count does not block the jump.
        sendObservableSimple(getGrabMealService().addClickAdCount(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    jumpAd();
                }, e -> {
                    jumpAd();
                });
    }


    private void autoLogin() {
        // The login outcome does not change the route, because both callbacks start the countdown.
        // The disposable is kept so onDestroy can cancel a pending login.
        mLoginDisposable = AccountManager.getInstance().autoLoginAndGetUserInfo(getAndroidLifecycleScopeProvider(), new AccountManager.AccountCallBack() {
            @Override
            public void onSuccess() {
                intervalTime();
            }

            @Override
            public void onError(String message) {
                intervalTime();
            }
        });
    }

    private void initCountDownTimer(int millisInFuture, boolean autoStart) {
        // Any earlier timer is cancelled first, so only one countdown can launch the main screen.
        // autoStart is not read, and the timer always starts.
        clearTimer();
        mCountDownTimer = new CountDownTimer(millisInFuture, INTERVAL_TIME) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds are rounded down, so 2999 ms shows 2. Anything below 1000 ms gives
                // 0, which updateCountDownUi skips, so the last shown value stays until onFinish.
                updateCountDownUi((int) (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                //进入主页
                launchMainActivity();
            }
        }.start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only storage, camera, audio and phone-state results are reported, and the two storage
        // permissions share one label. The length check on grantResults guards each index.
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            if (TextUtils.equals(permission, Manifest.permission.READ_EXTERNAL_STORAGE)
                    || (TextUtils.equals(permission, Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                if (grantResults.length > i) {
                    SensorsPageClickConfig.startPageClick(SharePreferenceSetting.isAppHasOpened(), "文件访问权限", grantResults[i] == PackageManager.PERMISSION_GRANTED ? "允许" : "禁止");
                }
            } else if (TextUtils.equals(permission, Manifest.permission.CAMERA)) {
                if (grantResults.length > i) {
                    SensorsPageClickConfig.startPageClick(SharePreferenceSetting.isAppHasOpened(), "拍摄录制权限", grantResults[i] == PackageManager.PERMISSION_GRANTED ? "允许" : "禁止");
                }
            } else if (TextUtils.equals(permission, Manifest.permission.RECORD_AUDIO)) {
                if (grantResults.length > i) {
                    SensorsPageClickConfig.startPageClick(SharePreferenceSetting.isAppHasOpened(), "录制音频权限", grantResults[i] == PackageManager.PERMISSION_GRANTED ? "允许" : "禁止");
                }
            } else if (TextUtils.equals(permission, Manifest.permission.READ_PHONE_STATE)) {
                if (grantResults.length > i) {
                    SensorsPageClickConfig.startPageClick(SharePreferenceSetting.isAppHasOpened(), "抓取设备信息权限", grantResults[i] == PackageManager.PERMISSION_GRANTED ? "允许" : "禁止");
                }
            }
        }
        // The ad loads after the request returns, whatever the user chose, so a denied permission
        // does not stop the launch.
        if (requestCode == REQUESTCODE) {
            trackInstallation();
            getSplashIv();
        }
    }


    private void updateCountDownUi(int countDownTime) {
        // A count of 0 is never drawn.
        if (countDownTime <= 0) {
            return;
        }
        String time = String.format("%d  跳过", countDownTime);
        mTimeIv.setText(time);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back is consumed, so the splash screen cannot be left with the back key.
            case KeyEvent.KEYCODE_BACK://禁止返回键
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
