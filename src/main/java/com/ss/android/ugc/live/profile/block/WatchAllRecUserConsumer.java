/*
 * RxJava Consumer that hands each emitted value, uncast, to loadWatchAllRecUsers on its
 * UserProfileWatchAllRecUserBlock.
 */
package com.ss.android.ugc.live.profile.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class WatchAllRecUserConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final UserProfileWatchAllRecUserBlock block;

    /**
     * The block is fixed at construction and receives every value.
     */
    WatchAllRecUserConsumer(UserProfileWatchAllRecUserBlock block) {
        this.block = block;
    }

    @Override
    public void accept(Object value) {
        // A registered Moss patch takes over the call when present.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 11667, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 11667, new Class[]{Object.class}, Void.TYPE);
        } else {
            // No cast happens here, so this consumer accepts a value of any type and leaves its
            // handling to loadWatchAllRecUsers.
            this.block.loadWatchAllRecUsers(value);
        }
    }
}
