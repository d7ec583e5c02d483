/*
 * Error callback for the remote tab load, including a failure thrown while SaveFeedTabMapper saves
 * the list. It completes the remote half without an error, so the subscriber never receives the
 * failure.
 */
package com.ss.android.ugc.live.main.tab.feed;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

public final class RemoteTabErrorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final ObservableEmitter emitter;

    RemoteTabErrorConsumer(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 9778, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 9778, new Class[]{Object.class}, Void.TYPE);
        } else {
            TabRepositoryImpl.completeOnRemoteError(this.emitter, (Throwable)value);
        }
    }
}
