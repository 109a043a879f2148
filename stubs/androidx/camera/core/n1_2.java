// Stand-in for CameraX's UseCase.
package androidx.camera.core;

import androidx.camera.core.impl.r0_2;

public class n1_2 implements r0_2 {
}
