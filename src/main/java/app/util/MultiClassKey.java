/*
 * Value key over three class references for use in hash maps, comparing by identity.
 */
package app.util;

import java.util.Objects;

/**
 * A key of up to three classes; keys of the same classes are equal.
 */
public final class MultiClassKey {
    public final Class first;
    public final Class second;
    public final Class third;

    public MultiClassKey(Class first, Class second, Class third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MultiClassKey)) {
            return false;
        }
        MultiClassKey key = (MultiClassKey) other;
        // Classes compare by identity; null slots match only null, so unused slots must stay null
        // in both keys.
        return first == key.first && second == key.second && third == key.third;
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts nulls, which keeps it consistent with equals.
        return Objects.hash(first, second, third);
    }
}
