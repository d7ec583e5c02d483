/*
 * An RxJava Consumer singleton, INSTANCE, whose accept method has an empty body, so each value
 * handed to it is discarded.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class EmptyUnitConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new EmptyUnitConsumer();

    private EmptyUnitConsumer() {
    }

    @Override
    public void accept(Object value) {
    }
}
