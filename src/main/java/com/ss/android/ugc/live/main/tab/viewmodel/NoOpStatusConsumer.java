/*
 * Error consumer for FeedTabViewModel's user-state subscription; it ignores every error.
 */
package com.ss.android.ugc.live.main.tab.viewmodel;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpStatusConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new NoOpStatusConsumer();

    private NoOpStatusConsumer() {
    }

    @Override
    public void accept(Object value) {
    }
}
