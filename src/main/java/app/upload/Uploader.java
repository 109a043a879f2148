/*
 * Drives file uploads: upload asks the server for an upload URL, and the result handler then calls
 * realUpload, which runs an UploadFileCallable and reports to an UploadListener. The two builders
 * make server paths of the form /channelType/channelId/millis plus optional hash and suffix, then
 * the extension.
 */
package app.upload;

import android.text.TextUtils;
import android.util.Log;

import com.chat.base.base.WKBaseModel;
import com.chat.base.net.entity.UploadUrlEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFromCallable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.security.MessageDigest;

import app.task.FileUploadConsumer;
import app.dispatch2.DispatchCallback;

public final class Uploader extends WKBaseModel {
    /**
     * Logs the calling thread's name, wraps the file and type in an UploadFileCallable inside an
     * ObservableFromCallable, and hands FileUploadConsumer the listener, extra, url, fileUrl and
     * type, with DispatchCallback also given the listener.
     */
    public static void realUpload(Uploader uploader, String url, String localPath, Object extra, String fileUrl, int type, UploadListener listener) {
        Log.d("WKUploader", "realUpload: 文件上传执行的线程：" + Thread.currentThread().getName());
        File file = new File(localPath);
        UploadFileCallable callable = new UploadFileCallable(file, type);
        new ObservableFromCallable<>(callable).h(Schedulers.c).e(AndroidSchedulers.a())
                .f(new FileUploadConsumer(listener, extra, url, fileUrl, type), new DispatchCallback(listener, 15), Functions.c);
    }

    /**
     * Example: channelType 1, channelId "img", "/sd/a.jpg", suffix "_s" gives "/1/img/<millis><32 hex
     * chars>_s.jpg". An empty path or a digest failure leaves out the hash.
     */
    public static String buildUniqueRemotePath(String channelId, byte channelType, String localPath, String suffix) {
        String fileName = new File(localPath).getName();
        // A name without a dot makes lastIndexOf return -1, so the whole name becomes the
        // extension: "/sd/notes" gives ".notes".
        String extension = fileName.substring(fileName.lastIndexOf(".") + 1);
        // The byte is appended as a signed int, so (byte) 200 prints -56.
        StringBuilder sb = new StringBuilder("/").append(channelType).append("/").append(channelId).append("/");
        StringBuilder pathBuilder = sb.append(System.currentTimeMillis());
        String hash = "";
        try {
            if (!TextUtils.isEmpty(localPath)) {
                // The hash is of the path string, not the file contents, so two paths built for
                // one file differ only by time unless made in the same millisecond.
                byte[] digest = MessageDigest.getInstance("MD5").digest(localPath.getBytes("UTF-8"));
                StringBuilder hexBuilder = new StringBuilder();
                int length = digest.length;
                for (int i = 0; i < length; i++) {
                    // Masking with 0xff maps negative bytes to 0..255, so each prints as exactly
                    // two lowercase hex digits; for example, -1 becomes ff.
                    hexBuilder.append(String.format("%02x", Integer.valueOf(digest[i] & 0xff)));
                }
                hash = hexBuilder.toString();
            }
        } catch (Exception e) {
            // the path is built without the hash
        }
        return pathBuilder.append(hash).append(suffix).append(".").append(extension).toString();
    }

    /**
     * Same layout, with no hash or suffix. channelType is printed signed: channelType 2, channelId "v", "/x/c.mp4" gives
     * "/2/v/<millis>.mp4".
     */
    public static String buildRemotePath(String channelId, byte channelType, String path) {
        String fileName = new File(path).getName();
        String extension = fileName.substring(fileName.lastIndexOf(".") + 1);
        return "/" + ((int) channelType) + "/" + channelId + "/" + System.currentTimeMillis() + "." + extension;
    }

    /**
     * Asks for an upload URL with a null groupNo. request delivers the reply to an
     * UploadResultHandler, which passes localPath, extra, fileType and listener on to realUpload.
     */
    public final void upload(String uploadPath, String localPath, String type, int fileType, Object extra, UploadListener listener) {
        UploadApi uploadApi = createService(UploadApi.class);
        io.reactivex.rxjava3.core.Observable<UploadUrlEntity> observable = uploadApi.getUploadUrl(uploadPath, type, null);
        request(observable, new UploadResultHandler(this, localPath, extra, fileType, listener));
    }
}
