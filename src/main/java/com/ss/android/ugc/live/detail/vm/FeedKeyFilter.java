/*
 * RxJava Predicate that lets a FeedDataKey through only when the captured DetailListViewModel's
 * isCurrentKey returns true, so downstream operators see just the keys that view model accepts.
 */
package com.ss.android.ugc.live.detail.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedDataKey;

import io.reactivex.functions.Predicate;

public final class FeedKeyFilter implements Predicate {
    public static IMoss changeQuickRedirect;
    private final DetailListViewModel viewModel;

    FeedKeyFilter(DetailListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean test(Object key) {
        // On a redirect, MossProxy.aD's boxed Boolean is the answer; it is unboxed, so a null
        // result would throw NullPointerException.
        return MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 6560, new Class[]{Object.class},
                boolean.class)
                ? ((Boolean) MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 6560,
                new Class[]{Object.class}, boolean.class)).booleanValue()
                : viewModel.isCurrentKey((FeedDataKey) key);
    }
}
