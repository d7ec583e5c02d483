/*
 * Side-effect step in the follow list stream that passes each (users, CacheExtra) pair to
 * applyCursor. This moves the repository's maxTime cursor before the next page request is built.
 */
package com.ss.android.ugc.live.notice.repository;

import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class FollowCursorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final FollowListRepositoryImpl repository;

    FollowCursorConsumer(FollowListRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public void accept(Object pair) {
        if (MossProxy.iS(new Object[]{pair}, this, changeQuickRedirect, false, 10687, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{pair}, this, changeQuickRedirect, false, 10687, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast is unchecked, and applyCursor reads pair.second as a CacheExtra.
            this.repository.applyCursor((Pair) pair);
        }
    }
}
