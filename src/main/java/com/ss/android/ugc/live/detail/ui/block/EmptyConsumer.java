/*
 * An RxJava consumer that ignores every value it receives, shared through one static instance.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class EmptyConsumer implements Consumer<Object> {
    public static IMoss changeQuickRedirect;
    /**
     * The single instance. The private constructor prevents more, and it is declared with the raw
     * Consumer type.
     */
    static final Consumer EMPTY_CONSUMER = new EmptyConsumer();

    private EmptyConsumer() {
    }

    @Override
    public void accept(Object value) {
    }
}
