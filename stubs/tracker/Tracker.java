// Stand-in for ExoPlayer's TransferListener/BandwidthMeter events.
package tracker;

public interface Tracker {
    void onStart();

    void onStop();

    void onBandwidth(int durationMs, long bytes, long bitrate);

    void onSeek(long positionUs);
}
