/*
 * Opens the /bill Flutter page as the full content of its own activity. From onCreate, initView
 * creates a private engine, points it at the route, runs the default Dart entrypoint, attaches a
 * match-parent FlutterView and registers the method and event channel plugins. Activity lifecycle
 * changes are forwarded to the engine, and onDestroy detaches the view and destroys the engine,
 * which is never cached.
 */
package com.dorredor.flutter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dorredor.base.BaseActivity;
import com.dorredor.flutter.plugins.EventChannelPlugin;
import com.dorredor.flutter.plugins.MethodChannelPlugin;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterRechargeRecordActivity extends BaseActivity {
    FlutterEngine flutterEngine;
    FlutterView flutterView;

    public static void launch(Context context) {
        // Nothing happens for a null context.
        if (context == null) return;
        Intent intent = new Intent(context, FlutterRechargeRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        flutterEngine = new FlutterEngine(getContext());
        // Set before the Dart entrypoint starts, since Flutter reads the initial route only at
        // that point.
        flutterEngine.getNavigationChannel().setInitialRoute("/bill");
        flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
        flutterView = new FlutterView(getContext());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(flutterView, lp);
        flutterView.attachToFlutterEngine(flutterEngine);
        MethodChannelPlugin.registerWith(this,flutterEngine);
        EventChannelPlugin.registerWith(this,flutterEngine);
    }

    @Override
    protected void onDestroy() {
        flutterEngine.getLifecycleChannel().appIsDetached();
        // Detaching first means the view never keeps a destroyed engine.
        flutterView.detachFromFlutterEngine();
        flutterEngine.destroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume, pause and stop map to resumed, inactive and paused on the engine.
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
