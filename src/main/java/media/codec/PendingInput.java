/*
 * Reusable descriptor of one codec input buffer, pooled by AsyncCodecWrapper between queue
 * requests.
 */
package media.codec;

import android.media.MediaCodec;

public final class PendingInput {
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    public int flags;
    public int index;
    public int offset;
    public int size;
    public long presentationTimeUs;

}
