/*
 * Holds one static raw HashMap created with initial capacity 0.
 */
package app.lifecycle;

import java.util.HashMap;

public abstract class MapCache {
    public static final HashMap cache = new HashMap(0);
}
