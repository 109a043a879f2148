package app.tunnel;

import app.common.ValueHolder;

/**
 * Starts the tunnel; holder gets its client.
 */
public class TunnelStarter {
    public final ValueHolder holder = new ValueHolder();
}
