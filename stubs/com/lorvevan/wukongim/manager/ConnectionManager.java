// Stand-in for the IM SDK's connection manager: it talks to no server and keeps the address it is given.
package com.lorvevan.wukongim.manager;

public class ConnectionManager extends BaseManager {
    public String address;

    /** On the main thread: takes the address that the request for one yielded. */
    public static void b(ConnectionManager manager, IRequestIP request, String address) {
        manager.address = address;
    }

    /** A request for the address to connect to. */
    public interface IRequestIP {
    }
}
