/*
 * Supplies one reusable RxJava Consumer whose accept discards each item. The private constructor
 * leaves INSTANCE as the sole instance.
 */
package com.ss.android.ugc.live.feed.adapter.banner;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class IgnoringConsumer implements Consumer<Object> {
    public static IMoss changeQuickRedirect;
    static final Consumer<Object> INSTANCE = new IgnoringConsumer();

    // Ignores the value
    @Override
    public void accept(Object ignored) {
    }

    private IgnoringConsumer() {
    }
}
