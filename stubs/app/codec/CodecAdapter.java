// Stand-in for ExoPlayer's MediaCodecAdapter.
package app.codec;

public interface CodecAdapter {
}
