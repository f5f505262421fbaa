// Stand-in for Flutter's io.flutter.view.FlutterMain: in Flutter it loads the engine's native
// library and unpacks the Dart assets. Nothing is native or packed here, so there is nothing to
// prepare before an engine is made.
package io.flutter.view;

import android.content.Context;

public class FlutterMain {
    public static void startInitialization(Context applicationContext) {
        if (applicationContext == null) {
            throw new NullPointerException("applicationContext");
        }
    }
}
