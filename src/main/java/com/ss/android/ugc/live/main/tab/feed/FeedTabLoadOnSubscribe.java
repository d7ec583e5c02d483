/*
 * Starts the local half of TabRepositoryImpl.getAndUpdateTabList, which concat subscribes to
 * first. Each subscription hands its emitter to emitLocalTab. That method emits the stored list
 * and completes, or completes with no item when the local load fails, so the remote half can
 * follow.
 */
package com.ss.android.ugc.live.main.tab.feed;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class FeedTabLoadOnSubscribe implements ObservableOnSubscribe {
    public static IMoss changeQuickRedirect;
    private final TabRepositoryImpl repository;

    FeedTabLoadOnSubscribe(TabRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        if (MossProxy.iS(new Object[]{emitter}, this, changeQuickRedirect, false, 9774, new Class[]{ObservableEmitter.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{emitter}, this, changeQuickRedirect, false, 9774, new Class[]{ObservableEmitter.class}, Void.TYPE);
        } else {
            this.repository.emitLocalTab(emitter);
        }
    }
}
