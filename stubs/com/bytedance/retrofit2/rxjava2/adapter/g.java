// Stand-in for the maker's HTTP client: the RxJava 2 call adapter; a subscription executes the call.
package com.bytedance.retrofit2.rxjava2.adapter;

import com.bytedance.retrofit2.b_2;
import com.bytedance.retrofit2.v;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

public class g {
    protected g() {
    }

    public static g create() {
        return new g();
    }

    /** Wraps the call in the method's return type; a Response<T> return type hands over the response itself. */
    public Object adapt(final b_2<?> call, Type returnType) {
        Class<?> raw = (Class<?>) (returnType instanceof ParameterizedType ? ((ParameterizedType) returnType).getRawType() : returnType);
        if (b_2.class.isAssignableFrom(raw)) {
            return call;
        }
        boolean wantsResponse = returnType instanceof ParameterizedType
                && ((ParameterizedType) returnType).getActualTypeArguments()[0] instanceof ParameterizedType
                && ((ParameterizedType) ((ParameterizedType) returnType).getActualTypeArguments()[0]).getRawType() == v.class;
        Callable<Object> execute = () -> {
            v<?> response = call.execute();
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
