/*
 * A stateless shared consumer whose accept ignores every item, for subscriptions that need no item
 * handling.
 */
package com.ss.android.ugc.live.app.mainprocess;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class DiscardConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer instance = new DiscardConsumer();

    private DiscardConsumer() {
    }

    @Override
    public void accept(Object ignored) throws Exception {
    }
}
