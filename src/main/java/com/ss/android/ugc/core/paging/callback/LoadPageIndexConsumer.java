/*
 * Adapts an RxJava Consumer to the data source: each value it receives is cast to Integer and
 * passed, with the paging controller stored at construction, to onRefreshFlagInvalidate.
 */
package com.ss.android.ugc.core.paging.callback;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.paging.pager.CachedPagingController;

import io.reactivex.functions.Consumer;

public final class LoadPageIndexConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final BaseCachedPageKeyedDataSource dataSource;
    private final CachedPagingController callback;

    LoadPageIndexConsumer(BaseCachedPageKeyedDataSource dataSource, CachedPagingController callback) {
        this.dataSource = dataSource;
        this.callback = callback;
    }

    @Override
    public void accept(Object data) {
        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 1907, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 1907, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A value that is not an Integer throws ClassCastException at this cast before the
            // data source is reached; null passes the cast unchanged.
            this.dataSource.onRefreshFlagInvalidate(this.callback, (Integer) data);
        }
    }
}
