/*
 * Receives errors from the local settings load in loadFromLocal and forwards them to
 * BitRateManager.onError, which ignores them. Supplying an error consumer keeps RxJava from
 * sending the failure to its global error handler.
 */
package com.ss.android.ugc.live.player.bitrate;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new ErrorConsumer();

    private ErrorConsumer() {
    }

    @Override
    public void accept(Object throwable) {
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 11333, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 11333, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast holds because RxJava passes only Throwables to an error consumer.
            Throwable e = (Throwable) throwable;
            BitRateManager.onError(e);
        }
    }
}
