// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Configuration: context, name, callback and the two flags.
package v1;

import android.content.Context;

public class b_2 {
    public final Context a;
    public final String b;
    public final Object c;
    public final boolean d;
    public final boolean e;

    public b_2(Context context, String name, Object callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        a = context;
        b = name;
        c = callback;
        d = useNoBackupDirectory;
        e = allowDataLossOnRecovery;
    }
}
