// Stand-in for CameraX's SurfaceProcessorInternal.
package a0;

import androidx.camera.core.ProcessingException;
import androidx.camera.core.r1_2;

public interface v_2 {
    /** Takes an output surface. */
    void b(r1_2 output) throws ProcessingException;
}
