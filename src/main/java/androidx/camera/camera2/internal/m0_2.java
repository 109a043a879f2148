/*
 * Builds one o1_2 per camera ID at construction, keyed by ID in a, all sharing the single z0_2
 * object held in b. A camera manager of type q_2 is used as given; any other object is replaced by
 * one made from the context through q_2.a.
 */
package androidx.camera.camera2.internal;

import android.content.Context;

import androidx.camera.core.CameraUnavailableException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class m0_2 {
    public final HashMap a;
    public final com.xiaomi.push.z0_2 b;

    public m0_2(Context context, Object cameraManager, LinkedHashSet cameraIds) throws CameraUnavailableException {
        com.xiaomi.push.z0_2 shared = new com.xiaomi.push.z0_2(2);
        this.a = new HashMap();
        this.b = shared;
        androidx.camera.camera2.internal.compat.q_2 manager = cameraManager instanceof androidx.camera.camera2.internal.compat.q_2
                ? (androidx.camera.camera2.internal.compat.q_2) cameraManager
                : androidx.camera.camera2.internal.compat.q_2.a(context, androidx.camera.core.impl.utils.e.t());
        Iterator iterator = cameraIds.iterator();
        while (iterator.hasNext()) {
            String cameraId = (String) iterator.next();
            // A LinkedHashSet holds no duplicate IDs, so each ID gets exactly one entry, created
            // in the set's iteration order.
            this.a.put(cameraId, new o1_2(context, cameraId, manager, this.b));
        }
    }
}
