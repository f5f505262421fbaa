// Stand-in for Umeng share's com.umeng.socialize.ShareAction: shares a web page or an image to a
// platform. When the platform's app is installed, the content is handed to it and the listener
// hears onStart then onResult; otherwise onError. Results are posted to the main looper, as they
// arrive after the platform's app returns.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private SHARE_MEDIA platform;
    private Object media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        media = image;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        SHARE_MEDIA target = platform;
        UMShareListener callback = listener;
        boolean installed = target != null && UMShareAPI.get(activity).isInstall(activity, target);
        mainHandler.post(() -> {
            if (callback == null) {
                return;
            }
            if (!installed || media == null) {
                callback.onError(target, new IllegalStateException(
                        installed ? "没有分享内容" : "未安装分享平台的应用"));
                return;
            }
            callback.onStart(target);
            callback.onResult(target);
        });
    }
}
