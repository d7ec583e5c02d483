/*
 * A stateless RxJava Consumer with one package-visible INSTANCE; its accept discards each value,
 * including null, and does nothing.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class EmptyGenericConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new EmptyGenericConsumer();

    private EmptyGenericConsumer() {
    }

    @Override
    public void accept(Object value) {
    }
}
