// Stand-in for the push SDK's disconnection record task: stores the disconnection's details for the next report.
package com.xiaomi.push;

import android.content.Context;

import app.media.ConnectStatMonitor;

/**
 * Saves the disconnection's reason, error type, network type and connected duration into the
 * monitor's host, cast to SharedPreferences, applied asynchronously.
 */
public final class l1_2 implements Runnable {
    public final ConnectStatMonitor monitor;
    public final Context context;
    public final long disconnectTime;
    public final int reason;
    public final int errorType;
    public final int networkType;
    public final long connectedDuration;

    public l1_2(ConnectStatMonitor monitor, Context context, long disconnectTime, int reason, int errorType, int networkType, long connectedDuration) {
        this.monitor = monitor;
        this.context = context;
        this.disconnectTime = disconnectTime;
        this.reason = reason;
        this.errorType = errorType;
        this.networkType = networkType;
        this.connectedDuration = connectedDuration;
    }

    @Override
    public void run() {
        ((android.content.SharedPreferences) monitor.host).edit().putInt("last_disconnect_reason", reason)
                .putInt("last_disconnect_error", errorType).putInt("last_disconnect_network", networkType)
                .putLong("last_connected_duration", connectedDuration).apply();
    }
}
