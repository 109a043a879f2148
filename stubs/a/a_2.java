// Stand-in for kotlin-reflect's StorageKt under a minified name: q reads a lazily stored value for a property.
package a;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {
    }

    public static Object q(Object storedValue, Object property) {
        if (storedValue instanceof Lazy) {
            return ((Lazy<?>) storedValue).getValue();
        }
        return ((Function0<?>) storedValue).invoke();
    }
}
