// Stand-in for Tencent LiteAV's com.tencent.rtmp.TXLivePushConfig: camera, pause, watermark and
// encoder settings of a TXLivePusher.
package com.tencent.rtmp;

import android.graphics.Bitmap;

/**
 * These values are only stored; TXLivePusher.setConfig reads just frontCamera, so the rest change
 * nothing here.
 */
public class TXLivePushConfig {
    int pauseFlag = TXLiveConstants.PAUSE_FLAG_PAUSE_VIDEO;
    int pauseImgDurationSeconds = 300;
    int pauseImgFps = 5;
    Bitmap pauseImg;
    boolean touchFocus = true;
    boolean autoAdjustBitrate;
    boolean frontCamera = true;
    int localVideoMirrorType;
    int hardwareAcceleration;
    Bitmap watermark;
    boolean screenCaptureAutoRotate;
    int homeOrientation = TXLiveConstants.VIDEO_ANGLE_HOME_DOWN;

    public void setPauseFlag(int pauseFlag) {
        this.pauseFlag = pauseFlag;
    }

    public void setPauseImg(int durationSeconds, int fps) {
        this.pauseImgDurationSeconds = durationSeconds;
        this.pauseImgFps = fps;
    }

    public void setPauseImg(Bitmap pauseImg) {
        this.pauseImg = pauseImg;
    }

    public void setTouchFocus(boolean touchFocus) {
        this.touchFocus = touchFocus;
    }

    public void setAutoAdjustBitrate(boolean autoAdjustBitrate) {
        this.autoAdjustBitrate = autoAdjustBitrate;
    }

    public void setFrontCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
    }

    public void setLocalVideoMirrorType(int type) {
        this.localVideoMirrorType = type;
    }

    public void setHardwareAcceleration(int mode) {
        this.hardwareAcceleration = mode;
    }

    /**
     * x, y and width are dropped here, while LiteAV places and scales the watermark by them.
     */
    public void setWatermark(Bitmap watermark, float x, float y, float width) {
        this.watermark = watermark;
    }

    public void enableScreenCaptureAutoRotate(boolean enable) {
        this.screenCaptureAutoRotate = enable;
    }

    public void setHomeOrientation(int homeOrientation) {
        this.homeOrientation = homeOrientation;
    }
}
