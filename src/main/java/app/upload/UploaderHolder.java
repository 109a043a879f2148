/*
 * Keeps one Uploader, created at class initialization, for shared use.
 */
package app.upload;

public abstract class UploaderHolder {
    public static final Uploader uploader;

    static {
        uploader = new Uploader();
    }
}
