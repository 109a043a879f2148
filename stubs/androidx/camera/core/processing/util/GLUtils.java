// Stand-in for CameraX's GLUtils: the kinds of input that its renderer samples.
package androidx.camera.core.processing.util;

public final class GLUtils {
    private GLUtils() {
    }

    public enum InputFormat {
        UNKNOWN, DEFAULT, YUV
    }
}
