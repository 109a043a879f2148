// Stand-in for CameraX's TargetConfig options.
package target;

import androidx.camera.core.impl.c_2;

/**
 * The option ids lack the camerax.core. prefix that CameraX's TargetConfig gives them.
 */
public abstract class TargetOptions {
    public static final c_2 TARGET_CLASS = new c_2("target.class", Class.class);
    public static final c_2 TARGET_NAME = new c_2("target.name", String.class);
}
