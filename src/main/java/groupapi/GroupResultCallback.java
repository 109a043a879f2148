package groupapi;

/**
 * Receives the status and message of a group request.
 */
public interface GroupResultCallback {
    void onResult(int code, String msg);
}
