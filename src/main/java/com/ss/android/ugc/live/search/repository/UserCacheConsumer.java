/*
 * Last doOnNext step in SearchRepository's search stream. It receives each mapped (items,
 * CacheExtra) pair and hands it to cacheUsers, so users seen in results are stored in the user
 * center. MossProxy can redirect the call.
 */
package com.ss.android.ugc.live.search.repository;

import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class UserCacheConsumer implements Consumer<Object> {
    public static IMoss changeQuickRedirect;
    private final SearchRepository repository;

    UserCacheConsumer(SearchRepository repository) {
        this.repository = repository;
    }

    @Override
    public void accept(Object item) {
        if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 13043, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 13043, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.repository.cacheUsers((Pair) item);
        }
    }
}
