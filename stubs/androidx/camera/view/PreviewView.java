// Stand-in for CameraX's androidx.camera.view.PreviewView: the view a Preview streams into. It is
// black until a camera streams to it, then shows that camera's plain picture (the device here has
// no sensor; the shade matches the pictures ImageCapture writes).
package androidx.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    private final Preview.SurfaceProvider surfaceProvider = this::showStream;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    private void showStream(CameraSelector camera) {
        setBackgroundColor(camera == null ? Color.BLACK
                : camera.getLensFacing() == CameraSelector.LENS_FACING_FRONT ? Color.rgb(120, 144, 156) : Color.rgb(69, 90, 100));
    }
}
