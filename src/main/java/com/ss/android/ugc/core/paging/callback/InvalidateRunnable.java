/*
 * Wraps a data source so that running this Runnable calls its invalidate, which lets the
 * invalidation be posted or deferred like any other task.
 */
package com.ss.android.ugc.core.paging.callback;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class InvalidateRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final BaseCachedPageKeyedDataSource dataSource;

    InvalidateRunnable(BaseCachedPageKeyedDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void run() {
        // When the MossProxy check is true, the MossProxy call replaces the body and invalidate is
        // not called.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1905, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1905, new Class[0], Void.TYPE);
        } else {
            dataSource.invalidate();
        }
    }
}
