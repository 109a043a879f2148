package results;

/**
 * Receives the status and message of a finished task.
 */
public interface ResultListener {
    void onResult(int code, String msg);
}
