/*
 * The side-effect Consumer in the doOnNext step of SearchTagFragmentRepository.createObservable.
 * It receives the items-and-extra pair made by TagPageMapper and asks the repository to cache the
 * users of those items. doOnNext passes the pair on unchanged.
 */
package com.ss.android.ugc.live.search.v2.repository;

import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.live.search.v2.model.SearchResultItem;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class TagPageConsumer implements Consumer {
    public static IMoss changeQuickRedirect;

    private final SearchTagFragmentRepository repository;

    TagPageConsumer(SearchTagFragmentRepository repository) {
        this.repository = repository;
    }

    @Override
    public void accept(Object param1) {
        if (MossProxy.iS(new Object[]{param1}, this, changeQuickRedirect, false, 13402, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{param1}, this, changeQuickRedirect, false, 13402, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // Only the cast to Pair is checked here. A list holding other item types fails later, when
        // cacheUsers reads each item.
        repository.cacheUsers((Pair<List<SearchResultItem>, CacheExtra>) param1);
    }

}
