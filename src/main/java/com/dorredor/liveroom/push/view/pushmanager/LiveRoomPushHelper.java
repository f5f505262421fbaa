/*
 * Runs an anchor's live push for one screen. bindView builds the pusher, its config, a per-frame
 * effect hook and the call-state and screen-state listeners. setRootView then starts the camera
 * preview, and createRoom or startScreenCapture starts pushing to a URL and joins the IM room.
 * Pause, resume and stop each send an anchor status message to the room and update mPlayStatus,
 * which onResume and onStop read to choose their action. SDK push events become toasts and bus
 * events. bindView must run first, because almost every method uses the pusher or config it
 * creates; onDestoryView tears everything down.
 */
package com.dorredor.liveroom.push.view.pushmanager;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;

import com.dorredor.R;
import com.dorredor.base.BaseApplication;
import com.dorredor.config.SharePreferenceSetting;
import com.dorredor.effect.ComposerNode;
import com.dorredor.effect.OrientationSensor;
import com.dorredor.effect.PreviewEffectHelper;
import com.dorredor.effect.SetComposerManager;
import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.dorredor.im.IMValueCallback;
import com.dorredor.im.TCIMManager;
import com.dorredor.im.message.BaseIMMessage;
import com.dorredor.im.message.IMMessageFactory;
import com.dorredor.liveroom.inf.ViewManagerInf;
import com.dorredor.liveroom.push.model.BeautyParamsModel;
import com.dorredor.rxmsg.RxMsgBus;
import com.dorredor.util.PhoneStatusBroadcastReceiver;
import com.veldelor.grab.utils.ImageUtils;
import com.veldelor.grab.utils.LogUtils;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.veldelor.grab.utils.ToastUtils;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloudDef;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.annotation.Nullable;

public class LiveRoomPushHelper implements ViewManagerInf<LivePushView> {

    private Context mContext;
    private LivePushView mLivePushView;

    /**
     * Becomes ENTERED only when the IM room join succeeds; quitRoom sets it back to UNENTER.
     */
    public LiveStatus mLiveStatus = LiveStatus.UNENTER;
    /**
     * Stays UNSTART until refreshPushStream first runs, which normally happens on the push-begin
     * event; onResume and onStop test it against UNSTART.
     */
    public PlayStatus mPlayStatus = PlayStatus.UNSTART;
    /**
     * Sent as a string, both as the IM room id on join and as the target of anchor status
     * messages; it is 0 until a push is started.
     */
    public int mRoomId;
    private User mLocalUser;
    private TXLivePusher mTXLivePusher;
    private TXLivePushConfig mTXLivePushConfig;

    private TXCloudVideoView mAVRootView;

    private TXPhoneStateListener mPhoneListener;

    /**
     * Kept so the push listener can restart the pusher with the same URL after event -1307.
     */
    private String mPushStreamUrl;

    private TRTCCloudDef.TRTCPublishCDNParam mTRTCPushCDNParams;

    private TXBeautyManager beautyManager;
    private BeautyParamsModel mBeautyParamsModel;
    private boolean mIsStopPreview = false;

    private int mCurrentScreenRotation = 0;
    /**
     * Passed to the config once in bindView; switchCamera flips it afterwards.
     */
    public boolean isFrontCamera = true;
    private boolean isFirstStart = true;
    /**
     * getZoom returns this cached value; the pusher is never asked for its current zoom.
     */
    private int mDistance = 0;  //调节焦距

    /**
     * While true, neither refreshPushStream nor the end of a phone call resumes the pusher.
     */
    public boolean mInPrivacy = false;
    public boolean isMuteMic = false;

    /**
     * Turns each camera texture into the processed texture that is pushed; it is created in the
     * constructor, so it exists before bindView.
     */
    private PreviewEffectHelper mEffectRenderhelper;
    private PhoneStatusBroadcastReceiver mPhoneStatusBroadcastReceiver;
    /**
     * When true, a screen-off event, a home press and onStop do not pause the push.
     */
    private boolean isScreenCapture = false;//是否正在录屏

    public LiveRoomPushHelper(Context context) {
        mContext = context;
        mEffectRenderhelper = new PreviewEffectHelper(mContext);

    }

    @Override
    public void bindView(LivePushView view) {
        mLivePushView = view;
        // An empty User stands in when no account is available, so setRootView can still read an
        // id.
        mLocalUser = AccountManager.getInstance().getUser();
        if (mLocalUser == null) {
            mLocalUser = new User();
        }
        mTXLivePusher = new TXLivePusher(mContext);
        //1、设置推流参数相关
        mTXLivePushConfig = new TXLivePushConfig();
        // Pausing the pusher pauses both audio and video.
        mTXLivePushConfig.setPauseFlag(TXLiveConstants.PAUSE_FLAG_PAUSE_AUDIO | TXLiveConstants.PAUSE_FLAG_PAUSE_VIDEO);
        // While paused, the pause image is pushed for at most 600 seconds at 10 frames per second.
        mTXLivePushConfig.setPauseImg(600, 10);
        mTXLivePushConfig.setTouchFocus(false);
        mTXLivePushConfig.setAutoAdjustBitrate(true);
        mTXLivePushConfig.setFrontCamera(isFrontCamera);
        mTXLivePushConfig.setLocalVideoMirrorType(0);
        mTXLivePushConfig.setHardwareAcceleration(1);
        // Config changes take effect only through setConfig, which is why later setters call it
        // again after editing mTXLivePushConfig.
        mTXLivePusher.setConfig(mTXLivePushConfig);

        mTXLivePusher.setSpecialRatio(0.7f);
        mTXLivePusher.setVideoQuality(2, false, false);
        // Called by the SDK for every camera frame. The effect SDK is set up inside the first
        // call, so it is created on the thread that owns the texture.
        mTXLivePusher.setVideoProcessListener(new TXLivePusher.VideoCustomProcessListener() {
            @Override
            public int onTextureCustomProcess(int textureId, int textureWidth, int textureHeight) {
                // Makes initEffect run once per texture lifetime; a failed init is not retried
                // until onTextureDestoryed clears the flag.
                if (!tryed) {
                    initEffect();
                    tryed = true;
                }
                // The returned texture id is what gets pushed in place of the input texture.
                return mEffectRenderhelper.processTexure(textureId, textureWidth, textureHeight, OrientationSensor.getOrientation(), System.currentTimeMillis());
            }

            @Override
            public void onTextureDestoryed() {
                // Clearing both flags makes the next texture run initEffect again from scratch.
                mEffectRenderhelper.destroyEffectSDK();
                tryed = false;
                mEffectInited = false;
            }

            @Override
            public void onDetectFacePoints(float[] pointsArray) {

            }
        });

        mTRTCPushCDNParams = new TRTCCloudDef.TRTCPublishCDNParam();
        mTRTCPushCDNParams.appId = 0; // 腾讯云直播 APPID
        mTRTCPushCDNParams.bizId = 0; // 腾讯云直播 bizid
        // 初始化 PhoneStateListener
        mPhoneListener = new TXPhoneStateListener(mTXLivePusher);
        // 获取 TelephonyManager 并开始监听来电状态
        TelephonyManager telephonyManager = (TelephonyManager) BaseApplication.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        // Phone calls pause and resume the pusher through this listener; onDestoryView unregisters
        // it with LISTEN_NONE.
        telephonyManager.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);

        // Uses the saved beauty levels, or a fresh model with its defaults when none are saved.
        mBeautyParamsModel = SharePreferenceSetting.getBeautyParams();
        if (mBeautyParamsModel == null) {
            mBeautyParamsModel = new BeautyParamsModel();
        }

        mPhoneStatusBroadcastReceiver = new PhoneStatusBroadcastReceiver(mContext);
        // Turning the screen off or pressing home pauses the push and sends status 0, except
        // during screen capture.
        mPhoneStatusBroadcastReceiver.startObserver(new PhoneStatusBroadcastReceiver.ScreenStateListener() {
            @Override
            public void onScreenOff() {
                if (!isScreenCapture) {
                    pausePushStream();
                }
            }

            @Override
            public void onScreenOn() {

            }

            @Override
            public void onUserPresent() {

            }

            @Override
            public void onHomePressed() {
                if (!isScreenCapture) {
                    pausePushStream();
                }
            }
        });

    }

    /**************** 特效相关 *****************/
    private volatile boolean mEffectInited = false;
    /**
     * Set after the first frame's init attempt, whether it succeeded or not, while mEffectInited
     * records success. Both are cleared when the texture is destroyed.
     */
    private volatile boolean tryed = false;

    /**
     * On success it loads the two composer nodes and then replays the saved beauty values and
     * filter. On failure it returns false with nothing applied.
     */
    private boolean initEffect() {
        if (!mEffectInited) {
            if (mEffectRenderhelper.initEffectSDK()) {
                mEffectInited = true;
                String[] composerNodes = new String[]{
                        "beauty_Android_live",
                        "reshape_live",
                };
                mEffectRenderhelper.setComposeNodes(composerNodes);
                updateBeautyComposeNodes(SharePreferenceSetting.getBeautyValues());
                updateFilterIntensity(SharePreferenceSetting.getFilterValue());
            }

        }
        return mEffectInited;
    }

    public void updateBeautyComposeNodes(ArrayList<ComposerNode> composerNodes) {
        // A null or empty list is ignored, so the beauty nodes already applied remain in effect.
        if (composerNodes == null || composerNodes.isEmpty()) {
            return;
        }
        // The list is stored in the shared SetComposerManager and each node is then applied to the
        // renderer.
        SetComposerManager.getInstance().beautyComposers = composerNodes;
        for (ComposerNode composerNode : composerNodes) {
            mEffectRenderhelper.updateComposeNode(composerNode, true);
        }
    }

    /**
     * Null clears the filter by passing an empty name and leaves the intensity alone; otherwise
     * the filter file is set first and then its value.
     */
    public void updateFilterIntensity(ComposerNode composerNode) {
        SetComposerManager.getInstance().composerNode = composerNode;
        if(composerNode != null){
            mEffectRenderhelper.setFilter(composerNode.fileName);
            mEffectRenderhelper.updateFilterIntensity(composerNode.value);
        }else{
            mEffectRenderhelper.setFilter("");
        }
    }

    public void setSticker(String stickerPath) {
        SetComposerManager.getInstance().stickerName = stickerPath;
        // A null or empty path reaches the renderer as "", which clears the sticker.
        if(!TextUtils.isEmpty(stickerPath)){
            mEffectRenderhelper.setSticker(stickerPath);
        }else {
            mEffectRenderhelper.setSticker("");
        }
    }
    //--------------------水印----------------

    public void setWatemarkLogo() {
        View wlView = LayoutInflater.from(mContext).inflate(R.layout.push_water_mark_view_layout, null);
        Bitmap bitmap = ImageUtils.convertViewToBitmap(wlView, wlView.getWidth(), wlView.getHeight());
        float screenWidth = ScreenSizeUtil.getScreenWidth(mContext);
        float screenHeight = ScreenSizeUtil.getScreenHeight(mContext);
        int dx = ScreenSizeUtil.dp2Px(this.mContext, 60);
        int dy = ScreenSizeUtil.dp2Px(this.mContext, 15);
        // Normalized position of the watermark. For example, with a screen 1080 wide, a bitmap 200
        // wide, dx 180 and dy 45, x = (1080-200-180-45)/1080 ≈ 0.61.
        float normalizedX = (screenWidth - bitmap.getWidth() - dx - dy) / screenWidth;
        // Continuing the example, with a bitmap 60 high on a 1920-high screen, y =
        // (180+60+45)/1920 ≈ 0.15.
        float normalizedY = (float) (dx + bitmap.getHeight() + dy) / screenHeight;
        // The last argument is the watermark width as a fraction of screen width, so the logo is
        // drawn 60dp wide whatever the bitmap's size (180/1080 ≈ 0.17).
        mTXLivePushConfig.setWatermark(bitmap, normalizedX, normalizedY, (float) dx / screenWidth);
        mTXLivePusher.setConfig(mTXLivePushConfig);
    }


    /**
     * Requires bindView first, because it needs mLocalUser and the pusher.
     */
    public void setRootView(TXCloudVideoView rootView) {
        mAVRootView = rootView;
        mAVRootView.setUserId(mLocalUser.id);
        mAVRootView.setVisibility(View.VISIBLE);
        //开启本地预览，传入预览的view
        mTXLivePusher.startCameraPreview(mAVRootView);
    }


    /**
     * Starts the camera-source push and then joins the IM room. An IM join error leaves
     * mLiveStatus at UNENTER, and no view callback fires.
     */
    public void createRoom(int roomId, String pushStreamUrl) {
        mRoomId = roomId;
        mPushStreamUrl = pushStreamUrl;
        //最后进行推流
        mTXLivePusher.startPusher(pushStreamUrl);
        isFirstStart = true;
        mTXLivePusher.setPushListener(mITXLivePushListener);
        TCIMManager.getInstance().enterRoom(String.valueOf(mRoomId), new IMValueCallback() {
            @Override
            public void onSuccess(@Nullable Object data) {
                mLiveStatus = LiveStatus.ENTERED;
                mLivePushView.onEnterRoom();
            }

            @Override
            public void onError(int errorCode, String errMsg) {

            }
        });
    }


    //---------屏幕录制
    public void startScreenCapture(int roomId, String pushStreamUrl, int orientation) {
        // Does nothing until bindView has created the pusher.
        if (mTXLivePusher != null) {
            isScreenCapture = true;
            mRoomId = roomId;
            mPushStreamUrl = pushStreamUrl;
            isFirstStart = true;
            // Value 2 turns on capture auto-rotation and decodes the H pause image at screen
            // height by width, the reverse of the size used in the other branch.
            if (orientation == 2) {
                mTXLivePushConfig.enableScreenCaptureAutoRotate(true);
                String filePath = SharePreferenceSetting.getLivePauseHBlueFilePath();
                if (!TextUtils.isEmpty(filePath)) {
                    Bitmap bitmap = ImageUtils.getBitmapFromFile(filePath, ScreenSizeUtil.getScreenHeight(mContext), ScreenSizeUtil.getScreenWidth(mContext));
                    mTXLivePushConfig.setPauseImg(bitmap);
                }
            } else {
                //竖屏录制启动
                String filePath = SharePreferenceSetting.getLivePauseVBlueFilePath();
                if (!TextUtils.isEmpty(filePath)) {
                    Bitmap bitmap = ImageUtils.getBitmapFromFile(filePath, ScreenSizeUtil.getScreenWidth(mContext), ScreenSizeUtil.getScreenHeight(mContext));
                    mTXLivePushConfig.setPauseImg(bitmap);
                }
            }

            // The config is applied before capture and push start, so the chosen pause image and
            // rotation are in effect. Capture then begins, pushing starts, and the mic is unmuted.
            mTXLivePusher.setConfig(mTXLivePushConfig);
            mTXLivePusher.setPushListener(mITXLivePushListener);
            mTXLivePusher.startScreenCapture();
            mTXLivePusher.startPusher(pushStreamUrl);
            setMicrophoneMode(false);
            TCIMManager.getInstance().enterRoom(String.valueOf(mRoomId), new IMValueCallback() {
                @Override
                public void onSuccess(@Nullable Object data) {
                    mLiveStatus = LiveStatus.ENTERED;
                    mLivePushView.onEnterRoom();
                }

                @Override
                public void onError(int errorCode, String errMsg) {

                }
            });
        }
    }

    /**
     * 停止推流
     */
    public void stopPushStream() {
        // The camera preview is stopped only when a root view was set; screen capture and the
        // pusher are stopped in every case.
        if (mAVRootView != null) {
            mTXLivePusher.stopCameraPreview(true);
        }
        mTXLivePusher.stopScreenCapture();
        mTXLivePusher.stopPusher();
        // Sends the same status 0 as a pause, so the room cannot tell a stop from a pause.
        sendAnchorStatusMsg(0);
        mPlayStatus = PlayStatus.STOP;
    }

    /**
     * Does not check the current status, so repeated calls send status 0 again each time.
     */
    public void pausePushStream() {
        if (mAVRootView != null) {
            mAVRootView.onPause();
        }
        mTXLivePusher.pausePusher();
        sendAnchorStatusMsg(0);
        mPlayStatus = PlayStatus.PAUSE;
    }

    /**
     * Remembers the last stopCameraPreview argument; startCameraPreview restarts the preview only
     * when it was true.
     */
    private boolean mIsStop = false;

    public void stopCameraPreview(boolean isStop) {
        mIsStop = isStop;
        mTXLivePusher.stopCameraPreview(isStop);
    }

    /**
     * mIsStop is not cleared here, so every later call restarts the preview again.
     */
    public void startCameraPreview() {
        if (mIsStop) {
            mTXLivePusher.stopCameraPreview(false);

            // The restart is posted 500 ms later on the preview view's queue, so mAVRootView must
            // be set when this runs.
            mAVRootView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mTXLivePusher.startCameraPreview(mAVRootView);
                }
            }, 500);
        }
    }

    /**
     * 重新开始
     */
    public void refreshPushStream() {
        // In privacy mode the pusher stays paused, but status 1 is still sent and mPlayStatus
        // becomes PLAYING.
        if (mAVRootView != null) {
            mAVRootView.onResume();
        }
        if (!mInPrivacy) {
            mTXLivePusher.resumePusher();
        }
        sendAnchorStatusMsg(1);
        mPlayStatus = PlayStatus.PLAYING;
    }

    private void sendAnchorStatusMsg(int status) {
        // The status int is wrapped in an anchor status IM message and sent to the room named by
        // mRoomId.
        BaseIMMessage baseIMMessage = IMMessageFactory.getInstance().createAnchorStatusMsg(status);
        TCIMManager.getInstance().sendLiveRoomMessage(baseIMMessage, String.valueOf(mRoomId));
    }

    /**
     * stopPushStream runs after the reset and sets mPlayStatus to STOP, so after a quit it is
     * STOP, not UNSTART, and a later onResume calls refreshPushStream.
     */
    public void quitRoom() {
        mLiveStatus = LiveStatus.UNENTER;
        mPlayStatus = PlayStatus.UNSTART;
        stopPushStream();
        mLivePushView.onQuitRoomSuccess();
    }

    /**
     * 开关闪关灯
     *
     * @param isOpen
     */
    public boolean controlTorch(boolean isOpen) {
        // Returns the pusher's own success flag for the flashlight request.
        return mTXLivePusher.turnOnFlashLight(isOpen);
    }

    public boolean isCameraTorchSupported() {
        return true;
    }

    /**
     * 设置焦距
     *
     * @param distance
     */
    public void setZoom(int distance) {
        // getZoom returns this cached value rather than asking the pusher.
        mDistance = distance;
        mTXLivePushConfig.setTouchFocus(false);
        mTXLivePusher.setZoom(distance);
    }

    public int getZoom() {
        return mDistance;
    }

    /**
     * 设置美颜相关参数
     *
     * @param beautyType 11 磨皮, 12 美白, 13 红润, 14 大眼, 15 瘦脸, 16 小脸, 17 鼻翼, 18 下巴
     * @param progress
     */
    public void setBeautyParams(int beautyType, int progress) {
        // Values that match no case change no field, but the model is still saved and all levels
        // are reapplied.
        if (beautyType == 11) {
            mBeautyParamsModel.buffingLevel = progress;
        } else if (beautyType == 12) {
            mBeautyParamsModel.whiteningLevel = progress;
        } else if (beautyType == 13) {
            mBeautyParamsModel.ruddyLevel = progress;
        } else if (beautyType == 14) {
            mBeautyParamsModel.eyeScaleLevel = progress;
        } else if (beautyType == 15) {
            mBeautyParamsModel.faceVLevel = progress;
        } else if (beautyType == 16) {
            mBeautyParamsModel.faceSlimLevel = progress;
        } else if (beautyType == 18) {
            mBeautyParamsModel.chinLevel = progress;
        } else if (beautyType == 17) {
            mBeautyParamsModel.noseSlimLevel = progress;
        }
        // Each change is persisted at once, and then all eight levels are pushed to the beauty
        // manager.
        SharePreferenceSetting.setBeautyParams(mBeautyParamsModel);
        setDefaultBeautyParams();

    }

    public void setDefaultBeautyParams() {
        // The beauty manager is fetched from the pusher once and cached, so this method works only
        // after bindView.
        if (beautyManager == null) {
            beautyManager = mTXLivePusher.getBeautyManager();
        }

        beautyManager.setBeautyLevel(mBeautyParamsModel.buffingLevel);    //美颜力度
        beautyManager.setWhitenessLevel(mBeautyParamsModel.whiteningLevel); //美白力度
        beautyManager.setRuddyLevel(mBeautyParamsModel.ruddyLevel);       //红润力度
        beautyManager.setEyeScaleLevel(mBeautyParamsModel.eyeScaleLevel);  //大眼
        beautyManager.setFaceVLevel(mBeautyParamsModel.faceVLevel);       //瘦脸
        beautyManager.setFaceSlimLevel(mBeautyParamsModel.faceSlimLevel);  //小脸
        beautyManager.setChinLevel(mBeautyParamsModel.chinLevel);  //下巴
        beautyManager.setNoseSlimLevel(mBeautyParamsModel.noseSlimLevel);  //鼻翼
    }

    /**
     * 摄像头切换
     */
    public void switchCamera() {
        mTXLivePusher.switchCamera();
        // The flag flips on every call without checking whether the switch happened.
        isFrontCamera = !isFrontCamera;
    }

    /**
     * 开关隐私模式
     *
     * @param isPrivate
     */
    public void setPrivateMode(boolean isPrivate) {
        // Pauses or resumes the pusher directly, without sending a status message or changing
        // mPlayStatus.
        mInPrivacy = isPrivate;
        if (isPrivate) {
            ToastUtils.showCenterToast(mContext, "        隐私模式开启\n观众无法看到您的手机操作");
            mTXLivePusher.pausePusher();
        } else {
            ToastUtils.showCenterToast(mContext, "已退出隐私模式");
            mTXLivePusher.resumePusher();
        }
    }

    /**
     * 开关麦克风
     *
     * @param isMute
     */
    public void setMicrophoneMode(boolean isMute) {
        // Cached for callers. startScreenCapture calls this with false, which unmutes the mic.
        isMuteMic = isMute;
        mTXLivePusher.setMute(isMute);
    }

    /**
     * 设置本地视频旋转
     *
     * @param currentScreenRotation
     */
    public void setLocalViewRotation(int currentScreenRotation) {
        mCurrentScreenRotation = currentScreenRotation;
        // Unmatched rotation values keep this HOME_DOWN default. For example, ROTATION_90 maps to
        // HOME_RIGHT.
        int home = TXLiveConstants.VIDEO_ANGLE_HOME_DOWN;
        switch (currentScreenRotation) {
            case Surface.ROTATION_0:
                home = TXLiveConstants.VIDEO_ANGLE_HOME_DOWN;
                break;
            case Surface.ROTATION_90:
                home = TXLiveConstants.VIDEO_ANGLE_HOME_RIGHT;
                break;
            case Surface.ROTATION_180:
                home = TXLiveConstants.VIDEO_ANGLE_HOME_UP;
                break;
            case Surface.ROTATION_270:
                home = TXLiveConstants.VIDEO_ANGLE_HOME_LEFT;
                break;
        }
        // 设置Home按键位置，相对于画面按的
        mTXLivePushConfig.setHomeOrientation(home);
        // Local rendering stays at 0; only the home orientation in the config changes the pushed
        // picture.
        mTXLivePusher.setRenderRotation(0);
        mTXLivePusher.setConfig(mTXLivePushConfig);
    }


    @Override
    public void onCreateView() {

    }

    @Override
    public void onResume() {
        // Once any push has started, resuming sends status 1 and resumes the pusher; before that,
        // only the preview view is resumed.
        if (mPlayStatus != PlayStatus.UNSTART) {
            refreshPushStream();
        } else {
            if (mAVRootView != null) {
                mAVRootView.onResume();
            }
        }
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {
        // During screen capture the push keeps running in the background; otherwise stopping the
        // screen pauses it, unless no push has started yet.
        if (!isScreenCapture && mPlayStatus != PlayStatus.UNSTART) {
            pausePushStream();
        }
    }

    @Override
    public void onDestoryView() {
        if (mAVRootView != null) {
            mAVRootView.onDestroy();
            mAVRootView.setVisibility(View.GONE);
        }
        mTXLivePusher.stopCameraPreview(true);
        mTXLivePusher.stopScreenCapture();
        // The listener is cleared before stopPusher, so events raised while stopping no longer
        // reach mITXLivePushListener.
        mTXLivePusher.setPushListener(null);
        mTXLivePusher.stopPusher();
        if (mPhoneStatusBroadcastReceiver != null) {
            mPhoneStatusBroadcastReceiver.endObserver();
        }
        if (mPhoneListener != null) {
            TelephonyManager telephonyManager = (TelephonyManager) BaseApplication.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
            telephonyManager.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
            mPhoneListener = null;
        }
        // After this, methods that use mAVRootView, such as startCameraPreview, need setRootView
        // to be called again.
        mAVRootView = null;
    }

    /**************** 推流监听 *****************/
    private ITXLivePushListener mITXLivePushListener = new ITXLivePushListener() {
        @Override
        public void onPushEvent(int event, Bundle param) {
            LogUtils.e("onPushEvent -----  " + event);
            LogUtils.e("bundle -----  " + param.toString());
            if (event == TXLiveConstants.PUSH_EVT_PUSH_BEGIN) {//开启推流成功
                // This event is where mPlayStatus usually becomes PLAYING and status 1 is first
                // sent; the bus gets 2 here and 1 on event 1101.
                if (mTXLivePusher.isPushing()) {
                    refreshPushStream();
                }
                RxMsgBus.getInstance().postEvent("base_network_event", 2);
            } else if (event == -1307) {
                if (!mTXLivePusher.isPushing()) {
                    mTXLivePusher.startPusher(mPushStreamUrl);
                }
            } else if (event == 1101) {//当前网络环境不佳，请尽快更换网络保证正常直播
                ToastUtils.showToast(mContext, "您当前的网络环境不佳，请尽快更换网络保证正常直播");
                RxMsgBus.getInstance().postEvent("base_network_event", 1);
            } else if (event < 0) {//推流出错
                ToastUtils.showToast(mContext, param.getString("EVT_MSG"));
                if (event == -1301 || event == -1302) {//摄像头或麦克风打开失败，只提示

                } else if (event == -1308) {
                    RxMsgBus.getInstance().postEvent("push_evt_screen_capture_state", false);
                }

            } else if (event == TXLiveConstants.PUSH_EVT_SCREEN_CAPTURE_SUCC) {//录屏启动成功
                RxMsgBus.getInstance().postEvent("push_evt_screen_capture_state", true);
            }
        }

        @Override
        public void onNetStatus(Bundle status) {
            // Bundle.getInt returns 0 when NET_SPEED is absent, so 0 is posted in that case.
            int speed = status.getInt("NET_SPEED");//网络速度
            RxMsgBus.getInstance().postEvent("push_upload_net_speed", speed);
        }
    };


    /**************** 监听 *****************/
    class TXPhoneStateListener extends PhoneStateListener {
        /**
         * Held weakly so the listener does not keep the pusher alive; each callback checks it for
         * null.
         */
        WeakReference<TXLivePusher> mPusher;

        public TXPhoneStateListener(TXLivePusher pusher) {
            mPusher = new WeakReference<>(pusher);
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            TXLivePusher pusher = mPusher.get();
            // The call state is acted on without looking at mPlayStatus, and no status message is
            // sent. A push that was paused for another reason therefore resumes when a call ends,
            // unless privacy mode is on.
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE: //空闲
                    if (pusher != null && !mInPrivacy) pusher.resumePusher();
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK: //接听电话
                    if (pusher != null) pusher.pausePusher();
                    break;
                case TelephonyManager.CALL_STATE_RINGING: //来电响铃
                    if (pusher != null) pusher.pausePusher();
                    break;
            }
        }
    }

    /**
     * 当前状态,创建房间、销毁房间、销毁界面
     */
    public enum LiveStatus {
        UNENTER,         //未进入房间（房主）
        ENTERED,         //已经进入房间（房主）
    }

    /**
     * 播放状态，开始直播，暂停，停止
     */
    public enum PlayStatus {
        UNSTART,      //未开始直播
        PLAYING,      //直播中
        PAUSE,        //操作后台
        STOP,         //上层界面停止
    }
}
