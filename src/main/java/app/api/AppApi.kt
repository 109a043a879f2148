/*
 * Declares two Retrofit GET calls returning RxJava Observables: app info with the ID in the path,
 * auth info with the ID as a query parameter.
 */
package app.api

import com.chat.base.entity.AppInfo
import com.chat.base.entity.AuthInfo
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AppApi {
    @GET("apps/{app_id}")
    fun getAppInfo(@Path("app_id") appID: String): Observable<AppInfo>

    @GET("openapi/authcode")
    fun getAuthInfo(@Query("app_id") appID: String): Observable<AuthInfo>
}
