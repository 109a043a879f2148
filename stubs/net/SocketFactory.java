// Stand-in for ExoPlayer's ProgressiveMediaExtractor-style factory of seek maps for unseekable media.
package net;

import extractor.SeekMap;

public interface SocketFactory {
    SeekMap createTimeline();
}
