package app.task;

import android.view.Surface;

import java.util.HashMap;

/**
 * A surface processor whose input surfaces are counted: once its release is asked for and the last
 * input is cleaned up, it closes its outputs and leaves its renderer uninitialized.
 */
public final class Gate {
    public final SurfaceRenderer renderer = new SurfaceRenderer();
    public final HashMap<OutputSurface, Surface> outputSurfaces = new HashMap<>();
    public boolean enabled = true;
    public int inputCount;
    public boolean releaseRequested;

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

    /** Runs the task while the processor is not released, else the fallback. */
    public void runSafely(Runnable task, Runnable fallback) {
        (enabled ? task : fallback).run();
    }
}
