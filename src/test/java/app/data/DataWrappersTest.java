/*
 * Unit-checks small data wrappers: a rewinder factory whose integer selects a byte-buffer,
 * pass-through or file-descriptor kind, a reader of big-endian shorts bounded by a length, a hook
 * that adds a key and value to a digest, and a resource wrapper over bytes, bitmaps and files.
 */
package app.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.security.MessageDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataWrappersTest {
    @Test
    public void rewindersRewindTheirData() throws Exception {
        ByteBuffer buffer = ByteBuffer.wrap(new byte[] {1, 2, 3});
        buffer.get();
        // Kind 0 wraps byte buffers, and rewinding puts the position back to 0 after the one get
        // above.
        DataRewinderFactory buffers = new DataRewinderFactory(0);
        assertSame(ByteBuffer.class, buffers.getDataClass());
        assertEquals(0, ((ByteBuffer) buffers.build(buffer).rewindAndGet()).position());
        // Kind 1 returns any object unchanged and has no data class to report.
        assertThrows(UnsupportedOperationException.class, () -> new DataRewinderFactory(1).getDataClass());
        assertSame("any", new DataRewinderFactory(1).build("any").rewindAndGet());

        File file = File.createTempFile("rewind", ".bin");
        Files.write(file.toPath(), new byte[] {9, 8, 7});
        ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        FileInputStream in = new FileInputStream(descriptor.getFileDescriptor());
        // Reading one byte moves the descriptor's shared offset, and rewinding seeks it back, so
        // the next read gives the first byte, 9, again.
        in.read();
        DataRewinderFactory descriptors = new DataRewinderFactory(2);
        assertSame(ParcelFileDescriptor.class, descriptors.getDataClass());
        assertSame(descriptor, descriptors.build(descriptor).rewindAndGet());
        assertEquals(9, in.read());
        in.close();
    }

    @Test
    public void readerReadsBigEndianShortsWithinItsLength() {
        // Length 3 allows only the first three bytes. Offset 0 reads 0x01,0x02 as 0x0102 = 258,
        // while offset 2 would need byte 3 and so returns -1.
        ByteBufferWrapper reader = new ByteBufferWrapper(new byte[] {1, 2, 3, 4}, 3);
        assertEquals(0x0102, reader.readShort(0));
        assertEquals(-1, reader.readShort(2));
    }

    @Test
    public void frameOptionAddsItsKeyAndValueToTheDigest() throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        // 258 as a four-byte big-endian integer is 0,0,1,2, so the result must equal a digest of
        // the key byte 5 followed by those bytes.
        new ByteBufferWrapper().updateDiskCacheKey(new byte[] {5}, 258, digest);
        MessageDigest expected = MessageDigest.getInstance("SHA-256");
        expected.update(new byte[] {5, 0, 0, 1, 2});
        assertArrayEquals(expected.digest(), digest.digest());

        // A null value adds nothing. The digest() call above reset the digest, so it must now
        // match the hash of empty input.
        new ByteBufferWrapper().updateDiskCacheKey(new byte[] {5}, null, digest);
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(), digest.digest());
    }

    @Test
    public void resourcesGiveTheirDataAndSize() throws Exception {
        byte[] bytes = {1, 2, 3};
        ResourceWrapper bytesResource = new ResourceWrapper(bytes);
        assertSame(byte[].class, bytesResource.getResourceClass());
        assertSame(bytes, bytesResource.get());
        assertEquals(3, bytesResource.getSize());

        Bitmap bitmap = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
        // A 4 x 2 ARGB_8888 bitmap uses 4 bytes per pixel, giving 32 bytes.
        ResourceWrapper bitmapResource = new ResourceWrapper(bitmap, 1);
        assertSame(Bitmap.class, bitmapResource.getResourceClass());
        assertEquals(32, bitmapResource.getSize());

        File file = File.createTempFile("resource", ".bin");
        ResourceWrapper fileResource = new ResourceWrapper(file);
        assertSame(File.class, fileResource.getResourceClass());
        assertSame(file, fileResource.get());
        // A file resource reports size 1 whatever its length; this file is empty.
        assertEquals(1, fileResource.getSize());
        assertEquals("Argument must not be null",
                assertThrows(NullPointerException.class, () -> new ResourceWrapper((byte[]) null)).getMessage());
    }
}
