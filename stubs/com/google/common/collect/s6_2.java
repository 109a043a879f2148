// Stand-in for Guava's Ordering under its minified name: hands on to the real one.
package com.google.common.collect;

import java.util.Comparator;

public class s6_2 implements Comparator<Object> {
    private final Ordering<Object> ordering;

    @SuppressWarnings("unchecked")
    public s6_2(Comparator<?> comparator) {
        ordering = Ordering.from((Comparator<Object>) comparator);
    }

    public s6_2 reverse() {
        return new s6_2(ordering.reverse());
    }

    @Override
    public int compare(Object left, Object right) {
        return ordering.compare(left, right);
    }
}
