/*
 * Retrofit description of the two upload calls: fetching an upload URL by query, then a PUT of a
 * body to that URL.
 */
package app.upload;

import com.chat.base.net.entity.UploadUrlEntity;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface UploadApi {

    /**
     * Retrofit leaves out a query parameter whose value is null, as Uploader.upload does with
     * groupNo.
     */
    @GET("file/upload")
    Observable<UploadUrlEntity> getUploadUrl(@Query("path") String path, @Query("type") String type, @Query("groupNo") String groupNo);

    @PUT
    Observable<Response<String>> uploadFile(@Url String url, @Body RequestBody file);
}
