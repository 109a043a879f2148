package prohibit;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import base.CoreDatabase;
import base.CoreEntryClass;

/**
 * The prohibited words in memory: the contents of the stored words that are not deleted.
 */
public final class ProhibitWordCache {
    public static final ProhibitWordCache instance = new ProhibitWordCache();
    public final List<String> words = new ArrayList<>();

    /** Reads the stored words again; with no database, the list stays as it is. */
    public void reload() {
        CoreDatabase database = CoreEntryClass.core.d();
        if (database == null) {
            return;
        }
        SQLiteDatabase db = database.getDatabase();
        try (Cursor cursor = db.rawQuery("select content from prohibit_words where is_deleted=?", new String[]{"0"})) {
            List<String> loaded = new ArrayList<>();
            while (cursor.moveToNext()) {
                loaded.add(cursor.getString(0));
            }
            synchronized (words) {
                words.clear();
                words.addAll(loaded);
            }
        }
    }
}
