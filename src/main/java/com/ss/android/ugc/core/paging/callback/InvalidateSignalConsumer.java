/*
 * Forwards each item from the invalidate signal stream to
 * RefreshablePositionalDataSource.onInvalidateSignal, which invalidates that source. The item is
 * cast to Integer, so the stream must emit Integers.
 */
package com.ss.android.ugc.core.paging.callback;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class InvalidateSignalConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final RefreshablePositionalDataSource source;

    InvalidateSignalConsumer(RefreshablePositionalDataSource source) {
        this.source = source;
    }

    @Override
    public void accept(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 1883, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 1883, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.source.onInvalidateSignal((Integer) obj);
        }
    }
}
