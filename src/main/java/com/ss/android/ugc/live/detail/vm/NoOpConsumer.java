/*
 * Stateless Consumer that discards every item it receives, shared through one static instance.
 */
package com.ss.android.ugc.live.detail.vm;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * One instance is enough since accept reads and writes nothing.
     */
    static final Consumer instance = new NoOpConsumer();

    private NoOpConsumer() {
    }

    @Override
    public void accept(Object videoAction) {
        // ignore
    }

}
