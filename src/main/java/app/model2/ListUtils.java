/*
 * Null-safe list checks: a null list counts as empty, and isNotEmpty is just its negation.
 */
package app.model2;

import java.util.List;

/**
 * Null-safe emptiness checks for lists.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(List<?> list) {
        return !isEmpty(list);
    }
}
