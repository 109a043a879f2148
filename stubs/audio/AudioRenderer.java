// Stand-in for ExoPlayer's MediaCodecAudioRenderer: the dispatcher of its audio events.
package audio;

public class AudioRenderer {
    public final AudioEventDispatcher eventDispatcher;

    public AudioRenderer(AudioEventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
