package network;

import app.upload.Uploader;
import app.upload.UploaderHolder;

/**
 * The shared uploader under the name some callers use.
 */
public final class UploadManager {
    public static final Uploader instance = UploaderHolder.uploader;

    private UploadManager() {
    }
}
