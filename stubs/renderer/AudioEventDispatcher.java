// Stand-in for ExoPlayer's AudioRendererEventListener.EventDispatcher: the listener it tells.
package renderer;

public class AudioEventDispatcher {
    public final Object listener;

    public AudioEventDispatcher(Object listener) {
        this.listener = listener;
    }
}
