/*
 * A Consumer that ignores whatever it is given; the private constructor means the static
 * noOpConsumer field holds the only instance.
 */
package com.ss.android.ugc.core.paging.callback;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpErrorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer noOpConsumer = new NoOpErrorConsumer();

    private NoOpErrorConsumer() {
    }

    @Override
    public void accept(Object error) {
    }
}
