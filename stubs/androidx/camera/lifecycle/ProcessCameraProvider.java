// Stand-in for CameraX's androidx.camera.lifecycle.ProcessCameraProvider (the served CameraX needs
// native libraries and a camera device, and its shutdown is static where the app calls it on the
// instance). The process-wide provider binds use cases to a camera for a lifecycle: they stay
// bound until unbindAll, shutdown, or the lifecycle's ON_DESTROY. After shutdown, getInstance
// makes a new provider.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ProcessCameraProvider {
    private static ProcessCameraProvider instance;

    private final List<UseCase> boundUseCases = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static synchronized ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        if (instance == null) {
            instance = new ProcessCameraProvider();
        }
        return Futures.immediateFuture(instance);
    }

    public void bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case mediator with destroyed lifecycle.");
        }
        for (UseCase useCase : useCases) {
            if (useCase.getBoundCamera() != null && useCase.getBoundCamera() != cameraSelector) {
                throw new IllegalStateException("Use case already bound to a different camera.");
            }
        }
        List<UseCase> added = Arrays.asList(useCases);
        for (UseCase useCase : added) {
            useCase.bindToCamera(cameraSelector);
            boundUseCases.add(useCase);
        }
        lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                for (UseCase useCase : added) {
                    if (boundUseCases.remove(useCase)) {
                        useCase.unbindFromCamera();
                    }
                }
            }
        });
    }

    public void unbindAll() {
        for (UseCase useCase : boundUseCases) {
            useCase.unbindFromCamera();
        }
        boundUseCases.clear();
    }

    public void shutdown() {
        unbindAll();
        synchronized (ProcessCameraProvider.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
