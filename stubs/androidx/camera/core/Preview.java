// Stand-in for CameraX's androidx.camera.core.Preview: streams the bound camera's picture to a
// SurfaceProvider (a PreviewView). The provider hears which camera streams, or null when none.
package androidx.camera.core;

public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        onBoundCameraChanged();
    }

    @Override
    void onBoundCameraChanged() {
        if (surfaceProvider != null) {
            surfaceProvider.onSurfaceRequested(getBoundCamera());
        }
    }

    public interface SurfaceProvider {
        void onSurfaceRequested(CameraSelector streamingCamera);
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
