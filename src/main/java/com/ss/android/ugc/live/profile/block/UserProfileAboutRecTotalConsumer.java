/*
 * RxJava Consumer that passes each emitted Integer to onFollowStatusChanged on its
 * UserProfileAboutRecBlock.
 */
package com.ss.android.ugc.live.profile.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class UserProfileAboutRecTotalConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final UserProfileAboutRecBlock block;

    /**
     * Bound to a single block at construction; the reference never changes.
     */
    UserProfileAboutRecTotalConsumer(UserProfileAboutRecBlock block) {
        this.block = block;
    }

    @Override
    public void accept(Object value) {
        // A registered Moss patch takes over the call when present.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 11433, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 11433, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Any value that is not an Integer throws ClassCastException at this cast.
            this.block.onFollowStatusChanged((Integer) value);
        }
    }
}
