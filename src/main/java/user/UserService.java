package user;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.net.entity.CommonResponse;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The server's user requests.
 */
public interface UserService {
    /** Posts a URL that a web page hands over, as {"url": url}. */
    @POST("user/url")
    Observable<CommonResponse> postUrl(@Body JSONObject body);
}
