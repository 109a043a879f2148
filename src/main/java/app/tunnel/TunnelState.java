package app.tunnel;

/**
 * The tunnel's registry and whether a session is registered; refresh() counts the sessions.
 */
public class TunnelState {
    public final TunnelRegistry registry = new TunnelRegistry();
    public boolean registered;
    public int sessionCount;

    public void refresh() {
        sessionCount = registry.sessions.byPort.size();
        registered = sessionCount > 0;
    }
}
