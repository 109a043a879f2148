/*
 * Reports the active network's transport as a small code from the connectivity service, through
 * one lazily created shared instance.
 */
package app.stub;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * The device's network type: 0 unknown, 1 offline, 2 Wi-Fi, 6 cellular, 7 Ethernet, 8 other.
 */
public final class NetworkTypeMonitor {
    private static NetworkTypeMonitor instance;
    private final Context context;

    private NetworkTypeMonitor(Context context) {
        this.context = context;
    }

    public static synchronized NetworkTypeMonitor getInstance(Context context) {
        if (instance == null) {
            // Keeping the application context, not the caller's, lets the shared instance outlive
            // any activity that first asked for it.
            instance = new NetworkTypeMonitor(context.getApplicationContext());
        }
        return instance;
    }

    public int getNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return 0;
        }
        NetworkCapabilities caps = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // A null set of capabilities for the active network is read as offline, code 1.
        if (caps == null) {
            return 1;
        }
        // The order of these checks sets priority: a network with both Wi-Fi and cellular
        // transports reports 2.
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return 2;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return 6;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return 7;
        }
        return 8;
    }
}
