/*
 * Shared singleton Consumer that ignores every item it receives; the private constructor keeps
 * INSTANCE as the only object.
 */
package com.ss.android.ugc.live.search.easteregg.ui;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class EmptyConsumer implements Consumer<Object> {
    public static IMoss changeQuickRedirect;
    static final Consumer<Object> INSTANCE = new EmptyConsumer();

    private EmptyConsumer() {
    }

    @Override
    public void accept(Object item) {
    }
}
