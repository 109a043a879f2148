package app.model2;

import java.util.List;

/**
 * A list of entries that rows can be removed from.
 */
public interface EntryProvider {
    List<?> getEntries();

    void remove(int index);
}
