/*
 * Handles an error from a load-after stream by passing the captured LoadParams and LoadCallback
 * with the error to onLoadError on the data source, mirroring PageErrorConsumer for the parameter
 * and callback types of later pages.
 */
package com.ss.android.ugc.core.paging.callback;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class RetryErrorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final BaseCachedPageKeyedDataSource dataSource;
    private final android.arch.paging.PageKeyedDataSource.LoadParams request;
    private final android.arch.paging.PageKeyedDataSource.LoadCallback callback;

    RetryErrorConsumer(BaseCachedPageKeyedDataSource dataSource, android.arch.paging.PageKeyedDataSource.LoadParams request, android.arch.paging.PageKeyedDataSource.LoadCallback callback) {
        this.dataSource = dataSource;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void accept(Object e) {
        if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 1912, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 1912, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Only a Throwable gets past this cast without a ClassCastException; null passes the
            // cast and is handed on as is.
            this.dataSource.onLoadError(this.request, this.callback, (Throwable) e);
        }
    }
}
