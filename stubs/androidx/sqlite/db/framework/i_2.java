// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper: keeps the configuration it is built from.
package androidx.sqlite.db.framework;

import android.content.Context;

/**
 * Keeps its arguments but opens no database, unlike the real helper.
 */
public class i_2 implements v1.d_2 {
    public final Context context;
    public final String name;
    public final Object callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;

    public i_2(Context context, String name, Object callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }
}
