package app.adapter;

import com.alibaba.fastjson.JSONArray;
import com.chat.base.net.entity.CommonResponse;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The server's mail list upload: the phone contacts as {name, zone, phone} objects.
 */
public interface MailListService {
    @POST("user/maillist")
    Observable<CommonResponse> uploadMailList(@Body JSONArray contacts);
}
