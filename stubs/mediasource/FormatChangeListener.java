// Stand-in for ExoPlayer's SampleQueue.UpstreamFormatChangedListener.
package mediasource;

public interface FormatChangeListener {
    void onUpstreamFormatChanged();
}
