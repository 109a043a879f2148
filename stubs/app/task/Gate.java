// Stand-in for CameraX's DefaultSurfaceProcessor: its renderer and outputs, tasks run while it is not released, and its release once the last input is cleaned up.
package app.task;

import android.view.Surface;

import java.util.HashMap;

public class Gate {
    public final SurfaceRenderer renderer = new SurfaceRenderer();
    public final HashMap<OutputSurface, Surface> outputSurfaces = new HashMap<>();
    public boolean enabled = true;
    public int inputCount;
    public boolean releaseRequested;

    /** Runs the task while the processor is enabled, else the fallback. */
    public void runSafely(Runnable task, Runnable fallback) {
        (enabled ? task : fallback).run();
    }

    /** Once release is asked for and no input is left, closes the outputs and leaves the renderer uninitialized. */
    public void maybeRelease() {
        if (!releaseRequested || inputCount > 0) {
            return;
        }
        for (OutputSurface output : outputSurfaces.keySet()) {
            output.close();
        }
        outputSurfaces.clear();
        renderer.surfaces.clear();
        renderer.initialized = false;
    }
}
