/*
 * Tests for three stream utilities. LengthLimitedInputStream counts bytes and throws only when its
 * source ends before the expected length. ExceptionCatchingInputStream rethrows a read failure,
 * keeps it for its owner and goes back to a shared pool on release. Preconditions throws with the
 * given message or a default one.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.bumptech.glide.load.resource.bitmap.x_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;

public class StreamsTest {
    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    @Test
    public void lengthLimitedStreamFailsOnlyWhenItEndsShort() throws IOException {
        byte[] data = {1, 2, 3};
        assertEquals(3, readAll(new LengthLimitedInputStream(new ByteArrayInputStream(data), 3)).length);
        LengthLimitedInputStream single = new LengthLimitedInputStream(new ByteArrayInputStream(data), 3);
        // Single-byte reads must count the same as a bulk read.
        while (single.read() >= 0) { }
        assertEquals(3, single.bytesRead);

        // Expecting 5 bytes from a 3-byte source fails at end of stream, and the message carries
        // both counts.
        IOException error = assertThrows(IOException.class,
                () -> readAll(new LengthLimitedInputStream(new ByteArrayInputStream(data), 5)));
        assertEquals("Failed to read all expected data, expected: 5, but read: 3", error.getMessage());
    }

    @Test
    public void exceptionCatchingStreamKeepsTheReadErrorForItsOwner() throws IOException {
        IOException failure = new IOException("broken");
        ExceptionCatchingInputStream stream = new ExceptionCatchingInputStream();
        // The source beneath fails on every read.
        stream.wrapped = new x_2(new InputStream() {
            @Override
            public int read() throws IOException {
                throw failure;
            }
        });
        assertSame(failure, assertThrows(IOException.class, stream::read));
        assertSame(failure, stream.exception);

        // release clears the stored exception and adds the instance at the end of POOL.
        stream.release();
        assertEquals(null, stream.exception);
        assertSame(stream, ExceptionCatchingInputStream.POOL.peekLast());
    }

    @Test
    public void preconditionsThrowWithTheirMessages() {
        // The message goes unused when the condition holds.
        Preconditions.checkArgument("unused", true);
        Preconditions.checkNotNull("value");
        assertEquals("bad", assertThrows(IllegalArgumentException.class,
                () -> Preconditions.checkArgument("bad", false)).getMessage());
        assertEquals("Argument must not be null", assertThrows(NullPointerException.class,
                () -> Preconditions.checkNotNull(null)).getMessage());
    }
}
