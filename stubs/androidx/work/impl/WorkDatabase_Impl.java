// Stand-in for WorkManager's Room database over a framework SQLite database: queries with bound arguments and transactions.
package androidx.work.impl;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;
import android.os.Looper;

import androidx.room.RoomDatabase;

public class WorkDatabase_Impl extends RoomDatabase {
    public final SQLiteDatabase db;

    public WorkDatabase_Impl(SQLiteDatabase db) {
        super(db);
        this.db = db;
    }

    /** Room's assertNotMainThread. */
    public void b() {
        // Throws on the main thread even when main-thread queries are allowed, a case Room's check
        // skips.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot access database on the main thread");
        }
    }

    public void c() {
        db.beginTransaction();
    }

    public void m() {
        db.setTransactionSuccessful();
    }

    public void j() {
        db.endTransaction();
    }

    public Cursor k(androidx.room.w query, CancellationSignal signal) {
        return db.rawQuery(query.sql, query.args, signal);
    }
}
