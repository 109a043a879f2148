// Stand-in for ExoPlayer's AudioProcessor.AudioFormat under this name.
package audio;

/**
 * This stub lacks ExoPlayer's bytesPerFrame, which is derived from the encoding and channel count.
 */
public final class AudioFormat {
    public static final AudioFormat NOT_SET = new AudioFormat(-1, -1, -1);

    public final int sampleRate;
    public final int channelCount;
    public final int encoding;

    public AudioFormat(int sampleRate, int channelCount, int encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
    }
}
