// Stand-in for CameraX's SurfaceProcessorNode: its Out maps each output config to its surface edge.
package androidx.camera.core.processing;

import java.util.HashMap;

public class SurfaceProcessorNode {
    public static class Out extends HashMap<Object, Object> {
    }
}
