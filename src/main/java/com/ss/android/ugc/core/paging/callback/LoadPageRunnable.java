/*
 * Holds one initial-load request and its callback so that running this Runnable calls
 * retryInitialLoad on the data source with exactly those two objects, which lets the call be
 * posted or deferred.
 */
package com.ss.android.ugc.core.paging.callback;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class LoadPageRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final BaseCachedPageKeyedDataSource dataSource;
    private final android.arch.paging.PageKeyedDataSource.LoadInitialParams request;
    private final android.arch.paging.PageKeyedDataSource.LoadInitialCallback callback;

    LoadPageRunnable(BaseCachedPageKeyedDataSource dataSource, android.arch.paging.PageKeyedDataSource.LoadInitialParams request, android.arch.paging.PageKeyedDataSource.LoadInitialCallback callback) {
        this.dataSource = dataSource;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        // If the MossProxy check is true, the MossProxy call is the whole effect and
        // retryInitialLoad is skipped.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1906, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1906, new Class[0], Void.TYPE);
        } else {
            dataSource.retryInitialLoad(this.request, this.callback);
        }
    }
}
