/*
 * A shared RxJava Consumer whose accept does nothing with its argument, so subscribing with
 * INSTANCE simply drops each emitted value.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class EmptyObjectConsumer2 implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new EmptyObjectConsumer2();

    private EmptyObjectConsumer2() {
    }

    @Override
    public void accept(Object value) {
    }
}
