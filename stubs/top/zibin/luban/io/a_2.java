// Stand-in for an R8-merged class in Luban's package; here ExoPlayer's SynchronousMediaCodecAdapter over a started codec.
package top.zibin.luban.io;

import android.media.MediaCodec;

import app.codec.CodecAdapter;

public class a_2 implements CodecAdapter {
    public final MediaCodec a;
    /** The callback that a request's answer on this object goes to (DelegateHolder). */
    public Object c;

    public a_2(MediaCodec codec) {
        this.a = codec;
    }
}
