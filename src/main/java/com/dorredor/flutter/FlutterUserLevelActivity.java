/*
 * Shows the Flutter "/userLevel" route inside this activity with a dedicated engine. onCreate sets
 * the status bar color and calls initView. initView builds the engine, starts the default Dart
 * entrypoint, attaches a full-screen FlutterView and registers the method and event channel
 * plugins. The lifecycle callbacks pass the Android state to the engine, and onDestroy destroys
 * the engine.
 */
package com.dorredor.flutter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.flutter.plugins.EventChannelPlugin;
import com.dorredor.flutter.plugins.MethodChannelPlugin;
import com.veldelor.grab.utils.StatusbarUtils;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterUserLevelActivity extends BaseActivity {
    FlutterEngine flutterEngine;
    FlutterView flutterView;

    public static void launch(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, FlutterUserLevelActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusbarUtils.setStatusBarColor(this, getContextColor(R.color.colorPrimary), true);
        // The engine is set up here rather than inline, so onResume can rely on flutterEngine
        // being non-null.
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        flutterEngine = new FlutterEngine(getContext());// 创建和运行FlutterEngine

        // A plain route with no query parameters. It has to be set before executeDartEntrypoint so
        // Dart starts on it.
        flutterEngine.getNavigationChannel().setInitialRoute("/userLevel");
        flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());

        flutterView = new FlutterView(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(flutterView, layoutParams);
        // Attach after setContentView so the view is in the window when it starts rendering engine
        // frames.
        flutterView.attachToFlutterEngine(flutterEngine);

        // 和flutter通道通知
        MethodChannelPlugin.registerWith(this, flutterEngine);
        // Registered on this engine only. A different engine would need its own registration.
        EventChannelPlugin.registerWith(this, flutterEngine);
    }

    @Override
    protected void onDestroy() {
        // Same order as the other Flutter screen: detached state first, then detach the view, then
        // destroy the engine, then the base class.
        flutterEngine.getLifecycleChannel().appIsDetached();
        flutterView.detachFromFlutterEngine();
        flutterEngine.destroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Foreground maps to "resumed", onPause to "inactive" and onStop to "paused", which keeps
        // Dart in step with this activity.
        super.onResume();
        // 管理程序在前台的生命周期状态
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
}
