/*
 * Starts the remote half of TabRepositoryImpl.getAndUpdateTabList. Each subscription passes its
 * emitter to emitRemoteTab, which loads the remote tabs and saves them through the local source.
 * It then emits that list once and completes, or just completes when the load fails.
 */
package com.ss.android.ugc.live.main.tab.feed;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class FeedTabFetchOnSubscribe implements ObservableOnSubscribe {
    public static IMoss changeQuickRedirect;
    private final TabRepositoryImpl repository;

    FeedTabFetchOnSubscribe(TabRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        if (MossProxy.iS(new Object[]{emitter}, this, changeQuickRedirect, false, 9775, new Class[]{ObservableEmitter.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{emitter}, this, changeQuickRedirect, false, 9775, new Class[]{ObservableEmitter.class}, Void.TYPE);
        } else {
            this.repository.emitRemoteTab(emitter);
        }
    }
}
