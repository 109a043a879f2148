// Stand-in for WorkManager's SystemIdInfo insertion adapter: replaces the row of the record's work spec and generation.
package app.media;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public final class SystemIdInsertAdapter {
    private final SQLiteDatabase db;

    public SystemIdInsertAdapter(SQLiteDatabase db) {
        this.db = db;
    }

    public void insert(SystemIdRecord record) {
        ContentValues values = new ContentValues();
        values.put("work_spec_id", record.workSpecId);
        values.put("generation", record.generation);
        values.put("system_id", record.systemId);
        db.insertWithOnConflict("SystemIdInfo", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
