/*
 * SearchSource backed by a PublishSubject: doSearch pushes a query to everyone currently
 * subscribed through onSearch. Nothing is buffered or replayed, so a subscriber sees only queries
 * sent after it subscribed.
 */
package com.ss.android.ugc.live.search.sug.util;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class SugSearchRelay implements SearchSource {
    public static IMoss changeQuickRedirect;

    PublishSubject<String> subject = PublishSubject.create();
    public SugSearchRelay() {
    }

    @Override
    public Observable<String> onSearch() {
        return subject;
    }

    @Override
    public void doSearch(String query) {
        // When MossProxy.iS returns true, the query is not emitted to subscribers.
        if (MossProxy.iS(new Object[]{query}, this, changeQuickRedirect, false, 13131, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{query}, this, changeQuickRedirect, false, 13131, new Class[]{String.class}, Void.TYPE);
            return;
        }
        subject.onNext(query);
    }
}
