package app.task;

import com.chat.base.base.WKBaseModel;

import java.io.File;

import app.upload.UploadApi;
import app.upload.UploadListener;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Response;

/**
 * Takes the file that UploadFileCallable prepared and PUTs it to the upload URL. Success tells the
 * listener the file's address (fileUrl); a refused upload or an error tells it the reason. The
 * prepared file is deleted either way.
 */
public final class FileUploadConsumer implements Consumer<Object> {
    public final UploadListener listener;
    public final Object extra;
    public final String url;
    public final String fileUrl;
    public final int type;

    public FileUploadConsumer(UploadListener listener, Object extra, String url, String fileUrl, int type) {
        this.listener = listener;
        this.extra = extra;
        this.url = url;
        this.fileUrl = fileUrl;
        this.type = type;
    }

    @Override
    public void accept(Object obj) {
        File file = (File) obj;
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        WKBaseModel.createService(UploadApi.class).uploadFile(url, body).h(Schedulers.c).e(AndroidSchedulers.a())
                .f(result -> {
                    file.delete();
                    Response<String> response = (Response<String>) result;
                    if (response.isSuccessful()) {
                        listener.onUploaded(fileUrl);
                    } else {
                        listener.onError(response.code() + " " + response.message());
                    }
                }, new ContactsUpdateHandler(11, listener, file), Functions.c);
    }
}
