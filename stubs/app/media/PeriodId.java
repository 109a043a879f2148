// Stand-in for ExoPlayer's MediaPeriodId.
package app.media;

public class PeriodId {
}
