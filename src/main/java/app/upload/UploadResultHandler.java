/*
 * Callback for the upload-URL request made by Uploader.upload. On success it reads url and
 * data.fileUrl from the UploadUrlEntity and starts the transfer with its stored extra and type; on
 * failure it passes the message to the listener.
 */
package app.upload;

import com.chat.base.net.entity.UploadUrlEntity;

public final class UploadResultHandler implements k4.RequestCallback {
    public final String remotePath;
    public final UploadListener callback;
    public final Uploader uploader;
    public final Object extra;
    public final int type;

    /**
     * remotePath receives the local file path from Uploader.upload, and realUpload wraps it in a
     * File.
     */
    public UploadResultHandler(Uploader uploader, String remotePath, Object extra, int type, UploadListener callback) {
        this.uploader = uploader;
        this.remotePath = remotePath;
        this.extra = extra;
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void onFail(int code, String msg) {
        // The error code is not forwarded.
        callback.onError(msg);
    }

    @Override
    public void onSuccess(Object result) {
        UploadUrlEntity uploadUrlEntity = (UploadUrlEntity) result;
        String url = uploadUrlEntity.url;
        String filePath = uploadUrlEntity.data.fileUrl;
        Uploader.realUpload(uploader, url, remotePath, extra, filePath, type, callback);
    }
}
