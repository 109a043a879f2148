package app.upload;

import kotlin.LazyThreadSafetyMode;

public final class SharedLazyHolder {
    /**
     * One static value shared by all holders, with synchronized mode passed explicitly.
     */
    public static final Object LOCK = kotlin.e.c(LazyThreadSafetyMode.SYNCHRONIZED,
            new androidx.sqlite.db.framework.c_2(7));
    public final kotlin.c_2 firstLazy = kotlin.e.b(new androidx.sqlite.db.framework.c_2(8));
    public final kotlin.c_2 secondLazy = kotlin.e.b(new androidx.sqlite.db.framework.c_2(9));
    public final kotlin.c_2 thirdLazy;

    public SharedLazyHolder() {
        // The result is discarded; only three values are kept as fields.
        kotlin.e.b(new androidx.sqlite.db.framework.c_2(10));
        thirdLazy = kotlin.e.b(new androidx.sqlite.db.framework.c_2(11));
    }
}
