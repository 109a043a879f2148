package app.tunnel;

/**
 * A connection of the tunnel: its session, if any, and its local port.
 */
public class TunnelConnection {
    private final TunnelSession session;
    private final int localPort;

    public TunnelConnection(TunnelSession session, int localPort) {
        this.session = session;
        this.localPort = localPort;
    }

    public TunnelSession session() {
        return session;
    }

    public int getLocalPort() {
        return localPort;
    }
}
