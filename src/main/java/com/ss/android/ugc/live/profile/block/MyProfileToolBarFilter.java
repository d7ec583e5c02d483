/*
 * Stateless RxJava Predicate that keeps a value when MyProfileToolBarBlock.hasRecommendInfo
 * returns true for it as a NewFriendCount.
 */
package com.ss.android.ugc.live.profile.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.contacts.model.NewFriendCount;

import io.reactivex.functions.Predicate;

public final class MyProfileToolBarFilter implements Predicate {
    public static IMoss changeQuickRedirect;
    /**
     * Holds no state, so this single shared instance serves every caller; the private constructor
     * allows no others.
     */
    static final Predicate instance = new MyProfileToolBarFilter();

    private MyProfileToolBarFilter() {
    }

    /**
     * The aD result is cast to Boolean and unboxed, so a null from aD would throw
     * NullPointerException.
     */
    @Override
    public boolean test(Object value) {
        // A registered Moss patch takes over the call when present.
        return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 11399, new Class[]{Object.class}, Boolean.TYPE) ? (Boolean) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 11399, new Class[]{Object.class}, Boolean.TYPE) : MyProfileToolBarBlock.hasRecommendInfo((NewFriendCount) value);
    }
}
