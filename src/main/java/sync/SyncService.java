package sync;

import com.chat.base.entity.StickerEntity;
import com.chat.uikit.enity.ProhibitWord;
import com.chat.uikit.enity.SensitiveWords;
import com.chat.uikit.enity.UserInfo;
import com.chat.uikit.enity.WKSyncReminder;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The server's syncs that the app requests once the user is in: each answers what changed since
 * the version that the app holds.
 */
public interface SyncService {
    @GET("friend/sync")
    Observable<List<UserInfo>> syncFriends(@Query("version") long version);

    @GET("reminder/sync")
    Observable<List<WKSyncReminder>> syncReminders(@Query("version") long version);

    @GET("prohibit_words/sync")
    Observable<List<ProhibitWord>> syncProhibitWords(@Query("version") long version);

    @GET("sticker/sync")
    Observable<List<StickerEntity>> syncStickers(@Query("version") String version);

    @GET("sensitive_words/sync")
    Observable<SensitiveWords> syncSensitiveWords(@Query("version") long version);

    @GET("message/extra/sync")
    Observable<List<Map<String, Object>>> syncMsgExtras(@Query("version") long version);
}
