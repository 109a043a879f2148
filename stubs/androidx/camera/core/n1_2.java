// Stand-in for CameraX's UseCase; it is handed on as the r0_2 that a q0_2 listener is told of, so it is an abstract r0_2 here.
package androidx.camera.core;

import androidx.camera.core.impl.r0_2;

public abstract class n1_2 implements r0_2 {
}
