// Stand-in for ExoPlayer's AudioRendererEventListener.EventDispatcher: the listener told of audio events, on handler's thread (none when handler is null).
package audio;

import android.os.Handler;

public class AudioEventDispatcher {
    public final Handler handler;
    public final AudioListener listener;

    public AudioEventDispatcher(Handler handler, AudioListener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    /** Stand-in for ExoPlayer's AudioRendererEventListener: told of an audio sink error. */
    public interface AudioListener {
        void onAudioSinkError(Exception error);
    }
}
