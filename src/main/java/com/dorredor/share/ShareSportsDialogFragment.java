/*
 * Bottom-anchored dialog that shares a link to WeChat, Moments, Weibo, QQ or Qzone, or copies the
 * link to the clipboard. newInstance stores title, description and URL in the arguments, and
 * initView reads them back into fields. onClick fills defaults for an empty title or description,
 * picks the platform from the clicked view id, checks the app is installed, shows the fragment's
 * own loading dialog, and calls ShareManager.shareWebCallBack with this fragment's listener, which
 * hides that dialog. Butter Knife binds the views in onCreateView and unbinds them in
 * onDestroyView.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseApplication;
import com.dorredor.base.BaseDialogFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.config.ApiConfig;
import com.veldelor.grab.utils.SystemUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;

public class ShareSportsDialogFragment extends BaseDialogFragment {

    /**
     * Bundle keys written by newInstance and read by initView; both sides must use the same
     * constants.
     */
    private final static String KEY_URL = "url";
    private final static String KEY_TITLE = "title";
    private final static String KEY_DESC = "desc";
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
    Unbinder unbinder;
    /**
     * Set only when the host context implements the interface, and otherwise left null.
     */
    OnFragmentCallBackListener onFragmentCallBackListener;
    private String mUrl;
    private String mTitle;
    private String mDesc;
    private LoadingDialog mLoadingDialog;

    /**
     * Arguments are taken in the order title, desc, url, which differs from the order they are
     * written into the bundle.
     */
    public static ShareSportsDialogFragment newInstance(String title, String desc, String url) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL, url);
        bundle.putString(KEY_TITLE, title);
        bundle.putString(KEY_DESC, desc);
        ShareSportsDialogFragment fragment = new ShareSportsDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A failed cast is only logged, so the fragment still attaches to a host that does not
        // implement the interface.
        try {
            onFragmentCallBackListener = (OnFragmentCallBackListener) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.dialog_fragment_share_layout, inflater, container, savedInstanceState);
        // Binding runs on the inflated view, so the fields and click routing exist before any
        // click can arrive. The Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        // Without arguments all three fields stay null. onClick then falls back to defaults for
        // title and description, but the URL stays null.
        if (getArguments() != null) {
            mUrl = getArguments().getString(KEY_URL);
            mTitle = getArguments().getString(KEY_TITLE);
            mDesc = getArguments().getString(KEY_DESC);
        }
    }

    /**
     * One handler serves all six ids, and the generated binding class routes every click here.
     */
    @OnClick({R.id.wx_layout, R.id.weibo_layout, R.id.friends_layout, R.id.qq_layout, R.id.qq_zone_layout,R.id.copy_url_layout})
    @Override
    public void onClick(View view) {
        String url = mUrl;
        // A null or empty title or description is replaced by a fixed default string.
        String title = TextUtils.isEmpty(mTitle) ? "抓米" : mTitle;
        // The thumbnail is always this favicon, so shareWebCallBack's own empty-thumbnail fallback
        // never applies here.
        String image_url = ApiConfig.API_IMAGE_URL + "/share-img/favicon.ico";
        String desc = TextUtils.isEmpty(mDesc) ? "抓米-全民参与的体育直播" : mDesc;
        // Each branch reads the activity through this reference when it runs its check and its
        // share call.
        final WeakReference<Activity> activityWeakReference = new WeakReference<>(getActivity());
        switch (view.getId()) {
            case R.id.wx_layout:
                // Checking here, before showLoading, keeps the loading dialog from appearing when
                // WeChat is missing. shareWebCallBack repeats the check.
                if (!ShareManager.isInstallApp(activityWeakReference.get(), SHARE_MEDIA.WEIXIN)) {
                    break;
                }
                showLoading();
                ShareManager.getInstance()
                        .shareWebCallBack(activityWeakReference.get(), SHARE_MEDIA.WEIXIN, url, title, image_url, desc, umShareListener);
                break;
            case R.id.weibo_layout:
                if (!ShareManager.isInstallApp(activityWeakReference.get(), SHARE_MEDIA.SINA)) {
                    break;
                }
                showLoading();
                ShareManager.getInstance()
                        .shareWebCallBack(activityWeakReference.get(), SHARE_MEDIA.SINA, url, title, image_url, desc, umShareListener);
                break;
            case R.id.friends_layout:
                // Moments is checked as WEIXIN, since sharing to it requires the WeChat app.
                if (!ShareManager.isInstallApp(activityWeakReference.get(), SHARE_MEDIA.WEIXIN)){
                    break;
                }
                showLoading();
                ShareManager.getInstance().shareWebCallBack(activityWeakReference.get(), SHARE_MEDIA.WEIXIN_CIRCLE, url, title, image_url, desc, umShareListener);
                break;
            case R.id.qq_layout:
                if (!ShareManager.isInstallApp(activityWeakReference.get(), SHARE_MEDIA.QQ)){
                    break;
                }
                showLoading();
                ShareManager.getInstance()
                        .shareWebCallBack(activityWeakReference.get(), SHARE_MEDIA.QQ, url, title, image_url, desc, umShareListener);
                break;
            case R.id.qq_zone_layout:
                // Qzone is checked as QQ, so a missing QQ app shows the QQ message and skips the
                // share.
                if (!ShareManager.isInstallApp(activityWeakReference.get(), SHARE_MEDIA.QQ)){
                    break;
                }
                showLoading();
                ShareManager.getInstance()
                        .shareWebCallBack(activityWeakReference.get(), SHARE_MEDIA.QZONE, url, title, image_url, desc, umShareListener);
                break;
            case R.id.copy_url_layout:
                // Copies the URL with an empty label, then shows a toast. No share SDK call or
                // loading dialog is involved.
                SystemUtils.copyToClipboard(getContext(),"",url);
                ToastUtils.showToast(getContext(),"复制成功");
                break;
            default:
                break;
        }
        // Every click is reported to the Sensors analytics tracker, including clicks whose branch
        // broke out early.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The dialog slides in at the bottom, spans the full width, wraps its content
                // height and leaves the screen behind undimmed.
                window.setWindowAnimations(R.style.AppThemeSlideAnimation);
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.dimAmount = 0f;
                window.setAttributes(lp);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    private void showLoading() {
        // Created once per fragment as non-cancelable and then reused, because dismissLoading
        // hides it but keeps the reference.
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(getActivity(), getString(R.string.loading), false, false);
        }
        // Shown only while the host activity is alive and the dialog is not already visible.
        if (getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing() && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    private void dismissLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    private void upLoadShareData() {
    }

    /**
     * Passed to shareWebCallBack. Each callback hides the loading dialog, and only a successful
     * result also toasts and calls upLoadShareData.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            dismissLoading();
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            dismissLoading();
            ToastUtils.showToast(BaseApplication.getApplication(), R.string.share_success);
            upLoadShareData();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Errors and cancellations only hide the dialog and show no message.
            dismissLoading();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            dismissLoading();
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder is null if onCreateView never ran, so unbind is skipped.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
