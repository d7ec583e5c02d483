/*
 * Error handler for the user-change subscription in SearchRecommendViewModel.start. It ignores the
 * throwable, and after an error that subscription delivers no more users.
 */
package com.ss.android.ugc.live.search.viewmodel;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class RecommendErrorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new RecommendErrorConsumer();

    private RecommendErrorConsumer() {
    }

    @Override
    public void accept(Object throwable) {
    }
}
