/*
 * Shared stateless RxJava Consumer that accepts any item and does nothing with it.
 */
package com.ss.android.ugc.live.detail.vm;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class EmptyConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * One instance is enough because accept touches no state.
     */
    static final Consumer instance = new EmptyConsumer();

    private EmptyConsumer() {
    }

    @Override
    public void accept(Object videoAction) {
        // intended empty
    }
}
