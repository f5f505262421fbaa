/*
 * Embeds a Flutter page, route /dataApp, inside a fragment. initView creates an engine, sets the
 * route, starts Dart, caches the engine, opens a method channel and attaches a full-size
 * FlutterView to the bound container. The channel hands Dart the sport base URL, the uid and the
 * token. The lifecycle callbacks relay state to the engine and dereference flutterEngine, so
 * initView must run before them.
 */
package com.dorredor.flutter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseFragment;
import com.dorredor.config.ApiConfig;
import com.dorredor.http.AccountManager;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class DataRankFragment extends BaseFragment {
    @BindView(R.id.data_rank_view)
    FrameLayout mDataRankView;
    private FlutterEngine flutterEngine;
    private FlutterView flutterView;
    private FrameLayout.LayoutParams lp;
    Unbinder unbinder;
    private MethodChannel mMethodChannel;



    /**
     * The bundle is empty, but setting it means getArguments() returns a bundle instead of null.
     */
    public static DataRankFragment newInstance() {
        Bundle args = new Bundle();
        DataRankFragment fragment = new DataRankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mRootView = super.onCreateView(R.layout.fragment_data_rank_layout,inflater, container, savedInstanceState);
        // Binding on the returned root fills mDataRankView, which initView and onHiddenChanged
        // both use.
        unbinder  =  ButterKnife.bind(this,mRootView);
        return mRootView;
    }

    @Override
    protected void initView() {
        super.initView();
        flutterEngine = new FlutterEngine(getContext());
        // The initial route must be set before the Dart entrypoint runs, because Flutter reads it
        // only once at startup.
        flutterEngine.getNavigationChannel().setInitialRoute("/dataApp");
        flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
        // Caching under the route string makes this engine retrievable by that id until onDestroy
        // removes it.
        FlutterEngineCache.getInstance().put("/dataApp",flutterEngine);
        initMethodChannel();
        flutterView = new FlutterView(getContext());
        lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mDataRankView.addView(flutterView,lp);
        flutterView.attachToFlutterEngine(flutterEngine);
    }

    private void initMethodChannel() {
        // Dart must open a channel with this exact name for its calls to reach the handler below.
        mMethodChannel = new MethodChannel(flutterEngine.getDartExecutor(), "app/method/channel");
        mMethodChannel.setMethodCallHandler(mMethodCallHandler);
    }

    /**
     * Answers each call synchronously from native state; an unknown method name gets
     * notImplemented, which the Dart caller sees as a MissingPluginException.
     */
    private MethodChannel.MethodCallHandler mMethodCallHandler = new MethodChannel.MethodCallHandler() {
        @Override
        public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
            switch (methodCall.method) {
                case "getSportBaseUrl":
                    result.success(ApiConfig.SPORT_BASE_URL);
                    break;
                case "getNativeUserId":
                    result.success(AccountManager.getInstance().getUid());
                    break;
                case "getNativeToken":
                    result.success(AccountManager.getInstance().getToken());
                    break;
                default:
                    result.notImplemented();
                    break;
            }
        }
    };


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            // 因为fragment做了隐藏操作 重新把view添加进来
            mDataRankView.removeAllViews();
            // Removing first matters: adding flutterView while it is still a child of the
            // container would throw IllegalStateException.
            mDataRankView.addView(flutterView,lp);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume, pause and stop map to the engine's resumed, inactive and paused states, so Dart
        // follows the fragment's state.
        flutterEngine.getLifecycleChannel().appIsResumed();
    }
    @Override
    public void onPause() {
        super.onPause();
        flutterEngine.getLifecycleChannel().appIsInactive();
    }

    @Override
    public void onStop() {
        super.onStop();
        flutterEngine.getLifecycleChannel().appIsPaused();
    }

    /**
     * Runs after onDestroyView, so mDataRankView is already unbound. flutterView is detached from
     * the engine here, and the engine is removed from the cache and destroyed.
     */
    @Override
    public void onDestroy() {
        flutterEngine.getLifecycleChannel().appIsDetached();
        flutterView.detachFromFlutterEngine();
        // Removes the cache entry only if it still points at this engine, so an engine cached
        // later under the same key survives.
        if (FlutterEngineCache.getInstance().get("/dataApp") == flutterEngine) {
            FlutterEngineCache.getInstance().remove("/dataApp");
        }
        flutterEngine.destroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }
}
