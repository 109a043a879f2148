// Stand-in for Glide's DataRewinder: rewinds wrapped data to its start.
package com.bumptech.glide.load.data;

import java.io.IOException;

public interface DataRewinder {
    Object rewindAndGet() throws IOException;

    void cleanup();

    interface Factory {
        DataRewinder build(Object data);

        Class getDataClass();
    }
}
