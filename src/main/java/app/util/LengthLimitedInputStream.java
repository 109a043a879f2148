/*
 * Counts bytes read through the stream and throws an IOException if the end of the stream arrives
 * before the expected length.
 */
package app.util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthLimitedInputStream extends FilterInputStream {
    public final long expectedLength;
    public int bytesRead;

    public LengthLimitedInputStream(InputStream in, long length) {
        super(in);
        this.expectedLength = length;
    }

    /**
     * Takes a byte count, or -1 at end of stream. At the end, 100 expected with 60 read leaves 40,
     * so it throws with both numbers in the message. Reading past the expected length raises
     * nothing.
     */
    public final void countBytes(int read) throws IOException {
        if (read >= 0) {
            this.bytesRead += read;
        } else if (this.expectedLength - this.bytesRead > 0) {
            throw new IOException(android.support.v4.media.session.f_2.J(this.expectedLength,
                    "Failed to read all expected data, expected: ", ", but read: ").append(this.bytesRead).toString());
        }
    }

    @Override
    public synchronized int available() throws IOException {
        // Returns the remaining expected bytes or the underlying estimate, whichever is larger:
        // 100 expected, 30 read and 10 available gives 70.
        return (int) Math.max(this.expectedLength - this.bytesRead, this.in.available());
    }

    @Override
    public synchronized int read() throws IOException {
        int result = super.read();
        // A single-byte read counts as 1, and -1 signals end of stream.
        countBytes(result >= 0 ? 1 : -1);
        return result;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        // Goes through the three-argument read so the bytes are counted once.
        return read(buffer, 0, buffer.length);
    }

    @Override
    public synchronized int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int result = super.read(buffer, byteOffset, byteCount);
        countBytes(result);
        return result;
    }
}
