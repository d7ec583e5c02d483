/*
 * A shared Consumer that discards every value; the private constructor leaves the static
 * noOpConsumer field as its only instance.
 */
package com.ss.android.ugc.core.paging.callback;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer noOpConsumer = new NoOpConsumer();

    private NoOpConsumer() {
    }

    @Override
    public void accept(Object data) {
    }
}
