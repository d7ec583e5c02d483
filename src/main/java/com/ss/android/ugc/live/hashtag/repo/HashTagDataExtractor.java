/*
 * Stateless RxJava mapping function, shared through INSTANCE, that HashTagRepository.query applies
 * to each DataResponse. It returns the Challenge in the response's data field by calling
 * HashTagRepository.extractData. When MossProxy.iS returns true, MossProxy.aD produces the result
 * instead. Input that is not a DataResponse fails the cast.
 */
package com.ss.android.ugc.live.hashtag.repo;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.response.DataResponse;

import io.reactivex.functions.Function;

public final class HashTagDataExtractor implements Function {

    public static IMoss changeQuickRedirect;

    static final Function INSTANCE = new HashTagDataExtractor();

    private HashTagDataExtractor() {
    }

    @Override
    public Object apply(Object t) {

        if (MossProxy.iS(new Object[]{t}, this, changeQuickRedirect, false, 9055, new Class[]{Object.class}, Object.class)) {
            return MossProxy.aD(new Object[]{t}, this, changeQuickRedirect, false, 9055, new Class[]{Object.class}, Object.class);
        }
        return HashTagRepository.extractData((DataResponse) t);
    }
}
