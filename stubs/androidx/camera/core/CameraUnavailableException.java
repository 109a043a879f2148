// Stand-in for CameraX's CameraUnavailableException.
package androidx.camera.core;

public class CameraUnavailableException extends Exception {
    /**
     * Carries no reason code, unlike CameraX's.
     */
    public CameraUnavailableException(String message) {
        super(message);
    }
}
