/*
 * Counterpart of PageResultConsumer for later pages: each Pair from a load-after stream is passed
 * with the stored LoadCallback to onLoadAfterResult on the data source.
 */
package com.ss.android.ugc.core.paging.callback;

import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class ResultPairConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final BaseCachedPageKeyedDataSource dataSource;
    private final android.arch.paging.PageKeyedDataSource.LoadCallback callback;

    ResultPairConsumer(BaseCachedPageKeyedDataSource dataSource, android.arch.paging.PageKeyedDataSource.LoadCallback callback) {
        this.dataSource = dataSource;
        this.callback = callback;
    }

    @Override
    public void accept(Object data) {
        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 1911, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 1911, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Because callback is final and set once, an instance always reports to the one
            // LoadCallback it was built with.
            this.dataSource.onLoadAfterResult(this.callback, (Pair) data);
        }
    }
}
