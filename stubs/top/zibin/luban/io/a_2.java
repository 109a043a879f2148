// Stand-in for an R8-merged class in Luban's package; here ExoPlayer's SynchronousMediaCodecAdapter over a started codec, and an upload's listener that keeps its result.
package top.zibin.luban.io;

import android.media.MediaCodec;

import app.codec.CodecAdapter;
import app.upload.UploadListener;

public class a_2 implements CodecAdapter, UploadListener {
    public final MediaCodec a;
    /** The callback that a request's answer on this object goes to (DelegateHolder). */
    public Object c;
    /** The uploaded file's address, or the reason the upload failed. */
    public String url;
    public String error;

    public a_2(MediaCodec codec) {
        this.a = codec;
    }

    @Override
    public void onUploaded(String url) {
        this.url = url;
    }

    @Override
    public void onError(String msg) {
        this.error = msg;
    }
}
