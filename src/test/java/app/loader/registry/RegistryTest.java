/*
 * Unit tests for two registry pieces. EntryList collects entries from single values, arrays,
 * collections and iterators, and returns the first encoder entry that matches a class.
 * LoadPathCache keeps a load path per triple of classes, keyed by MultiClassKey.
 */
package app.loader.registry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import app.loader.codec.ResourceEncoder;
import app.util.MultiClassKey;

import com.bumptech.glide.load.engine.x_2;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class RegistryTest {
    @Test
    public void entryListSpreadsArraysCollectionsAndIterators() {
        EntryList list = new EntryList();
        list.add(0);
        list.addAll(new Object[] {1, 2});
        list.addAll(new Object[0]);
        list.addAll(Arrays.asList(3, 4));
        list.addAll(Collections.singleton(5));
        list.addAll(Arrays.asList(6, 7).iterator());
        // An empty array and null add nothing. Any other value that is not an array, collection or
        // iterator, such as a String, throws UnsupportedOperationException naming its class.
        list.addAll(null);
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7), list.list);
        assertEquals("Don't know how to spread class java.lang.String",
                assertThrows(UnsupportedOperationException.class, () -> list.addAll("x")).getMessage());
    }

    @Test
    public void entryListFindsTheFirstEncoderForAClass() {
        ResourceEncoder numbers = new ResourceEncoder() { };
        ResourceEncoder integers = new ResourceEncoder() { };
        EntryList list = new EntryList(2);
        list.add(new EncoderEntry(Number.class, numbers));
        list.add(new EncoderEntry(Integer.class, integers));
        // getEntry scans entries in insertion order and returns the first whose class accepts the
        // query. Integer therefore matches the Number entry added first, and the exact Integer
        // entry after it is never reached.
        assertSame(numbers, list.getEntry(Integer.class));
        assertNull(list.getEntry(String.class));
    }

    @Test
    public void loadPathCacheKeepsAPathPerClassTripleAndTheNoPathSignalForNull() {
        LoadPathCache cache = new LoadPathCache();
        x_2 path = new x_2(String.class, Integer.class, Long.class, Collections.emptyList(), null);
        cache.register(String.class, Integer.class, Long.class, path);
        // Registering null stores DEFAULT_LOAD_PATH, so a cached "no path" answer can be told
        // apart from a missing key, which returns null.
        cache.register(String.class, Integer.class, Object.class, null);
        assertSame(path, cache.cache.get(new MultiClassKey(String.class, Integer.class, Long.class)));
        assertSame(LoadPathCache.DEFAULT_LOAD_PATH, cache.cache.get(new MultiClassKey(String.class, Integer.class, Object.class)));
        // The key depends on class order: the same three classes in another order form a different
        // key.
        assertNull(cache.cache.get(new MultiClassKey(Integer.class, String.class, Long.class)));
    }
}
