package db;

/**
 * The one holder that a database-bound presenter (CallbackRouter type 9) is built on.
 */
public final class DbHolder {
    public static final DbHolder instance = new DbHolder();

    private DbHolder() {
    }
}
