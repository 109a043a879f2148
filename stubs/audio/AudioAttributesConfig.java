// Stand-in for ExoPlayer's AudioAttributes: the values that platform AudioAttributes are built from.
package audio;

/**
 * This stub only holds the values; ExoPlayer's class also builds platform AudioAttributes from
 * them.
 */
public class AudioAttributesConfig {
    public final int contentType;
    public final int flags;
    public final int usage;
    public final int allowedCapturePolicy;
    public final int spatializationBehavior;

    public AudioAttributesConfig(int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.allowedCapturePolicy = allowedCapturePolicy;
        this.spatializationBehavior = spatializationBehavior;
    }
}
