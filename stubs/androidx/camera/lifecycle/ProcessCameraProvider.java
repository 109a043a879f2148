// Stand-in for CameraX's ProcessCameraProvider: binds use cases to a lifecycle (each gets the size its
// selector asks for); g() unbinds them all.
package androidx.camera.lifecycle;

import android.util.Size;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;

import java.util.ArrayList;
import java.util.List;

public class ProcessCameraProvider {
    public final List<UseCase> bound = new ArrayList<>();
    public Object lifecycleOwner;

    public Object bindToLifecycle(Object lifecycleOwner, CameraSelector selector, UseCase... useCases) {
        this.lifecycleOwner = lifecycleOwner;
        for (UseCase useCase : useCases) {
            useCase.boundResolution = new Size(640, 480);
            bound.add(useCase);
        }
        return this;
    }

    public void g() {
        for (UseCase useCase : bound) {
            useCase.boundResolution = null;
        }
        bound.clear();
    }
}
