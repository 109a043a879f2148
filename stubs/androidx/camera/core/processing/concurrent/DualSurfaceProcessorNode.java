// Stand-in for CameraX's DualSurfaceProcessorNode: its Out maps each output config to its surface edge.
package androidx.camera.core.processing.concurrent;

import java.util.HashMap;

public class DualSurfaceProcessorNode {
    public static class Out extends HashMap<Object, Object> {
    }
}
