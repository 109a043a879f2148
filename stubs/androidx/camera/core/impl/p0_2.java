// Stand-in for CameraX's ImageOutputConfig: r0 is the option of the resolution selector.
package androidx.camera.core.impl;

public interface p0_2 {
    c_2 r0 = new c_2("camerax.core.imageOutput.resolutionSelector", d0.ResolutionSelector.class);
}
