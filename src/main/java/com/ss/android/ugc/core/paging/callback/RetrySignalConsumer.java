/*
 * Forwards each retry signal to BaseCachedPageKeyedDataSource.runRetry, which runs the source's
 * pending retry action once. The item is cast to Integer, so the stream must emit Integers.
 */
package com.ss.android.ugc.core.paging.callback;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class RetrySignalConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final BaseCachedPageKeyedDataSource source;

    RetrySignalConsumer(BaseCachedPageKeyedDataSource source) {
        this.source = source;
    }

    @Override
    public void accept(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 1904, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 1904, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.source.runRetry((Integer) obj);
        }
    }
}
