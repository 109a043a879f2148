// Stand-in for Glide's merged rewinder: a file descriptor is sought back to 0, other data is handed back as is.
package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;

public final class h_2 implements DataRewinder {
    public final Object data;

    public h_2(Object data) {
        this.data = data;
    }

    public ParcelFileDescriptor e() throws IOException {
        ParcelFileDescriptor descriptor = (ParcelFileDescriptor) data;
        new FileInputStream(descriptor.getFileDescriptor()).getChannel().position(0);
        return descriptor;
    }

    @Override
    public Object rewindAndGet() throws IOException {
        return data instanceof ParcelFileDescriptor ? e() : data;
    }

    @Override
    public void cleanup() {
    }
}
