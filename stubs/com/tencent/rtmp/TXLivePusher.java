// Stand-in for Tencent LiteAV's com.tencent.rtmp.TXLivePusher. No camera, screen or encoder runs
// here: an rtmp:// URL starts pushing and the listener gets PUSH_EVT_PUSH_BEGIN (screen capture
// also PUSH_EVT_SCREEN_CAPTURE_SUCC), posted to the main looper as LiteAV reports them, with the
// description under TXLiveConstants.EVT_DESCRIPTION. Stopping ends the stream for the players of
// the same stream name in this process (see TXLivePlayer).
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private TXLivePushConfig config = new TXLivePushConfig();
    private ITXLivePushListener pushListener;
    private VideoCustomProcessListener videoProcessListener;
    private TXCloudVideoView previewView;
    private float specialRatio;
    private int videoQuality;
    private int renderRotation;
    private boolean frontCamera = true;
    private boolean screenCapture;
    private boolean mute;
    private boolean paused;
    private String pushUrl;

    public TXLivePusher(Context context) {
    }

    public void setConfig(TXLivePushConfig config) {
        this.config = config;
        this.frontCamera = config.frontCamera;
    }

    public void setSpecialRatio(float ratio) {
        specialRatio = ratio;
    }

    public void setVideoQuality(int quality, boolean adjustBitrate, boolean adjustResolution) {
        videoQuality = quality;
    }

    public void setVideoProcessListener(VideoCustomProcessListener listener) {
        videoProcessListener = listener;
    }

    public void setPushListener(ITXLivePushListener listener) {
        pushListener = listener;
    }

    public void startCameraPreview(TXCloudVideoView view) {
        previewView = view;
    }

    public void stopCameraPreview(boolean isNeedClearLastImg) {
        previewView = null;
    }

    public void startScreenCapture() {
        screenCapture = true;
        report(TXLiveConstants.PUSH_EVT_SCREEN_CAPTURE_SUCC, "screen capture started");
    }

    public void stopScreenCapture() {
        screenCapture = false;
    }

    /** Returns 0 when pushing starts, -1 for a URL that is not rtmp://. */
    public int startPusher(String url) {
        if (url == null || !url.startsWith("rtmp://")) {
            return -1;
        }
        pushUrl = url;
        paused = false;
        report(TXLiveConstants.PUSH_EVT_PUSH_BEGIN, "push begin");
        return 0;
    }

    public void stopPusher() {
        if (pushUrl != null) {
            TXLivePlayer.streamEnded(TXLivePlayer.streamName(pushUrl));
        }
        pushUrl = null;
        paused = false;
    }

    public void pausePusher() {
        paused = true;
    }

    public void resumePusher() {
        paused = false;
    }

    public boolean isPushing() {
        return pushUrl != null;
    }

    /** The URL being pushed to, or null when stopped. */
    public String getPushUrl() {
        return pushUrl;
    }

    /** Only a previewing back camera has a torch. */
    public boolean turnOnFlashLight(boolean enable) {
        return previewView != null && !frontCamera;
    }

    public boolean setZoom(int value) {
        return previewView != null;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setRenderRotation(int rotation) {
        renderRotation = rotation;
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    private void report(int event, String description) {
        mainHandler.post(() -> {
            if (pushListener != null) {
                Bundle param = new Bundle();
                param.putString(TXLiveConstants.EVT_DESCRIPTION, description);
                pushListener.onPushEvent(event, param);
            }
        });
    }

    public interface VideoCustomProcessListener {
        int onTextureCustomProcess(int textureId, int width, int height);

        void onDetectFacePoints(float[] points);

        void onTextureDestoryed();
    }
}
