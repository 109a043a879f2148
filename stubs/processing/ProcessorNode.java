// Stand-in for CameraX's SurfaceProcessorNode under this name: the processor that its outputs go to.
package processing;

public class ProcessorNode {
    public final Object surfaceProcessor;

    public ProcessorNode(Object surfaceProcessor) {
        this.surfaceProcessor = surfaceProcessor;
    }
}
