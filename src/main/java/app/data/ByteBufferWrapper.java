/*
 * Wraps a ByteBuffer so that it can be rewound for repeated reads and can also act as a scratch
 * buffer for hashing an Integer into a disk cache key. rewindAndGet and updateDiskCacheKey both
 * reset the shared position, and the hashing path locks the buffer while it writes.
 */
package app.data;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

import app.cache.CacheKeyUpdater;

public final class ByteBufferWrapper implements DataRewinder, CacheKeyUpdater {

    public final ByteBuffer buffer;

    public ByteBufferWrapper(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public short readShort(int position) {
        // Compares the bytes left after the current position with an absolute index: with 10
        // remaining, index 8 reads a short and index 9 gets -1.
        if (buffer.remaining() - position >= 2) {
            return buffer.getShort(position);
        } else {
            return -1;
        }
    }


    @Override
    public void updateDiskCacheKey(byte[] keyBytes, Object data, MessageDigest messageDigest) {
        Integer value = (Integer) data;
        if (value == null) return;
        messageDigest.update(keyBytes);

        synchronized (buffer) {
            // Resetting to 0 first lets repeated calls reuse the four-byte buffer from the
            // no-argument constructor without running past its end; array() then feeds exactly
            // those four bytes.
            buffer.position(0);
            messageDigest.update(buffer.putInt(value.intValue()).array());
        }
    }

    public ByteBufferWrapper(byte[] data, int length) {
        // Only the first length bytes of data are readable; the rest stay in the array.
        buffer = (ByteBuffer) ByteBuffer.wrap(data).order(ByteOrder.BIG_ENDIAN).limit(length);
    }

    public ByteBufferWrapper() {
        buffer = ByteBuffer.allocate(4);
    }

    @Override
    public void cleanup() {
        // We don't have to clean up the byte buffer.
    }

    @Override
    public Object rewindAndGet() {
        buffer.position(0);
        return buffer;
    }
}
