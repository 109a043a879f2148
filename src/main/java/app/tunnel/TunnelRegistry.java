package app.tunnel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The tunnel's sessions, by the local port of their connection.
 */
public class TunnelRegistry {
    public final Sessions sessions = new Sessions();

    public static class Sessions {
        public final Map<Integer, TunnelSession> byPort = new ConcurrentHashMap<>();
    }
}
