// Stand-in for the push SDK's tiny-data helpers: a record's length, the identifier call to a vendor service, and the sending of a batch.
package com.xiaomi.push;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.xiaomi.push.service.XMPushService;
import com.xiaomi.push.service.u2_2;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class v1_2 {
    private v1_2() {
    }

    /** The big-endian int in the first four bytes. */
    public static int b(byte[] bytes) {
        return ByteBuffer.wrap(bytes).getInt();
    }

    /** The identifier that the vendor service answers for the package and its token. */
    public static String d(IBinder service, String packageName, String token) throws RemoteException {
        return read(service, packageName, token);
    }

    /** Sends a batch of items through the service's connection. */
    public static void h(XMPushService service, u2_2 connection, List<hy> items) {
        connection.sent.add(new ArrayList<>(items));
    }

    static String read(IBinder service, String... args) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            for (String arg : args) {
                data.writeString(arg);
            }
            service.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            return reply.readString();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
