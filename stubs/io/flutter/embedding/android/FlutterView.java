// Stand-in for Flutter's io.flutter.embedding.android.FlutterView: a FrameLayout holding its render
// surface. Attached to an engine whose Dart code runs, it reports its first frame to the
// FlutterUiDisplayListeners (posted to the main looper, as a frame arrives after attaching), and
// reports that the UI is no longer displayed when detached.
package io.flutter.embedding.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.renderer.FlutterUiDisplayListener;

public class FlutterView extends FrameLayout {
    private final Set<FlutterUiDisplayListener> uiDisplayListeners = new LinkedHashSet<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private FlutterEngine flutterEngine;
    private boolean uiDisplayed;

    public FlutterView(Context context) {
        this(context, new FlutterSurfaceView(context, false));
    }

    public FlutterView(Context context, FlutterSurfaceView flutterSurfaceView) {
        super(context);
        addRenderSurface(flutterSurfaceView);
    }

    public FlutterView(Context context, FlutterTextureView flutterTextureView) {
        super(context);
        addRenderSurface(flutterTextureView);
    }

    private void addRenderSurface(View renderSurface) {
        addView(renderSurface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void attachToFlutterEngine(FlutterEngine engine) {
        if (engine == flutterEngine) {
            return;
        }
        if (flutterEngine != null) {
            detachFromFlutterEngine();
        }
        flutterEngine = engine;
        if (engine.getDartExecutor().isExecutingDart()) {
            mainHandler.post(() -> {
                if (flutterEngine == engine && !uiDisplayed) {
                    uiDisplayed = true;
                    for (FlutterUiDisplayListener listener : new ArrayList<>(uiDisplayListeners)) {
                        listener.onFlutterUiDisplayed();
                    }
                }
            });
        }
    }

    public void detachFromFlutterEngine() {
        if (flutterEngine == null) {
            return;
        }
        flutterEngine = null;
        if (uiDisplayed) {
            uiDisplayed = false;
            for (FlutterUiDisplayListener listener : new ArrayList<>(uiDisplayListeners)) {
                listener.onFlutterUiNoLongerDisplayed();
            }
        }
    }

    /**
     * Flutter's FlutterView also has removeOnFirstFrameRenderedListener; this stub has no way to
     * remove a listener, so a listener stays registered for the view's whole life.
     */
    public void addOnFirstFrameRenderedListener(FlutterUiDisplayListener listener) {
        uiDisplayListeners.add(listener);
    }
}
