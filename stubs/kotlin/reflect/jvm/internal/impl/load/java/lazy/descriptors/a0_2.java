// Stand-in for an R8-merged class; here CameraX's RequestMonitor: the futures b of the requests in flight.
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class a0_2 {
    public final List<Object> b = new CopyOnWriteArrayList<>();
}
