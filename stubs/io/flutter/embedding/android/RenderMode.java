// Stand-in for Flutter's io.flutter.embedding.android.RenderMode: which view a FlutterView draws
// into.
package io.flutter.embedding.android;

public enum RenderMode {
    surface,
    texture,
    image
}
