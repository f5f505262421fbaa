// Stand-in for Flutter's io.flutter.embedding.android.FlutterTextureView: the TextureView a
// FlutterView renders into.
package io.flutter.embedding.android;

import android.content.Context;
import android.view.TextureView;

public class FlutterTextureView extends TextureView {
    public FlutterTextureView(Context context) {
        super(context);
    }
}
