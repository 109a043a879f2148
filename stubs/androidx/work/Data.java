// Stand-in for WorkManager's Data: a holds the input values by key.
package androidx.work;

import java.util.HashMap;
import java.util.Map;

public final class Data {
    public final Map<String, Object> a = new HashMap<>();
}
