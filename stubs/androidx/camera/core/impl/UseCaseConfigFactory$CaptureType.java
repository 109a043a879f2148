// Stand-in for CameraX's UseCaseConfigFactory.CaptureType, with the one type that the tree names.
package androidx.camera.core.impl;

public enum UseCaseConfigFactory$CaptureType {
    METERING_REPEATING
}
