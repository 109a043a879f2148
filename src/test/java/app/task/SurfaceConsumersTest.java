/*
 * Robolectric tests for the three surface consumers. SurfaceCleanupConsumer releases one input
 * surface and its texture on each call, and clears two fields on the request. On a gate whose
 * input count starts at two and whose release was requested, the second call also closes the
 * registered outputs. SurfaceReleaseConsumer picks its work by its first constructor argument:
 * unregister and close an output from a gate or processor, or release a surface together with its
 * texture. Tests set package-visible state directly to build each case.
 */
package app.task;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.a2_2;
import androidx.camera.core.j_2;
import androidx.camera.core.q1_2;

import app.processing.SurfaceProcessor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric supplies SurfaceTexture and Surface, so they can be built and released in a JVM
 * test.
 */
@RunWith(RobolectricTestRunner.class)
public class SurfaceConsumersTest {
    /** A texture that tells whether it was released. */
    private static final class Texture extends SurfaceTexture {
        /**
         * Set by release() so tests can tell a consumer released this texture; the platform
         * release still runs afterwards.
         */
        boolean released;

        Texture(int name) {
            super(name);
        }

        @Override
        public void release() {
            released = true;
            super.release();
        }
    }

    /**
     * JUnit makes a new test instance per method, so each test gets its own texture and surface
     * even though some tests release them.
     */
    private final Texture texture = new Texture(0);
    private final Surface surface = new Surface(texture);

    /**
     * Marks the renderer initialized and bound to the calling thread, which the release path
     * checks before touching renderer surfaces; the last test points renderThread at another
     * thread to make that check fail.
     */
    private static void readyOnThisThread(SurfaceRenderer renderer) {
        renderer.initialized = true;
        renderer.renderThread = Thread.currentThread();
    }

    @Test
    public void cleanupReleasesTheInputAndTheGateAfterTheLastOne() {
        Gate gate = new Gate();
        // Two inputs outstanding, so the first cleanup alone must not close the outputs.
        gate.inputCount = 2;
        gate.releaseRequested = true;
        OutputSurface output = new OutputSurface();
        gate.outputSurfaces.put(output, surface);
        a2_2 request = new a2_2();
        // Both fields start non-null so the asserts can see the consumer clear them.
        request.m = new Object();
        request.n = new Object();

        Texture inputTexture = new Texture(1);
        Surface input = new Surface(inputTexture);
        // First of two inputs: its surface and texture are released and the request fields
        // cleared, but the output stays open.
        new SurfaceCleanupConsumer(gate, request, inputTexture, input).accept(new j_2());
        assertNull(request.m);
        assertNull(request.n);
        assertFalse(input.isValid());
        assertTrue(inputTexture.released);
        assertFalse(output.closed);

        // The second cleanup uses up the last input with a release requested, so every registered
        // output is closed and the map emptied.
        new SurfaceCleanupConsumer(gate, request, texture, surface).accept(new j_2());
        assertTrue(output.closed);
        assertTrue(gate.outputSurfaces.isEmpty());
    }

    @Test
    public void closedOutputsAreUnregisteredAndReleased() {
        Gate gate = new Gate();
        readyOnThisThread(gate.renderer);
        OutputSurface output = new OutputSurface();
        gate.outputSurfaces.put(output, surface);
        gate.renderer.surfaces.add(surface);
        // Mode 0 on a gate closes the output, removes it from the gate's map, drops its surface
        // from the renderer list and releases that surface.
        new SurfaceReleaseConsumer(0, gate, output).accept(new q1_2());
        assertTrue(output.closed);
        assertTrue(gate.outputSurfaces.isEmpty());
        assertTrue(gate.renderer.surfaces.isEmpty());
        assertFalse(surface.isValid());

        SurfaceProcessor processor = new SurfaceProcessor();
        OutputSurface unknown = new OutputSurface();
        // Mode 1 on a processor that never registered this output still closes it without error.
        new SurfaceReleaseConsumer(1, processor, unknown).accept(new q1_2());
        assertTrue(unknown.closed);

        OutputSurface early = new OutputSurface();
        processor.outputSurfaces.put(early, new Surface(new SurfaceTexture(2)));
        // The processor's renderer was never marked ready, so releasing a registered output throws
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new SurfaceReleaseConsumer(1, processor, early).accept(new q1_2()));
        readyOnThisThread(processor.renderer);
        // Initialized but bound to a different, unstarted thread: a release from the test thread
        // also throws.
        processor.renderer.renderThread = new Thread();
        processor.outputSurfaces.put(early, surface);
        assertThrows(IllegalStateException.class, () -> new SurfaceReleaseConsumer(1, processor, early).accept(new q1_2()));
    }

    @Test
    public void aSurfaceIsReleasedWithItsTexture() {
        // Mode 2 takes a surface and its texture directly and releases both.
        new SurfaceReleaseConsumer(2, surface, texture).accept(new j_2());
        assertFalse(surface.isValid());
        assertTrue(texture.released);
    }
}
