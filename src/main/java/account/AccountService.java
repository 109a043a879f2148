package account;

import com.chat.base.entity.AppVersion;
import com.chat.base.entity.UserLimitInfo;
import com.chat.base.net.entity.CommonResponse;
import com.chat.login.entity.VerfiCodeResult;
import com.chat.uikit.enity.UserInfo;
import com.chat.uikit.group.service.entity.GroupQr;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * The account's own requests: its info, limits and QR code, its profile, avatar, phone and password, the
 * logins of its other devices, and the app's newest version.
 */
public interface AccountService {
    @GET("users/{uid}")
    Observable<UserInfo> getUserInfo(@Path("uid") String uid);

    @GET("users/{uid}/limit")
    Observable<UserLimitInfo> getUserLimit(@Path("uid") String uid);

    /** The user's own QR code, answered as a group's code is. */
    @GET("users/{uid}/qrcode")
    Observable<GroupQr> getUserQr(@Path("uid") String uid);

    @PUT("users/{uid}")
    Observable<CommonResponse> updateUserInfo(@Path("uid") String uid, @Body Map<String, Object> fields);

    @PUT("users/{uid}/avatar")
    Observable<CommonResponse> uploadAvatar(@Path("uid") String uid, @Body RequestBody file);

    @POST("user/sms/bindphone")
    Observable<VerfiCodeResult> sendBindPhoneCode(@Body Map<String, Object> phone);

    @POST("users/{uid}/phone")
    Observable<CommonResponse> bindPhone(@Path("uid") String uid, @Body Map<String, Object> phone);

    @PUT("users/{uid}/password")
    Observable<CommonResponse> updatePassword(@Path("uid") String uid, @Body Map<String, Object> passwords);

    @POST("user/sms/destroy")
    Observable<CommonResponse> sendDeregisterCode();

    @POST("user/login/grant")
    Observable<CommonResponse> grantLogin(@Body Map<String, Object> grant);

    @GET("common/appversion/android/{version}")
    Observable<AppVersion> getNewVersion(@Path("version") String version);
}
