// Stand-in for CameraX's UseCaseConfig: a use case's options and the values read from them.
package androidx.camera.core.impl;

import android.util.Range;

public interface z1 extends m0_2 {
    c_2 t0 = new c_2("useCase.defaultSessionConfig", q1_2.class);
    c_2 u0 = new c_2("useCase.defaultCaptureConfig", e0_2.class);
    c_2 v0 = new c_2("useCase.sessionConfigUnpacker", Object.class);
    c_2 y0 = new c_2("useCase.targetFrameRate", Range.class);

    q1_2 B();

    q1_2 u();

    Object w();

    Range m();

    int n();

    String D(String defaultName);

    String L();

    Object J();

    boolean Z();

    int K();

    int S();

    int v();

    androidx.camera.core.x_2 f();

    boolean y();
}
