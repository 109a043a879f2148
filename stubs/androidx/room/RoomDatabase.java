// Stand-in for Room's RoomDatabase over a framework SQLite database: its close lock, helper and query.
package androidx.room;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;
import androidx.emoji2.text.q_2;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class RoomDatabase {
    public final ReentrantReadWriteLock h = new ReentrantReadWriteLock();
    private final SupportSQLiteOpenHelper helper;

    public RoomDatabase(SQLiteDatabase db) {
        this.helper = new SupportSQLiteOpenHelper(db);
    }

    public SupportSQLiteOpenHelper g() {
        return helper;
    }

    public Cursor k(q_2 query, CancellationSignal signal) {
        // Runs only the SQL text, binding no arguments, and ignores b.
        return helper.G().a.rawQuery(query.a, null, signal);
    }
}
