package app.media2;

import android.database.sqlite.SQLiteDatabase;

/**
 * Creates the tables of a user's database that the app writes: the sticker tabs and the prohibited
 * words.
 */
public final class DbInitializer {
    private DbInitializer() {
    }

    public static void init(SQLiteDatabase db) {
        db.execSQL("create table if not exists sticker_tab (emoji_id integer, emoji_url text, sort integer,"
                + " version text, platform integer)");
        db.execSQL("create table if not exists prohibit_words (sid integer, content text, is_deleted integer,"
                + " version integer)");
    }
}
