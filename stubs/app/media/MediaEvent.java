// Stand-in for ExoPlayer's MediaLoadData.
package app.media;

public class MediaEvent {
}
