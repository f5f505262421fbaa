// Stand-in for CameraX's androidx.camera.core.UseCase: a use of the camera (preview, capture)
// that ProcessCameraProvider binds to a camera and unbinds again.
package androidx.camera.core;

public abstract class UseCase {
    private CameraSelector boundCamera;

    /** The camera this use case is bound to, or null when unbound. */
    public CameraSelector getBoundCamera() {
        return boundCamera;
    }

    public void bindToCamera(CameraSelector camera) {
        boundCamera = camera;
        onBoundCameraChanged();
    }

    public void unbindFromCamera() {
        boundCamera = null;
        onBoundCameraChanged();
    }

    void onBoundCameraChanged() {
    }
}
