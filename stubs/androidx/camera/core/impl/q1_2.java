// Stand-in for CameraX's SessionConfig (it holds nothing that the tree reads).
package androidx.camera.core.impl;

public class q1_2 {
}
