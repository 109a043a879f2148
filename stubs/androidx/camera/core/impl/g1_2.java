// Stand-in for CameraX's Quirks.
package androidx.camera.core.impl;

public class g1_2 {
}
