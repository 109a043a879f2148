package messages;

import com.chat.base.net.entity.CommonResponse;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.PUT;

/**
 * The server's conversation calls.
 */
public interface ConversationService {
    /** Clears a channel's messages for this user, up to the newest. */
    @PUT("message/offset")
    Observable<CommonResponse> clearChannelMsg(@Body Map<String, Object> body);
}
