// Stand-in for androidx.sqlite's database: its transaction calls on a framework database.
package androidx.sqlite.db;

import android.database.sqlite.SQLiteDatabase;

public class SupportSQLiteDatabase {
    public final SQLiteDatabase a;

    public SupportSQLiteDatabase(SQLiteDatabase a) {
        this.a = a;
    }

    public boolean S() {
        return a.inTransaction();
    }

    public void z() {
        a.beginTransactionNonExclusive();
    }

    public void w() {
        a.setTransactionSuccessful();
    }

    public void M() {
        a.endTransaction();
    }
}
