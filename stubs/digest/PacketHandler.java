// Stand-in for a minified ExoPlayer output that takes a seek map.
package digest;

import extractor.SeekMap;

public interface PacketHandler {
    void handlePacket(SeekMap seekMap);
}
