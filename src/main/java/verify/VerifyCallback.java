package verify;

/**
 * Receives the result of a verification request.
 */
public interface VerifyCallback {
    void onVerifyResult(int code, int type, String msg);
}
