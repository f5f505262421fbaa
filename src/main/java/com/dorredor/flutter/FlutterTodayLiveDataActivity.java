/*
 * Runs a Flutter screen inside this activity, using an engine that belongs only to this activity.
 * onCreate creates the engine and gives it an initial route. The route carries a JSON query with
 * the current time and a type of 1. onCreate then starts the default Dart entrypoint, attaches a
 * full-screen FlutterView and registers the method and event channel plugins against the engine.
 * The Android lifecycle callbacks pass resume, pause and stop to the engine's lifecycle channel.
 * onDestroy tears the view and engine down, so neither may be used after it.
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
import com.veldelor.grab.utils.DateUtils;
import com.veldelor.grab.utils.StatusbarUtils;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;

import org.json.JSONException;
import org.json.JSONObject;

public class FlutterTodayLiveDataActivity extends BaseActivity {
    /**
     * Created in onCreate and destroyed in onDestroy; every lifecycle callback dereferences it, so
     * it must not be null by the time onResume runs.
     */
    FlutterEngine flutterEngine;
    FlutterView flutterView;

    public static void launch(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, FlutterTodayLiveDataActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusbarUtils.setStatusBarColor(this, getContextColor(R.color.white), true);
        flutterEngine = new FlutterEngine(getContext());// 创建和运行FlutterEngine

        // Fallback route with an empty query, used if building the JSON throws.
        String initialRoute = "/todayData?";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("time", DateUtils.millis());
            jsonObject.put("type",1);
            // The route becomes "/todayData?" followed by the JSON text, for example
            // /todayData?{"time":<DateUtils.millis() value>,"type":1}.
            initialRoute = "/todayData?" + jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Flutter reads the initial route when the Dart entrypoint starts, so the route must be
        // set before the entrypoint is executed.
        flutterEngine.getNavigationChannel().setInitialRoute(initialRoute);
        flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());

        flutterView = new FlutterView(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(flutterView, layoutParams);
        // The view shows nothing until it is attached to the engine, and the engine must already
        // be running.
        flutterView.attachToFlutterEngine(flutterEngine);

        // 和flutter通道通知
        MethodChannelPlugin.registerWith(this, flutterEngine);
        // Both plugins are bound to this engine and this activity, so Dart code on this screen can
        // exchange method calls and event streams with the native side.
        EventChannelPlugin.registerWith(this, flutterEngine);
    }

    @Override
    protected void onDestroy() {
        // Teardown order: tell Dart the app is detached, detach the view, destroy the engine, then
        // call the base class last.
        flutterEngine.getLifecycleChannel().appIsDetached();
        flutterView.detachFromFlutterEngine();
        flutterEngine.destroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Android onResume maps to the Flutter "resumed" state. onPause maps to "inactive" and
        // onStop maps to "paused".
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
