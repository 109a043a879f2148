// Stand-in for the push SDK's context holder: the application context the SDK was started with.
package com.xiaomi.push;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

public final class p6_2 {
    public static Context a;

    private p6_2() {
    }

    /** The identifier that a vendor service's binder offers. */
    public static String i(IBinder binder) throws RemoteException {
        return binder.getInterfaceDescriptor();
    }

    /** Lets the binder go; this stand-in holds none. */
    public static void l(IBinder binder) {
    }
}
