/*
 * Map that caches its hash code. Each overridden mutator zeroes the cache before delegating, so
 * the next hashCode call recomputes it.
 */
package app.util;

import androidx.collection.r;

public final class CachedHashArrayMap extends androidx.collection.f_2 {
    public int cachedHash;

    public CachedHashArrayMap(int size) {
        super(size);
    }

    @Override
    public void clear() {
        this.cachedHash = 0;
        super.clear();
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed, so a map whose hash really is 0 recomputes on every call.
        if (this.cachedHash == 0) {
            this.cachedHash = super.hashCode();
        }
        return this.cachedHash;
    }

    @Override
    public Object put(Object key, Object value) {
        this.cachedHash = 0;
        return super.put(key, value);
    }

    @Override
    public void putAll(r map) {
        this.cachedHash = 0;
        super.putAll(map);
    }

    @Override
    public Object removeAt(int i) {
        this.cachedHash = 0;
        return super.removeAt(i);
    }

    @Override
    public Object setValueAt(int index, Object value) {
        this.cachedHash = 0;
        return super.setValueAt(index, value);
    }
}
