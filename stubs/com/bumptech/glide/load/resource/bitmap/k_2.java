// Stand-in for Glide's DefaultImageHeaderParser.Reader.
package com.bumptech.glide.load.resource.bitmap;

import java.io.IOException;

public interface k_2 {
    /** Reads an unsigned 16-bit big-endian value. */
    int b() throws IOException;

    /** Reads up to length bytes into buffer. */
    int c(byte[] buffer, int length) throws IOException;

    /** Reads an unsigned byte. */
    short g() throws IOException;

    long skip(long total) throws IOException;
}
