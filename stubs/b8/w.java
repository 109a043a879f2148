// Stand-in for ExoPlayer's MediaCodecListCompat.
package b8;

import android.media.MediaCodecInfo;

public interface w {
    int n();

    MediaCodecInfo b(int index);

    boolean r();

    boolean h(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean m(String feature, MediaCodecInfo.CodecCapabilities capabilities);
}
