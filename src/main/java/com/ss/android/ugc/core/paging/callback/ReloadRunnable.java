/*
 * Captures a load-after request and its LoadCallback so that running this Runnable calls
 * retryLoadAfter with them, which lets the call be posted to a handler or executor.
 */
package com.ss.android.ugc.core.paging.callback;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class ReloadRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final BaseCachedPageKeyedDataSource dataSource;
    private final android.arch.paging.PageKeyedDataSource.LoadParams request;
    private final android.arch.paging.PageKeyedDataSource.LoadCallback callback;

    ReloadRunnable(BaseCachedPageKeyedDataSource dataSource, android.arch.paging.PageKeyedDataSource.LoadParams request, android.arch.paging.PageKeyedDataSource.LoadCallback callback) {
        this.dataSource = dataSource;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        // When the MossProxy check is true, the MossProxy call runs instead and retryLoadAfter is
        // not reached.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1913, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1913, new Class[0], Void.TYPE);
        } else {
            this.dataSource.retryLoadAfter(this.request, this.callback);
        }
    }
}
