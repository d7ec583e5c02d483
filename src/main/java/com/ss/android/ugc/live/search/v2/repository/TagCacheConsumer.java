/*
 * The Consumer at the end of the stream in TagCacheImpl.cacheTagList. It casts each category that
 * passed the data filter and stores it through cacheTag.
 */
package com.ss.android.ugc.live.search.v2.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.search.v2.model.SearchCategory;

import io.reactivex.functions.Consumer;

public final class TagCacheConsumer implements Consumer {
    public static IMoss changeQuickRedirect;

    private final TagCacheImpl repository;

    TagCacheConsumer(TagCacheImpl repository) {
        this.repository = repository;
    }

    @Override
    public void accept(Object param1) {
        if (MossProxy.iS(new Object[]{param1}, this, changeQuickRedirect, false, 13358, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{param1}, this, changeQuickRedirect, false, 13358, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // cacheTag keys by id, so a later category with the same id replaces an earlier one.
        repository.cacheTag((SearchCategory) param1);
    }

}
