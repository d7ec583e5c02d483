/*
 * Error handler for the debounced query subscription in SearchViewModel. It ignores the throwable,
 * and after an error that subscription stops delivering queries.
 */
package com.ss.android.ugc.live.search.viewmodel;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class SearchErrorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new SearchErrorConsumer();

    private SearchErrorConsumer() {
    }

    @Override
    public void accept(Object throwable) {
    }
}
