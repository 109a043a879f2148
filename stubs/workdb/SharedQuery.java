// Stand-in for Room's SharedSQLiteStatement under this name: the database and which statement it is.
package workdb;

import androidx.room.RoomDatabase;

public class SharedQuery {
    public final RoomDatabase database;
    public final int kind;

    public SharedQuery(RoomDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
