/*
 * Error callback for the local tab load. It ends the local half of getAndUpdateTabList with
 * onComplete instead of passing the failure on, so the downstream subscriber sees no error and
 * concat moves on to the remote half.
 */
package com.ss.android.ugc.live.main.tab.feed;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

public final class LocalTabErrorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final ObservableEmitter emitter;

    LocalTabErrorConsumer(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 9780, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 9780, new Class[]{Object.class}, Void.TYPE);
        } else {
            TabRepositoryImpl.completeOnLocalError(this.emitter, (Throwable)value);
        }
    }
}
