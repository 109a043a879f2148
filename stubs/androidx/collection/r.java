// Stand-in for AndroidX Collection's SimpleArrayMap: keys and values kept in two parallel lists.
package androidx.collection;

import java.util.ArrayList;
import java.util.Objects;

public class r {
    private final ArrayList<Object> keys;
    private final ArrayList<Object> values;

    public r(int capacity) {
        keys = new ArrayList<>(capacity);
        values = new ArrayList<>(capacity);
    }

    public Object get(Object key) {
        int index = keys.indexOf(key);
        return index < 0 ? null : values.get(index);
    }

    public Object put(Object key, Object value) {
        int index = keys.indexOf(key);
        if (index >= 0) {
            return values.set(index, value);
        }
        keys.add(key);
        values.add(value);
        return null;
    }

    public void putAll(r map) {
        for (int i = 0; i < map.keys.size(); i++) {
            put(map.keys.get(i), map.values.get(i));
        }
    }

    public Object removeAt(int index) {
        keys.remove(index);
        return values.remove(index);
    }

    public Object setValueAt(int index, Object value) {
        return values.set(index, value);
    }

    public void clear() {
        keys.clear();
        values.clear();
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (int i = 0; i < keys.size(); i++) {
            hash += Objects.hashCode(keys.get(i)) ^ Objects.hashCode(values.get(i));
        }
        return hash;
    }
}
