// Stand-in for the IM SDK's connection manager: it talks to no server, keeps the address it is given and tells its listeners of each status set.
package com.lorvevan.wukongim.manager;

public class ConnectionManager extends BaseManager {
    public String address;

    /** On the main thread: takes the address that the request for one yielded. */
    public static void b(ConnectionManager manager, IRequestIP request, String address) {
        manager.address = address;
    }

    /** The connection's status: 1 connected, 0 not. */
    public int status;
    private final java.util.Map<String, IConnectionStatus> statusListeners = new java.util.concurrent.ConcurrentHashMap<>();

    public void addOnConnectionStatusListener(String key, IConnectionStatus listener) {
        statusListeners.put(key, listener);
    }

    public void removeOnConnectionStatusListener(String key) {
        statusListeners.remove(key);
    }

    /** Sets the status and tells every listener, on the caller's thread. */
    public void setConnectionStatus(int status, String reason) {
        this.status = status;
        for (IConnectionStatus listener : statusListeners.values()) {
            listener.onStatus(status, reason);
        }
    }

    /** Told of each change of the connection's status. */
    public interface IConnectionStatus {
        void onStatus(int code, String reason);
    }

    /** A request for the address to connect to. */
    public interface IRequestIP {
    }
}
