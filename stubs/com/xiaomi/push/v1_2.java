// Stand-in for the push SDK's helpers: big-endian lengths, the identifier of a vendor service, and batch uploads.
package com.xiaomi.push;

import android.os.IBinder;
import android.os.RemoteException;

import com.xiaomi.push.service.XMPushService;
import com.xiaomi.push.service.u2_2;

import java.util.ArrayList;

public final class v1_2 {
    private v1_2() {
    }

    /** Reads a four-byte big-endian int. */
    public static int b(byte[] bytes) {
        return ((bytes[0] & 0xff) << 24) | ((bytes[1] & 0xff) << 16) | ((bytes[2] & 0xff) << 8) | (bytes[3] & 0xff);
    }

    /** The identifier that a vendor service's binder offers to the given package. */
    public static String d(IBinder binder, String packageName, String token) throws RemoteException {
        return binder.getInterfaceDescriptor();
    }

    /** Sends a batch of tiny-data items through the push connection. */
    public static void h(XMPushService service, u2_2 connection, ArrayList<hy> items) {
        connection.batches.add(new ArrayList<>(items));
    }
}
