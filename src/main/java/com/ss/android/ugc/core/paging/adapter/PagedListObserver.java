/*
 * Hands each PagedList emitted by an observed LiveData to the adapter's submitList, unless
 * MossProxy redirects the call.
 */
package com.ss.android.ugc.core.paging.adapter;

import android.arch.lifecycle.Observer;
import android.arch.paging.PagedList;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class PagedListObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final PagingAdapter adapter;

    /**
     * Package-private, so only this package creates it.
     */
    PagedListObserver(PagingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 1810, new Class[]{Object.class},
                void.class)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 1810, new Class[]{Object.class},
                    void.class);
        } else {
            // The cast requires PagedList values; a null value passes the cast and reaches
            // submitList as null.
            adapter.submitList((PagedList) value);
        }
    }
}
