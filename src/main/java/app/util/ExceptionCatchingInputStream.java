/*
 * Delegating InputStream that records the IOException thrown by a read or skip while still
 * rethrowing it, so the caller can inspect the failure later. release clears the wrapped stream
 * and the stored exception, then adds the instance to the static POOL.
 */
package app.util;

import com.bumptech.glide.load.resource.bitmap.x_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class ExceptionCatchingInputStream extends InputStream {
    /**
     * Shared by all instances; release synchronizes on it before adding to it.
     */
    public static final ArrayDeque<ExceptionCatchingInputStream> POOL;

    static {
        POOL = new ArrayDeque<>(0);
    }

    public x_2 wrapped;

    /**
     * Holds the last recorded failure until release clears it. available, close, mark and reset
     * never record here.
     */
    public IOException exception;

    public final void release() {
        exception = null;
        // After this, every delegating method, markSupported included, throws NullPointerException
        // until wrapped is set again.
        wrapped = null;
        ArrayDeque<ExceptionCatchingInputStream> queue = POOL;
        synchronized (queue) {
            queue.offer(this);
        }
    }

    @Override // java.io.InputStream
    public final int available() {
        return wrapped.available();
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        wrapped.close();
    }

    @Override // java.io.InputStream
    public final void mark(int readLimit) {
        wrapped.mark(readLimit);
    }

    @Override // java.io.InputStream
    public final boolean markSupported() {
        // getClass() acts only as a null check on wrapped; true is then returned without asking
        // the wrapped stream.
        wrapped.getClass();
        return true;
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        try {
            return wrapped.read();
        } catch (IOException e) {
            // Stored before the rethrow so the failure stays visible after the caller catches it.
            this.exception = e;
            throw e;
        }
    }

    @Override // java.io.InputStream
    public final synchronized void reset() {
        wrapped.reset();
    }

    @Override // java.io.InputStream
    public final long skip(long count) throws IOException {
        try {
            return wrapped.skip(count);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer) throws IOException {
        try {
            return wrapped.read(buffer);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            return wrapped.read(buffer, offset, length);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }
}
