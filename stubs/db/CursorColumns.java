// Stand-in for Room's CursorUtil.getColumnIndexOrThrow.
package db;

import android.database.Cursor;

public final class CursorColumns {
    private CursorColumns() {
    }

    public static int indexOrThrow(Cursor cursor, String name) {
        // Room also tries the backtick-quoted name before throwing; this stub does not.
        return cursor.getColumnIndexOrThrow(name);
    }
}
