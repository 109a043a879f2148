// Stand-in for ExoPlayer's VideoRendererEventListener.EventDispatcher: the listener it tells.
package renderer;

public class VideoEventDispatcher {
    public final Object listener;

    public VideoEventDispatcher(Object listener) {
        this.listener = listener;
    }
}
