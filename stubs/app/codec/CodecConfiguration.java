// Stand-in for ExoPlayer's MediaCodecAdapter.Configuration.
package app.codec;

import android.media.MediaCodecInfo;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

/**
 * Fields here can be reassigned, unlike ExoPlayer's, which are final.
 */
public class CodecConfiguration {
    public MediaCodecInfo codecInfo;
    public MediaFormat mediaFormat;
    public Surface surface;
    public MediaCrypto crypto;
}
