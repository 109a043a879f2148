package sticker;

import com.chat.base.entity.StickerEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The server's custom stickers of the user.
 */
public interface StickerService {
    /** Adds the uploaded image at "path" to the user's stickers; the answer is the new sticker. */
    @POST("sticker/user")
    Observable<StickerEntity> addSticker(@Body Map<String, Object> body);
}
