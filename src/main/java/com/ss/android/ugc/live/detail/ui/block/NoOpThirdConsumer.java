/*
 * Consumer that ignores every value; because the constructor is private, NO_OP is its only
 * instance.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpThirdConsumer implements Consumer<Object> {
    public static IMoss changeQuickRedirect;

    static final Consumer<Object> NO_OP = new NoOpThirdConsumer();

    private NoOpThirdConsumer() {

    }

    @Override
    public void accept(Object value) {

    }
}
