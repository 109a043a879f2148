/*
 * Declares the single Retrofit call that ConversationSync uses to post its version, sequence and
 * count body.
 */
package sync;

import com.lorvevan.wukongim.entity.WKSyncChat;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The server's conversation sync.
 */
public interface ConversationService {
    @POST("conversation/sync")
    Observable<WKSyncChat> syncChat(@Body Map<String, Object> body);
}
