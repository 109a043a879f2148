// Stand-in for MiPush's network status receiver: a() tells whether one was made for dynamic registration; it keeps whether the network is connected.
package com.xiaomi.push.service.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.xiaomi.push.a0_2;

public class NetworkStatusReceiver extends BroadcastReceiver {
    private static boolean dynamic;
    public static boolean connected;

    public NetworkStatusReceiver() {
    }

    public NetworkStatusReceiver(Object unused) {
        dynamic = true;
    }

    public static boolean a() {
        return dynamic;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        connected = a0_2.l();
    }
}
