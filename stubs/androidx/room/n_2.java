// Stand-in for Room's InvalidationTracker: its database, pending-refresh flag, observers and cleanup statement.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class n_2 {
    public final RoomDatabase a;
    public final AtomicBoolean e = new AtomicBoolean(false);
    public final LinkedHashMap<Object, m_2> i = new LinkedHashMap<>();
    public SupportSQLiteStatement g;

    public n_2(RoomDatabase a) {
        this.a = a;
    }

    /** Whether the tracker can run: its database is open. */
    public boolean a() {
        return a.g().G().a.isOpen();
    }
}
