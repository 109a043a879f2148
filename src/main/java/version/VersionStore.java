package version;

import com.chat.base.config.PreferenceStore;

/**
 * Keeps the last synced version of each kind of data, per key.
 */
public final class VersionStore {
    public static final VersionStore instance = new VersionStore();

    private VersionStore() {
    }

    public void saveVersion(int type, long version, String key) {
        PreferenceStore.getInstance().putLong("sync_version_" + type + "_" + key, version);
    }
}
