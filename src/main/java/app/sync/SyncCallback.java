package app.sync;

/**
 * Told when a channel's messages have been synced.
 */
public interface SyncCallback {
    void onSynced();
}
