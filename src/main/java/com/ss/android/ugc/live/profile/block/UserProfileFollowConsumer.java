/*
 * RxJava Consumer that casts each emitted value to Long and hands it to
 * UserProfileFollowBlock.hideIfCurrentUser. When MossProxy.iS claims the call, MossProxy.aD runs
 * instead and the block is not called.
 */
package com.ss.android.ugc.live.profile.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class UserProfileFollowConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final UserProfileFollowBlock block;

    UserProfileFollowConsumer(UserProfileFollowBlock userprofilefollowblock) {
        block = userprofilefollowblock;
    }

    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 11508, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 11508, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A value that is not a Long throws ClassCastException at this cast.
            block.hideIfCurrentUser((Long) value);
        }
    }
}
