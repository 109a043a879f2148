package com.chat.base.base;

import com.chat.base.config.BootConfig;
import com.chat.base.net.ObservableCallAdapterFactory;
import com.chat.base.net.entity.CommonResponse;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;

import k4.RequestCallback;
import okhttp3.OkHttpClient;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The base of the app's HTTP models: services are built by Retrofit against the API URL of the
 * saved boot info, and requests run in the background and answer on the main thread.
 */
public class WKBaseModel {
    private static final OkHttpClient client = new OkHttpClient();

    public static <T> T createService(Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(BootConfig.getBootInfo().getApiUrl())
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new ObservableCallAdapterFactory())
                .build()
                .create(service);
    }

    /**
     * The result goes to onSuccess; an HTTP error goes to onFail with the status and msg of its
     * body (the HTTP status where the body has none), any other failure with -1 and its message.
     */
    public <T> void request(Observable<T> observable, RequestCallback callback) {
        observable.h(Schedulers.c).e(AndroidSchedulers.a())
                .f(callback::onSuccess, e -> fail(e, callback, false), Functions.c);
    }

    /** As request, and an HTTP error's body comes back with the failure (onErrorBack). */
    public <T> void requestAndErrorBack(Observable<T> observable, RequestCallback callback) {
        observable.h(Schedulers.c).e(AndroidSchedulers.a())
                .f(callback::onSuccess, e -> fail(e, callback, true), Functions.c);
    }

    private static void fail(Throwable e, RequestCallback callback, boolean errorBack) {
        if (!(e instanceof HttpException)) {
            callback.onFail(-1, e.getMessage());
            return;
        }
        HttpException http = (HttpException) e;
        String msg = http.message();
        int code = http.code();
        String text = null;
        try {
            text = http.response().errorBody().string();
            CommonResponse response = new Gson().fromJson(text, CommonResponse.class);
            if (response != null && response.msg != null) {
                msg = response.msg;
            }
            if (response != null && response.status != 0) {
                code = response.status;
            }
        } catch (Exception ignored) {
            // a body that is not JSON keeps the HTTP message
        }
        if (errorBack) {
            callback.onErrorBack(code, msg, text);
        } else {
            callback.onFail(code, msg);
        }
    }
}
