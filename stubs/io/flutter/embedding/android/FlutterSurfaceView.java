// Stand-in for Flutter's io.flutter.embedding.android.FlutterSurfaceView: the SurfaceView a
// FlutterView renders into.
package io.flutter.embedding.android;

import android.content.Context;
import android.view.SurfaceView;

public class FlutterSurfaceView extends SurfaceView {
    public FlutterSurfaceView(Context context, boolean renderTransparently) {
        super(context);
        if (renderTransparently) {
            setZOrderOnTop(true);
        }
    }
}
