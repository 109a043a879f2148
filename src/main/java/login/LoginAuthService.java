package login;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.net.entity.CommonResponse;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The server's login, register and verification-code requests.
 */
public interface LoginAuthService {
    /** code and token are the answer of the slider captcha, empty when none was asked. */
    @POST("user/login")
    Observable<UserInfoEntity> login(@Body JSONObject body, @Query("code") String code, @Query("token") String token);

    @POST("user/register")
    Observable<UserInfoEntity> register(@Body JSONObject body);

    @POST("user/register/username")
    Observable<UserInfoEntity> registerByUsername(@Body JSONObject body);

    /** Sends a new verification code for the login of {"uid"}. */
    @POST("user/login/code")
    Observable<CommonResponse> sendLoginCode(@Body JSONObject body);

    @POST("user/login/verify")
    Observable<UserInfoEntity> verifyCode(@Body JSONObject body);
}
