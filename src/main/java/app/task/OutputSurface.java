package app.task;

import androidx.camera.core.r1_2;

/**
 * A surface that a processor draws to for one consumer; closed once the consumer gives it back.
 */
public class OutputSurface implements r1_2 {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
