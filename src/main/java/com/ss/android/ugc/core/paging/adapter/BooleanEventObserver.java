/*
 * Forwards each value emitted by an observed LiveData to PagingAdapter.onDataEmptyChanged as a
 * Boolean, unless MossProxy redirects the call.
 */
package com.ss.android.ugc.core.paging.adapter;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class BooleanEventObserver implements Observer {
    public static IMoss changeQuickRedirect;

    private final PagingAdapter adapter;

    /**
     * Package-private, so only this package creates it.
     */
    BooleanEventObserver(PagingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 1813, new Class[]{Object.class},
                void.class)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 1813, new Class[]{Object.class},
                    void.class);
        } else {
            // The cast requires Boolean values; any other type throws ClassCastException.
            adapter.onDataEmptyChanged((Boolean) value);
        }
    }
}
