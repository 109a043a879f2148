/*
 * Builds DataRewinders for one data kind, chosen by type. Type 0 wraps a ByteBuffer in
 * ByteBufferWrapper, type 1 passes any object to h_2, and every other value treats the data as a
 * ParcelFileDescriptor for h_2.
 */
package app.data;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.data.h_2;

import java.nio.ByteBuffer;

public final class DataRewinderFactory implements DataRewinder.Factory {
    public final int type;

    @Override
    public final Class getDataClass() {
        switch (type) {
            case 0:
                return ByteBuffer.class;
            case 1:
                // Type 1 reports no data class, so only build works for it.
                throw new UnsupportedOperationException("Not implemented");
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override
    public final DataRewinder build(Object data) {
        switch (type) {
            case 0: {
                ByteBuffer buffer = (ByteBuffer) data;
                return new ByteBufferWrapper(buffer);
            }
            case 1:
                return new h_2(data);
            default: {
                // A factory whose type is neither 0 nor 1 throws ClassCastException here if it is
                // given anything but a ParcelFileDescriptor.
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) data;
                return new h_2(descriptor);
            }
        }
    }

    public DataRewinderFactory(int type) {
        this.type = type;
    }
}
