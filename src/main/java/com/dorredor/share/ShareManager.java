/*
 * Wraps the Umeng share SDK behind a lazily created single instance. Every share entry point first
 * checks through isInstallApp that the target app is installed, then builds a UMWeb or UMImage and
 * hands it to a new ShareAction. shareWeb and shareImage also show a loading dialog held on the
 * instance and register the internal listener, which hides that dialog on any outcome.
 * shareWebCallBack shows no dialog and sends every callback to the caller's listener. The dialog
 * and the last ShareAction live on the single instance, so shares started from different screens
 * touch the same fields.
 */
package com.dorredor.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.dorredor.R;
import com.dorredor.base.BaseApplication;
import com.dorredor.config.ApiConfig;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 分享管理器，单例，统一处理分享相关的逻辑
 */

public class ShareManager {

    /**
     * Created on the first getInstance call and reused for the life of the process.
     */
    private static ShareManager instance;
    /**
     * Shared by shareWeb and shareImage. dismiss nulls it after hiding it, so the next share
     * builds a fresh dialog against its own activity.
     */
    private LoadingDialog mLoadingDialog;
    private UMShareListener otherUMShareListener;

    /**
     * The outer check skips the lock once the instance exists. The inner check stops two threads
     * that both saw null from each building an instance.
     */
    public static ShareManager getInstance() {
        if (instance == null) {
            synchronized (ShareManager.class) {
                if (instance == null) {
                    instance = new ShareManager();
                }
            }
        }
        return instance;
    }

    /**
     * Holds only the most recent action, because each share overwrites it.
     */
    private ShareAction mShareAction;

    private ShareManager() {
    }

    /**
     * 判断是否有安装某应用
     *
     * @param activity
     * @param platform
     * @return
     */
    public static boolean isInstallApp(Activity activity, SHARE_MEDIA platform) {
        // When the app is missing, only WeChat, Moments, QQ, Qzone and Sina get a toast; any other
        // platform returns false silently. For example, WEIXIN_CIRCLE without WeChat shows the
        // WeChat message.
        boolean installApp = UMShareAPI.get(activity).isInstall(activity, platform);
        if (!installApp) {
            if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                ToastUtils.showToast(activity, "请先安装微信～");
            } else if (platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE) {
                ToastUtils.showToast(activity, "请先安装QQ～");
            } else if (platform == SHARE_MEDIA.SINA) {
                ToastUtils.showToast(activity, "请先安装新浪微博～");
            }
        }
        return installApp;
    }

    /**
     * 分享Web页面
     *
     * @param activity
     * @param platform
     * @param targetUrl
     * @param title
     * @param thumbUrl
     * @param description
     */
    private void shareWeb(Activity activity,
                          SHARE_MEDIA platform,
                          String targetUrl,
                          String title,
                          String thumbUrl,
                          String description) {
        // Returning before the dialog is built means no loading dialog appears for a missing app.
        if (!isInstallApp(activity, platform)) {
            return;
        }
        UMWeb umWeb = new UMWeb(targetUrl);
        umWeb.setTitle(title);//标题
        // A null or empty thumbUrl leaves the web card with no thumbnail; shareWebCallBack
        // substitutes a default instead.
        if (!TextUtils.isEmpty(thumbUrl)) {
            UMImage umImage = new UMImage(activity, thumbUrl);//缩略图
            umWeb.setThumb(umImage);
        }
        umWeb.setDescription(description);//描述
        // The dialog is reused while it is showing. The cancelable flags passed here apply only when
        // this call is the one that builds it.
        if (mLoadingDialog == null || !mLoadingDialog.isShowing()) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(activity, activity.getResources().getString(R.string.loading), true, true);
        }
        // The dialog is shown only while the host activity is neither destroyed nor finishing, and
        // only if it is not already visible.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing() && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
        // A new action is built for every call. umShareListener is what eventually hides the
        // dialog shown above.
        mShareAction = new ShareAction(activity);
        mShareAction.setPlatform(platform)
                .withMedia(umWeb)
                .setCallback(umShareListener)
                .share();
    }


    /**
     * Performs the same install check and web card construction as shareWeb, but shows no loading
     * dialog and lets the caller's listener receive start, result, error and cancel.
     */
    public void shareWebCallBack(Activity activity,
                          SHARE_MEDIA platform,
                          String targetUrl,
                          String title,
                          String thumbUrl,
                          String description, UMShareListener shareListener) {
        if (!isInstallApp(activity, platform)) {
            return;
        }
        UMWeb umWeb = new UMWeb(targetUrl);
        umWeb.setTitle(title);//标题
        if (TextUtils.isEmpty(thumbUrl)) {
            // A null or empty thumbUrl falls back to the favicon under API_IMAGE_URL. After this
            // step thumbUrl is never empty, so the check below always attaches a thumbnail.
            thumbUrl=ApiConfig.API_IMAGE_URL + "/share-img/favicon.ico";
        }
        if (!TextUtils.isEmpty(thumbUrl)) {
            UMImage umImage = new UMImage(activity, thumbUrl);//缩略图
            umWeb.setThumb(umImage);
        }
        umWeb.setDescription(description);//描述
        mShareAction = new ShareAction(activity);
        mShareAction.setPlatform(platform)
                .withMedia(umWeb)
                .setCallback(shareListener)
                .share();
    }

    /**
     * Used by shareWeb and shareImage. Every callback, including onStart, hides the dialog, so the
     * dialog covers only the time before the SDK starts the share.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            dismiss();
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // The toast uses the application context, so it still works if the sharing activity
            // has finished.
            ToastUtils.showToast(BaseApplication.getApplication(), R.string.share_success);
            dismiss();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            dismiss();
            ToastUtils.showToast(BaseApplication.getApplication(), R.string.share_fail);
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            dismiss();
        }
    };

    /**
     * 分享图片
     *
     * @param activity
     * @param platform
     * @param imageBitmap
     * @param thumbImgId
     */
    public void shareImage(Activity activity, SHARE_MEDIA platform, Bitmap imageBitmap, int thumbImgId) {
        // Unlike the web shares, a null activity or bitmap is rejected before the install check.
        if (activity == null || imageBitmap==null) return;
        if (!isInstallApp(activity, platform)) {
            return;
        }
        //带压缩图地址
        UMImage image = new UMImage(activity, imageBitmap);
        //缩略图
        UMImage thumb = new UMImage(activity, thumbImgId);
        // The thumbnail comes from the thumbImgId resource, while the main image carries the
        // bitmap.
        image.setThumb(thumb);
        if (mLoadingDialog == null || !mLoadingDialog.isShowing()) {
            // Built non-cancelable, unlike shareWeb's cancelable dialog, but again only when no
            // dialog is currently showing.
            mLoadingDialog = LoadingDialog.getLoadingDialog(activity, activity.getResources().getString(R.string.loading), false, false);
        }
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing() && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
        mShareAction = new ShareAction(activity);
        mShareAction.setPlatform(platform)
                .withMedia(image)
                .setCallback(umShareListener)
                .share();
    }

    /**
     * 分享到微信
     *
     * @param activity
     * @param targetUrl
     * @param title
     * @param thumbUrl
     * @param description
     */
    public void shareToWeiXin(Activity activity,
                              String targetUrl,
                              String title,
                              String thumbUrl,
                              String description) {
        // Each of these public wrappers fixes one platform and delegates to shareWeb, so all of
        // them share its dialog and internal listener.
        shareWeb(activity, SHARE_MEDIA.WEIXIN, targetUrl, title, thumbUrl, description);
    }

    /**
     * 分享到微信朋友圈
     *
     * @param activity
     * @param targetUrl
     * @param title
     * @param thumbUrl
     * @param description
     */
    public void shareToWeiXinPYQ(Activity activity,
                                 String targetUrl,
                                 String title,
                                 String thumbUrl,
                                 String description) {
        // Moments is checked for installation as WEIXIN_CIRCLE, which isInstallApp maps to the
        // WeChat message.
        shareWeb(activity, SHARE_MEDIA.WEIXIN_CIRCLE, targetUrl, title, thumbUrl, description);
    }

    /**
     * 分享到QQ
     *
     * @param activity
     * @param targetUrl
     * @param title
     * @param thumbUrl
     * @param description
     */
    public void shareToQQ(Activity activity,
                          String targetUrl,
                          String title,
                          String thumbUrl,
                          String description) {
        shareWeb(activity, SHARE_MEDIA.QQ, targetUrl, title, thumbUrl, description);
    }

    /**
     * 分享到QQ空间
     *
     * @param activity
     * @param targetUrl
     * @param title
     * @param thumbUrl
     * @param description
     */
    public void shareToQZone(Activity activity,
                             String targetUrl,
                             String title,
                             String thumbUrl,
                             String description) {
        shareWeb(activity, SHARE_MEDIA.QZONE, targetUrl, title, thumbUrl, description);
    }

    /**
     * 分享到新浪微博
     *
     * @param activity
     * @param targetUrl
     * @param title
     * @param thumbUrl
     * @param description
     */
    public void shareToSina(Activity activity,
                            String targetUrl,
                            String title,
                            String thumbUrl,
                            String description) {
        shareWeb(activity, SHARE_MEDIA.SINA, targetUrl, title, thumbUrl, description);
    }

    /**
     * The field is nulled only when the dialog was showing. A dialog that was built but never
     * shown, for example because the activity was finishing, stays referenced and is reused only
     * if it is still not showing.
     */
    public void dismiss() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }


}
