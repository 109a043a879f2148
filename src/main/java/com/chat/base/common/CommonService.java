/*
 * Retrofit service for the app server's shared endpoints, built with WKBaseModel.createService.
 */
package com.chat.base.common;

import com.chat.base.entity.WKAPPConfig;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;

/**
 * The app server's common requests.
 */
public interface CommonService {
    @GET("common/appconfig")
    Observable<WKAPPConfig> appConfig();
}
