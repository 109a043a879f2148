package startup;

import androidx.camera.camera2.internal.b2_2;

/**
 * Holds the start's initializer: what the app sets up once the user accepted the agreement.
 */
public final class AppStartup {
    public static final b2_2 initializer = new b2_2();

    private AppStartup() {
    }
}
