// Stand-in for the push SDK's network helper: asks the system about the active network.
package com.xiaomi.push;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.SubscriptionManager;

public final class a0_2 {
    private a0_2() {
    }

    private static NetworkInfo active() {
        ConnectivityManager cm = (ConnectivityManager) p6_2.a.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /** Whether there is an active network. */
    public static boolean m() {
        return active() != null;
    }

    /** Whether the active network is connected. */
    public static boolean l() {
        NetworkInfo info = active();
        return info != null && info.isConnected();
    }

    /** Whether the active network is Wi-Fi. */
    public static boolean n() {
        NetworkInfo info = active();
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** Whether the active network is mobile data. */
    public static boolean i() {
        NetworkInfo info = active();
        return info != null && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /** The subscription that carries mobile data. */
    public static int j() {
        return SubscriptionManager.getDefaultDataSubscriptionId();
    }
}
