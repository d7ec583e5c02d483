/*
 * Observer that passes each changed value, cast to PagedList, to
 * DetailActivity.onPagedListChanged, unless MossProxy.iS claims the call, in which case
 * MossProxy.aD receives it.
 */
package com.ss.android.ugc.live.detail;

import android.arch.lifecycle.Observer;
import android.arch.paging.PagedList;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class PagedListObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final DetailActivity activity;

    PagedListObserver(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 4928, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 4928, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A value that is not a PagedList throws ClassCastException here, while null passes
            // through the cast to the activity.
            this.activity.onPagedListChanged((PagedList) value);
        }
    }
}
