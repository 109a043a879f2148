/*
 * Retrofit endpoints for friends. Each method returns an Observable of the server's answer, with
 * the request built from the path, query and body that its annotations give.
 */
package app.friend;

import com.chat.base.entity.NewFriendEntity;
import com.chat.base.net.entity.CommonResponse;
import com.chat.uikit.enity.FriendApplyCount;
import com.chat.uikit.search.SearchUserEntity;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * The server's user search, friend requests and friends' remarks.
 */
public interface FriendService {
    @GET("user/search")
    Observable<SearchUserEntity> searchUser(@Query("keyword") String keyword);

    /**
     * The body's keys come from the caller; FriendModel sends to_uid, vercode and remark.
     */
    @POST("friend/apply")
    Observable<CommonResponse> applyAddFriend(@Body Map<String, Object> body);

    @GET("friend/apply/count")
    Observable<FriendApplyCount> applyCount();

    @GET("friend/apply")
    Observable<List<NewFriendEntity>> fetchApplies();

    /**
     * The applicant goes in the apply_uid query parameter, not in a body.
     */
    @POST("friend/accept")
    Observable<CommonResponse> acceptRequest(@Query("apply_uid") String applyUid);

    @PUT("friend/remark")
    Observable<CommonResponse> updateRemark(@Body Map<String, Object> body);
}
