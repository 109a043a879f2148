// Stand-in for the push SDK's context holder: the application context the SDK was started with; and the identifier calls to a vendor service.
package com.xiaomi.push;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

public final class p6_2 {
    public static Context a;

    private p6_2() {
    }

    /** The identifier that the vendor service answers. */
    public static String i(IBinder service) throws RemoteException {
        return v1_2.read(service);
    }

    /** The vendor service's follow-up call; the device service itself is not rebuilt here. */
    public static void l(IBinder service) {
    }
}
