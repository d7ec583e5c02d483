/*
 * RxJava Consumer that passes each emitted value, uncast, to onScrollHide on its
 * UserProfileAboutRecBlock.
 */
package com.ss.android.ugc.live.profile.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class UserProfileAboutRecConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final UserProfileAboutRecBlock block;

    /**
     * Bound to one block for its whole life.
     */
    UserProfileAboutRecConsumer(UserProfileAboutRecBlock block) {
        this.block = block;
    }

    @Override
    public void accept(Object value) {
        // A registered Moss patch takes over the call when present.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 11430, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 11430, new Class[]{Object.class}, Void.TYPE);
        } else {
            // No cast happens here, so the consumer accepts a value of any type and leaves its
            // handling to onScrollHide.
            this.block.onScrollHide(value);
        }
    }
}
