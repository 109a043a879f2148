// Stand-in for Glide's recyclable buffered input stream.
package com.bumptech.glide.load.resource.bitmap;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public class x_2 extends BufferedInputStream {
    public x_2(InputStream in) {
        super(in);
    }

    /** A stream over in that would borrow its buffer from the pool. */
    public x_2(InputStream in, com.bumptech.glide.load.engine.bitmap_recycle.f_2 pool) {
        super(in);
    }

    /** Releases the stream: it is closed, quietly. */
    public void c() {
        try {
            close();
        } catch (IOException ignored) {
            // nothing is left to release
        }
    }

    @Override
    public synchronized int available() {
        try {
            return super.available();
        } catch (IOException e) {
            return 0;
        }
    }

    @Override
    public synchronized void reset() {
        try {
            super.reset();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
