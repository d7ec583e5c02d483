/*
 * Shared singleton RxJava consumer, reached through INSTANCE, whose accept ignores every value,
 * for subscriptions that need no per-item handling.
 */
package com.ss.android.ugc.live.feed.viewmodel;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class EmptyConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new EmptyConsumer();

    private EmptyConsumer() {

    }

    @Override
    public void accept(Object ignored) {
    }
}
