/*
 * A shared no-op RxJava Consumer; the constructor is private, INSTANCE is its only object, and
 * accept ignores every value.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class EmptyVoidConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new EmptyVoidConsumer();

    private EmptyVoidConsumer() {
    }

    @Override
    public void accept(Object value) {
    }
}
