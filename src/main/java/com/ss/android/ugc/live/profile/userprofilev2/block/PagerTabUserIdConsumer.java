/*
 * UserProfilePagerTabBlock.onViewCreated subscribes this to the block's non-null "user_id" stream,
 * and each id it receives makes the block rebuild its pages through onUserIdChanged.
 */
package com.ss.android.ugc.live.profile.userprofilev2.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class PagerTabUserIdConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final UserProfilePagerTabBlock block;

    PagerTabUserIdConsumer(UserProfilePagerTabBlock block) {
        this.block = block;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 12205, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 12205, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Any value that is not a Long throws ClassCastException at this cast.
            this.block.onUserIdChanged((Long) value);
        }

    }
}
