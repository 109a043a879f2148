// Stand-in for the IM SDK's network checker: each check records whether the device is online.
package com.lorvevan.wukongim.message.timer;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkChecker {
    public final Context context;
    public boolean online;

    public NetworkChecker(Context context) {
        this.context = context;
    }

    public static void checkNetwork(NetworkChecker checker) {
        ConnectivityManager manager = (ConnectivityManager) checker.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        checker.online = info != null && info.isConnected();
    }
}
