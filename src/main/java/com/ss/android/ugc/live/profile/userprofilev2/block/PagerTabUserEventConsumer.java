/*
 * UserProfilePagerTabBlock.onViewCreated subscribes this to the block's User2 stream, and each
 * user that arrives is handed to cacheUser, which stores it in the block's user center.
 */
package com.ss.android.ugc.live.profile.userprofilev2.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.functions.Consumer;

public final class PagerTabUserEventConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final UserProfilePagerTabBlock block;

    PagerTabUserEventConsumer(UserProfilePagerTabBlock block) {
        this.block = block;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 12206, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 12206, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Any value that is not a User2 throws ClassCastException here; a null passes the cast
            // and goes on to cacheUser.
            this.block.cacheUser((User2) value);
        }

    }
}
