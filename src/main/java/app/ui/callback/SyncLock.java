package app.ui.callback;

import k4.RequestCallback;

/**
 * A sync request's callback: the app's request callback under this name.
 */
public interface SyncLock extends RequestCallback {
}
