package callbacks;

/**
 * Receives the result of a sync request, or its failure.
 */
public interface SyncCallback {
    void onSuccess(Object result);

    void onFail(int code, String msg);
}
