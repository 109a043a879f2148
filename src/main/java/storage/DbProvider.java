package storage;

import base.CoreEntryClass;

/**
 * The app's database under this name: helper is the IM core that opens it.
 */
public final class DbProvider {
    public static final CoreEntryClass helper = CoreEntryClass.core;

    private DbProvider() {
    }
}
