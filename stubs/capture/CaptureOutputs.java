// Stand-in for CameraX's capture node inputs: the primary surface and the optional secondary one.
package capture;

import androidx.camera.core.impl.h0_2;

public class CaptureOutputs {
    public h0_2 primary;
    public h0_2 secondary;
}
