package app.adapter;

import com.chat.base.net.entity.CommonResponse;
import com.chat.uikit.enity.MailListEntity;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The UI kit's requests: the matched mail list and the account's deregistration.
 */
public interface UikitService {
    @GET("user/maillist")
    Observable<List<MailListEntity>> fetchMailList();

    @DELETE("user/destroy")
    Observable<CommonResponse> deregister(@Query("code") String code);
}
