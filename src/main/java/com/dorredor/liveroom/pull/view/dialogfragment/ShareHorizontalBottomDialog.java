/*
 * Shows a right-side panel of share buttons for a live room and turns each tap into a share
 * through ShareManager or a clipboard copy. newInstance packs the room id, title and description
 * into the arguments, and initView reads them back and takes a snapshot of LiveRoomManager's
 * current room, which both analytics events use. onClick builds the link, title, image and
 * description, then either shares directly or shows a loading dialog and shares with
 * umShareListener. That listener closes the loading dialog on every outcome and, on success,
 * reports the share to the server by room id. ButterKnife binds the buttons in onCreateView and
 * releases them in onDestroyView.
 */
package com.dorredor.liveroom.pull.view.dialogfragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseApplication;
import com.dorredor.base.BaseDialogFragment;
import com.dorredor.config.ApiConfig;
import com.dorredor.config.SensorsClickConfig;
import com.dorredor.http.AccountManager;
import com.dorredor.liveroom.LiveRoomManager;
import com.dorredor.liveroom.pull.model.LiveRoomInfo;
import com.dorredor.share.ShareManager;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.veldelor.grab.utils.SystemUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.ref.WeakReference;

public class ShareHorizontalBottomDialog extends BaseDialogFragment {

    /**
     * The six share buttons are bound by ButterKnife in onCreateView, and all their clicks go to
     * onClick, which tells them apart by view id rather than through these fields.
     */
    @BindView(R.id.share_friend_circle_bt)
    LinearLayout share_friend_circle_bt;
    @BindView(R.id.share_wx_bt)
    LinearLayout share_wx_bt;

    @BindView(R.id.share_sina_bt)
    LinearLayout share_sina_bt;

    @BindView(R.id.share_qq_bt)
    LinearLayout share_qq_bt;

    @BindView(R.id.share_qzone_bt)
    LinearLayout share_qzone_bt;

    @BindView(R.id.share_copy_url)
    LinearLayout share_copy_url;


    /**
     * Argument keys shared by newInstance, which writes them, and initView, which reads them;
     * renaming a key on one side only leaves the fields at 0 or null.
     */
    private static final String KEY_ROOM_ID = "roomId";
    private static final String KEY_TITLE = "title";
    private static final String KEY_DESC = "desc";

    /**
     * Copied from the arguments in initView. mRoomId stays 0 when no arguments were set, and
     * onClick then builds a link without a room id.
     */
    private int mRoomId;
    private String mTitle;
    private String mDesc;
    /**
     * Snapshot of LiveRoomManager's room at initView time; when it is null, both analytics calls
     * are skipped.
     */
    private LiveRoomInfo roomInfo;

    /**
     * Created lazily by showLoading and reused across taps, so a later share does not build a
     * second dialog.
     */
    private LoadingDialog mLoadingDialog;

    /**
     * @param roomId 房间id
     * @return 返回分享dialog对象
     */
    public static ShareHorizontalBottomDialog newInstance(int roomId, String title, String desc) {
        // Arguments are kept when the fragment is recreated, unlike constructor parameters, which
        // is why the values are read back in initView instead of being passed directly.
        Bundle args = new Bundle();
        args.putInt(KEY_ROOM_ID, roomId);
        args.putString(KEY_TITLE, title);
        args.putString(KEY_DESC, desc);
        ShareHorizontalBottomDialog fragment = new ShareHorizontalBottomDialog();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, with liveRoomDialogTheme as the theme.
        setStyle(0, R.style.liveRoomDialogTheme);
    }

    /**
     * Returned by ButterKnife.bind and released in onDestroyView; it is null until the view
     * exists.
     */
    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates this layout; binding has to come after inflation because it
        // looks up the button ids in the returned view.
        View view = super.onCreateView(R.layout.dialog_share_horizontal_bottom_layout, inflater, container, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        // When the fragment was built without newInstance there are no arguments, so the fields
        // keep 0 and null and onClick falls back to its default text.
        if (getArguments() != null) {
            mRoomId = getArguments().getInt(KEY_ROOM_ID);
            mTitle = getArguments().getString(KEY_TITLE);
            mDesc = getArguments().getString(KEY_DESC);
        }

        roomInfo = LiveRoomManager.getInstance().mRoomInfo;
        if (roomInfo != null) {
            SensorsClickConfig.sensorsShareClick(String.valueOf(roomInfo.getId()), roomInfo.getName(), String.valueOf(roomInfo.getAnchorId()), roomInfo.getNickname(), roomInfo.getTypeName());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is adjusted in onStart because by then the dialog has been created, and both
        // the dialog and its window are still null-checked.
        final Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.AppThemeSlideRightAnimation);

                window.setGravity(Gravity.RIGHT);

                WindowManager.LayoutParams attributes = window.getAttributes();
                // A dimAmount of 0 leaves the content behind the panel undimmed.
                attributes.dimAmount = 0f;
                window.setAttributes(attributes);
                //全屏状态下隐藏状态栏
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // The panel is 270 dp wide and full height; with RIGHT gravity and the slide-right
                // animation, it slides in from the right edge.
                window.setLayout(ScreenSizeUtil.dp2Px(getContext(), 270), ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    @Override
    @OnClick({R.id.share_friend_circle_bt, R.id.share_wx_bt, R.id.share_sina_bt, R.id.share_qq_bt, R.id.share_qzone_bt, R.id.share_copy_url})
    public void onClick(View view) {
        // 若房间id不大于0,则分享的链接不带房间id
        String shareUrl = ApiConfig.API_M_URL + "/" + (mRoomId <= 0 ? "" : mRoomId);
        // A null or empty title or description falls back to fixed text, and the image is always
        // the same favicon under API_IMAGE_URL.
        String shareTitle = TextUtils.isEmpty(mTitle) ? "抓米" : mTitle;
        String shareImageUrl = ApiConfig.API_IMAGE_URL + "/share-img/favicon.ico";
        String shareDesc = TextUtils.isEmpty(mDesc) ? "抓米-全民参与的体育直播" : mDesc;
        // True only when the room id as text equals the logged-in uid, for example room 1234 and
        // uid "1234". Those users share without a callback, so no loading dialog and no upload
        // follow.
        boolean isRoomUser = TextUtils.equals(String.valueOf(mRoomId), AccountManager.getInstance().getUid());
        // 使用相对应的分享平台进行分享
        WeakReference<Activity> weakReference = new WeakReference<>(getActivity());
        // Stays empty for ids that no case matches, so the method analytics event is still sent
        // but with a blank method.
        String method = "";
        switch (view.getId()) {
            case R.id.share_friend_circle_bt:
                // When the needed app is missing, the tap is tracked and the method returns early,
                // skipping the share and the method analytics event.
                if (!ShareManager.isInstallApp(weakReference.get(), SHARE_MEDIA.WEIXIN)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                method = "朋友圈分享";
                if (isRoomUser) {
                    ShareManager.getInstance().shareToWeiXinPYQ(weakReference.get(), shareUrl, shareTitle, shareImageUrl, shareDesc);
                } else {
                    showLoading();
                    // Other users share through the callback form; loading is shown first, and
                    // umShareListener closes it.
                    ShareManager.getInstance().shareWebCallBack(weakReference.get(), SHARE_MEDIA.WEIXIN_CIRCLE, shareUrl, shareTitle, shareImageUrl, shareDesc,umShareListener);
                }
                break;
            case R.id.share_qq_bt:
                if (!ShareManager.isInstallApp(weakReference.get(), SHARE_MEDIA.QQ)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                method = "QQ好友分享";
                if (isRoomUser) {
                    ShareManager.getInstance().shareToQQ(weakReference.get(), shareUrl, shareTitle, shareImageUrl, shareDesc);
                } else {
                    showLoading();
                    ShareManager.getInstance().shareWebCallBack(weakReference.get(), SHARE_MEDIA.QQ, shareUrl, shareTitle, shareImageUrl, shareDesc,umShareListener);
                }
                break;
            case R.id.share_qzone_bt:
                // The QQ space button checks for the same QQ app as the QQ friend button.
                if (!ShareManager.isInstallApp(weakReference.get(), SHARE_MEDIA.QQ)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                method = "QQ空间分享";
                if (isRoomUser) {
                    ShareManager.getInstance().shareToQZone(weakReference.get(), shareUrl, shareTitle, shareImageUrl, shareDesc);
                } else {
                    showLoading();
                    ShareManager.getInstance().shareWebCallBack(weakReference.get(), SHARE_MEDIA.QZONE, shareUrl, shareTitle, shareImageUrl, shareDesc,umShareListener);
                }
                break;
            case R.id.share_wx_bt:
                if (!ShareManager.isInstallApp(weakReference.get(), SHARE_MEDIA.WEIXIN)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                method = "微信分享";
                if (isRoomUser) {
                    ShareManager.getInstance().shareToWeiXin(weakReference.get(), shareUrl, shareTitle, shareImageUrl, shareDesc);
                } else {
                    showLoading();
                    ShareManager.getInstance().shareWebCallBack(weakReference.get(), SHARE_MEDIA.WEIXIN, shareUrl, shareTitle, shareImageUrl, shareDesc,umShareListener);
                }
                break;
            case R.id.share_sina_bt:
                if (!ShareManager.isInstallApp(weakReference.get(), SHARE_MEDIA.SINA)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                method = "微博分享";
                if (isRoomUser) {
                    ShareManager.getInstance().shareToSina(weakReference.get(), shareUrl, shareTitle, shareImageUrl, shareDesc);
                } else {
                    showLoading();
                    ShareManager.getInstance().shareWebCallBack(weakReference.get(), SHARE_MEDIA.SINA, shareUrl, shareTitle, shareImageUrl, shareDesc,umShareListener);
                }
                break;
            case R.id.share_copy_url:
                method = "网址链接分享";
                // Copying the link needs no app check or loading dialog, and only the URL goes to
                // the clipboard, without the title or description.
                SystemUtils.copyToClipboard(getContext(), "", shareUrl);
                ToastUtils.showToast(getContext(), "复制成功");
                break;
            default:
                // Ids that match no case are passed to the base class handler.
                super.onClick(view);
                break;
        }
        if (roomInfo != null) {
            SensorsClickConfig.sensorsSelectedShareMethod(String.valueOf(roomInfo.getId()), String.valueOf(roomInfo.getAnchorId()), roomInfo.getNickname(), roomInfo.getName(), roomInfo.getTypeName(), method);
        }
        // Click tracking runs for every path that did not return early, after the share or copy
        // has started.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 显示Loading
     */
    private void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(getActivity(), getString(R.string.loading), false, false);
        }
        // The dialog is shown only while the host activity is alive and it is not already up, so
        // repeated taps never show it twice.
        if (getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing() && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    /**
     * dismiss Loading
     */
    private void dismissLoading() {
        // Does nothing when loading was never created or is already hidden, which lets every
        // listener callback call it unconditionally.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * The share SDK calls this back for shares by users other than the room user. Each of the four
     * outcomes closes the loading dialog, but only onResult shows the success toast and uploads.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            // Loading is closed as soon as the share begins, not when it finishes.
            dismissLoading();
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            dismissLoading();
            ToastUtils.showToast(BaseApplication.getApplication(), R.string.share_success);
            // The server hears of the share for this room only after a confirmed success.
            upLoadShareData();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            dismissLoading();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            dismissLoading();
        }
    };

    private void upLoadShareData() {
        // Sends the room id on the io scheduler and handles the reply on the main thread; both
        // handlers are empty, so the outcome does not change the UI.
        sendObservableResEntity(getGrabMealService().upLoadShareData(String.valueOf(mRoomId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resEntity -> {
                }, throwable -> {
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null if onCreateView never ran; unbinding clears the button fields and their click
        // listeners.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }
}
