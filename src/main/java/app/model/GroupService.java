/*
 * Retrofit interface in which each method returns an RxJava Observable for one HTTP call under
 * groups/{groupNo}, with groupNo and uid filling the path segments. Bodies are maps serialized by
 * the configured converter, except the avatar's raw RequestBody.
 */
package app.model;

import com.chat.base.net.entity.CommonResponse;
import com.chat.uikit.group.GroupEntity;
import com.chat.uikit.group.service.entity.GroupQr;
import com.lorvevan.wukongim.entity.WKChannelMember;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The server's group requests: a group's info, QR code, avatar and members.
 */
public interface GroupService {
    @GET("groups/{groupNo}")
    Observable<GroupEntity> getGroupInfo(@Path("groupNo") String groupNo);

    @PUT("groups/{groupNo}")
    Observable<CommonResponse> updateGroupInfo(@Path("groupNo") String groupNo, @Body Map<String, Object> body);

    @GET("groups/{groupNo}/qrcode")
    Observable<GroupQr> getGroupQr(@Path("groupNo") String groupNo);

    /**
     * The body is sent as-is, with the media type the caller set on it.
     */
    @PUT("groups/{groupNo}/avatar")
    Observable<CommonResponse> uploadAvatar(@Path("groupNo") String groupNo, @Body RequestBody file);

    /**
     * page and limit go into the query string, for example groups/g1/members?page=2&limit=20.
     */
    @GET("groups/{groupNo}/members")
    Observable<List<WKChannelMember>> getMembers(@Path("groupNo") String groupNo, @Query("page") int page, @Query("limit") int limit);

    @POST("groups/{groupNo}/members")
    Observable<CommonResponse> addMembers(@Path("groupNo") String groupNo, @Body Map<String, Object> body);

    @HTTP(method = "DELETE", path = "groups/{groupNo}/members", hasBody = true)
    Observable<CommonResponse> deleteMembers(@Path("groupNo") String groupNo, @Body Map<String, Object> body);

    @PUT("groups/{groupNo}/members/{uid}")
    Observable<CommonResponse> updateMember(@Path("groupNo") String groupNo, @Path("uid") String uid, @Body Map<String, Object> body);

    @POST("groups/{groupNo}/transfer/{uid}")
    Observable<CommonResponse> transferOwner(@Path("groupNo") String groupNo, @Path("uid") String uid);
}
