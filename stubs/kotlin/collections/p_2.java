// Stand-in for a kotlin-stdlib collections facade under its obfuscated name: single().
package kotlin.collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class p_2 {
    private p_2() {
    }

    /** The only element; throws when there is none or more than one. */
    public static Object v0(Iterable<?> iterable) {
        Iterator<?> it = iterable.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        Object single = it.next();
        if (it.hasNext()) {
            throw new IllegalArgumentException("Collection has more than one element.");
        }
        return single;
    }
}
