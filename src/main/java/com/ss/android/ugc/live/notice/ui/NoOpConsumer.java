/*
 * Shared RxJava Consumer that ignores every value; INSTANCE is the only object, since the
 * constructor is private.
 */
package com.ss.android.ugc.live.notice.ui;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new NoOpConsumer();

    private NoOpConsumer() {
    }

    @Override
    public void accept(Object value) {
    }
}
