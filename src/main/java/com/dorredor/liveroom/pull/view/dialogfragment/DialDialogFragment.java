/*
 * A live-room gift wheel: a dialog hosting a WebView page that calls back into native code.
 * initView reads the anchor id, anchor name and orientation from the arguments, then configures
 * and loads the WebView. It exposes a DialJsInterface built with this fragment as its listener, so
 * page actions arrive in nativeSendGift and nativeGoLiveingRoom. nativeSendGift checks the cached
 * coin balance before posting the gift over HTTP. On success it calls back into the page, lowers
 * the cached balance and saves the user. onDestroyView dismantles the WebView before releasing the
 * bindings.
 */
package com.dorredor.liveroom.pull.view.dialogfragment;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseApplication;
import com.dorredor.base.BaseDialogFragment;
import com.dorredor.config.ApiConfig;
import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.dorredor.im.TCIMManager;
import com.dorredor.im.message.BaseIMMessage;
import com.dorredor.im.message.IMMessageFactory;
import com.dorredor.liveroom.LiveRoomManager;
import com.dorredor.liveroom.pull.DialJsInterface;
import com.dorredor.liveroom.pull.model.GiftModel;
import com.dorredor.rxmsg.RxMsgBus;
import com.veldelor.grab.api.ThrowableConvertUtils;
import com.veldelor.grab.api.api.RequestUtils;
import com.veldelor.grab.utils.LogUtils;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.ProgressLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 直播间礼物转盘
 */
public class DialDialogFragment extends BaseDialogFragment implements DialJsInterface.OnJsSendGiftLinister {

    private static final String ANCHORID_KEY = "anchorId";
    private static final String ANCHORNAME_KEY = "anchorName";
    private static final String ISVERTICAL_KEY = "isVertical";
    private String anchorId;
    private String anchorName;
    /**
     * onStart uses this flag for window placement. It stays false until initView fills it from the
     * arguments.
     */
    private boolean isVertical;

    @BindView(R.id.webview)
    WebView mWebview;
    @BindView(R.id.progressLayout)
    ProgressLayout mProgressLayout;
    private WebSettings mWebSettings;

    /**
     * Page loaded into the WebView when the view is set up.
     */
    private String htmlUrl = ApiConfig.BASE_LOTTERY_URL;
    Unbinder unbinder;
    private DialJsInterface mDialJsInterface;
    private static final String DEFAULT_PARAMETER_CLIENT_TYPE = "caller";
    private static final String DEFAULT_PARAMETER_TOKEN_KEY = "token";

    public static DialDialogFragment newInstance(String anchorId, String anchorName, boolean isVertical) {
        Bundle args = new Bundle();
        args.putString(ANCHORID_KEY, anchorId);
        args.putString(ANCHORNAME_KEY, anchorName);
        args.putBoolean(ISVERTICAL_KEY, isVertical);

        DialDialogFragment fragment = new DialDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.liveRoomDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.dialog_fragment_dial_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Portrait slides the panel up from the bottom; landscape slides it in from the
                // right.
                window.setWindowAnimations(isVertical ? R.style.AppThemeSlideAnimation : R.style.AppThemeSlideRightAnimation);
                window.setGravity(isVertical ? Gravity.BOTTOM : Gravity.RIGHT);
                WindowManager.LayoutParams lp = window.getAttributes();
                // A dim amount of 0 leaves the live room behind fully visible.
                lp.dimAmount = 0.0f;
                window.setAttributes(lp);
                if (isVertical) {
                    // Portrait gets full width and 455dp of height. Landscape gets 350dp of width
                    // and full height, with the status bar hidden.
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenSizeUtil.dp2Px(getContext(), 455f));
                } else {
                    //隐藏状态栏
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    window.setLayout(ScreenSizeUtil.dp2Px(getContext(), 350f), ViewGroup.LayoutParams.MATCH_PARENT);
                }
            }
        }
    }

    @Override
    protected void initView() {
        // With no arguments the ids stay null and isVertical stays false. nativeSendGift then
        // returns at its empty-anchor check.
        if (getArguments() != null) {
            anchorId = getArguments().getString(ANCHORID_KEY);
            anchorName = getArguments().getString(ANCHORNAME_KEY);
            isVertical = getArguments().getBoolean(ISVERTICAL_KEY);
        }

        setWebViewSetting();
    }

    private void setWebViewSetting() {
        mWebSettings = mWebview.getSettings();
        //WebView需要执行JavaScript 脚本
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setSupportZoom(false);
        mWebSettings.setBlockNetworkImage(false);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setAppCacheEnabled(false);
        mWebSettings.setDomStorageEnabled(true);
        // The mixed-content setting exists only from API 21, and there HTTP resources inside an
        // HTTPS page are blocked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // The page receives the default user agent with an app suffix appended.
        mWebSettings.setUserAgentString(mWebSettings.getUserAgentString() + "/APP-Android-1.8.9");
        mWebview.setVerticalScrollBarEnabled(false);
        mWebview.setHorizontalScrollBarEnabled(false);
        mWebview.loadUrl(htmlUrl);
        // Reports the load to analytics; the real load is the line above.
        SensorsDataAutoTrackHelper.loadUrl2(mWebview, htmlUrl);

        // Both clients are set in the same main-thread pass as loadUrl, so they are in place when
        // page events arrive.
        mWebview.setWebViewClient(mWebViewClient);
        mWebview.setWebChromeClient(mWebChromeClient);

        //获取实例
        mDialJsInterface = new DialJsInterface(this, anchorId, anchorName);
        //添加js监听接口
        mWebview.addJavascriptInterface(mDialJsInterface, "DialJsInterface");

        LogUtils.e(" DialJsInterface:  " + mDialJsInterface.getRequestHeaders());
    }

    /**
     * Every navigation returns true and loads into this same WebView, so links never open another
     * app.
     */
    WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (Build.VERSION.SDK_INT >= 21) {
                String url = request.getUrl().toString();
                view.loadUrl(url);
                SensorsDataAutoTrackHelper.loadUrl2(view, url);
            } else {
                String url = request.toString();
                view.loadUrl(url);
                SensorsDataAutoTrackHelper.loadUrl2(view, url);
            }
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load instead of proceeding.
            handler.cancel();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The progress overlay is shown at page start and hidden at finish. The null checks
            // cover callbacks that arrive after the bindings were cleared.
            if (mProgressLayout != null)
                mProgressLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (mProgressLayout != null)
                mProgressLayout.setVisibility(View.GONE);
        }
    };

    WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Forwards WebView progress, 0 to 100, to the overlay.
            if (mProgressLayout != null)
                mProgressLayout.setCurrentProgress(newProgress);
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mWebview != null) {

            // Teardown order: scripts are turned off and a blank page is loaded so the old page
            // stops, then history is cleared. The view is removed from its parent before destroy,
            // because a WebView must be detached before it is destroyed. Finally the field is set
            // to null.
            mWebSettings.setJavaScriptEnabled(false);
            String url = "";
            mWebview.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
            SensorsDataAutoTrackHelper.loadDataWithBaseURL2(mWebview, null, url, "text/html", "utf-8", null);
            mWebview.clearHistory();
            ((ViewGroup) mWebview.getParent()).removeView(mWebview);
            mWebview.destroy();
            mWebview = null;
        }
        // Unbinding comes last because the steps above still use the bound mWebview.
        unbinder.unbind();
    }

    @Override
    public void nativeSendGift(GiftModel giftModel, int count) {
        // A missing anchor or a count of zero or less ends the call with nothing sent.
        if (TextUtils.isEmpty(anchorId) || count <= 0) return;

        User user = AccountManager.getInstance().getUser();
        if (user == null || user.asset == null) return;

        // The multiplication is done in long, so large counts cannot overflow int. For example, 3
        // gifts costing 10 each give 30.
        long allRefreshCount = Long.valueOf(count)
                * giftModel.gift.giftCost;//计算总金额

        // A balance exactly equal to the total passes; only a larger total is refused, with a
        // prompt to recharge.
        if (allRefreshCount > user.asset.riceCoins) {
            ToastUtils.showToast(BaseApplication.getApplication(), "米币不足，请充值");
            return;
        }

        // The total is passed on so the success handler can subtract it from the cached balance.
        sendGiftByHttp(giftModel, count, allRefreshCount);
    }

    @Override
    public void nativeGoLiveingRoom(String anchorRoomId) {
        if (TextUtils.isEmpty(anchorRoomId)) return;
        //进入主播直播间
        Bundle bundle = new Bundle();
        // The room switch is handed to whoever listens for "enter_live_room_event", tagged with
        // its source, and the panel closes right after.
        bundle.putString("roomId", String.valueOf(anchorRoomId));
        bundle.putString("operate_source", "转盘");
        RxMsgBus.getInstance().postEvent("enter_live_room_event", bundle);
        dismissAllowingStateLoss();
    }

    public void sendGiftSuccess() {
        // Runs the page function without waiting for a result.
        mWebview.evaluateJavascript("javascript:getCircleKey()", null);
    }

    /**
     * 接口请求
     *
     * @param giftModel 礼物信息
     * @param count     赠送数量
     */
    private void sendGiftByHttp(GiftModel giftModel, int count, long allRefreshCount) {
        // Request body fields; "ext" and "from" always carry the same fixed values.
        Map<String, Object> params = new HashMap<>();
        params.put("giftId", giftModel.gift.id);
        params.put("giftNum", count);
        params.put("ext", "ext");
        params.put("from", 0);

        // anchorId is parsed to an int for the request. The network call runs on the io scheduler
        // and the results on the main thread, where the toasts and the WebView call need to run.
        sendObservableSimple(getGrabMealService().sendRoomGift(
                Integer.valueOf(anchorId)
                , RequestUtils.createMapBody(params)
        )).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        stringResEntity -> {
                            //转盘连续赠送成功后需调用该js
                            sendGiftSuccess();

                            //更新米币
                            User user = AccountManager.getInstance().getUser();
                            // The cached balance is lowered locally instead of being refetched.
                            // For example, 100 coins minus a 30-coin total leaves 70, which is
                            // then saved through setUser.
                            user.asset.riceCoins = user.asset.riceCoins - allRefreshCount;
                            AccountManager.getInstance().setUser(user);

                            ToastUtils.showToast(getContext(), "赠送成功");

                        },
                        throwable1 -> {
                            // On failure the cached balance is left unchanged and the error is
                            // logged as text.
                            ToastUtils.showToast(getContext(), "赠送失败");
                            LogUtils.e(ThrowableConvertUtils.convertThrowable2String(throwable1));
                        }
                );
    }

    /**
     * 发送连续赠送礼物消息
     */
    private void sendContinueGiftMsg(GiftModel giftModel, int count, String toUserId) {
        if (TextUtils.equals(AccountManager.getInstance().getUser().id, String.valueOf(toUserId))) {
            ToastUtils.showToast(getContext(), "不可在自己直播间使用道具");

            return;
        }

        if (giftModel == null || giftModel.gift == null) return;
        //来发消息
        BaseIMMessage message = IMMessageFactory.getInstance().createContinueGiftMsg(giftModel.gift,
                giftModel.grades.size() > 0 ? giftModel.grades.get(0) : null,
                Integer.valueOf(toUserId),
                LiveRoomManager.getInstance().mLocalUser,
                1,
                count,
                1,
                0,
                true
        );

        if (message != null) {
            TCIMManager.getInstance().sendLiveRoomMessage(message, toUserId);
            //本地处理消息
            message.parseChildMessage();
            RxMsgBus.getInstance().postEvent("continue_send_gift_event", message);
        }
    }


}
