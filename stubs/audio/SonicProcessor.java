// Stand-in for ExoPlayer's SonicAudioProcessor under this name: its speed, pitch, formats and buffers.
package audio;

import java.nio.ByteBuffer;
import java.nio.ShortBuffer;

public class SonicProcessor implements AudioProcessor {
    public float speed;
    public float pitch;
    public AudioFormat pendingInputFormat;
    public AudioFormat pendingOutputFormat;
    public AudioFormat inputFormat;
    public AudioFormat outputFormat;
    public ByteBuffer buffer;
    public ShortBuffer shortBuffer;
    public ByteBuffer outputBuffer;
    public int pendingOutputSampleRate;
}
