// Stand-in for CameraX's UseCase.StateChangeCallback: told that a use case became active.
package androidx.camera.core.impl;

public interface q0_2 {
    void d(r0_2 useCase);
}
