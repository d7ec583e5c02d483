// Stand-in for the maker's HTTP client: the RxJava 2 call adapter; a subscription executes the call.
package com.bytedance.retrofit2.rxjava2.adapter;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.Response;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

public class RxJava2CallAdapterFactory {
    protected RxJava2CallAdapterFactory() {
    }

    public static RxJava2CallAdapterFactory create() {
        return new RxJava2CallAdapterFactory();
    }

    /** Wraps the call in the method's return type; a Response<T> return type hands over the response itself. */
    public Object adapt(final Call<?> call, Type returnType) {
        Class<?> raw = (Class<?>) (returnType instanceof ParameterizedType ? ((ParameterizedType) returnType).getRawType() : returnType);
        if (Call.class.isAssignableFrom(raw)) {
            return call;
        }
        boolean wantsResponse = returnType instanceof ParameterizedType
                && ((ParameterizedType) returnType).getActualTypeArguments()[0] instanceof ParameterizedType
                && ((ParameterizedType) ((ParameterizedType) returnType).getActualTypeArguments()[0]).getRawType() == Response.class;
        Callable<Object> execute = () -> {
            Response<?> response = call.execute();
            if (wantsResponse) {
                return response;
            }
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code() + " " + response.raw().getReason() + " " + response.raw().getUrl());
            }
            return response.body();
        };
        if (raw == Observable.class) {
            return Observable.fromCallable(execute);
        }
        if (raw == Single.class) {
            return Single.fromCallable(execute);
        }
        if (raw == Maybe.class) {
            return Maybe.fromCallable(execute);
        }
        if (raw == Flowable.class) {
            return Flowable.fromCallable(execute);
        }
        if (raw == Completable.class) {
            return Completable.fromCallable(execute);
        }
        throw new IllegalArgumentException("Unsupported return type " + returnType);
    }
}
