/*
 * Shared RxJava Predicate placed between the main-thread hop and FollowNewInfoConsumer in the
 * fetch stream. It lets only non-null FollowNewInfo values through, via
 * FollowRedPointViewModel.isFollowNewInfoPresent.
 */
package com.ss.android.ugc.live.main.redpoint.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.main.redpoint.model.FollowNewInfo;

import io.reactivex.functions.Predicate;

public final class FollowNewInfoFilter implements Predicate {
    public static IMoss changeQuickRedirect;

    static final Predicate INSTANCE = new FollowNewInfoFilter();


    @Override
    public boolean test(Object followNewInfo) {
        // When MossProxy.iS returns true for this method, the MossProxy.aD result is returned
        // instead of the null check.
        if (MossProxy.iS(new Object[]{followNewInfo}, this, changeQuickRedirect, false, 9675,
                new Class[]{Object.class}, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{followNewInfo}, this,
                    changeQuickRedirect, false, 9675, new Class[]{Object.class}, Boolean.TYPE);
        }
        return FollowRedPointViewModel.isFollowNewInfoPresent((FollowNewInfo) followNewInfo);
    }

    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private FollowNewInfoFilter() {
    }
}
