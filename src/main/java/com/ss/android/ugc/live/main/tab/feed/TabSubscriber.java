/*
 * Bridges TabCacheRepository into RxJava: loadFeedTab passes a new instance to Observable.create,
 * and each subscription hands its emitter to the repository's emitTabs, so the tabs are looked up
 * again for each subscriber on the io scheduler, unless MossProxy redirects the call.
 */
package com.ss.android.ugc.live.main.tab.feed;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.main.tab.model.TabItem;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public final class TabSubscriber implements ObservableOnSubscribe<List<TabItem>> {
    public static IMoss changeQuickRedirect;
    private final TabCacheRepository repository;

    TabSubscriber(TabCacheRepository repository) {
        this.repository = repository;
    }

    @Override
    public void subscribe(ObservableEmitter<List<TabItem>> emitter) {
        if (MossProxy.iS(new Object[]{emitter}, this, changeQuickRedirect, false, 9794, new Class[]{ObservableEmitter.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{emitter}, this, changeQuickRedirect, false, 9794, new Class[]{ObservableEmitter.class}, Void.TYPE);
        } else {
            this.repository.emitTabs(emitter);
        }
    }
}
