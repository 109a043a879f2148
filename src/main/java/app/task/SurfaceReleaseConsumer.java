/*
 * Casts its two untyped arguments by kind when accepted, and ignores the accepted value. Kinds 0
 * and 1 close an output surface and unregister its Surface from the owner's renderer, for a Gate
 * and a SurfaceProcessor respectively. Any other kind releases a Surface and then its
 * SurfaceTexture.
 */
package app.task;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.core.util.Consumer;

import app.processing.SurfaceProcessor;
import app.util.RenderChecks;

// Releases an output surface or a surface and its texture, selected by kind.
public final class SurfaceReleaseConsumer implements Consumer {
    public final int kind;
    public final Object first;
    public final Object second;

    public SurfaceReleaseConsumer(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Gate gate = (Gate) this.first;
                gate.getClass();
                OutputSurface outputSurface = (OutputSurface) this.second;
                outputSurface.close();
                // remove both drops the mapping and returns it; a null result means the output was
                // never registered or was already removed, so the renderer is left alone and a
                // repeated call skips unregistering.
                Surface surface = (Surface) gate.outputSurfaces.remove(outputSurface);
                if (surface != null) {
                    SurfaceRenderer renderer = gate.renderer;
                    // The renderer must be initialized and this must run on its render thread;
                    // both are checked before unregistering.
                    RenderChecks.checkState(renderer.initialized, true);
                    RenderChecks.checkThread(renderer.renderThread);
                    renderer.unregisterSurface(surface, true);
                }
                return;
            case 1:
                SurfaceProcessor processor = (SurfaceProcessor) this.first;
                processor.getClass();
                OutputSurface processorOutput = (OutputSurface) this.second;
                processorOutput.close();
                Surface processorSurface = (Surface) processor.outputSurfaces.remove(processorOutput);
                if (processorSurface != null) {
                    SurfaceRenderer processorRenderer = processor.renderer;
                    RenderChecks.checkState(processorRenderer.initialized, true);
                    RenderChecks.checkThread(processorRenderer.renderThread);
                    processorRenderer.unregisterSurface(processorSurface, true);
                }
                return;
            default:
                Surface textureSurface = (Surface) this.first;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.second;
                textureSurface.release();
                surfaceTexture.release();
                return;
        }
    }
}
