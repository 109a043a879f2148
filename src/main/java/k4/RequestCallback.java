package k4;

/**
 * The result of a WKBaseModel request.
 */
public interface RequestCallback {
    void onSuccess(Object result);

    void onFail(int code, String msg);

    /** A failure with the body of the error answer (null when there is none). */
    default void onErrorBack(int code, String msg, String body) {
        onFail(code, msg);
    }
}
