/*
 * Settings screen that loads stored playback and floating-window preferences into four switches,
 * writes each toggle back through SettingManager, and routes row clicks to sub-screens, dialogs
 * and account actions. initView fills the switches before attaching the shared change listener, so
 * the initial values are not written back. The floating-window toggle may leave the screen for the
 * system overlay permission page; onActivityResult then makes the stored flag and the switch match
 * the real permission. Confirmation dialogs are created lazily and reused, and logout and account
 * write-off both remove the live float window and finish the activity on success. Toggles and
 * clicks are also reported to SensorsDataAutoTrackHelper.
 */
package com.dorredor.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.base.Constants;
import com.dorredor.config.ApiConfig;
import com.dorredor.config.setting.SettingManager;
import com.dorredor.entity.User;
import com.dorredor.h5.WebActivity;
import com.dorredor.http.AccountManager;
import com.dorredor.liveroom.pull.LiveFloatWindowManager;
import com.dorredor.liveroom.svga.SVGADownloadManager;
import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.veldelor.grab.utils.ApkUtils;
import com.veldelor.grab.utils.FloatWindowPermissionUtils;
import com.veldelor.grab.utils.MEIZU;
import com.veldelor.grab.utils.MIUI;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.utils.glide.DataCleanManager;
import com.veldelor.grab.utils.glide.GlideApp;
import com.veldelor.grab.views.BottomDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class SettingActivity extends BaseActivity {
    @BindView(cn.talrolor.justmi.R.id.titleBack)
    ImageView mTitleBack;
    @BindView(R.id.titleContent)
    TextView mTitleContent;
    @BindView(R.id.titleView)
    AppBarLayout mTitleView;
    @BindView(R.id.about_we_layout)
    RelativeLayout mAboutWeLayout;
    @BindView(R.id.relation_server_layout)
    RelativeLayout mRelationServerLayout;
    @BindView(R.id.login_out_tv)
    TextView mLoginOutTv;
    @BindView(R.id.not_wifi_switch)
    Switch mNotWifiSwitch;
    @BindView(R.id.backstage_switch)
    Switch mBackstageSwitch;
    @BindView(R.id.floating_window_switch)
    Switch mFloatingWindowSwitch;
    @BindView(R.id.play_gesture_switch)
    Switch mPlayGestureSwitch;
    @BindView(R.id.cache_size_tv)
    TextView mCacheSizeTv;
    @BindView(R.id.write_off_tv)
    TextView mWriteOffTv;

    /**
     * Each dialog stays null until its first show and is then reused, so its views and listener
     * are set up once per activity instance.
     */
    private BottomDialog mDialog, mServerDialog, mWriteOffDialog;

    /**
     * 展示设置
     */
    public static void launch(Context context) {
        // A null context is ignored silently instead of throwing.
        if (context == null) return;

        Intent intent = new Intent();
        intent.setClass(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_layout);
        // Binding has to happen before initView, which reads and writes the bound views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.setting_txt);

        // Only the logout button depends on the login state here; the write-off button's
        // visibility is set separately by checkAppStoreStatus once the server answers.
        if (AccountManager.getInstance().isLogined()) {
            //已登录
            mLoginOutTv.setVisibility(View.VISIBLE);
        } else {
            //未登录就隐藏退出登录按钮
            mLoginOutTv.setVisibility(View.GONE);
        }

        // Clears the stored floating-window flag when the real permission is missing, before the
        // switch reads it. A permission revoked in system settings therefore shows as off.
        if (!FloatWindowPermissionUtils.hasPermission(this)) {
            SettingManager.getInstance().setOpenFloatingWindow(false);
        }

        // The switches are filled before the listener is attached below, so setting their initial
        // state does not fire onCheckedChanged and cannot trigger a permission request.
        mNotWifiSwitch.setChecked(SettingManager.getInstance().isOpenNotWifi());
        mBackstageSwitch.setChecked(SettingManager.getInstance().isOpenBackstagePlay());
        mFloatingWindowSwitch.setChecked(SettingManager.getInstance().isOpenFloatingWindow());
        mPlayGestureSwitch.setChecked(SettingManager.getInstance().isOpenPlayGesture());

        mNotWifiSwitch.setOnCheckedChangeListener(mOnCheckedChangeListener);
        mBackstageSwitch.setOnCheckedChangeListener(mOnCheckedChangeListener);
        mFloatingWindowSwitch.setOnCheckedChangeListener(mOnCheckedChangeListener);
        mPlayGestureSwitch.setOnCheckedChangeListener(mOnCheckedChangeListener);

        //获取缓存数据大小
        try {
            // getTotalCacheSize returns a ready-to-show string; if it throws, the text view keeps
            // whatever the layout gave it.
            mCacheSizeTv.setText(DataCleanManager.getTotalCacheSize(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        //检测审核状态
        checkAppStoreStatus();
    }

    /**
     * One listener serves all four switches and dispatches on the view id. It also fires when
     * onActivityResult calls setChecked on the floating-window switch and that changes its state.
     */
    CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton v, boolean isChecked) {
            switch (v.getId()) {
                case R.id.not_wifi_switch:
                    //非wifi 状态
                    SettingManager.getInstance().setOpenNotWifi(isChecked);
                    break;
                case R.id.backstage_switch:
                    //后台播放音频
                    SettingManager.getInstance().setOpenBackstagePlay(isChecked);
                    break;
                case R.id.floating_window_switch:
                    //显示悬浮窗
                    if (isChecked) {
                        // Turning on goes through the permission check, which can leave the switch
                        // on without storing true until the permission result returns. Turning off
                        // needs no permission and is stored at once.
                        setOpenFloatingWindow(true);
                    } else {
                        //不开启悬浮窗
                        SettingManager.getInstance().setOpenFloatingWindow(false);
                    }
                    break;
                case R.id.play_gesture_switch:
                    //播放手势
                    SettingManager.getInstance().setOpenPlayGesture(isChecked);
                    break;
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Stores open only when overlay permission is already held. On API 23 and above without
     * permission, it opens the overlay settings screen for a result and stores nothing yet; when
     * MEIZU.isMeizuFlymeOS() is true, the intent carries no package Uri. Below API 23, if
     * MIUI.rom() is true and permission is missing, it calls MIUI.req and stores nothing; on other
     * ROMs the value is stored directly. Example: on API 30 with permission already granted,
     * open=true is stored immediately.
     */
    public void setOpenFloatingWindow(boolean open) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(getContext())) {
                //开启弹窗
                if (!MEIZU.isMeizuFlymeOS()) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                    startActivityForResult(intent, FLOAT_WINDOW_REQUEST_CODE);
                } else {
                    //魅族特殊处理
                    startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION), FLOAT_WINDOW_REQUEST_CODE);
                }
            } else {
                //开启弹窗
                SettingManager.getInstance().setOpenFloatingWindow(open);
            }
        } else {
            //小米
            if (MIUI.rom()) {
                if (FloatWindowPermissionUtils.hasPermission(getContext())) {
                    //开启弹窗
                    SettingManager.getInstance().setOpenFloatingWindow(open);
                } else {
                    MIUI.req(getContext());
                }
            } else {
                //开启弹窗
                SettingManager.getInstance().setOpenFloatingWindow(open);
            }
        }
    }

    /**
     * Request code that onActivityResult matches to recognise the return from the overlay
     * permission screen.
     */
    private static final int FLOAT_WINDOW_REQUEST_CODE = 10;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FLOAT_WINDOW_REQUEST_CODE) {
            // resultCode is not consulted: the permission is queried again, so the stored flag and
            // the switch follow the actual grant. If permission is still missing and the switch
            // was on, setChecked(false) also fires the shared listener, which stores false again.
            boolean hasPermission = FloatWindowPermissionUtils.hasPermission(getContext());
            SettingManager.getInstance().setOpenFloatingWindow(hasPermission);
            mFloatingWindowSwitch.setChecked(hasPermission);
        }
    }

    /**
     * The binding class wraps each listed view in a debouncing listener that calls this method.
     * Ids that match no case fall through to BaseActivity's onClick.
     */
    @OnClick({R.id.about_we_layout, R.id.relation_server_layout, R.id.login_out_tv
            , R.id.write_off_tv, R.id.message_notice, R.id.clear_data_layout, R.id.privacy_deal_layout})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.about_we_layout://关于我们
                AboutUsActivity.launch(this);
                break;
            case R.id.relation_server_layout://联系客服
                showServerDialog();
                break;
            case R.id.login_out_tv://退出登录
                showLoginOutDialog();
                break;
            case R.id.message_notice://消息通知
                User user = AccountManager.getInstance().getUser();
                // Requires both a non-null user and its isLogin flag. Otherwise the login screen
                // opens instead of the message settings.
                if (user != null && user.isLogin) {
                    MessageNoticeActivity.launch(this);
                } else {
                    LoginActivity.launch(getContext());
                }

                break;
            case R.id.write_off_tv://注销
                showWriteOffDialog();
                break;
            case R.id.clear_data_layout:
                //清理缓存
                //清理本地图片
                //清理动画数据 缓存
                clearMemory();
                PictureFileUtils.deleteAllCacheDirFile(this);
                SVGADownloadManager.getInstance().clearMap();
                // On success the label is set to a fixed "0.00M" rather than recomputed through
                // getTotalCacheSize.
                DataCleanManager.clearAllCache(getContext(), new DataCleanManager.OnClearDataCallBack() {
                    @Override
                    public void success() {
                        mCacheSizeTv.setText("0.00M");
                        ToastUtils.showToast(getContext(), "清理缓存成功");
                    }

                    @Override
                    public void fail() {
                        ToastUtils.showToast(getContext(), "清理缓存失败");
                    }
                });


                break;
            case R.id.privacy_deal_layout:
                //隐私协议
                WebActivity.launch(this, "《抓米隐私协议》", ApiConfig.API_M_URL + ApiConfig.PRIVACY_SERVICE_URL, false);
                break;
            default:
                super.onClick(v);
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Glide's memory cache is cleared on the calling thread. The disk cache is cleared inside the
     * Observable on Schedulers.io(), because Glide's clearDiskCache must not run on the main
     * thread. bindAutoDispose ties the subscription to the activity lifecycle, and both the result
     * and any error are ignored.
     */
    private void clearMemory() {
        GlideApp.get(getContext()).clearMemory();
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
                    GlideApp.get(getContext()).clearDiskCache();
                    emitter.onNext(true);
                }).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).to(bindAutoDispose()).
                subscribe(
                        isSuccess -> {
                        },
                        throwable -> {
                        });
    }

    /**
     * 跳转QQ
     *
     * @param qq 号码
     */
    private void gotoQQ(String qq) {
        // Checks that the client package is installed before firing the chat deep link, so
        // startActivity is never given an intent that no app handles. Otherwise a toast is shown.
        boolean isQQClientAvailable = ApkUtils.isAppAvilible(getContext(), "com.tencent.mobileqq");

        if (isQQClientAvailable) {
            // The number is appended unencoded into the URI query as the uin parameter.
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq + "&version=1";
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else {
            ToastUtils.showToast(getContext(), "本机未安装QQ应用");
        }
    }

    /**
     * 联系客服
     */
    private void showServerDialog() {
        // Built on first call only, so the contact-number text and the handler are set once.
        // Confirm dismisses the dialog before gotoQQ leaves for the external app.
        if (mServerDialog == null) {
            mServerDialog = new BottomDialog(this, R.layout.dialog_server_layout, Gravity.CENTER);
            TextView qq_tv = mServerDialog.findViewById(R.id.qq_tv);
            qq_tv.setText(String.format("客服QQ：%s", Constants.OFFICIAL_QQ));
            mServerDialog.getView(R.id.cancel, true);
            mServerDialog.getView(R.id.confirm, true);
            mServerDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.cancel:
                            mServerDialog.dismiss();
                            break;
                        case R.id.confirm:
                            mServerDialog.dismiss();
                            gotoQQ(String.valueOf(Constants.OFFICIAL_QQ));
                            break;
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        mServerDialog.show();
    }

    private void showLoginOutDialog() {
        // Same lazy pattern. On confirm, loginOut is started before dismiss, and the outcome
        // arrives later through AccountManager's callback.
        if (mDialog == null) {
            mDialog = new BottomDialog(this, R.layout.dialog_login_out_layout);
            mDialog.getView(R.id.cancel, true);
            mDialog.getView(R.id.login_out, true);
            mDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.cancel:
                            mDialog.dismiss();
                            break;
                        case R.id.login_out:
                            loginOut();
                            mDialog.dismiss();
                            break;
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        mDialog.show();
    }

    private void showWriteOffDialog() {
        // Confirm dismisses first and then calls writeOff; cancel only dismisses.
        if (mWriteOffDialog == null) {
            mWriteOffDialog = new BottomDialog(this, R.layout.dialog_write_off_layout, Gravity.CENTER);
            mWriteOffDialog.getView(R.id.cancel, true);
            mWriteOffDialog.getView(R.id.confirm, true);
            mWriteOffDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.cancel:
                            mWriteOffDialog.dismiss();
                            break;
                        case R.id.confirm:
                            mWriteOffDialog.dismiss();
                            writeOff();
                            break;
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        mWriteOffDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void checkAppStoreStatus() {
        // The server status decides whether the write-off button shows: true shows it and false
        // hides it. On error the visibility is left as it was.
        sendObservable(getGrabMealService().checkAppStoreStatus()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(status -> {
                    mWriteOffTv.setVisibility(status ? View.VISIBLE : View.GONE);
                }, throwable -> {
                });
    }

    /**
     * 退出登录
     */
    private void loginOut() {
        // Receives the activity's lifecycle scope provider. On success it removes the live float
        // window, deletes the SHARE_MEDIA.WEIXIN authorization with a null listener, and finishes
        // the screen. On failure it toasts the message from AccountManager and the screen stays
        // open.
        AccountManager.getInstance().logout(getAndroidLifecycleScopeProvider(), new AccountManager.AccountCallBack() {
            @Override
            public void onSuccess() {
                //退出直播间
                LiveFloatWindowManager.getInstance().remove();
                UMShareAPI.get(getContext()).deleteOauth(SettingActivity.this, SHARE_MEDIA.WEIXIN, null);

                finish();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showToast(getContext(), msg);
            }
        });

    }

    /**
     * 注销登录
     */
    private void writeOff() {
        // Same flow as loginOut, except that no share authorization is deleted on success.
        AccountManager.getInstance().writeOff(getAndroidLifecycleScopeProvider(), new AccountManager.AccountCallBack() {
            @Override
            public void onSuccess() {
                //退出直播间
                LiveFloatWindowManager.getInstance().remove();
                finish();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showToast(getContext(), msg);
            }
        });
    }
}
