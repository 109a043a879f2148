package result;

/**
 * Receives a list request's answer: its message, the list (null on failure) and the status code.
 */
public interface ListResultHandler {
    void onListResult(String msg, java.util.List<?> list, int code);
}
