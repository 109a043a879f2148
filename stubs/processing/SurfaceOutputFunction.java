// Stand-in for CameraX's SurfaceProcessorNode output function under this name: turns the edge's surface into the output handed to the processor.
package processing;

import android.view.Surface;

import androidx.camera.core.h_2;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public class SurfaceOutputFunction implements AsyncFunction<Surface, SurfaceOutputFunction.Output> {
    private final SurfaceEdge edge;
    private final SurfaceEdge.SettableSurface settableSurface;
    private final int targets;
    private final h_2 inputInfo;
    private final Object sensorToBufferTransform;

    public SurfaceOutputFunction(SurfaceEdge edge, SurfaceEdge.SettableSurface settableSurface, int targets, h_2 inputInfo,
            Object sensorToBufferTransform) {
        this.edge = edge;
        this.settableSurface = settableSurface;
        this.targets = targets;
        this.inputInfo = inputInfo;
        this.sensorToBufferTransform = sensorToBufferTransform;
    }

    @Override
    public ListenableFuture<Output> apply(Surface surface) {
        return Futures.immediateFuture(new Output(surface, edge, targets, inputInfo));
    }

    /** The surface output: the surface, its edge, its targets and the camera input it shows. */
    public static final class Output {
        public final Surface surface;
        public final SurfaceEdge edge;
        public final int targets;
        public final h_2 inputInfo;

        Output(Surface surface, SurfaceEdge edge, int targets, h_2 inputInfo) {
            this.surface = surface;
            this.edge = edge;
            this.targets = targets;
            this.inputInfo = inputInfo;
        }
    }
}
