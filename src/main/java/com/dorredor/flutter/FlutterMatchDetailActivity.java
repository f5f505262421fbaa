/*
 * Shows the Flutter match detail page for one match id passed through the launching intent.
 * onCreate first makes the status bar transparent with dark icons and lets content draw behind it.
 * Then initView reads the id, builds a dedicated engine whose initial route carries the id, sets a
 * FlutterView as content and registers the channel plugins. Lifecycle callbacks are forwarded to
 * the engine, and onDestroy detaches the view and destroys the engine.
 */
package com.dorredor.flutter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.dorredor.base.BaseActivity;
import com.dorredor.flutter.plugins.EventChannelPlugin;
import com.dorredor.flutter.plugins.MethodChannelPlugin;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterMatchDetailActivity extends BaseActivity {
    private FlutterEngine flutterEngine;
    FlutterView flutterView;
    private String matchId;
    private static final String KEY_MATCH_ID = "matchId";

    public static void launch(Context context,String matchId) {
        if (context == null) return;
        Intent intent = new Intent(context, FlutterMatchDetailActivity.class);
        intent.putExtra(KEY_MATCH_ID,matchId);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK; an
        // Activity context launches into its own task without it.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Translucent status is cleared so setStatusBarColor takes effect; LAYOUT_FULLSCREEN lets
        // the page draw under the bar, and LIGHT_STATUS_BAR switches its icons to dark.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        if(getIntent()!=null){
            // matchId stays null when the extra is absent.
            matchId = getIntent().getStringExtra(KEY_MATCH_ID);
        }
        flutterEngine = new FlutterEngine(getContext());
        // The id is appended after a question mark: matchId "42" gives "/matchDetail?42", and a
        // null id gives "/matchDetail?null".
        flutterEngine.getNavigationChannel().setInitialRoute("/matchDetail?" + matchId);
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
    public void onResume() {
        super.onResume();
        // The engine is told resumed, inactive and paused in step with the activity.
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

    @Override
    protected void onDestroy() {
        flutterEngine.getLifecycleChannel().appIsDetached();
        // The view is detached before the engine is destroyed, so it holds no destroyed engine.
        flutterView.detachFromFlutterEngine();
        flutterEngine.destroy();
        super.onDestroy();
    }
}
