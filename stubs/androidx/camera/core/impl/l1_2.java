// Stand-in for CameraX's SessionConfig builder.
package androidx.camera.core.impl;

public class l1_2 {
}
