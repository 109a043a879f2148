package base;

import android.content.Context;

import appcontext.AppContextHolder;

/**
 * The IM core: the app's context, its package name once known, and its database.
 */
public final class CoreEntryClass {
    public static final CoreEntryClass core = new CoreEntryClass();
    public String f;
    private CoreDatabase database;

    public Context c() {
        return AppContextHolder.instance.getContext();
    }

    /** The app context's database, opened on first use; null while the app has no context. */
    public synchronized CoreDatabase d() {
        Context context = c();
        if (context != null && (database == null || database.context != context)) {
            database = new CoreDatabase(context, "wk_core.db");
        }
        return context == null ? null : database;
    }
}
