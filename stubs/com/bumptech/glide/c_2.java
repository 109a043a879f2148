// Stand-in for an R8-merged class; here ExoPlayer's CeaUtil: n() consumes caption data (not decoded here: it is skipped).
package com.bumptech.glide;

import app.extractor.TrackOutput;
import app.stub.ParsableByteArray;

public final class c_2 {
    private c_2() {
    }

    public static void n(long presentationTimeUs, ParsableByteArray data, TrackOutput[] outputs) {
        data.position = data.limit;
    }
}
