/*
 * Hosts one in-app web page: callers start it through a launch overload, which packs the title,
 * URL, share flag and optional thumbnail, description and text zoom into Intent extras. onCreate
 * inflates the layout, binds the views through ButterKnife and calls initView, which reads those
 * extras back into fields, configures the WebView and loads the URL. The WebViewClient keeps
 * navigation inside this WebView and shows or hides the progress bar, while the WebChromeClient
 * feeds it progress and may adopt the page's title. The title, URL, thumbnail and description
 * fields are shared with the share dialog, and onDestroy tears the WebView down before the base
 * class runs.
 */
package com.dorredor.h5;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.share.ShareManager;
import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.utils.LogUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.BottomDialog;
import com.veldelor.grab.views.ProgressLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class WebActivity extends BaseActivity {

    /**
     * Intent extra keys written by the launch overloads and read back in initView; both sides must
     * use the same strings or the value arrives as its default.
     */
    private static final String TITLE_KEY = "title";
    private static final String HTMLURL_KEY = "htmlUrl";
    private static final String ISSHOWSHARE_KEY = "isShowShare";
    private static final String THUMB_IMAGE_URL_KEY = "thumbImgUrl";
    private static final String DESC_KEY = "desc";
    private static final String TEXT_ROOM = "textRoom";

    /**
     * Filled from the Intent in initView; title may later be replaced by the page title, and these
     * values are what the share actions send.
     */
    private boolean isShowShare = false;
    private String title;
    private String htmlUrl;
    private String thumbImgUrl;
    private String desc;
    private BottomDialog bottomDlg;
    private WebSettings mWebSettings;
    /**
     * Text zoom percentage; 0, the value when the extra is absent, leaves the WebView's own text
     * size.
     */
    private int textRoom = 0;

    /**
     * A null Context is ignored silently; when the Context is not an Activity,
     * FLAG_ACTIVITY_NEW_TASK is added because such a context has no task to start the screen in.
     */
    public static void launch(Context context, String title, String htmlUrl, boolean isShowShare) {
        if (context == null) return;

        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(TITLE_KEY, title);
        intent.putExtra(HTMLURL_KEY, htmlUrl);
        intent.putExtra(ISSHOWSHARE_KEY, isShowShare);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Same as the first overload plus a text zoom percentage, e.g. 120 makes page text 120% in
     * initView; 0 or below is ignored there.
     */
    public static void launch(Context context, String title, String htmlUrl, boolean isShowShare, int textRoom) {
        if (context == null) return;

        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(TITLE_KEY, title);
        intent.putExtra(HTMLURL_KEY, htmlUrl);
        intent.putExtra(ISSHOWSHARE_KEY, isShowShare);
        intent.putExtra(TEXT_ROOM, textRoom);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Adds the thumbnail URL and description that the share handlers send along with htmlUrl and
     * title; no zoom extra is set, so textRoom reads as 0.
     */
    public static void launch(Context context, String title, String htmlUrl, String thumbImgUrl, String desc, boolean isShowShare) {
        if (context == null) return;

        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(TITLE_KEY, title);
        intent.putExtra(HTMLURL_KEY, htmlUrl);
        intent.putExtra(THUMB_IMAGE_URL_KEY, thumbImgUrl);
        intent.putExtra(DESC_KEY, desc);
        intent.putExtra(ISSHOWSHARE_KEY, isShowShare);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind looks up the annotated views in it, and
        // initView uses those views, so the three calls must stay in this order.
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Injected by WebActivity_ViewBinding during ButterKnife.bind in onCreate.
     */
    @BindView(cn.talrolor.justmi.R.id.titleBack)
    ImageView titleBack;

    @BindView(R.id.titleContent)
    TextView titleContent;

    @BindView(R.id.titleView)
    AppBarLayout titleView;

    @BindView(R.id.webview)
    WebView webview;

    @BindView(R.id.progressLayout)
    ProgressLayout progressLayout;

    @Override
    protected void initView() {
        super.initView();
        // Without an Intent there are no extras to read, so nothing is configured or loaded.
        if (getIntent() == null) return;

        SensorsDataAPI.sharedInstance().showUpWebView(webview, true);
        isShowShare = getIntent().getBooleanExtra(ISSHOWSHARE_KEY, false);
        title = getIntent().getStringExtra(TITLE_KEY);
        htmlUrl = getIntent().getStringExtra(HTMLURL_KEY);
        thumbImgUrl = getIntent().getStringExtra(THUMB_IMAGE_URL_KEY);
        desc = getIntent().getStringExtra(DESC_KEY);
        textRoom = getIntent().getIntExtra(TEXT_ROOM,0);

        // WebChromeClient reports progress from 0 to 100, so the bar's maximum matches that range.
        progressLayout.setMaxProgress(100);

        // With sharing off the action image is INVISIBLE, so it keeps its space in the title bar;
        // its icon is set either way.
        getTitleActionImage().setVisibility(isShowShare ? View.VISIBLE : View.INVISIBLE);
        setTitleActionImage(R.drawable.web_share_icon);
        // A null or empty title falls back to the app name; onReceivedTitle can later replace it
        // with the page's own title.
        setTitle(TextUtils.isEmpty(title) ? getContextString(R.string.app_name) : title);
        TextView tvTitle = getTitleTextView();
        if (tvTitle != null) {
            tvTitle.setTextColor(getContextColor(R.color.col_auxiliary_01));
        }
        // Cached resources and history from earlier WebView use are dropped, so the page is
        // fetched again and canGoBack starts from this load.
        webview.clearCache(true);
        webview.clearHistory();
        mWebSettings = webview.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //兼容模式下允许图片等被动混合内容
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setJavaScriptEnabled(true);
        // 支持缩放
        mWebSettings.setSupportZoom(true);
        // 支持内容重新布局, 打开网页时不放大内容,页面会自适应手机屏幕
        mWebSettings.setUseWideViewPort(true);
        // 支持内容重新布局, 缩放页面
        mWebSettings.setLoadWithOverviewMode(true);
        //开启缓存
        mWebSettings.setAppCacheEnabled(true);
        // Only a positive value overrides the zoom, e.g. textRoom 120 sets 120%; 0 keeps the
        // default.
        if (textRoom > 0) {
            mWebSettings.setTextZoom(textRoom);
        }

        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setLoadsImagesAutomatically(true);
        // Appends an app marker to the default user agent so the served page can tell it is shown
        // inside this app.
        mWebSettings.setUserAgentString(mWebSettings.getUserAgentString() + "/APP-Android-1.8.9");

        webview.loadUrl(htmlUrl);
        // Every load in this class is paired with the analytics helper's matching call so the
        // tracker sees the same URL as the WebView.
        SensorsDataAutoTrackHelper.loadUrl2(webview, htmlUrl);
        webview.setWebViewClient(mWebViewClient);
        webview.setWebChromeClient(mWebChromeClient);
        LogUtils.e("html -----  " + htmlUrl);
    }

    /**
     * Returning true after loading the URL into the same view keeps link clicks inside this
     * WebView instead of handing them to another app.
     */
    WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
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
            // 证书校验失败时拒绝加载
            handler.cancel();
        }

        // Any page start shows the bar and the matching finish hides it; both check progressLayout
        // for null before touching it.
        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
            if (progressLayout != null) {
                progressLayout.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (progressLayout != null) {
                progressLayout.setVisibility(View.GONE);
            }
        }
    };

    WebChromeClient mWebChromeClient = new WebChromeClient() {

        // Forwards the 0–100 load percentage to the bar, whose maximum initView set to 100.
        @Override
        public void onProgressChanged(WebView webView, int i) {
            super.onProgressChanged(webView, i);
            if (progressLayout != null) {
                progressLayout.setCurrentProgress(i);
            }
        }

        // The page title is taken only while title is empty, so once a non-empty one arrives later
        // pages keep it, and that title is also what gets shared.
        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
            if (TextUtils.isEmpty(title)) {
                title = s;
                setTitle(TextUtils.isEmpty(title) ? getContextString(R.string.app_name) : title);
            }
        }
    };

    /**
     * The dialog and its five share entries are built once and reused; the listener is set again
     * on every show.
     */
    private void showShareDialog() {
        if (bottomDlg == null) {
            bottomDlg = new BottomDialog(getContext(), R.layout.dialog_fragment_share_layout);
            bottomDlg.getView(R.id.friends_layout, true);
            bottomDlg.getView(R.id.wx_layout, true);
            bottomDlg.getView(R.id.weibo_layout, true);
            bottomDlg.getView(R.id.qq_layout, true);
            bottomDlg.getView(R.id.qq_zone_layout, true);
        }
        bottomDlg.setOnClickListener(onClickListener);
        bottomDlg.show();
    }

    /**
     * Dispatches on the clicked view id: the first two ids pass the current htmlUrl, title,
     * thumbnail and description to ShareManager, the other three only show a toast, and every
     * click is then reported to the analytics helper.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.friends_layout:

                    ShareManager.getInstance().shareToWeiXin(getActivity(), htmlUrl, title, thumbImgUrl, desc);
                    break;

                case R.id.wx_layout:
                    ShareManager.getInstance().shareToWeiXinPYQ(getActivity(), htmlUrl, title, thumbImgUrl, desc);
                    break;

                case R.id.qq_layout: {
                    ToastUtils.showToast(getContext(), "click qq");
                    break;
                }
                case R.id.qq_zone_layout: {
                    ToastUtils.showToast(getContext(), "click qq zone");
                    break;
                }
                case R.id.weibo_layout: {
                    ToastUtils.showToast(getContext(), "click weibo");
                    break;
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Back steps through the WebView's own history and closes the screen only when there is no
     * earlier page; the action id opens the share dialog and any other id goes to the base
     * handler.
     */
    @OnClick(cn.talrolor.justmi.R.id.titleBack)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case cn.talrolor.justmi.R.id.titleAction:
                showShareDialog();
                break;
            case cn.talrolor.justmi.R.id.titleBack:
                if (webview.canGoBack()){
                    webview.goBack();
                } else {
                    finish();
                }
                break;
            default:
                super.onClick(v);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Teardown order: JavaScript is turned off and a blank page loaded to stop running content,
     * history cleared, the view detached from its parent and only then destroyed, as the platform
     * expects for a WebView; nulling the field afterwards stops a second pass.
     */
    @Override
    protected void onDestroy() {
        if (webview != null) {
            mWebSettings.setJavaScriptEnabled(false);
            webview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            SensorsDataAutoTrackHelper.loadDataWithBaseURL2(webview, null, "", "text/html", "utf-8", null);
            webview.clearHistory();
            ((ViewGroup) webview.getParent()).removeView(webview);
            webview.destroy();
            webview = null;
        }
        super.onDestroy();
    }
}
