package app.processing;

import android.view.Surface;

import java.util.HashMap;

import app.task.OutputSurface;
import app.task.SurfaceRenderer;

/**
 * A surface processor: its renderer and the surface of each output it draws to.
 */
public final class SurfaceProcessor {
    public final SurfaceRenderer renderer = new SurfaceRenderer();
    public final HashMap<OutputSurface, Surface> outputSurfaces = new HashMap<>();
    public boolean enabled = true;

    /** Runs the task while the processor is not released, else the fallback. */
    public void runSafely(Runnable task, Runnable fallback) {
        (enabled ? task : fallback).run();
    }
}
