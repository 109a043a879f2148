// Stand-in for androidx.sqlite's compiled statement on a framework statement.
package androidx.sqlite.db;

import android.database.sqlite.SQLiteStatement;

public class SupportSQLiteStatement {
    private final SQLiteStatement statement;

    public SupportSQLiteStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    /** Runs an UPDATE or DELETE and returns the rows it changed. */
    public int l() {
        return statement.executeUpdateDelete();
    }
}
