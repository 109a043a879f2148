/*
 * Converts between ProhibitWord objects and prohibit_words rows, using the same five column names
 * in both directions so that fromCursor reads what toContentValues writes.
 */
package prohibitdb;

import android.content.ContentValues;
import android.database.Cursor;

import com.chat.uikit.enity.ProhibitWord;

/**
 * Maps the rows of the prohibit_words table to words and back; a word's id is the row's sid.
 */
public final class ProhibitWordDb {
    private ProhibitWordDb() {
    }

    /**
     * Columns are looked up by name, so their order in the query does not matter. A cursor missing
     * any of the five columns throws IllegalArgumentException.
     */
    public static ProhibitWord fromCursor(Cursor cursor) {
        ProhibitWord word = new ProhibitWord();
        word.id = cursor.getInt(cursor.getColumnIndexOrThrow("sid"));
        word.content = cursor.getString(cursor.getColumnIndexOrThrow("content"));
        word.is_deleted = cursor.getInt(cursor.getColumnIndexOrThrow("is_deleted"));
        word.version = cursor.getLong(cursor.getColumnIndexOrThrow("version"));
        word.created_at = cursor.getString(cursor.getColumnIndexOrThrow("created_at"));
        return word;
    }

    public static ContentValues toContentValues(ProhibitWord word) {
        ContentValues values = new ContentValues();
        // The word's id goes into sid, the column that fromCursor reads it back from.
        values.put("sid", word.id);
        values.put("content", word.content);
        values.put("is_deleted", word.is_deleted);
        values.put("version", word.version);
        values.put("created_at", word.created_at);
        return values;
    }
}
