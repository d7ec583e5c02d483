/*
 * Feeds the result of an initial-load stream to the data source: each emitted android.util.Pair
 * goes, with the initial-load callback captured at construction, to onLoadInitialResult.
 */
package com.ss.android.ugc.core.paging.callback;

import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class PageResultConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final BaseCachedPageKeyedDataSource dataSource;
    private final android.arch.paging.PageKeyedDataSource.LoadInitialCallback callback;

    PageResultConsumer(BaseCachedPageKeyedDataSource dataSource, android.arch.paging.PageKeyedDataSource.LoadInitialCallback callback) {
        this.dataSource = dataSource;
        this.callback = callback;
    }

    @Override
    public void accept(Object data) {
        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 1909, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 1909, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The raw Pair cast checks only the outer type; the element types are whatever the
            // upstream stream put into the pair.
            this.dataSource.onLoadInitialResult(this.callback, (Pair) data);
        }
    }
}
