package callbacks;

/**
 * Receives the result of a sync request, or its failure.
 */
public interface SyncCallback extends k4.RequestCallback {
    void onSuccess(Object result);

    void onFail(int code, String msg);
}
