/*
 * Success callback for the remote tab load. By the time it runs, the list has already passed
 * through SaveFeedTabMapper and been written locally. emitRemoteList then emits it as the last
 * item of getAndUpdateTabList and completes the stream.
 */
package com.ss.android.ugc.live.main.tab.feed;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class RemoteTabNextConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final ObservableEmitter emitter;

    RemoteTabNextConsumer(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 9777, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 9777, new Class[]{Object.class}, Void.TYPE);
        } else {
            TabRepositoryImpl.emitRemoteList(this.emitter, (List)value);
        }
    }
}
