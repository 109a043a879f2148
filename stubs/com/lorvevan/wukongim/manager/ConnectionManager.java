// Stand-in for the IM SDK's connection manager: it talks to no server; it asks the app's hook for the address, keeps it, tells the status listener it is connected, then syncs the conversations.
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
    private IConnectionStatus connectionStatus;

    public void addOnGetIpAndPortListener(IGetIpAndPort listener) {
        getIpAndPort = listener;
    }

    public void addOnConnectionStatusListener(IConnectionStatus listener) {
        connectionStatus = listener;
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
        if (manager.connectionStatus != null) {
            manager.connectionStatus.onStatus(1);
        }
        WKIM.getInstance().getConversationManager().syncConversations(syncChat -> {
        });
    }

    /** A request for the address to connect to. */
    public interface IRequestIP {
    }
}
