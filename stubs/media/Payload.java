// Stand-in for an ExoPlayer data payload whose size a listener is asked for.
package media;

public class Payload {
}
