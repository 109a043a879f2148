package pushapi;

import com.chat.base.net.entity.CommonResponse;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The server's registration of this device's push token.
 */
public interface PushService {
    @POST("user/device_token")
    Observable<CommonResponse> registerToken(@Body Map<String, Object> body);
}
