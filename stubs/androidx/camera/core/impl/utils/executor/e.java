// Stand-in for a CameraX executor under its minified name.
package androidx.camera.core.impl.utils.executor;

public class e {
}
