// Stand-in for androidx.sqlite's open helper: hands out the one framework database it wraps.
package androidx.sqlite.db;

import android.database.sqlite.SQLiteDatabase;

public class SupportSQLiteOpenHelper {
    private final SupportSQLiteDatabase db;

    public SupportSQLiteOpenHelper(SQLiteDatabase db) {
        this.db = new SupportSQLiteDatabase(db);
    }

    /** The writable database. */
    public SupportSQLiteDatabase G() {
        return db;
    }
}
