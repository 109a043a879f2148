// Stand-in for AndroidX core's FontRequestWorker: the lock and the pending replies per request key.
package y0;

import java.util.ArrayList;
import java.util.HashMap;

public final class f_2 {
    public static final Object c = new Object();
    public static final HashMap<String, ArrayList<androidx.core.util.Consumer<Object>>> d = new HashMap<>();
}
