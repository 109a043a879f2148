package app.tunnel;

/**
 * One session carried through the tunnel.
 */
public class TunnelSession {
}
