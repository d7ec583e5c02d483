/*
 * Success callback for the local tab load. It forwards the list from the local source's
 * loadFeedTab through emitLocalList, which emits it and completes. Any later list from the same
 * source is dropped, because the emitter has already completed.
 */
package com.ss.android.ugc.live.main.tab.feed;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class LocalTabNextConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final ObservableEmitter emitter;

    LocalTabNextConsumer(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 9779, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 9779, new Class[]{Object.class}, Void.TYPE);
        } else {
            TabRepositoryImpl.emitLocalList(this.emitter, (List)value);
        }
    }
}
