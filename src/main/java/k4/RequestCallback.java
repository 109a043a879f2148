package k4;

/**
 * The result of a WKBaseModel request.
 */
public interface RequestCallback {
    void onSuccess(Object result);

    void onFail(int code, String msg);
}
