// Stand-in for a minified CameraX type that is only handed to a constructor (no members called).
package androidx.camera.core;

public class t0_2 {
}
