// Stand-in for ExoPlayer's DefaultAudioSink's shared release state: the lock, the AudioTracks still
// being released and the executor that releases them.
package audio;

import java.util.concurrent.ExecutorService;

public final class AudioOutput {
    public static final Object releaseLock = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;

    private AudioOutput() {
    }
}
