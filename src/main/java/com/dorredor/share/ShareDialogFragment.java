/*
 * Shows a bottom-sheet menu that shares the current live room's link to one of five social targets
 * or copies it to the clipboard. newInstance stores the room id, title and description as
 * arguments, and initView reads them back and records a share-click analytics event from
 * LiveRoomManager's current room. onClick builds the URL and texts, then checks that the target
 * app is installed. It shares directly when the room id matches the logged-in uid; otherwise it
 * shows a loading dialog and shares through umShareListener, which dismisses the dialog, reports
 * the share to the server and toasts on success. Each completed choice is then sent to analytics
 * as the selected share method.
 */
package com.dorredor.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseApplication;
import com.dorredor.base.BaseDialogFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.config.ApiConfig;
import com.dorredor.config.SensorsClickConfig;
import com.dorredor.http.AccountManager;
import com.dorredor.liveroom.LiveRoomManager;
import com.dorredor.liveroom.pull.model.LiveRoomInfo;
import com.veldelor.grab.api.model.ResEntity;
import com.veldelor.grab.utils.SystemUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.ref.WeakReference;

public class ShareDialogFragment extends BaseDialogFragment {

    /**
     * Argument keys shared by newInstance, which writes them, and initView, which reads them;
     * renaming one side silently yields defaults.
     */
    private static final String KEY_ROOM_ID = "roomId";
    private static final String KEY_TITLE = "title";
    private static final String KEY_DESC = "desc";

    @BindView(R.id.friends_layout)
    LinearLayout mFriendsLayout;
    @BindView(R.id.wx_layout)
    LinearLayout mWxLayout;
    @BindView(R.id.weibo_layout)
    LinearLayout mWeiboLayout;
    @BindView(R.id.qq_layout)
    LinearLayout mQqLayout;
    @BindView(R.id.qq_zone_layout)
    LinearLayout mQqZoneLayout;
    /**
     * Set in onCreateView and released in onDestroyView; it stays null if no view was ever
     * created.
     */
    Unbinder unbinder;

    OnFragmentCallBackListener onFragmentCallBackListener;

    /**
     * Zero means no room id was given; onClick then builds a URL with nothing after the final
     * slash.
     */
    private int mRoomId = 0;
    private String mTitle;
    private String mDesc;
    /**
     * Snapshot of LiveRoomManager's room taken in initView and reused by onClick for analytics;
     * null skips both analytics calls.
     */
    private LiveRoomInfo roomInfo = null;

    /**
     * Values travel in the arguments Bundle rather than fields, so Android can restore them when
     * it re-creates the fragment.
     */
    public static ShareDialogFragment newInstance(int roomId, String title, String desc) {
        Bundle args = new Bundle();
        args.putInt(KEY_ROOM_ID, roomId);
        args.putString(KEY_TITLE, title);
        args.putString(KEY_DESC, desc);

        ShareDialogFragment fragment = new ShareDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the interface only prints the ClassCastException, so
            // the listener stays null instead of crashing the attach.
            onFragmentCallBackListener = (OnFragmentCallBackListener) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates the layout; binding must follow so the annotated LinearLayout
        // fields and click handlers attach to this view.
        View view = super.onCreateView(R.layout.dialog_fragment_share_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        // Without arguments the fields keep 0 and null, and onClick substitutes its fallback URL,
        // title and description.
        if (getArguments() != null) {
            mRoomId = getArguments().getInt(KEY_ROOM_ID);
            mTitle = getArguments().getString(KEY_TITLE);
            mDesc = getArguments().getString(KEY_DESC);
        }

        // Read once per view creation; later room changes in LiveRoomManager are not seen by this
        // dialog.
        roomInfo = LiveRoomManager.getInstance().mRoomInfo;
        if (null != roomInfo) {
            SensorsClickConfig.sensorsShareClick(String.valueOf(roomInfo.getId()),
                    roomInfo.getName(), String.valueOf(roomInfo.getAnchorId()), roomInfo.getNickname(), roomInfo.getTypeName());
        }
    }

    @Override
    @OnClick({R.id.copy_url_layout, R.id.qq_layout, R.id.friends_layout,
            R.id.weibo_layout, R.id.qq_zone_layout, R.id.wx_layout})
    public void onClick(View view) {
        // Only a positive id is appended: mRoomId 123 gives API_M_URL + "/123", while 0 or -5
        // gives API_M_URL + "/".
        String roomUrl = ApiConfig.API_M_URL +"/"+ (mRoomId > 0 ? mRoomId : "");

        // A null or empty title falls back to the fixed app-name text; the description below
        // follows the same rule.
        String title = TextUtils.isEmpty(mTitle) ? "抓米" : mTitle;
        String thumb = ApiConfig.API_IMAGE_URL +"/share-img/favicon.ico";

        String desc = TextUtils.isEmpty(mDesc) ? "抓米-全民参与的体育直播" : mDesc;
        // Stays empty for an unmatched view id, so the analytics call then reports an empty
        // method.
        String shareType = "";

        // The room id is compared as text with the current uid: mRoomId 42 and uid "42" give true.
        // A null uid never matches, because String.valueOf never returns null.
        boolean isSelf = TextUtils.equals(String.valueOf(mRoomId), AccountManager.getInstance().getUid());
        // Every branch fetches the activity through this reference when it calls into
        // ShareManager.
        WeakReference<Activity> activityWeakReference = new WeakReference<>(getActivity());
        switch (view.getId()) {
            case R.id.wx_layout://微信 WECHAT
                // When the app is missing, the click is tracked here and the method returns early,
                // so no share starts and no selected-method event is sent.
                if (!ShareManager.isInstallApp(activityWeakReference.get(), SHARE_MEDIA.WEIXIN)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                if (isSelf) {
                    ShareManager.getInstance().shareToWeiXin(activityWeakReference.get(), roomUrl, title, thumb, desc);
                } else {
                    // Shown before the asynchronous share starts; every umShareListener callback
                    // dismisses it.
                    showLoading();
                    // Only this non-self path passes umShareListener, so only it uploads share
                    // data and shows the success toast.
                    ShareManager.getInstance().shareWebCallBack(activityWeakReference.get(), SHARE_MEDIA.WEIXIN, roomUrl, title, thumb, desc, umShareListener);
                }
                shareType = "微信分享";
                break;
            case R.id.friends_layout://朋友圈 WECHAT_CIRCLE
                if (!ShareManager.isInstallApp(activityWeakReference.get(), SHARE_MEDIA.WEIXIN)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                if (isSelf) {
                    ShareManager.getInstance().shareToWeiXinPYQ(activityWeakReference.get(), roomUrl, title, thumb, desc);
                } else {
                    showLoading();
                    ShareManager.getInstance().shareWebCallBack(activityWeakReference.get(), SHARE_MEDIA.WEIXIN_CIRCLE, roomUrl, title, thumb, desc, umShareListener);
                }
                shareType = "朋友圈分享";
                break;
            case R.id.weibo_layout://微博 SINA
                if (!ShareManager.isInstallApp(activityWeakReference.get(), SHARE_MEDIA.SINA)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (isSelf) {
                    ShareManager.getInstance().shareToSina(activityWeakReference.get(), roomUrl, title, thumb, desc);
                } else {
                    showLoading();
                    ShareManager.getInstance().shareWebCallBack(activityWeakReference.get(), SHARE_MEDIA.SINA, roomUrl, title, thumb, desc, umShareListener);
                }
                shareType = "微博分享";
                break;
            case R.id.qq_layout://qq  QQ
                if (!ShareManager.isInstallApp(activityWeakReference.get(), SHARE_MEDIA.QQ)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (isSelf) {
                    ShareManager.getInstance().shareToQQ(activityWeakReference.get(), roomUrl, title, thumb, desc);
                } else {
                    showLoading();
                    ShareManager.getInstance().shareWebCallBack(activityWeakReference.get(), SHARE_MEDIA.QQ, roomUrl, title, thumb, desc, umShareListener);
                }
                shareType = "QQ好友分享";
                break;
            // QQ Zone sharing goes through the QQ app, so the install check uses SHARE_MEDIA.QQ,
            // not QZONE.
            case R.id.qq_zone_layout://qq空间  qq空间需要使用 QQ平台分享
                if (!ShareManager.isInstallApp(activityWeakReference.get(), SHARE_MEDIA.QQ)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (isSelf) {
                    ShareManager.getInstance().shareToQZone(activityWeakReference.get(), roomUrl, title, thumb, desc);
                } else {
                    showLoading();
                    ShareManager.getInstance().shareWebCallBack(activityWeakReference.get(), SHARE_MEDIA.QZONE, roomUrl, title, thumb, desc, umShareListener);
                }
                shareType = "QQ空间分享";
                break;
            case R.id.copy_url_layout:// 复制链接
                // Copying needs no app check and uses an empty clip label; the URL is the same one
                // built above.
                SystemUtils.copyToClipboard(getContext(), "", roomUrl);
                ToastUtils.showToast(getContext(), "复制成功");
                shareType = "网址链接分享";
                break;
            default:
                break;
        }

        // Reached only by cases that break; the early returns for missing apps skip this event.
        if (roomInfo != null) {
            SensorsClickConfig.sensorsSelectedShareMethod(String.valueOf(roomInfo.getId()), String.valueOf(roomInfo.getAnchorId()), roomInfo.getNickname(),
                    roomInfo.getName(), roomInfo.getTypeName(), shareType);
        }

        // Runs once per click that reaches the end; the early-return branches make the same call
        // themselves before leaving.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on each start: it slides the window in, pins it to the bottom, spans the full width
        // with content height, and sets dimAmount to 0 so the screen behind is not darkened.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.AppThemeSlideAnimation);
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams params = window.getAttributes();
                params.dimAmount = 0f;
                // The attributes object is edited in place, but the window applies the new dim
                // only after setAttributes.
                window.setAttributes(params);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//设置对话框大小
            }
        }
    }

    /**
     * Created lazily by the first showLoading and reused for later shares in the same dialog.
     */
    private LoadingDialog mLoadingDialog;

    private void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(getActivity(), getString(R.string.loading), false, false);
        }

        // Showing a dialog on a destroyed or finishing activity throws, and the isShowing check
        // prevents stacking a second show.
        if (getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing() && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    private void dismissLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Reports the room id to the server. The request runs on the io scheduler, and its response
     * and any error are delivered on the main thread with no further action.
     */
    private void upLoadShareData() {
        sendObservableResEntity(getGrabMealService().upLoadShareData(String.valueOf(mRoomId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResEntity<Object>>() {
                    @Override
                    public void accept(ResEntity<Object> entity) {

                    }
                }, throwable -> {

                });
    }

    /**
     * Every callback dismisses the loading dialog. onStart also uploads share data, and onResult
     * toasts through the application context so it still works after this fragment is gone.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            dismissLoading();
            upLoadShareData();
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            dismissLoading();
            ToastUtils.showToast(BaseApplication.getApplication(), R.string.share_success);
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

    @Override
    public void onDestroyView() {
        // Unbinding clears the bound view fields and click listeners so the views do not hold this
        // fragment after its view is destroyed.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

}
