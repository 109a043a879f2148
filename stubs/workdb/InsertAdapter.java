// Stand-in for Room's EntityInsertionAdapter under this name: the database and which insert it is.
package workdb;

import androidx.room.RoomDatabase;

public class InsertAdapter {
    public final RoomDatabase database;
    public final int kind;

    public InsertAdapter(RoomDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
