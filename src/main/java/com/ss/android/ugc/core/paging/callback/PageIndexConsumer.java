/*
 * A Consumer that forwards each emitted value, cast to Integer, to invalidateIfNotLoading on the
 * data source it was built with.
 */
package com.ss.android.ugc.core.paging.callback;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class PageIndexConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final BaseCachedPageKeyedDataSource dataSource;

    PageIndexConsumer(BaseCachedPageKeyedDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void accept(Object data) {
        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 1908, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 1908, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A value that is not an Integer throws ClassCastException at this cast before the
            // data source is called.
            this.dataSource.invalidateIfNotLoading((Integer) data);
        }
    }
}
