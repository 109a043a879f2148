// Stand-in for ExoPlayer's load-error listener: the window, the period and the error.
package app.events;

public interface ErrorListener {
    void onError(int windowIndex, Object periodId, Exception error);
}
