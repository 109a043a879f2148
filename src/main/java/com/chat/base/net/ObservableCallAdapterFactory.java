/*
 * Retrofit asks get about each service method's return type; for Observable types it builds an
 * adapter whose CallObservable runs a cloned call synchronously on the subscribing thread, then
 * emits one item and completes, or fails.
 */
package com.chat.base.net;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets Retrofit services return Observable: the call runs when subscribed and emits the body, or
 * the whole Response for Observable&lt;Response&lt;T&gt;&gt;. An unsuccessful status is an HttpException.
 */
public final class ObservableCallAdapterFactory extends CallAdapter.Factory {
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit this factory doesn't handle the type, so it tries the next
        // factory.
        if (getRawType(returnType) != Observable.class) {
            return null;
        }
        Type inner = getParameterUpperBound(0, (ParameterizedType) returnType);
        // For Observable<Response<User>> wholeResponse is true and bodyType is User; for
        // Observable<User> it is false and bodyType is still User, which responseType hands to the
        // converter.
        boolean wholeResponse = getRawType(inner) == Response.class;
        Type bodyType = wholeResponse ? getParameterUpperBound(0, (ParameterizedType) inner) : inner;
        return new CallAdapter<Object, Observable<Object>>() {
            @Override
            public Type responseType() {
                return bodyType;
            }

            @Override
            public Observable<Object> adapt(Call<Object> call) {
                return new CallObservable(call, wholeResponse);
            }
        };
    }

    private static final class CallObservable extends Observable<Object> {
        private final Call<Object> call;
        private final boolean wholeResponse;

        CallObservable(Call<Object> call, boolean wholeResponse) {
            this.call = call;
            this.wholeResponse = wholeResponse;
        }

        @Override
        protected void subscribeActual(Observer<? super Object> observer) {
            Disposable d = Disposable.empty();
            observer.onSubscribe(d);
            Response<Object> response;
            try {
                // Cloning gives each subscription its own Call, since a Retrofit Call can be
                // executed only once; execute blocks this thread.
                response = call.clone().execute();
            } catch (Throwable e) {
                if (!d.isDisposed()) {
                    observer.onError(e);
                }
                return;
            }
            // Once the subscriber has disposed, neither a result nor an error is delivered.
            if (d.isDisposed()) {
                return;
            }
            if (wholeResponse) {
                // The whole Response is emitted even when its status is not successful.
                observer.onNext(response);
            } else if (response.isSuccessful()) {
                observer.onNext(response.body());
            } else {
                observer.onError(new HttpException(response));
                return;
            }
            observer.onComplete();
        }
    }
}
