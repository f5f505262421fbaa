// Stand-in for Flutter's io.flutter.embedding.engine.renderer.FlutterUiDisplayListener: told when
// a FlutterView shows its first frame and when it stops showing Flutter UI.
package io.flutter.embedding.engine.renderer;

public interface FlutterUiDisplayListener {
    void onFlutterUiDisplayed();

    void onFlutterUiNoLongerDisplayed();
}
