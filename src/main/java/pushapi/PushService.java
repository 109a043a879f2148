/*
 * Retrofit declaration of push registration: registerDevice PUTs the given map as the request body
 * to user/device_token.
 */
package pushapi;

import com.chat.base.net.entity.CommonResponse;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.PUT;

/**
 * The server's push registration.
 */
public interface PushService {
    @PUT("user/device_token")
    Observable<CommonResponse> registerDevice(@Body Map<String, Object> body);
}
