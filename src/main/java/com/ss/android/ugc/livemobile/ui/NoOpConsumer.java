/*
 * Stateless shared consumer whose accept discards its argument, so a stream it is attached to has
 * its emissions dropped without any action.
 */
package com.ss.android.ugc.livemobile.ui;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new NoOpConsumer();

    private NoOpConsumer() {
    }

    @Override
    public void accept(Object obj) {
    }
}
