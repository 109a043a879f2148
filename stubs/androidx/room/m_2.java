// Stand-in for Room's ObserverWrapper: tells its observer the names of its tables that were invalidated.
package androidx.room;

import androidx.core.util.Consumer;
import java.util.HashSet;
import java.util.Set;

public class m_2 {
    private final int[] tableIds;
    private final String[] tableNames;
    private final Consumer<Object> observer;

    public m_2(int[] tableIds, String[] tableNames, Consumer<Object> observer) {
        this.tableIds = tableIds;
        this.tableNames = tableNames;
        this.observer = observer;
    }

    public void a(Set<Integer> invalidatedTableIds) {
        Set<String> names = new HashSet<>();
        for (int i = 0; i < tableIds.length; i++) {
            if (invalidatedTableIds.contains(tableIds[i])) {
                names.add(tableNames[i]);
            }
        }
        if (!names.isEmpty()) {
            observer.accept(names);
        }
    }
}
