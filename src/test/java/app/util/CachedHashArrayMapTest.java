/*
 * Checks that CachedHashArrayMap caches its hashCode and resets the cache to zero after each of
 * put, setValueAt, removeAt, putAll and clear.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import androidx.collection.r;

import org.junit.Test;

public class CachedHashArrayMapTest {
    @Test
    public void hashIsCachedAndDroppedOnEachChange() {
        CachedHashArrayMap map = new CachedHashArrayMap(4);
        map.put("a", 1);
        int hash = map.hashCode();
        assertEquals(hash, map.cachedHash);
        // Overwriting the cache shows that hashCode returns the stored value without recomputing
        // it.
        map.cachedHash = 7;
        assertEquals(7, map.hashCode());

        map.put("b", 2);
        assertEquals(0, map.cachedHash);
        // The recomputed hash follows the Map contract: the sum, over the entries, of key hash XOR
        // value hash.
        assertEquals(("a".hashCode() ^ 1) + ("b".hashCode() ^ 2), map.hashCode());
        map.setValueAt(0, 3);
        assertEquals(0, map.cachedHash);
        // Refill the cache before each change so the reset stays visible.
        map.hashCode();
        map.removeAt(1);
        assertEquals(0, map.cachedHash);
        map.hashCode();
        r other = new r(1);
        other.put("c", 4);
        map.putAll(other);
        assertEquals(0, map.cachedHash);
        map.hashCode();
        map.clear();
        assertEquals(0, map.cachedHash);
        // An empty map hashes to zero.
        assertEquals(0, map.hashCode());
    }
}
