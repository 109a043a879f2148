/*
 * Outcome of one upload: the resulting URL or an error message.
 */
package app.upload;

public interface UploadListener {

    void onUploaded(String url);

    void onError(String msg);
}
