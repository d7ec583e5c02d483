/*
 * RxJava Function that turns each ApiResponse2 emitted by the follow-info request into its
 * FollowNewInfo payload by calling FollowNewInfoRepository.toFollowNewInfo. It is used through the
 * shared INSTANCE.
 */
package com.ss.android.ugc.live.main.redpoint.model;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse2;

import io.reactivex.functions.Function;

public final class FollowNewInfoMapper implements Function {
    public static IMoss changeQuickRedirect;

    static final Function INSTANCE = new FollowNewInfoMapper();


    @Override
    public Object apply(Object response) {

        // When MossProxy.iS returns true for this method, the MossProxy.aD result is returned and
        // the cast below is skipped.
        if (MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 9659,
                new Class[]{Object.class}, Object.class)) {
            return (Object) MossProxy.aD(new Object[]{response}, this,
                    changeQuickRedirect, false, 9659, new Class[]{Object.class}, Object.class);
        }
        // A value of another type throws ClassCastException inside map, which RxJava delivers to
        // the subscriber's error consumer.
        return FollowNewInfoRepository.toFollowNewInfo((ApiResponse2) response);
    }

    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private FollowNewInfoMapper() {
    }
}
