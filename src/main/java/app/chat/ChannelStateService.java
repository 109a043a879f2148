package app.chat;

import com.chat.base.entity.WKChannelState;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The server's live state of a channel, such as the call going on in it.
 */
public interface ChannelStateService {
    @GET("channels/{channel_id}/{channel_type}/state")
    Observable<WKChannelState> state(@Path("channel_id") String channelId, @Path("channel_type") byte channelType);
}
