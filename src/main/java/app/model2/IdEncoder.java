package app.model2;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Encodes a server ID for the node-info addresses that it is placed into.
 */
public final class IdEncoder {
    private IdEncoder() {
    }

    public static String encode(String id) {
        return URLEncoder.encode(id.trim(), StandardCharsets.UTF_8);
    }
}
