// Stand-in for CameraX's ImageInputConfig: the option of the input image format.
package androidx.camera.core.impl;

public interface n0_2 {
    c_2 g0 = new c_2("imageInput.inputFormat", Integer.class);
}
