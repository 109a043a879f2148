package app.adapter;

import com.chat.uikit.enity.OnlineUserAndDevice;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.POST;

/**
 * The app's requests on coming to the foreground: reports the user online and answers the online
 * status of the user's PC and friends.
 */
public interface ApiService {
    @POST("user/online")
    Observable<OnlineUserAndDevice> reportOnline();
}
