package action;

import app.upload.UploadListener;

/**
 * An action handed a value by the code that runs it, and an upload's listener (a sticker upload
 * hands it to Uploader.realUpload and tells it of a failure by its message).
 */
public interface ActionCallback extends UploadListener {
    Object invoke_2(Object value);

    /** The files give a sticker upload no step on success, so an uploaded URL is not used. */
    @Override
    default void onUploaded(String url) {
    }
}
