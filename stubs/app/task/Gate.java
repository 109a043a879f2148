// Stand-in for CameraX's DefaultSurfaceProcessor: its renderer, and tasks run while it is not released.
package app.task;

public class Gate {
    public final SurfaceRenderer renderer = new SurfaceRenderer();
    public boolean enabled = true;

    /** Runs the task while the processor is enabled, else the fallback. */
    public void runSafely(Runnable task, Runnable fallback) {
        (enabled ? task : fallback).run();
    }
}
