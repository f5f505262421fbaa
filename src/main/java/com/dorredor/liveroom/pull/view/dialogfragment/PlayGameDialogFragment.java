/*
 * Shows a web page, given by a link, in a full-screen dialog anchored to the bottom with no
 * dimming. newInstance stores the link in the arguments. initView reads it back, configures the
 * bound WebView for scripts and DOM storage, loads the page and attaches clients that drive the
 * progress layout. Tapping the top empty layout asks the user to confirm before the dialog is
 * dismissed. onDestroyView tears the WebView down before it releases the view bindings.
 */
package com.dorredor.liveroom.pull.view.dialogfragment;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseDialogFragment;
import com.dorredor.util.ViewUtil;
import com.veldelor.grab.views.ProgressLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 游戏专用
 */
public class PlayGameDialogFragment extends BaseDialogFragment {


    /**
     * Argument key shared by newInstance and initView; both must use the same key or the link
     * never arrives.
     */
    private static final String GAMELINK_KEY = "gameLink";

    @BindView(R.id.webview)
    WebView mWebview;
    @BindView(R.id.progressLayout)
    ProgressLayout mProgressLayout;

    private String gameLink;
    Unbinder unbinder;
    private WebSettings mWebSettings;

    /**
     * The link travels in the arguments Bundle rather than a field, so it survives the system
     * recreating the fragment.
     */
    public static PlayGameDialogFragment newInstance(String gameLink) {
        Bundle args = new Bundle();
        args.putString(GAMELINK_KEY,gameLink);
        PlayGameDialogFragment fragment = new PlayGameDialogFragment();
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
        // Binding right after inflation fills mWebview and mProgressLayout. initView and the
        // clients below depend on both.
        View view = super.onCreateView(R.layout.dialog_fragment_play_game_layout, inflater, container, savedInstanceState);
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
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams wlp = window.getAttributes();
                // A dim amount of zero leaves the content behind undarkened. Together with the
                // MATCH_PARENT layout, the dialog covers the whole window.
                wlp.dimAmount = 0f;
                window.setAttributes(wlp);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }
    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        if (arguments!=null) {
            gameLink = arguments.getString(GAMELINK_KEY);
        }
        mWebSettings = mWebview.getSettings();
        // Scripts, automatic window opening and DOM storage are enabled so in-page scripts can run
        // and keep local state. Zoom is off, and the wide viewport with overview mode fits the
        // page to the screen width.
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setSupportZoom(false);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setAppCacheEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        // Adds a fixed suffix to the WebView's default user agent, which the server then sees on
        // every request from this view.
        mWebSettings.setUserAgentString(mWebSettings.getUserAgentString()+ "/APP-Android-1.8.9");
        WebView webView = mWebview;
        webView.loadUrl(gameLink);
        // Passes the same view and link to the analytics helper.
        SensorsDataAutoTrackHelper.loadUrl2(webView,gameLink);
        // A black background with its alpha set to 0 is fully transparent, so nothing opaque shows
        // before the page draws.
        mWebview.setBackgroundColor(getContextColor(R.color.black));
        mWebview.getBackground().setAlpha(0);
        mWebview .setWebViewClient(mWebViewClient);
        mWebview.setWebChromeClient(mWebChromeClient);
    }

    @OnClick(R.id.top_empty_layout)
    @Override
    public void onClick(View v) {
        // Only the top empty layout leads to the close prompt; any other id goes to the base class
        // handler. Every click is then reported to the analytics helper.
        if (v.getId() == R.id.top_empty_layout) {
            showCloseDialog();
        } else {
            super.onClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    private void showCloseDialog() {
        // Confirmation prompt: the positive button dismisses the dialog, and the negative button
        // does nothing, so the game keeps running.
        ViewUtil.showMsgDialog(getContext(), "温馨提醒", "确定要关闭游戏吗？", "", "我再玩玩", "确定关闭", true, new ViewUtil.OnDialogButtonClickListener() {
            @Override
            public void onPositiveButtonClick() {
                // dismissAllowingStateLoss does not throw if the fragment's state has already been
                // saved when the user confirms.
                dismissAllowingStateLoss();
            }

            @Override
            public void onNegativeButtonClick() {

            }
        });
    }
    WebViewClient mWebViewClient = new WebViewClient(){
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            SensorsDataAutoTrackHelper.loadUrl2(view,url);
            return true;
        }
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // These null checks cover callbacks that arrive after unbind has cleared
            // mProgressLayout.
            if (mProgressLayout != null) {
                mProgressLayout.setVisibility(View.VISIBLE);
            }
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (mProgressLayout != null) {
                mProgressLayout.setVisibility(View.GONE);
            }
        }
    };
    WebChromeClient mWebChromeClient = new WebChromeClient(){
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (mProgressLayout != null) {
                // newProgress is the WebView's load progress, from 0 to 100.
                mProgressLayout.setCurrentProgress(newProgress);
            }
        }
    };

    @Override
    public void onDestroyView() {
        // Order matters here. Scripts are disabled and a blank page is loaded to stop the game,
        // then history is cleared. The view is detached from its parent before destroy, and the
        // field is dropped last. This block relies on initView having set mWebSettings.
        if (mWebview!=null) {
            mWebSettings.setJavaScriptEnabled(false);
            WebView webView = mWebview;
            webView.loadDataWithBaseURL(null,"", "text/html", "utf-8", null);
            SensorsDataAutoTrackHelper.loadDataWithBaseURL2(webView,null,"", "text/html", "utf-8", null);
            mWebview.clearHistory();
            ((ViewGroup) mWebview.getParent()).removeView(mWebview);
            mWebview.destroy();
            mWebview = null;
        }
        // unbind runs after the WebView teardown because it also nulls mWebview. It clears
        // mProgressLayout too, which the client null checks rely on.
        if (unbinder != null) {
            unbinder.unbind();
        }

        super.onDestroyView();
    }
}
