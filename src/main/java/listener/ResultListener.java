package listener;

/**
 * Receives a network request's parsed result, or its failure code and message.
 */
public interface ResultListener extends k4.RequestCallback {
    void onSuccess(Object result);

    void onFail(int code, String msg);
}
