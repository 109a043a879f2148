package results;

/**
 * The status and message of a server answer.
 */
public interface StatusListener {
    void onResult(int status, String msg);
}
