// Stand-in for the Logan log upload callback.
package app.logging;

public interface LogUploadCallback {
    void onSuccess(String result);

    void onFailure(String error);
}
