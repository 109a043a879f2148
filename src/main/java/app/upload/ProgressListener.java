/*
 * Receives an int progress value together with a caller-supplied tag.
 */
package app.upload;

public interface ProgressListener {

    void onProgress(int progress, Object tag);
}
