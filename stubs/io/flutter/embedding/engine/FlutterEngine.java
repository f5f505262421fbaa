// Stand-in for Flutter's io.flutter.embedding.engine.FlutterEngine. No Dart VM or renderer runs
// here: the engine holds its DartExecutor (the channel registry the host plays Dart through) and
// the navigation and lifecycle system channels, which record what the app sends.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.systemchannels.LifecycleChannel;
import io.flutter.embedding.engine.systemchannels.NavigationChannel;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final NavigationChannel navigationChannel = new NavigationChannel(dartExecutor);
    private final LifecycleChannel lifecycleChannel = new LifecycleChannel();

    public FlutterEngine(Context context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public NavigationChannel getNavigationChannel() {
        return navigationChannel;
    }

    public LifecycleChannel getLifecycleChannel() {
        return lifecycleChannel;
    }

    /** Releases the engine: Dart stops and no call reaches the handlers set on its channels. */
    public void destroy() {
        dartExecutor.onDetachedFromJNI();
    }
}
