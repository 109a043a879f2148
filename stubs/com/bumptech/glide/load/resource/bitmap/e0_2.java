// Stand-in for Glide's VideoDecoder.MediaInitializer.
package com.bumptech.glide.load.resource.bitmap;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface e0_2 {
    void p(MediaMetadataRetriever retriever, Object data);

    void k(MediaExtractor extractor, Object data) throws IOException;
}
