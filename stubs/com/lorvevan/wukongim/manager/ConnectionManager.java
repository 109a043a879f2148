// Stand-in for the IM SDK's connection manager: it talks to no server; it asks the app's hook for the address, keeps it, tells the status listeners it is connected, then syncs the conversations.
package com.lorvevan.wukongim.manager;

import android.os.Handler;
import android.os.Looper;

import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.db.SwitchRunnable;
import com.lorvevan.wukongim.interfaces.IConnectionStatus;
import com.lorvevan.wukongim.interfaces.IGetIpAndPort;

import app.task.ChatActionHandler;

public class ConnectionManager extends BaseManager {
    public String address;
    private IGetIpAndPort getIpAndPort;

    public void addOnGetIpAndPortListener(IGetIpAndPort listener) {
        getIpAndPort = listener;
    }

    /** The app's own status listener, kept beside the keyed ones. */
    public void addOnConnectionStatusListener(IConnectionStatus listener) {
        addOnConnectionStatusListener("", listener);
    }

    /** Connects: the address that the app's hook gives is taken on the main thread. */
    public void connection() {
        IRequestIP request = new IRequestIP() {
        };
        getIpAndPort.getIP((ip, port) -> new Handler(Looper.getMainLooper())
                .post(new SwitchRunnable(new ChatActionHandler(this, 3, request, ip + ":" + port), 1)));
    }

    /** On the main thread: takes the address that the request for one yielded, is connected, then syncs the conversations. */
    public static void b(ConnectionManager manager, IRequestIP request, String address) {
        manager.address = address;
        manager.setConnectionStatus(1);
        WKIM.getInstance().getConversationManager().syncConversations(syncChat -> {
        });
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
    public void setConnectionStatus(int status) {
        this.status = status;
        for (IConnectionStatus listener : statusListeners.values()) {
            listener.onStatus(status);
        }
    }

    /** A request for the address to connect to. */
    public interface IRequestIP {
    }
}
