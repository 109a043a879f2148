// Stand-in for ExoPlayer's SilenceSkippingAudioProcessor under this name.
package audio;

public class SilenceProcessor implements AudioProcessor {
}
