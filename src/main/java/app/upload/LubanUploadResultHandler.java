/*
 * Handles the upload-URL request for a local file. On success it starts the transfer through
 * Uploader.realUpload, and on failure it forwards the message to the stored callback.
 */
package app.upload;

import com.chat.base.net.entity.UploadUrlEntity;

public final class LubanUploadResultHandler implements k4.RequestCallback {
    public final top.zibin.luban.io.a_2 compressCallback;
    public final Uploader uploader;
    public final String localPath;

    public LubanUploadResultHandler(Uploader uploader, String localPath, top.zibin.luban.io.a_2 compressCallback) {
        this.uploader = uploader;
        this.localPath = localPath;
        this.compressCallback = compressCallback;
    }

    @Override
    public void onFail(int code, String msg) {
        // The error code is dropped; only the message reaches the callback.
        compressCallback.onError(msg);
    }

    @Override
    public void onSuccess(Object result) {
        UploadUrlEntity uploadUrlEntity = (UploadUrlEntity) result;
        String url = uploadUrlEntity.url;
        String filePath = uploadUrlEntity.data.fileUrl;
        // localPath serves as both the file path and the extra value, with type fixed at -1.
        Uploader.realUpload(uploader, url, localPath, localPath, filePath, -1, compressCallback);
    }
}
