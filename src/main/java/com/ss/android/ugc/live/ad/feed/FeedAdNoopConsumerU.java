/*
 * Rx Consumer that accepts and drops every value, exposed as one shared static instance.
 */
package com.ss.android.ugc.live.ad.feed;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class FeedAdNoopConsumerU implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * Created once at class load; the private constructor leaves INSTANCE as the only way to
     * obtain one.
     */
    static final Consumer INSTANCE = new FeedAdNoopConsumerU();

    private FeedAdNoopConsumerU() {
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object ignored) {
    }
}
