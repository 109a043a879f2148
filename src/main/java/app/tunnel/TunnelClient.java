package app.tunnel;

/**
 * The tunnel's client: the address it is reached at, and its state.
 */
public class TunnelClient {
    public String address;
    public final TunnelState state = new TunnelState();
}
