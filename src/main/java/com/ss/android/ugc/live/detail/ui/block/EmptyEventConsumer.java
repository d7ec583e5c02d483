/*
 * A single shared RxJava Consumer, reached through the package-private INSTANCE, whose accept
 * ignores every value it receives.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class EmptyEventConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new EmptyEventConsumer();

    private EmptyEventConsumer() {
    }

    @Override
    public void accept(Object value) {
    }
}
