// Stand-in for Flutter's io.flutter.embedding.engine.systemchannels.NavigationChannel. It records
// the initial route Dart starts on (only a route set before the entrypoint runs counts, as in
// Flutter) and each popRoute sent to Dart's navigator.
package io.flutter.embedding.engine.systemchannels;

import io.flutter.embedding.engine.dart.DartExecutor;

public class NavigationChannel {
    private final DartExecutor dartExecutor;
    private String initialRoute = "/";
    private int popRouteCount;

    public NavigationChannel(DartExecutor dartExecutor) {
        this.dartExecutor = dartExecutor;
    }

    public void setInitialRoute(String initialRoute) {
        if (!dartExecutor.isExecutingDart()) {
            this.initialRoute = initialRoute;
        }
    }

    public void popRoute() {
        popRouteCount++;
    }

    public String getInitialRoute() {
        return initialRoute;
    }

    public int getPopRouteCount() {
        return popRouteCount;
    }
}
