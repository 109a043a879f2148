package s3;

import androidx.camera.camera2.internal.b2_2;

/**
 * Holds the app's one connection state; its flag b says whether the connection is up.
 */
public final class ConnectionHolder {
    public static final b2_2 state = new b2_2();

    private ConnectionHolder() {
    }
}
