/*
 * Side-effect step in SearchRepository's search stream. Each raw ApiResponse is passed to
 * accumulateCount, which advances the repository's offset by the page size so that the next
 * request starts after it. When MossProxy.iS returns true, a MossProxy redirect replaces that
 * call.
 */
package com.ss.android.ugc.live.search.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse;

import io.reactivex.functions.Consumer;

public final class PageCountConsumer implements Consumer<Object> {
    public static IMoss changeQuickRedirect;
    private final SearchRepository repository;

    PageCountConsumer(SearchRepository repository) {
        this.repository = repository;
    }

    @Override
    public void accept(Object item) {
        if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 13041, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 13041, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.repository.accumulateCount((ApiResponse) item);
        }
    }
}
