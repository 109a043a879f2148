// Stand-in for AndroidX SQLite's SupportSQLiteProgram.
package androidx.sqlite.db;

/**
 * Lacks clearBindings, unlike the real interface.
 */
public interface SupportSQLiteProgram {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);
}
