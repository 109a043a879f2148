// Stand-in for the push SDK's network helper: asks the system about the active network, and GETs a URL.
package com.xiaomi.push;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.SubscriptionManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class a0_2 {
    private a0_2() {
    }

    /** The body of a GET of url, or null when the request fails. */
    public static String f(Context context, URL url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return null;
        }
    }

    /** Keeps the application context that the network queries use. */
    public static void b(Context context) {
        if (p6_2.a == null) {
            p6_2.a = context.getApplicationContext();
        }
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
