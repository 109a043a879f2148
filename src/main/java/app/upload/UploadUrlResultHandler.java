/*
 * Completes an upload-URL request for a local file. Success hands the returned url and
 * data.fileUrl to Uploader.realUpload with the stored callback as listener, while failure passes
 * only the message to that callback.
 */
package app.upload;

import com.chat.base.net.entity.UploadUrlEntity;

import kotlin.reflect.jvm.internal.impl.protobuf.c0_2;

public final class UploadUrlResultHandler implements k4.RequestCallback {
    public final Uploader uploader;
    public final String localPath;
    public final c0_2 callback;

    public UploadUrlResultHandler(Uploader uploader, String localPath, c0_2 callback) {
        this.uploader = uploader;
        this.localPath = localPath;
        this.callback = callback;
    }

    @Override
    public void onFail(int code, String msg) {
        callback.onError(msg);
    }

    @Override
    public void onSuccess(Object result) {
        UploadUrlEntity uploadUrlEntity = (UploadUrlEntity) result;
        String url = uploadUrlEntity.url;
        String filePath = uploadUrlEntity.data.fileUrl;
        // The same path is given as both the local path and the extra value, with type -1.
        Uploader.realUpload(uploader, url, localPath, localPath, filePath, -1, callback);
    }
}
