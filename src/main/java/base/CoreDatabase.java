/*
 * Opens the IM core's SQLite database at version 1 and keeps one writable handle to it. The
 * constructor opens the database at once, so the sticker and prohibited-word tables are created on
 * the first open, and getDatabase and updateRow both use that same handle.
 */
package base;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The IM core's database; target is the open database.
 */
public class CoreDatabase extends SQLiteOpenHelper {
    public final SQLiteDatabase target;
    final Context context;

    public CoreDatabase(Context context, String name) {
        super(context, name, null, 1);
        this.context = context;
        // getWritableDatabase runs onCreate when the file is new, so both tables exist before the
        // constructor returns.
        target = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table sticker_tab (emoji_id integer, emoji_url text, sort integer, version text,"
                + " platform integer)");
        db.execSQL("create table prohibit_words (sid integer, content text, is_deleted integer, version integer,"
                + " created_at text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The open database, as target. */
    public SQLiteDatabase getDatabase() {
        return target;
    }

    /** Whether the update changed a row. */
    public boolean updateRow(String table, ContentValues values, String whereClause, String[] whereArgs) {
        // update returns the number of rows it changed; if no row matches the where clause, that
        // is 0 and the result is false.
        return target.update(table, values, whereClause, whereArgs) > 0;
    }
}
