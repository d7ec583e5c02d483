/*
 * An RxJava Consumer that passes each ApiResponse2 it receives to updateExtra on the
 * SearchResultRepository given at construction. This lets a stream step act on that repository
 * without changing the item that flows on.
 */
package com.ss.android.ugc.live.search.v2.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse2;

import io.reactivex.functions.Consumer;

public final class SearchResultConsumer implements Consumer {
    public static IMoss changeQuickRedirect;

    private final SearchResultRepository repository;

    SearchResultConsumer(SearchResultRepository repository) {
        this.repository = repository;
    }

    @Override
    public void accept(Object param1) {
        if (MossProxy.iS(new Object[]{param1}, this, changeQuickRedirect, false, 13385, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{param1}, this, changeQuickRedirect, false, 13385, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // Any item that is not an ApiResponse2 fails the cast with ClassCastException inside the
        // stream.
        repository.updateExtra((ApiResponse2) param1);
    }

}
