// Stand-in for ExoPlayer's MediaSourceEventListener.
package app.media;

public interface MediaEventListener {
    void onMediaUpdate(int windowIndex, PeriodId periodId, MediaEvent event);
}
