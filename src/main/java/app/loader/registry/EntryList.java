/*
 * Wraps an ArrayList of objects that can be grown one at a time or in bulk. When the list holds
 * EncoderEntry objects, getEntry returns the encoder of the first entry whose class accepts a
 * requested class.
 */
package app.loader.registry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import app.loader.codec.ResourceEncoder;

// 列表
public final class EntryList {
    public final ArrayList<Object> list;

    public EntryList() {
        list = new ArrayList<>();
    }

    public final void add(Object obj) {
        this.list.add(obj);
    }

    /**
     * Accepts an Object[], a Collection, an Iterable or an Iterator; null and empty arrays add
     * nothing, and anything else, including primitive arrays, throws
     * UnsupportedOperationException.
     */
    public final void addAll(Object elements) {
        if (elements == null) {
            return;
        }
        boolean isArray = elements instanceof Object[];
        ArrayList<Object> arrayList = list;
        if (isArray) {
            Object[] array = (Object[]) elements;
            if (array.length > 0) {
                arrayList.ensureCapacity(arrayList.size() + array.length);
                Collections.addAll(arrayList, array);
                return;
            }
            return;
        }
        // Checked before Iterable because every Collection is also Iterable, and addAll copies it
        // in one step.
        if (elements instanceof Collection) {
            arrayList.addAll((Collection) elements);
            return;
        }
        if (elements instanceof Iterable) {
            for (Object obj : (Iterable) elements) {
                arrayList.add(obj);
            }
            return;
        }
        // The iterator is drained, so it is empty afterwards.
        if (elements instanceof Iterator) {
            Iterator it = (Iterator) elements;
            while (it.hasNext()) {
                arrayList.add(it.next());
            }
            return;
        }
        throw new UnsupportedOperationException("Don't know how to spread " + elements.getClass());
    }


    /**
     * The first match in insertion order wins, and isAssignableFrom lets a supertype entry match;
     * with entries for Object then String, asking for String returns the Object entry's encoder.
     * Returns null when nothing matches, and every element is cast to EncoderEntry.
     */
    public final synchronized ResourceEncoder getEntry(Class resourceClass) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            EncoderEntry encoderEntry = (EncoderEntry) list.get(i);
            if (encoderEntry.resourceClass.isAssignableFrom(resourceClass)) {
                return encoderEntry.encoder;
            }
        }
        return null;
    }

    public EntryList(int capacity) {
        list = new ArrayList<>(capacity);
    }
}
