/*
 * doOnNext step of SearchLoadMoreFeedRepository.createObservable: passes each (items, extra) pair
 * to the repository's fillItems, so authors are cached and log data is stamped before the page
 * moves on. MossProxy.iS may send the call to MossProxy.aD.
 */
package com.ss.android.ugc.live.feed.search;

import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class SearchLoadMorePairConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final SearchLoadMoreFeedRepository repository;

    SearchLoadMorePairConsumer(SearchLoadMoreFeedRepository repository) {
        this.repository = repository;
    }

    @Override
    public void accept(Object arg) {
        if (MossProxy.iS(new Object[]{arg}, this, changeQuickRedirect, false, 8611, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{arg}, this, changeQuickRedirect, false, 8611, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.repository.fillItems((Pair) arg);
        }
    }
}
